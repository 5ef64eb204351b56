/*
 * Carries the case elevation info screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "caseId", "model" and "caseDetail". The two writers store both
 * strings, then store caseDetail as Parcelable or as Serializable, whichever interface CaseDetail
 * is found to implement by a reflection check at runtime. The two readers read the same keys back.
 * A missing or null caseId or model throws IllegalArgumentException, and a missing caseDetail key
 * becomes null. As a result, writing an instance with toBundle and reading it with fromBundle
 * gives back the same three values.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ralbevex.reseller.data.model.cases.CaseDetail
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * caseId and model must be supplied, while caseDetail defaults to null, which is also the value
 * the readers use when its key is absent.
 */
data class CaseElevationInfoFragmentArgs(
    val caseId: String,
    val model: String,
    val caseDetail: CaseDetail? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("caseId", this.caseId)
        result.putString("model", this.model)
        // The Parcelable check runs first, so a CaseDetail implementing both interfaces is stored
        // as Parcelable. If it implements neither, no "caseDetail" key is written, and fromBundle
        // then yields null.
        if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            // A null caseDetail is still written under the key, so the readers find the key
            // present and cast the stored null back to null.
            result.putParcelable("caseDetail", this.caseDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            result.putSerializable("caseDetail", this.caseDetail as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("caseId", this.caseId)
        result.set("model", this.model)
        // The branches match toBundle, so both writers store caseDetail as the same type.
        if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            result.set("caseDetail", this.caseDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
            result.set("caseDetail", this.caseDetail as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
        fun fromBundle(bundle: Bundle): CaseElevationInfoFragmentArgs {
            // The bundle is given this app's class loader before any read, so a parcelled
            // CaseDetail can be rebuilt from the app's own classes.
            bundle.classLoader = CaseElevationInfoFragmentArgs::class.java.classLoader
            val caseId: String?
            if (bundle.containsKey("caseId")) {
                caseId = bundle.getString("caseId")
                // A key that is present but holds null gets its own message, separate from a key
                // that is absent.
                if (caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            val model: String?
            if (bundle.containsKey("model")) {
                model = bundle.getString("model")
                if (model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val caseDetail: CaseDetail?
            if (bundle.containsKey("caseDetail")) {
                // Reading uses the same interface test as writing. If CaseDetail is neither
                // Parcelable nor Serializable, a bundle that has the key throws instead of
                // attempting the cast.
                if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java) || Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
                    // The nullable cast lets a stored null through, but a stored value of any
                    // other type throws ClassCastException.
                    caseDetail = bundle.get("caseDetail") as CaseDetail?
                } else {
                    throw UnsupportedOperationException(CaseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                caseDetail = null
            }
            return CaseElevationInfoFragmentArgs(caseId, model, caseDetail)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CaseElevationInfoFragmentArgs {
            val caseId: String?
            if (savedStateHandle.contains("caseId")) {
                // The value is fetched as Any? and then cast, so a non-String stored under
                // "caseId" throws ClassCastException instead of becoming null.
                caseId = savedStateHandle.get<Any?>("caseId") as String?
                if (caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            val model: String?
            if (savedStateHandle.contains("model")) {
                model = savedStateHandle.get<Any?>("model") as String?
                if (model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val caseDetail: CaseDetail?
            if (savedStateHandle.contains("caseDetail")) {
                if (Parcelable::class.java.isAssignableFrom(CaseDetail::class.java) || Serializable::class.java.isAssignableFrom(CaseDetail::class.java)) {
                    // This has the same nullable-cast rule as fromBundle: a stored null becomes
                    // null, and a foreign type throws.
                    caseDetail = savedStateHandle.get<Any?>("caseDetail") as CaseDetail?
                } else {
                    throw UnsupportedOperationException(CaseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                caseDetail = null
            }
            return CaseElevationInfoFragmentArgs(caseId, model, caseDetail)
        }
    }
}
