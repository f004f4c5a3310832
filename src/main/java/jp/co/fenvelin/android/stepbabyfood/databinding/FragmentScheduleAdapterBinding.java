/*
 * Wraps a FrameLayout root holding a floating action button and a RecyclerView, giving typed
 * access to both. Both inflate overloads end in bind, which looks up each child by id. bind throws
 * before construction if either child is absent, so any instance it returns holds non-null
 * references to all three views.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class FragmentScheduleAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabTop;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  private FragmentScheduleAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabTop, @NonNull RecyclerView scheduleRecyclerView) {
    this.rootView = rootView;
    this.fabTop = fabTop;
    this.scheduleRecyclerView = scheduleRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root, and the inflater has no parent from which
    // to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching it would return the parent
    // instead of the layout's root, and bind needs the root. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_schedule_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fab_top;
      FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.schedule_recycler_view;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentScheduleAdapterBinding((FrameLayout) rootView, fabTop,
          scheduleRecyclerView);
    }
    // Example: with fab_top found but schedule_recycler_view absent, id still holds
    // R.id.schedule_recycler_view, so the message ends with that resource's full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
