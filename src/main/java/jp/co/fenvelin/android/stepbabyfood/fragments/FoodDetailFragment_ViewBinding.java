/*
 * Connects FoodDetailFragment's views and click handlers to its inflated view, and detaches them
 * in unbind. The constructor handles each id in turn: it looks up the view, stores it in the
 * fragment field if there is one, keeps it in a private field if it has a listener, then sets that
 * listener. unbind reverses this in two passes, first nulling every fragment field and then
 * removing each listener. Any id missing from the layout, or of the wrong type, throws during
 * construction.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FoodDetailFragment_ViewBinding implements Unbinder {
  private FoodDetailFragment target;

  /**
   * Each viewXXX field keeps a view that received a listener, only so unbind can later clear it.
   * There are eleven, one per click handler below.
   */
  private View view7f090106;

  private View view7f0901ac;

  private View view7f0900ff;

  private View view7f090118;

  private View view7f090115;

  private View view7f090119;

  private View view7f090117;

  private View view7f090114;

  private View view7f090074;

  private View view7f09006f;

  private View view7f0902cb;

  @UiThread
  public FoodDetailFragment_ViewBinding(final FoodDetailFragment target, final View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTitle'", TextView.class);
    // edit_button both fills editButton and triggers clickEditButton. The description names both,
    // so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'clickEditButton'");
    target.editButton = view;
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickEditButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.markDetailButton, "field 'markDetailButton' and method 'clickMarkDetailButton'");
    // castView checks the found view against TextView and throws, naming markDetailButton, if it
    // is another type.
    target.markDetailButton = Utils.castView(view, R.id.markDetailButton, "field 'markDetailButton'", TextView.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickMarkDetailButton();
      }
    });
    // food_feature and memo are only stored, with no listener, so they get no viewXXX field.
    target.mFeature = Utils.findRequiredViewAsType(source, R.id.food_feature, "field 'mFeature'", TextView.class);
    target.mMemo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'mMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eat_date, "field 'mEatDate' and method 'clickEatDate'");
    target.mEatDate = Utils.castView(view, R.id.eat_date, "field 'mEatDate'", TextView.class);
    view7f0900ff = view;
    // Unlike the edit and mark handlers, clickEatDate receives the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickEatDate(p0);
      }
    });
    // Five emotion views follow, each with its own handler. Only the not-selected one is stored as
    // a TextView and called with no argument; the four images pass the clicked view.
    view = Utils.findRequiredView(source, R.id.emotion_not_selectd, "field 'mEmotionNotSelected' and method 'clickEmotionNotSelected'");
    target.mEmotionNotSelected = Utils.castView(view, R.id.emotion_not_selectd, "field 'mEmotionNotSelected'", TextView.class);
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickEmotionNotSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_like, "field 'mEmotionLikeImage' and method 'clickEmotionLike'");
    target.mEmotionLikeImage = Utils.castView(view, R.id.emotion_like, "field 'mEmotionLikeImage'", ImageView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickEmotionLike(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_weak, "field 'mEmotionWeakImage' and method 'clickEmotionWeak'");
    target.mEmotionWeakImage = Utils.castView(view, R.id.emotion_weak, "field 'mEmotionWeakImage'", ImageView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickEmotionWeak(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_normal, "field 'mEmotionNormalImage' and method 'clickEmotionNormal'");
    target.mEmotionNormalImage = Utils.castView(view, R.id.emotion_normal, "field 'mEmotionNormalImage'", ImageView.class);
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickEmotionNormal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_allergy, "field 'mEmotionAllergyImage' and method 'clickEmotionAllergy'");
    target.mEmotionAllergyImage = Utils.castView(view, R.id.emotion_allergy, "field 'mEmotionAllergyImage'", ImageView.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickEmotionAllergy(p0);
      }
    });
    // The QA title, a plain View, and the QA ListView are stored without listeners.
    target.eiyoushiQaTitle = Utils.findRequiredView(source, R.id.eiyoushi_qa_title, "field 'eiyoushiQaTitle'");
    target.eiyoushiQaList = Utils.findRequiredViewAsType(source, R.id.eiyoushi_qa_list, "field 'eiyoushiQaList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'clickBanner'");
    target.banner = view;
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickBanner();
      }
    });
    // back_button and today_button are used only for their clicks, and no fragment field holds
    // them.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'clickBack'");
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.today_button, "method 'clickToday'");
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickToday();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    final FoodDetailFragment target = this.target;
    // A second unbind throws here; the null target is the only record that bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound above are nulled. Fragment code that runs after unbind therefore
    // finds null views and must not touch them.
    target.headerTitle = null;
    target.editButton = null;
    target.markDetailButton = null;
    target.mFeature = null;
    target.mMemo = null;
    target.mEatDate = null;
    target.mEmotionNotSelected = null;
    target.mEmotionLikeImage = null;
    target.mEmotionWeakImage = null;
    target.mEmotionNormalImage = null;
    target.mEmotionAllergyImage = null;
    target.eiyoushiQaTitle = null;
    target.eiyoushiQaList = null;
    target.banner = null;

    // Each kept view's listener is removed before the reference is dropped, so later taps on these
    // views no longer call into the fragment.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
  }
}
