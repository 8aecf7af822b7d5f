package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
 * generates per app (no artifact carries it). This app declares no binding adapters, so the
 * component has no members.
 */
public interface DataBindingComponent {
}
