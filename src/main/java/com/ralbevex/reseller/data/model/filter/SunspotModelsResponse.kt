/*
 * Gson-mapped reply of model name strings read from sunspot_models, empty when built without
 * arguments.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

data class SunspotModelsResponse(@SerializedName("sunspot_models")
                                 val sunspotModels: ArrayList<String> = ArrayList())
