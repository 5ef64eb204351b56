/*
 * Bundles the offline reference data into one Realm object. Gson fills five lists from the
 * snake_case keys given in @SerializedName, and Realm stores them together with their linked
 * Accessory, PrintCutSolution, Rip, ObstacleCategory and checklist objects.
 */
package com.ralbevex.reseller.data.model.eoi.offline

import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoi.PrintCutSolution
import com.ralbevex.reseller.data.model.eoi.Rip
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs, and
 * a JSON key that is absent leaves its list empty rather than null.
 */
open class AllJsonList(
    @SerializedName("accessories_list")
    var accessoriesList: RealmList<Accessory> = RealmList(),
    @SerializedName("printcuts_list")
    var printcutsList: RealmList<PrintCutSolution> = RealmList(),
    @SerializedName("rips_list")
    var ripsList: RealmList<Rip> = RealmList(),
    @SerializedName("obstacles_list")
    var obstaclesList: RealmList<ObstacleCategory> = RealmList(),
    @SerializedName("operators_training_checklist")
    var operatorsTrainingChecklist: RealmList<OperatorsTrainingChecklistItem> = RealmList()
) : RealmObject() {}
