// Stands in for Play Core's review result receiver (in-app review is not served): completes the task when the dialog ends.
package app.review

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

class ReviewResultReceiver(
    handler: Handler,
    private val source: TaskCompletionSource<Any?>
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
