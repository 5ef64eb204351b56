package com.ralbevex.reseller.data.model.eoi.offline

import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoi.PrintCutSolution
import com.ralbevex.reseller.data.model.eoi.Rip
import io.realm.RealmList
import io.realm.RealmObject
import j7.b_2

/**
 * Open, with a default for every parameter, so Realm can subclass it and create it without
 * arguments; each list starts empty rather than null.
 */
open class AllJsonList(
    @b_2("accessories_list")
    var accessoriesList: RealmList<Accessory> = RealmList(),
    @b_2("printcuts_list")
    var printcutsList: RealmList<PrintCutSolution> = RealmList(),
    @b_2("rips_list")
    var ripsList: RealmList<Rip> = RealmList(),
    @b_2("obstacles_list")
    var obstaclesList: RealmList<ObstacleCategory> = RealmList(),
    @b_2("operators_training_checklist")
    var operatorsTrainingChecklist: RealmList<OperatorsTrainingChecklistItem> = RealmList()
) : RealmObject() {}
