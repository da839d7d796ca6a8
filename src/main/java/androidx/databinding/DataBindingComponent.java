package androidx.databinding;

/**
 * The app defines no binding adapters, so the component that its bindings are handed holds none.
 */
public interface DataBindingComponent {
}
