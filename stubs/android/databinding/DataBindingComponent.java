/*
 * Stand-in for the DataBindingComponent that the data-binding compiler generates for an app. No layout here binds
 * through an instance binding adapter, so the component has no getters.
 */
package android.databinding;

public interface DataBindingComponent {
}
