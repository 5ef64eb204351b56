package androidx.databinding;

/** Normally generated into the app by the data-binding compiler (one getter per instance binding adapter). */
public interface DataBindingComponent {
}
