// Stands in for the voice-room SDK's RTC thread (renamed in the recovered code): one daemon thread named LK_RTC_THREAD that runs the WebRTC calls.
package Uf

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object e_2 {
    /** The RTC thread's executor. */
    @JvmField
    val a: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "LK_RTC_THREAD").apply { isDaemon = true }
    }
}
