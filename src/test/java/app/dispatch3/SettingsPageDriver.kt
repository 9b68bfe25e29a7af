package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.openSettingsStack
import ai.x.grok.settleFrame
import ai.x.grok.settleTasks
import ai.x.grok.signedInApp
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import com.squareup.wire.GrpcClient
import grok_api.AddResponseRequest
import grok_api.ChatClient
import grok_api.CreateConversationRequest
import grok_api.ListDeletedConversationsRequest
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.Robolectric

/** The server's chat API, as another client of the user sees it. */
fun chatOn(server: ApiServer): ChatClient = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
    .client(server.grpcHttpClient(OkHttpClient())).build().create(ChatClient::class)

/** New conversations on the server with these [titles], in order; returns their ids. */
fun ChatClient.newConversations(vararg titles: String): List<String> = runBlocking {
    titles.map { CreateConversation().execute(CreateConversationRequest(it, false)).conversation_id }
}

/** The titles of the server's deleted conversations, newest first. */
fun ChatClient.deletedTitles(): List<String> = runBlocking {
    ListDeletedConversations().execute(ListDeletedConversationsRequest(100)).conversations.map { it.title }
}

/** Whether the conversation [id] is a live one: a message can be added to it. */
fun ChatClient.isLive(id: String): Boolean = runBlocking {
    coroutineScope {
        val (requests, responses) = AddResponse().executeIn(this)
        requests.send(AddResponseRequest(message = "hi", conversationId = id))
        requests.close()
        runCatching { responses.toList() }.isSuccess
    }
}

/**
 * Starts the launcher Activity on [server], signed in, and opens the settings stack from the conversation's menu
 * (the history drawer's history page, then its Settings); returns the Activity's decor view and the stack.
 */
fun openSettings(server: ApiServer): Pair<View, DefaultSettingsStackComponent> {
    signedInApp(server)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val view = activity.window.decorView
    repeat(3) { settleTasks(view) }
    return view to openSettingsStack(activity)
}

/** Every window's root view: the activity's first, then any dialog. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

/** Whether this node, or one below it, shows [text]. */
fun SemanticsNode.says(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.says(text) }

/** The innermost clickable node of any window that shows [text], once there is one. */
fun clickable(view: View, text: String): SemanticsNode {
    waitFor(view, "a clickable \"$text\"") { windows().flatMap(::composedNodes).any { SemanticsActions.OnClick in it.config && it.says(text) } }
    return windows().flatMap(::composedNodes).last { SemanticsActions.OnClick in it.config && it.says(text) }
}

/** Taps the innermost clickable node of any window that shows [text]. */
fun tap(view: View, text: String) {
    clickable(view, text).config[SemanticsActions.OnClick].action!!()
    repeat(3) { settleFrame(view) }
}

/**
 * Runs frames of the Activity under [view] until [done], for up to ten seconds (frames, as a spinner's animation never
 * lets the looper run out of tasks).
 */
fun waitFor(view: View, what: String, done: () -> Boolean) {
    for (i in 0 until 200) {
        settleFrame(view)
        if (done()) return
        Thread.sleep(50)
    }
    fail("never came: $what")
}

/**
 * Scrolls the node that shows [text] on screen: while it lies outside a vertically scrolling container above it (the
 * innermost one that can scroll that way first), that container is scrolled by the gap, as a user's swipe does.
 */
fun scrollOnScreen(view: View, text: String) {
    fun shown() = windows().flatMap(::composedNodes).lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    waitFor(view, "\"$text\"") { shown() != null }
    for (attempt in 0 until 20) {
        // Where the node is laid out (its boundsInRoot are clipped to what is on screen).
        val top = shown()!!.positionInRoot.y
        val bottom = top + shown()!!.size.height
        val hidden = generateSequence(shown()!!.parent) { it.parent }.firstOrNull {
            val range = it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            range != null && SemanticsActions.ScrollBy in it.config &&
                (top < it.boundsInRoot.top && range.value() > 0f || bottom > it.boundsInRoot.bottom && range.value() < range.maxValue())
        } ?: return
        val gap = if (top < hidden.boundsInRoot.top) top - hidden.boundsInRoot.top else bottom - hidden.boundsInRoot.bottom
        hidden.config[SemanticsActions.ScrollBy].action!!(0f, gap)
        repeat(30) { settleFrame(view) }
    }
    fail("\"$text\" never scrolled on screen")
}

/** Taps the innermost clickable node that shows [text], scrolled on screen first. */
fun tapOnScreen(view: View, text: String) {
    scrollOnScreen(view, text)
    tap(view, text)
}
