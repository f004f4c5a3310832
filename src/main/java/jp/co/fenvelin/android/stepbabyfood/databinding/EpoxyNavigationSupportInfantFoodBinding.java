/*
 * Declares the binding type for the epoxy_navigation_support_infant_food layout. It exposes one
 * included view_cmn_support_tab_list binding as eatingOutMenuView and one bindable click listener,
 * whose setter is abstract and left to the concrete binding. Static inflate and bind factories
 * create an instance for that layout, and the non-deprecated ones delegate to the deprecated ones
 * with DataBindingUtil's default component.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

abstract public class EpoxyNavigationSupportInfantFoodBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnEatingOutMenuClickListener;
    /**
     * Assigned once in the constructor from the binding the subclass passes in, and never
     * reassigned afterwards.
     */
    @NonNull
    public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding eatingOutMenuView;

    /**
     * The subclass supplies both the local field count and the included binding. This constructor
     * passes the count to ViewDataBinding and keeps the included binding.
     */
    protected EpoxyNavigationSupportInfantFoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding eatingOutMenuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eatingOutMenuView = eatingOutMenuView;
    }
    public abstract void setOnEatingOutMenuClickListener(@Nullable android.view.View.OnClickListener onEatingOutMenuClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnEatingOutMenuClickListener() {
        return mOnEatingOutMenuClickListener;
    }

    @NonNull
    public static EpoxyNavigationSupportInfantFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyNavigationSupportInfantFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal producing a binding for
        // epoxy_navigation_support_infant_food, with root and attachToRoot passed through
        // unchanged.
        return (EpoxyNavigationSupportInfantFoodBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_navigation_support_infant_food, root, attachToRoot, component);
    }
    @NonNull
    public static EpoxyNavigationSupportInfantFoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyNavigationSupportInfantFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (EpoxyNavigationSupportInfantFoodBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_navigation_support_infant_food, null, false, component);
    }
    @NonNull
    public static EpoxyNavigationSupportInfantFoodBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyNavigationSupportInfantFoodBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding that the library finds or creates for a view from this layout.
        return (EpoxyNavigationSupportInfantFoodBinding)bind(component, view, R.layout.epoxy_navigation_support_infant_food);
    }
}
