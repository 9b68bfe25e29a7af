package root

import ai.x.grok.signedInApp
import apiserver.ApiServer
import caldaza.InputStore
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lightbox's Custom video mode opens its custom video prompt; the words sent there start the image's video in the
 * custom mode: the video worker starts for the post with the prompt (read as it starts: the worker drops its input once
 * the video is made).
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestVideoStart {
    @Test
    fun customPromptStartsTheImagesVideo() {
        val server = ApiServer().start()
        val watch = CoroutineScope(Dispatchers.Default)
        try {
            val app = signedInApp(server, work = true)
            val store = app.appComponent.inputStoreProvider.get() as InputStore
            val started = CopyOnWriteArrayList<Triple<String, String?, String?>>()
            watch.launch {
                store.progressUpdates.collect { update ->
                    started += store.inputs[update.uuid].let { Triple(update.containerId.value, it?.modeName, it?.customPrompt) }
                }
            }
            val box = LightboxDriver("a castle on a hill")
            box.tap("Custom")
            box.type("the flags wave")
            box.tap("Send")

            assertTrue(box.settleUntil { started.isNotEmpty() })
            assertEquals(Triple(box.postId, "custom", "the flags wave"), started.first())
        } finally {
            watch.cancel()
            server.shutdown()
        }
    }
}
