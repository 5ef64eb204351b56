/*
 * Builds the navigation action from the close-case screen to the case info screen. The companion
 * factory returns a NavDirections whose arguments bundle uses the same "caseId" and "feedback"
 * keys as CaseInfoFragmentArgs, with feedback false unless it is passed. The private constructor
 * leaves the companion as the only entry point.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import com.ralbevex.reseller.R
import androidx.navigation.NavDirections

class CloseCaseFragmentDirections private constructor() {
  data class ActionCloseCaseFragmentToCaseInfoFragment(
    val caseId: String,
    val feedback: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_closeCaseFragment_to_caseInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("caseId", this.caseId)
        result.putBoolean("feedback", this.feedback)
        return result
      }
  }

  companion object {
    fun actionCloseCaseFragmentToCaseInfoFragment(caseId: String, feedback: Boolean = false):
        NavDirections  = ActionCloseCaseFragmentToCaseInfoFragment(caseId, feedback)
  }
}
