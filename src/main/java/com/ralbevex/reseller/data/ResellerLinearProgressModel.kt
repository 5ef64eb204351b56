/*
 * Holds a progress value with current and total counts, defaulting to -1, -1 and null.
 */
package com.ralbevex.reseller.data

data class ResellerLinearProgressModel(val progressValue: Int = -1, val currentProgress: Int =-1,val totalProgress:Int? = null)
