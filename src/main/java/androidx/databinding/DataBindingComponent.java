package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app and its modules is static, so the
 * component has nothing to provide and the bindings are built with the default, null.
 */
public interface DataBindingComponent {
}
