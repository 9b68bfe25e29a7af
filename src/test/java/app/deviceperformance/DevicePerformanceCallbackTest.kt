package app.deviceperformance

import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device performance check's answer: status 0 completes the task with the bundle, another status fails it. */
@RunWith(RobolectricTestRunner::class)
class DevicePerformanceCallbackTest {
    private fun answer(status: Int, result: Bundle): TaskCompletionSource<Bundle> {
        val source = TaskCompletionSource<Bundle>()
        val data = Parcel.obtain().apply {
            writeInterfaceToken("com.google.android.gms.deviceperformance.internal.IDevicePerformanceCallbacks")
            writeInt(status)
            writeInt(1)
            result.writeToParcel(this, 0)
            setDataPosition(0)
        }
        DevicePerformanceCallback(source).transact(1, data, Parcel.obtain(), 0)
        return source
    }

    @Test
    fun statusCompletesTheCheck() {
        val stats = Bundle().apply { putLong("heap", 512L) }
        assertEquals(512L, answer(0, stats).task.result.getLong("heap"))
        assertTrue(answer(3, stats).task.exception is IllegalStateException)
    }
}
