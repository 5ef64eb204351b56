/*
 * Carries the display values for a file input field: label, text, helper text, icon and progress
 * counts.
 */
package com.ralbevex.reseller.data.model

data class ResellerFileInputModel(val labelText: String? = null, val editTextValue: String? = null,val helperText:String? = null, val drawableIcon: Int? = null, val progressValue: Int = -1, val currentProgress: Int =-1, val totalProgress:Int? = null)
