/*
 * Stores one operator training checklist entry, which Gson reads and Realm keeps.
 */
package com.ralbevex.reseller.data.model.eoi.offline

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class OperatorsTrainingChecklistItem(
    @SerializedName("supported_models")
    var supportedList: RealmList<String> = RealmList(),
    var supportedModels: String? = null,
    @SerializedName("template")
    var template: String? = null
) : RealmObject() {}
