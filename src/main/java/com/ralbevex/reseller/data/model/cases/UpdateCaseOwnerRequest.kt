package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

class UpdateCaseOwnerRequest {
    /**
     * Serialises as {"owner": {"user_id": ...}}; Gson leaves out a null owner by default.
     */
    @SerializedName("owner")
    var userId: UserId? = null

    class UserId(
        @SerializedName("user_id")
        var userId: String
    )
}
