package androidx.databinding;

/**
 * The component that an app build normally generates, with a getter for each binding adapter that
 * needs an instance. This app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
