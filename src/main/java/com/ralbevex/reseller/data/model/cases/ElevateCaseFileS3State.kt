/*
 * Sealed upload outcome for a case file, so a when over it can cover every result.
 */
package com.ralbevex.reseller.data.model.cases

sealed class ElevateCaseFileS3State: S3State
{
    // Success keeps the attachment id.
    data class UploadSuccess(val attachmentId:Int):ElevateCaseFileS3State()
    // Failure keeps an error message.
    data class UploadFailure(val error:String):ElevateCaseFileS3State()
}
