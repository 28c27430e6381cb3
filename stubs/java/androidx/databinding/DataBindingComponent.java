// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
// the component interface. The data-binding compiler would add getters for instance binding
// adapters here; this app declares none, so it stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
