package app.history

import ai.x.grok.tapMenu
import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.signedInApp
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import com.squareup.wire.GrpcClient
import grok_api.AddResponseRequest
import grok_api.ChatClient
import grok_api.CreateConversationRequest
import grok_api.ToolOverrides
import java.time.Duration
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The history page's tests: conversations made on the stand-in server, and the page opened from the launcher Activity. */
class HistoryPage(val server: ApiServer) {
    val chat: ChatClient = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
        .client(server.grpcHttpClient(OkHttpClient())).build().create(ChatClient::class)
    lateinit var activity: MainActivity

    /** A conversation titled [title] made through the chat service, with a turn for each of [prompts] (image turns when [image]). */
    fun conversation(title: String, vararg prompts: String, image: Boolean = false): String {
        val id = chat.CreateConversation().executeBlocking(CreateConversationRequest(title, false)).conversation_id
        prompts.forEach { turn(id, it, image) }
        return id
    }

    fun turn(conversationId: String, prompt: String, image: Boolean = false) {
        Thread.sleep(2)
        val (requests, responses) = chat.AddResponse().executeBlocking()
        requests.write(AddResponseRequest(message = prompt, conversationId = conversationId, toolOverrides = ToolOverrides(imageGen = image)))
        requests.close()
        while (responses.read() != null) Unit
        Thread.sleep(2)
    }

    /** Signed in, the launcher Activity's conversation menu opens the history drawer on the history page. */
    fun open(): HistoryPage {
        signedInApp(server)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tapMenu(windows().first())
        return this
    }

    /** Every window's root view: the activity's first, then any dialog or sheet. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    fun nodes(): List<SemanticsNode> = windows().flatMap(::composedNodes)

    fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * The main looper's next tasks (at most 100, the clock moved on to each), then every window laid out. An options
     * sheet comes with a popup whose position polling never lets the looper idle, so the tasks are counted.
     */
    fun settle() {
        Snapshot.sendApplyNotifications()
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 100) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) break
            looper.runOneTask()
        }
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        windows().forEach(::layout)
    }

    /** Frames until [done] holds (the server's answers come over real time), at most ten seconds. */
    fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            settle()
        }
        repeat(3) { settle() }
        return done()
    }

    /** The node that [action] acts on and that shows [text] (itself or below it), once there. */
    private fun node(text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode {
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows() }
        var found: SemanticsNode? = null
        waitFor { found = nodes().lastOrNull { action in it.config && it.shows() }; found != null }
        return found ?: throw NoSuchElementException("no \"$text\" to act on; texts: ${texts()}")
    }

    fun tap(text: String) {
        node(text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!()
        repeat(5) { settle() }
    }

    /** A long press on the row that shows [text]: its options sheet opens. */
    fun longPress(text: String) {
        node(text, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!()
        repeat(10) { settle() }
    }
}
