/*
 * Holds one chat message of a case as Gson reads it from JSON. Text fields stay null when their
 * keys are absent, and attachments start as an empty list.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseChat(
    @SerializedName("sender")
    var sender: String? = null,

    @SerializedName("timestamp")
    var timestamp: String? = null,

    @SerializedName("body")
    var body: String? = null,

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("attachments")
    var attachments: List<FileAttachment> = emptyList(),

    @SerializedName("note_type")
    var noteType: String? = null
)
