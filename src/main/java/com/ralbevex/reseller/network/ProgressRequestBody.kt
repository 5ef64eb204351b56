/*
 * Streams a file into an OkHttp request body as raw octet-stream bytes and reports progress after
 * every chunk. writeTo reads the file in 2048-byte blocks, writes and flushes each block to the
 * sink, then builds a fresh UploadFileDetail with the whole-number percent and readable sizes. It
 * hands that object to the listener synchronously, once per block, on the thread that calls
 * writeTo.
 */
package com.ralbevex.reseller.network

import com.ralbevex.reseller.data.model.cases.UploadFileDetail
import com.ralbevex.reseller.utils.convertByteToReadableFormat
import com.ralbevex.reseller.utils.convertByteToSizeFormatString
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

class ProgressRequestBody(
    private val file: File,
    private val progressListener: (uploadFileDetail: UploadFileDetail) -> Unit
) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
        private const val progressToSkip = 1
    }

    private var writeCount: Int = 0

    /**
     * The length is read from the file on each call, so it has to equal the byte count writeTo
     * later streams.
     */
    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return "application/octet-stream".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var read: Int
        var uploaded: Long = 0
        val inputStream = FileInputStream(file)

        inputStream.use {
            while (inputStream.read(buffer).also { read = it } != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                // Flushing each block before reporting makes the percentage follow bytes handed to
                // the sink rather than bytes merely read.
                sink.flush()

                // Integer arithmetic truncates: 1024 of 4096 bytes gives 25, and 100 appears only
                // after the last block.
                val progress = (uploaded * 100 / fileLength).toInt()

                val readableValue: Float = convertByteToReadableFormat(uploaded).toFloat()
                val uploadedSizeRead = convertByteToSizeFormatString(fileLength)

                // Only progress and the two sizes are set; name, index, attachment id and key keep
                // their defaults, so the listener has to tie each update to its file itself.
                progressListener.invoke(
                    UploadFileDetail(
                        progress = progress, totalSize = uploadedSizeRead, uploadedSize = readableValue
                    )
                )
            }
        }
    }

}
