// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent: the app's binding
// adapters are all static, so the component is only passed along.
package androidx.databinding;

public interface DataBindingComponent {
}
