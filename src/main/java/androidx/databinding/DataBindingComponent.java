package androidx.databinding;

/**
 * What the data-binding compiler generates into the app: the component that would hand out binding-adapter
 * instances. Every adapter the bindings call is static (app.ui.binding.ViewBindings, TextViewBindingAdapter),
 * so it has no members.
 */
public interface DataBindingComponent {
}
