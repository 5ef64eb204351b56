/*
 * Carries two navigation arguments, a progress listener and an optional case detail, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "listener" and "caseDetail". Each
 * writer stores a value as Parcelable if its declared type implements Parcelable, otherwise as
 * Serializable, and throws UnsupportedOperationException if the type implements neither. The
 * readers mirror the writers, so an object written by toBundle and read back by fromBundle, or
 * passed through the SavedStateHandle pair, comes back with the same fields. Both readers need
 * both keys to be present, and only caseDetail may hold null.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * listener is required and non-null; caseDetail is nullable, yet its key must still be present
 * when the arguments are read back.
 */
data class ElevateCaseConfirmInfoFragmentArgs(
        val listener: ProgressIndicatorValueListener,
        val caseDetail: CaseDetail?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared type, not the runtime object, so every instance takes the
        // same branch; the cast then succeeds because the declared type already extends the chosen
        // interface.
        if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
            result.putParcelable("listener", this.listener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
            result.putSerializable("listener", this.listener as Serializable)
        } else {
            throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
                               " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            // The nullable cast lets a null caseDetail be stored as an explicit null entry, which
            // keeps the key present so fromBundle accepts it.
            result.putParcelable("caseDetail", this.caseDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            result.putSerializable("caseDetail", this.caseDetail as Serializable?)
        } else {
            throw UnsupportedOperationException(CaseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
        }
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read the result
     * back.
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
        if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            result.set("caseDetail", this.caseDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            result.set("caseDetail", this.caseDetail as Serializable?)
        } else {
            throw UnsupportedOperationException(CaseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElevateCaseConfirmInfoFragmentArgs {
            // The class's own loader is set before any get call so the bundle can unmarshal the
            // app's Parcelable classes for both keys.
            bundle.setClassLoader(ElevateCaseConfirmInfoFragmentArgs::class.java.getClassLoader())
            val __listener : ProgressIndicatorValueListener?
            if (bundle.containsKey("listener")) {
                if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java) || Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java))
                    {
                    __listener = bundle.get("listener") as ProgressIndicatorValueListener?
                } else {
                    throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, with a different message
                // from the missing-key case below.
                if (__listener == null) {
                    throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
            }
            val __caseDetail : CaseDetail?
            if (bundle.containsKey("caseDetail")) {
                if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java) ||
                                        Serializable::class.java.isAssignableFrom(CaseDetail::class.java))
                {
                    __caseDetail = bundle.get("caseDetail") as CaseDetail?
                } else {
                    throw UnsupportedOperationException(CaseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseDetail\" is missing and does not have an android:defaultValue"
                        )
            }
            return ElevateCaseConfirmInfoFragmentArgs(__listener, __caseDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ElevateCaseConfirmInfoFragmentArgs {
            // Applies the same presence, type and null rules as fromBundle, reading from the
            // handle's stored values instead of a Bundle.
            val __listener : ProgressIndicatorValueListener?
            if (savedStateHandle.contains("listener")) {
                if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java) || Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java))
                    {
                    // The value is read untyped and then cast, so a value of another type under
                    // "listener" fails with ClassCastException instead of coming back as null.
                    __listener = savedStateHandle.get<Any?>("listener") as ProgressIndicatorValueListener?
                } else {
                    throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listener == null) {
                    throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
            }
            val __caseDetail : CaseDetail?
            if (savedStateHandle.contains("caseDetail")) {
                if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java) ||
                                        Serializable::class.java.isAssignableFrom(CaseDetail::class.java))
                {
                    __caseDetail = savedStateHandle.get<Any?>("caseDetail") as CaseDetail?
                } else {
                    throw UnsupportedOperationException(CaseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseDetail\" is missing and does not have an android:defaultValue"
                        )
            }
            // __listener is smart-cast to non-null here because the null case already threw above.
            return ElevateCaseConfirmInfoFragmentArgs(__listener, __caseDetail)
        }
    }
}
