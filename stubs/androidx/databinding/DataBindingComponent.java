// Stand-in for the data-binding runtime's DataBindingComponent (Google's Maven only): the app
// binds no custom adapters through a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
