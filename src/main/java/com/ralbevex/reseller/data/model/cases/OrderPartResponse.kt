package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * Unlike the other case models, this one does not implement Parcelable.
 */
data class OrderPartResponse(@b_2("url")var url: String?=null)
