/*
 * Holds nine S3-style POST form values, each nullable and null by default.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("key") var key: String? = null,
    @SerializedName("x-amz-meta-original-filename") var xAmzMetaOriginalFilename: String? = null,
    @SerializedName("Content-Type") var contentType: String? = null,
    @SerializedName("policy") var policy: String? = null,
    @SerializedName("x-amz-credential") var xAmzCredential: String? = null,
    @SerializedName("x-amz-algorithm") var xAmzAlgorithm: String? = null,
    @SerializedName("x-amz-date") var xAmzDate: String? = null,
    @SerializedName("x-amz-security-token") var xAmzSecurityToken: String? = null,
    @SerializedName("x-amz-signature") var xAmzSignature: String? = null
)
