package androidx.databinding;

/**
 * The component passed to bindings for their binding adapters. The Android Gradle plugin generates
 * this interface from the app's instance binding adapters; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
