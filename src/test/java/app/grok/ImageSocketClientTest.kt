/*
 * Builds the socket client through ModuleProvider over a SocketStateImpl whose OkHttp client sends
 * requests through the server's route interceptor. The test sends a subscribe frame and waits for
 * the ack, then checks that closing the client empties the shared socket field.
 */
package app.grok

import android.javax.sip.j
import apiserver.ApiServer
import di.ValueHolder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The listen socket, built by the module provider: frames from the stand-in reach the listener, closing clears the socket. */
@RunWith(RobolectricTestRunner::class)
class ImageSocketClientTest {
    @Test
    fun listenerGetsTheSocketsFrames() {
        val server = ApiServer().start()
        try {
            val state = SocketStateImpl(OkHttpClient.Builder().addInterceptor(server.routeInterceptor).build())
            // The cast fails the test if the provider's get returns anything other than an
            // ImageSocketClient.
            val client = ModuleProvider(ValueHolder(state), 0).get() as ImageSocketClient
            val frames = LinkedBlockingQueue<Any>()
            // The lambda puts each event it receives into frames, with a null event recorded as
            // "ended", so the test thread can block on poll.
            client.connect(j { event: Any? -> frames.put(event ?: "ended") })
            // The non-null assertion requires connect to have already stored the socket in state.
            state.webSocket!!.send("{\"type\":\"subscribe\"}")
            // poll returns null after ten seconds, so a missing ack fails here as an inequality
            // and does not hang the test.
            assertEquals("{\"type\":\"ack\",\"of\":\"subscribe\",\"length\":20}", frames.poll(10, TimeUnit.SECONDS))
            client.close()
            assertEquals(null, state.webSocket)
        } finally {
            server.shutdown()
        }
    }
}
