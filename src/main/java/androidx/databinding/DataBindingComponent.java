package androidx.databinding;

/**
 * The component the data-binding compiler generates for the app. Every binding adapter of the app
 * is a static function, so the component needs no getters.
 */
public interface DataBindingComponent {
}
