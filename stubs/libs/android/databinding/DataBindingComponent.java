// Stands in for the Android data binding runtime (android.databinding), which no registry serves.
package android.databinding;

/**
 * Supplies binding adapters to the bindings. The app declares none, so it is only passed through.
 */
public interface DataBindingComponent {
}
