package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import com.ralbevex.reseller.R
import y0.y_2

/**
 * Never instantiated; the companion factory is the only entry point.
 */
class CloseCaseFragmentDirections private constructor() {
  data class ActionCloseCaseFragmentToCaseInfoFragment(
    val caseId: String,
    val feedback: Boolean = false
  ) : y_2 {
    override val actionId: Int
      get() = R.id.action_closeCaseFragment_to_caseInfoFragment

    /**
     * Keys and types match CaseInfoFragmentArgs.toBundle, so the target's fromBundle reads them
     * back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("caseId", this.caseId)
        result.putBoolean("feedback", this.feedback)
        return result
      }
  }

  companion object {
    fun actionCloseCaseFragmentToCaseInfoFragment(caseId: String, feedback: Boolean = false):
        y_2  = ActionCloseCaseFragmentToCaseInfoFragment(caseId, feedback)
  }
}
