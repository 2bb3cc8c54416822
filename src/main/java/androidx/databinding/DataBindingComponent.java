package androidx.databinding;

/**
 * Generated in the app module by the data-binding compiler (no instance @BindingAdapter here, so no getters);
 * databinding-runtime references it but does not ship it.
 */
public interface DataBindingComponent {
}
