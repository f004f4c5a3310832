/*
 * Connects a PeriodSettingFragment's layout to its fields and click handlers, and later undoes
 * that wiring. The constructor looks up each required view under source by id and casts it into
 * the matching field on target. It keeps each clickable view in a private ref and attaches a
 * debouncing click listener to it. The six time-setting images all call clickTimeSetting with the
 * clicked view, and the left button calls clickLeft. unbind clears the fields and listeners and
 * may run only once per instance.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public class PeriodSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, so its null state is what marks the bindings as cleared.
   */
  private PeriodSettingFragment target;

  /**
   * These refs exist only so unbind can detach listeners; for the left button, which has no field
   * on target, this is the only handle kept.
   */
  private View timesetting01ViewRef;
  private View timesetting02ViewRef;
  private View timesetting03ViewRef;
  private View timesetting04ViewRef;
  private View timesetting05ViewRef;
  private View timesetting06ViewRef;
  private View leftButtonViewRef;

  public PeriodSettingFragment_ViewBinding(final PeriodSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.timesetting_01, "field 'timesetting01' and method 'clickTimeSetting'");
    // castView fails with an exception if the view found is not an ImageView, so the layout type
    // must match the field.
    target.timesetting01 = Utils.castView(view, R.id.timesetting_01, "field 'timesetting01'", ImageView.class);
    timesetting01ViewRef = view;
    // The debouncing listener makes a rapid double tap reach the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the single shared handler can tell which of the
        // six images was tapped, for example by its id.
        target.clickTimeSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timesetting_02, "field 'timesetting02' and method 'clickTimeSetting'");
    target.timesetting02 = Utils.castView(view, R.id.timesetting_02, "field 'timesetting02'", ImageView.class);
    timesetting02ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timesetting_03, "field 'timesetting03' and method 'clickTimeSetting'");
    target.timesetting03 = Utils.castView(view, R.id.timesetting_03, "field 'timesetting03'", ImageView.class);
    timesetting03ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timesetting_04, "field 'timesetting04' and method 'clickTimeSetting'");
    target.timesetting04 = Utils.castView(view, R.id.timesetting_04, "field 'timesetting04'", ImageView.class);
    timesetting04ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timesetting_05, "field 'timesetting05' and method 'clickTimeSetting'");
    target.timesetting05 = Utils.castView(view, R.id.timesetting_05, "field 'timesetting05'", ImageView.class);
    timesetting05ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timesetting_06, "field 'timesetting06' and method 'clickTimeSetting'");
    target.timesetting06 = Utils.castView(view, R.id.timesetting_06, "field 'timesetting06'", ImageView.class);
    timesetting06ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeSetting(p0);
      }
    });
    target.banner_backup = Utils.findRequiredViewAsType(source, R.id.banner_backup, "field 'banner_backup'", ImageView.class);
    // The field is named periodTitle but is bound to the view with id textView12, so renaming
    // either side needs care.
    target.periodTitle = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'periodTitle'", TextView.class);
    // Only a click listener is bound here, because the target has no field for this button.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'clickLeft'");
    leftButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before any other work makes a second call fail at
    // the check instead of clearing twice.
    PeriodSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timesetting01 = null;
    target.timesetting02 = null;
    target.timesetting03 = null;
    target.timesetting04 = null;
    target.timesetting05 = null;
    target.timesetting06 = null;
    target.banner_backup = null;
    target.periodTitle = null;

    // Fields on target are only nulled, so listeners are removed through the kept refs; otherwise
    // the views would keep calling into the fragment through the captured target.
    timesetting01ViewRef.setOnClickListener(null);
    timesetting01ViewRef = null;
    timesetting02ViewRef.setOnClickListener(null);
    timesetting02ViewRef = null;
    timesetting03ViewRef.setOnClickListener(null);
    timesetting03ViewRef = null;
    timesetting04ViewRef.setOnClickListener(null);
    timesetting04ViewRef = null;
    timesetting05ViewRef.setOnClickListener(null);
    timesetting05ViewRef = null;
    timesetting06ViewRef.setOnClickListener(null);
    timesetting06ViewRef = null;
    leftButtonViewRef.setOnClickListener(null);
    leftButtonViewRef = null;
  }
}
