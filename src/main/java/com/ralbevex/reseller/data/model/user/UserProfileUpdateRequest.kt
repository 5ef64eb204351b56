/*
 * Request body that pairs the profile details, sent under the data key, with a user_id string.
 */
package com.ralbevex.reseller.data.model.user

import com.google.gson.annotations.SerializedName

data class UserProfileUpdateRequest(
        @SerializedName("data")
        var userProfileDetails: UserProfileDetails? = null,

        @SerializedName("user_id")
        var userId: String? = null
)
