/*
 * Declares the typed views and bindable state of the fragment_month_aged_food_report layout. These
 * are a close image, the graph's ConstraintLayout container and the bindings of two included
 * layouts, with a MonthAgedFoodGraphModel as state. setState is left abstract for a subclass that
 * applies the model, while getState returns the last stored model. The static inflate and bind
 * overloads resolve this layout's id through ViewDataBinding, use DataBindingUtil's default
 * component when none is passed, and cast the result to this type.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel;

public abstract class FragmentMonthAgedFoodReportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout graphRootView;

    /**
     * graphView and snsView are bindings of included layouts rather than views, so their own
     * fields are reached through them; for example, graphView.getRoot() gives the included root.
     */
    @NonNull
    public final MonthAgedFoodGraphViewBinding graphView;

    @NonNull
    public final IncludeSnsButtonLayoutBinding snsView;

    /**
     * Holds the model last passed to setState; it is null until set.
     */
    @Bindable
    protected MonthAgedFoodGraphModel mState;

    protected FragmentMonthAgedFoodReportBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView close, ConstraintLayout graphRootView,
                                                 MonthAgedFoodGraphViewBinding graphView, IncludeSnsButtonLayoutBinding snsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.graphRootView = graphRootView;
        this.graphView = graphView;
        this.snsView = snsView;
    }
    public abstract void setState(@Nullable MonthAgedFoodGraphModel State);
    public MonthAgedFoodGraphModel getState() {
        return mState;
    }

    @NonNull
    public static FragmentMonthAgedFoodReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMonthAgedFoodReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.<FragmentMonthAgedFoodReportBinding>inflateInternal(inflater, R.layout.fragment_month_aged_food_report, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMonthAgedFoodReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMonthAgedFoodReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is left unattached and gets no parent layout params.
        return ViewDataBinding.<FragmentMonthAgedFoodReportBinding>inflateInternal(inflater, R.layout.fragment_month_aged_food_report, null, false, component);
    }
    public static FragmentMonthAgedFoodReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonthAgedFoodReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMonthAgedFoodReportBinding)bind(component, view, R.layout.fragment_month_aged_food_report);
    }
}
