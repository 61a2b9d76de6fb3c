package com.telrofen.welcome_sdk.data.remote

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * A response body that tells its tracker, for the request id it belongs to, how many bytes have
 * been read of how many, and when the whole body has been read.
 */
class TrackedResponseBody(
    private val body: ResponseBody?,
    private val requestId: Int,
    private val tracker: ResponseTracker
) : ResponseBody() {

    fun interface ResponseTracker {
        fun onProgress(requestId: Int, uploaded: Long, total: Long, done: Boolean)
    }

    private val source: BufferedSource? by lazy {
        body?.source()?.let { upstream ->
            object : ForwardingSource(upstream) {
                var read = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    if (count != -1L) read += count
                    tracker.onProgress(requestId, read, contentLength(), count == -1L)
                    return count
                }
            }.buffer()
        }
    }

    override fun contentType(): MediaType? = body?.contentType()

    override fun contentLength(): Long = body?.contentLength() ?: 0L

    override fun source(): BufferedSource = source ?: Buffer()
}
