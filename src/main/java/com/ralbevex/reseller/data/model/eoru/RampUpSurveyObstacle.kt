/*
 * Models one ramp-up survey obstacle. Gson fills it from snake_case JSON, Realm stores it keyed by
 * category id, and Parcelize makes it parcelable.
 */
package com.ralbevex.reseller.data.model.eoru

import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Realm needs an open class, and the all-default fields give it the no-argument constructor it
 * requires.
 */
@kotlinx.parcelize.Parcelize
open class RampUpSurveyObstacle(
	@SerializedName("obstacle_category_id") @PrimaryKey var obstacleCategoryId: Int? = null,
	@SerializedName("obstacle_description") var obstacleDescription: String? = null,
	@SerializedName("case_opened_for_obstacle") var caseOpenedForObstacle: Boolean? = null,
	@SerializedName("case_description") var caseDescription: String? = null
) : RealmObject(),
	Parcelable {
}
