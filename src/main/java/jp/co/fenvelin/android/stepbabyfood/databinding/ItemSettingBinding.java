/*
 * Wraps the item_setting layout, which has a FrameLayout root. bind looks up the content name
 * text, content value text, switch and section title by id. The root is exposed both through
 * getRoot and as the public rootLayout. Each failed lookup stops bind with a NullPointerException
 * naming that id, so every instance holds four found child views. inflate always inflates without
 * attaching, optionally adds the root to parent, then calls bind.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentValue;

  @NonNull
  public final SwitchCompat itemSwitch;

  /**
   * The same object as rootView; it is not found by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView sectionTitle;

  private ItemSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView contentName,
      @NonNull TextView contentValue, @NonNull SwitchCompat itemSwitch,
      @NonNull FrameLayout rootLayout, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.contentName = contentName;
    this.contentValue = contentValue;
    this.itemSwitch = itemSwitch;
    this.rootLayout = rootLayout;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.content_value;
      TextView contentValue = ViewBindings.findChildViewById(rootView, id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      // The root cast is not a lookup, so it cannot break out; a root that is not a FrameLayout
      // throws ClassCastException here instead.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemSettingBinding((FrameLayout) rootView, contentName, contentValue, itemSwitch,
          rootLayout, sectionTitle);
    }
    // id still holds the last id tried, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
