package androidx.glance.appwidget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.widget.update.WidgetUpdateCoroutine
import kotlinx.coroutines.coroutineScope

/**
 * Worker that runs one queued widget request ([b], read from its input data) through
 * [WidgetUpdateCoroutine].
 */
class AsyncRequestWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField
    val b: AsyncRequest = AsyncRequest.fromData(params.inputData)

    override suspend fun doWork(): Result = coroutineScope { WidgetUpdateCoroutine.run(this@AsyncRequestWorker, this) }

    companion object {
        /** Queues [request] to run in a request worker. */
        @JvmStatic
        fun enqueue(context: Context, request: AsyncRequest) {
            val work = OneTimeWorkRequest.Builder(AsyncRequestWorker::class.java)
                .setInputData(request.toData())
                .build()
            WorkManager.getInstance(context).enqueue(work)
        }
    }
}
