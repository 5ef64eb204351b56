package com.ralbevex.reseller.data.model.eoi.offline

import io.realm.RealmList
import io.realm.RealmObject
import j7.b_2

/**
 * supportedList, not supportedModels, carries the "supported_models" tag; supportedModels has
 * none.
 */
open class OperatorsTrainingChecklistItem(
    @b_2("supported_models")
    var supportedList: RealmList<String> = RealmList(),
    var supportedModels: String? = null,
    @b_2("template")
    var template: String? = null
) : RealmObject() {}
