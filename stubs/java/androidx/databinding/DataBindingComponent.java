/*
 * Replacement for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
 * The component handed to generated bindings; this app's layouts use no binding adapters, so it is
 * only passed along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
