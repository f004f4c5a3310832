/*
 * Declares the typed view fields and the bindable Boolean state of the
 * fragment_month_aged_food_history_list layout. The setters are left abstract for a subclass that
 * turns the values into view updates. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, uses DataBindingUtil's default
 * component when none is given, and casts the result to this type. The protected m-fields hold the
 * last value given to each setter and are what the getters return.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class FragmentMonthAgedFoodHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final TextView close;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final EpoxyRecyclerView historyView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * These backing fields for the three bindable values stay null until set, and the getters
     * return them as stored, null included.
     */
    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected Boolean mShowEmptyImage;

    @Bindable
    protected Boolean mShowHistoryList;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields this
     * binding tracks.
     */
    protected FragmentMonthAgedFoodHistoryListBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, TextView close, ImageView emptyImage,
                                                      EpoxyRecyclerView historyView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.emptyImage = emptyImage;
        this.historyView = historyView;
        this.progressBar = progressBar;
    }
    /**
     * getLoading returns mLoading, so an implementation has to store the value there for the
     * getter to reflect it.
     */
    public abstract void setLoading(@Nullable Boolean Loading);
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setShowEmptyImage(@Nullable Boolean ShowEmptyImage);
    public Boolean getShowEmptyImage() {
        return mShowEmptyImage;
    }
    public abstract void setShowHistoryList(@Nullable Boolean ShowHistoryList);
    public Boolean getShowHistoryList() {
        return mShowHistoryList;
    }

    @NonNull
    public static FragmentMonthAgedFoodHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMonthAgedFoodHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMonthAgedFoodHistoryListBinding>inflateInternal(inflater, R.layout.fragment_month_aged_food_history_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMonthAgedFoodHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMonthAgedFoodHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMonthAgedFoodHistoryListBinding>inflateInternal(inflater, R.layout.fragment_month_aged_food_history_list, null, false, component);
    }
    public static FragmentMonthAgedFoodHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonthAgedFoodHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that the layout id maps to for this view; the cast fails if that
        // binding is of another type.
        return (FragmentMonthAgedFoodHistoryListBinding)bind(component, view, R.layout.fragment_month_aged_food_history_list);
    }
}
