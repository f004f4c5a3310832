/*
 * View binding for view_select_filter that exposes ten ToggleButtons under a LinearLayout root as
 * final fields. inflate creates the layout detached, adds it to parent when attachToParent is
 * true, and calls bind. bind searches for the buttons in the order allergy, allergy_hukumu,
 * allergy_nuki, batsu, korekara, like, maru, nogood, noreaction, sankaku. It stops at the first
 * one absent and throws a NullPointerException with that view's resource name. Only when all ten
 * are found does it build the binding, so a returned instance never holds a null button.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ViewSelectFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton allergy;

  @NonNull
  public final ToggleButton allergyHukumu;

  @NonNull
  public final ToggleButton allergyNuki;

  @NonNull
  public final ToggleButton batsu;

  @NonNull
  public final ToggleButton korekara;

  @NonNull
  public final ToggleButton like;

  @NonNull
  public final ToggleButton maru;

  @NonNull
  public final ToggleButton nogood;

  @NonNull
  public final ToggleButton noreaction;

  @NonNull
  public final ToggleButton sankaku;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check.
   */
  private ViewSelectFilterBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton allergy,
      @NonNull ToggleButton allergyHukumu, @NonNull ToggleButton allergyNuki,
      @NonNull ToggleButton batsu, @NonNull ToggleButton korekara, @NonNull ToggleButton like,
      @NonNull ToggleButton maru, @NonNull ToggleButton nogood, @NonNull ToggleButton noreaction,
      @NonNull ToggleButton sankaku) {
    this.rootView = rootView;
    this.allergy = allergy;
    this.allergyHukumu = allergyHukumu;
    this.allergyNuki = allergyNuki;
    this.batsu = batsu;
    this.korekara = korekara;
    this.like = like;
    this.maru = maru;
    this.nogood = nogood;
    this.noreaction = noreaction;
    this.sankaku = sankaku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the LinearLayout itself for bind. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit. id is updated before each
    // search so that exit knows which view was missing.
    missingId: {
      id = R.id.allergy;
      ToggleButton allergy = ViewBindings.findChildViewById(rootView, id);
      if (allergy == null) {
        break missingId;
      }

      id = R.id.allergy_hukumu;
      ToggleButton allergyHukumu = ViewBindings.findChildViewById(rootView, id);
      if (allergyHukumu == null) {
        break missingId;
      }

      id = R.id.allergy_nuki;
      ToggleButton allergyNuki = ViewBindings.findChildViewById(rootView, id);
      if (allergyNuki == null) {
        break missingId;
      }

      id = R.id.batsu;
      ToggleButton batsu = ViewBindings.findChildViewById(rootView, id);
      if (batsu == null) {
        break missingId;
      }

      id = R.id.korekara;
      ToggleButton korekara = ViewBindings.findChildViewById(rootView, id);
      if (korekara == null) {
        break missingId;
      }

      id = R.id.like;
      ToggleButton like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.maru;
      ToggleButton maru = ViewBindings.findChildViewById(rootView, id);
      if (maru == null) {
        break missingId;
      }

      id = R.id.nogood;
      ToggleButton nogood = ViewBindings.findChildViewById(rootView, id);
      if (nogood == null) {
        break missingId;
      }

      id = R.id.noreaction;
      ToggleButton noreaction = ViewBindings.findChildViewById(rootView, id);
      if (noreaction == null) {
        break missingId;
      }

      id = R.id.sankaku;
      ToggleButton sankaku = ViewBindings.findChildViewById(rootView, id);
      if (sankaku == null) {
        break missingId;
      }

      return new ViewSelectFilterBinding((LinearLayout) rootView, allergy, allergyHukumu,
          allergyNuki, batsu, korekara, like, maru, nogood, noreaction, sankaku);
    }
    // For example, if every button up to like is found but maru is absent, id equals R.id.maru and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
