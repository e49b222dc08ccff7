/*
 * Streams an HTTP response body into a caller-supplied OutputStream as a cold Flow of
 * DownloadResult values. The request runs only when the flow is collected, copying the body
 * through one reused buffer, emitting Progress percentages and then Success. The stream is never
 * closed here.
 */
package pl.lordator.android.lib.pdfshelf.download

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.statement.HttpStatement
import io.ktor.utils.io.ByteReadChannel
import java.io.OutputStream
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun HttpClient.downloadFile(file: OutputStream, url: String): Flow<DownloadResult> {
    val tag = "PDF_SHELF DOWNLOAD_FILE"
    // Read buffer of 5 * 1024 * 1000 = 5,120,000 bytes, allocated once per collection.
    val packageSize = (1024 * 5) * 1000

    // Timeouts become Error with their cause, other CancellationExceptions are rethrown so
    // cancellation propagates, and any other failure becomes a generic Error.
    return flow {
            val time = Date().time
            val statement = get<HttpStatement>(url)
            statement.execute { response ->
                val channel: ByteReadChannel = response.receive()

                Log.i(tag, "response ${Date().time - time}")

                val bytes = ByteArray(packageSize)

                Log.i(tag, "allocation ${Date().time - time}")

                // Falls back to an assumed size when the server sends no length
                val totalBytes = response.headers["Content-Length"]?.toInt() ?: 50000
                var lastReadCount = 0
                var totalReadCount = 0
                var loadingProgress = 0

                // readAvailable returns the count copied, or -1 once the channel closes, which
                // ends the loop.
                while ((channel.readAvailable(bytes, 0, bytes.size).also { count -> lastReadCount = count }) >= 0) {
                    totalReadCount += lastReadCount
                    // For example, 2,560,000 of 5,120,000 bytes gives 50; Progress is emitted only
                    // when this rounded value rises.
                    val progress = ((totalReadCount * 100f) / totalBytes).roundToInt()
                    file.write(bytes, 0, lastReadCount)

                    if (progress > loadingProgress) {
                        emit(DownloadResult.Progress(progress))
                        loadingProgress = progress
                    }

                    if (lastReadCount <= 0) {
                        break
                    }
                }

                Log.i(tag, "finish ${Date().time - time}")

                emit(DownloadResult.Success)
            }
    }.catch { e ->
        when (e) {
            is TimeoutCancellationException -> emit(DownloadResult.Error("Connection timed out", e))
            is CancellationException -> throw e
            else -> emit(DownloadResult.Error("Failed to connect"))
        }
    }
}
