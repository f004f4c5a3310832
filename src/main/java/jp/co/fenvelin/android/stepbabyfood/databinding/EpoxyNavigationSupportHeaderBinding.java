/*
 * Declares the binding type for the epoxy_navigation_support_header layout, holding two bindable
 * values, a background colour int and a nullable title. Their setters are abstract and are
 * implemented by the concrete binding. Static inflate and bind factories create an instance for
 * that layout.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

abstract public class EpoxyNavigationSupportHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected int mBgColor;
    @Bindable
    protected String mTitle;

    /**
     * The local field count is passed straight to ViewDataBinding. The concrete binding passes 0
     * because it observes nothing.
     */
    protected EpoxyNavigationSupportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBgColor(int bgColor);
    /**
     * Returns 0 until setBgColor is called, since the field is a plain int.
     */
    public int getBgColor() {
        return mBgColor;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static EpoxyNavigationSupportHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories delegate to the deprecated overloads with DataBindingUtil's
        // default component. The cast depends on inflateInternal producing a binding for this
        // layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyNavigationSupportHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EpoxyNavigationSupportHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_navigation_support_header, root, attachToRoot, component);
    }
    @NonNull
    public static EpoxyNavigationSupportHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyNavigationSupportHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (EpoxyNavigationSupportHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_navigation_support_header, null, false, component);
    }
    @NonNull
    public static EpoxyNavigationSupportHeaderBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view that was inflated from epoxy_navigation_support_header, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyNavigationSupportHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (EpoxyNavigationSupportHeaderBinding)bind(component, view, R.layout.epoxy_navigation_support_header);
    }
}
