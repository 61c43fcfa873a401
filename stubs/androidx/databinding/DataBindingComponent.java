/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime, which no registry
 * serves). The project only uses it as a type.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
