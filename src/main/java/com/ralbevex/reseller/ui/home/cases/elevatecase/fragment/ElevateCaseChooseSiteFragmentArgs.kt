/*
 * Carries the two arguments of the choose-site screen: a required, non-null progress listener and
 * a case detail that must be present but may be null. toBundle and toSavedStateHandle write them,
 * and the companion's fromBundle and fromSavedStateHandle read them back, all under the keys
 * "listener" and "caseDetail", which must stay identical across the four methods. Each method
 * checks at runtime whether the declared type is Parcelable or Serializable to pick how the value
 * is stored or accepted. It throws UnsupportedOperationException if the type is neither, and the
 * readers throw IllegalArgumentException for a missing key or a null listener.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import java.io.Serializable

data class ElevateCaseChooseSiteFragmentArgs(
  val listener: ProgressIndicatorValueListener,
  val caseDetail: CaseDetail?
) : NavArgs {
  /**
   * Puts each value with putParcelable or putSerializable, whichever matches its declared type;
   * the listener check comes first, so an unstorable listener type fails before caseDetail is
   * touched.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
      // The cast succeeds only because the surrounding check proved the interface type itself
      // extends Parcelable.
      result.putParcelable("listener", this.listener as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
      result.putSerializable("listener", this.listener as Serializable)
    } else {
      throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java)) {
      // A null caseDetail is stored as a null entry, so the key still exists and fromBundle later
      // accepts it.
      result.putParcelable("caseDetail", this.caseDetail)
    } else if (Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
      result.putSerializable("caseDetail", this.caseDetail as Serializable?)
    } else {
      throw UnsupportedOperationException(CaseDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same type checks as toBundle, but stores the values with SavedStateHandle.set.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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
      // A null caseDetail is still set under its key, so fromSavedStateHandle finds the key
      // present and returns null.
      result.set("caseDetail", this.caseDetail)
    } else if (Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
      result.set("caseDetail", this.caseDetail as Serializable?)
    } else {
      throw UnsupportedOperationException(CaseDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ElevateCaseChooseSiteFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the app's own Parcelable or Serializable
      // classes when it is read.
      bundle.setClassLoader(ElevateCaseChooseSiteFragmentArgs::class.java.getClassLoader())
      val __listener : ProgressIndicatorValueListener?
      if (bundle.containsKey("listener")) {
        if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
          // bundle.get returns the raw stored object; the cast fails with ClassCastException if
          // something of another type sits under this key.
          __listener = bundle.get("listener") as ProgressIndicatorValueListener?
        } else {
          throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected for the listener, unlike caseDetail,
        // which accepts null.
        if (__listener == null) {
          throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
      }
      val __caseDetail : CaseDetail?
      if (bundle.containsKey("caseDetail")) {
        if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
          __caseDetail = bundle.get("caseDetail") as CaseDetail?
        } else {
          throw UnsupportedOperationException(CaseDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // caseDetail may be null but its key must exist; a Bundle without it cannot be turned back
        // into these arguments.
        throw IllegalArgumentException("Required argument \"caseDetail\" is missing and does not have an android:defaultValue")
      }
      return ElevateCaseChooseSiteFragmentArgs(__listener, __caseDetail)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ElevateCaseChooseSiteFragmentArgs {
      val __listener : ProgressIndicatorValueListener?
      if (savedStateHandle.contains("listener")) {
        if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
          __listener = savedStateHandle.get<Any>("listener") as ProgressIndicatorValueListener?
        } else {
          throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same null rule as in fromBundle, so a handle built by toSavedStateHandle
        // with a real listener always passes it.
        if (__listener == null) {
          throw IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue")
      }
      val __caseDetail : CaseDetail?
      if (savedStateHandle.contains("caseDetail")) {
        if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
          __caseDetail = savedStateHandle.get<Any>("caseDetail") as CaseDetail?
        } else {
          throw UnsupportedOperationException(CaseDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caseDetail\" is missing and does not have an android:defaultValue")
      }
      return ElevateCaseChooseSiteFragmentArgs(__listener, __caseDetail)
    }
  }
}
