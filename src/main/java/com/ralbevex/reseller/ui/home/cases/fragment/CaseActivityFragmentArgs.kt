/*
 * Holds the single required navigation argument of CaseActivityFragment, a
 * ProgressIndicatorValueListener, and converts it to and from a Bundle or a SavedStateHandle under
 * the key "listener". Every method checks at runtime whether the listener type is Parcelable or
 * Serializable, and throws UnsupportedOperationException if it is neither. The read methods also
 * throw IllegalArgumentException when the key is absent or holds null, so a built instance always
 * has a listener.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import java.io.Serializable

/**
 * Being a data class, two instances are equal when their listeners are equal.
 */
data class CaseActivityFragmentArgs(
    val listener: ProgressIndicatorValueListener
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
            result.putParcelable("listener", this.listener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
            result.putSerializable("listener", this.listener as Serializable)
        } else {
            throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same Parcelable-then-Serializable order as toBundle, so both forms store the
     * listener the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
            result.set("listener", this.listener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
            result.set("listener", this.listener as Serializable)
        } else {
            throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaseActivityFragmentArgs {
            // Sets the class loader so a Parcelable listener class from this app can be resolved
            // when the bundle is unparcelled.
            bundle.setClassLoader(CaseActivityFragmentArgs::class.java.classLoader)
            val __listener : ProgressIndicatorValueListener?
            if (bundle.containsKey("listener")) {
                if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
                    // Whatever is stored under the key is cast to a nullable listener. A value of
                    // another type fails here with ClassCastException.
                    __listener = bundle.get("listener") as ProgressIndicatorValueListener?
                } else {
                    throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, separately from a missing key.
                if (__listener == null) {
                    throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so the key must be present.
                throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
            }
            return CaseActivityFragmentArgs(__listener)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CaseActivityFragmentArgs {
            // No class loader is set here because the handle holds values directly rather than a
            // parcel.
            val __listener : ProgressIndicatorValueListener?
            if (savedStateHandle.contains("listener")) {
                if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
                    // The typed get is an unchecked cast, so a value of the wrong type would fail
                    // only when the listener is used.
                    __listener = savedStateHandle.get<ProgressIndicatorValueListener?>("listener")
                } else {
                    throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listener == null) {
                    throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
            }
            return CaseActivityFragmentArgs(__listener)
        }
    }
}
