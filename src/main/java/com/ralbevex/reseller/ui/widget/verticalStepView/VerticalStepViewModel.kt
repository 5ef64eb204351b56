/*
 * Holds the three label texts that VerticalStepView.bindData copies into its step rows.
 */
package com.ralbevex.reseller.ui.widget.verticalStepView

data class VerticalStepViewModel(
    val stepOne :String,
    val stepTwo : String,
    val stepThree : String
)
