/*
 * Holds the case info screen's arguments, which are a required case id and a feedback flag that
 * defaults to false. It moves them in and out of a Bundle or a SavedStateHandle under "caseId" and
 * "feedback". Both readers reject a missing or null caseId with IllegalArgumentException, and
 * treat a missing feedback key as false. CloseCaseFragment builds an instance with feedback true
 * when it opens the case info screen after closing a case.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CaseInfoFragmentArgs(val caseId: String, val feedback: Boolean = false) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("caseId", this.caseId)
    result.putBoolean("feedback", this.feedback)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("caseId", this.caseId)
    result.set("feedback", this.feedback)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaseInfoFragmentArgs {
      bundle.classLoader = CaseInfoFragmentArgs::class.java.classLoader
      val __caseId : String?
      if (bundle.containsKey("caseId")) {
        __caseId = bundle.getString("caseId")
        if (__caseId == null) {
          throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      // Bundle.getBoolean cannot return null, so this path has no null check for feedback.
      val __feedback : Boolean
      if (bundle.containsKey("feedback")) {
        __feedback = bundle.getBoolean("feedback")
      } else {
        // This falls back to the same false as the constructor default, so an absent key reads the
        // same as an explicit false.
        __feedback = false
      }
      return CaseInfoFragmentArgs(__caseId, __feedback)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CaseInfoFragmentArgs {
      val __caseId : String?
      if (savedStateHandle.contains("caseId")) {
        __caseId = savedStateHandle.get<Any?>("caseId") as String?
        if (__caseId == null) {
          throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      val __feedback : Boolean?
      if (savedStateHandle.contains("feedback")) {
        // A SavedStateHandle can hold an explicit null or a non-Boolean under this key. A null is
        // refused below, and a wrong type fails the cast.
        __feedback = savedStateHandle.get<Any?>("feedback") as Boolean?
        if (__feedback == null) {
          throw IllegalArgumentException("Argument \"feedback\" of type boolean does not support null values")
        }
      } else {
        // The default false here matches fromBundle.
        __feedback = false
      }
      return CaseInfoFragmentArgs(__caseId, __feedback)
    }
  }
}
