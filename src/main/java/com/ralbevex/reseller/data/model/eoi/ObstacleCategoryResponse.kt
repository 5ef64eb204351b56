/*
 * Wraps the obstacle_category JSON array as ObstacleCategory objects, defaulting to an empty list.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

data class ObstacleCategoryResponse(
    @SerializedName("obstacle_category")
    var obstacleCategory: List<ObstacleCategory> = arrayListOf()
)
