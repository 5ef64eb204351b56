/*
 * Supplies a NavDirections object for the action from the checklist question screen to the survey
 * checklist screen, with no arguments attached.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R

class CheckListQuestionsFragmentDirections private constructor() {
  companion object {
    fun actionCheckListQuestionsFragmentToSitePrepSurveyChecklistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkListQuestionsFragment_to_sitePrepSurveyChecklistFragment)
  }
}
