package home

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.composedNodes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import credentials.CredentialRepository
import java.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import p0.AuthCredentials
import root.DefaultRootComponent

/** The app on [server], signed in as user-1 born in 1990: the age gate lets the user's prompts through. */
fun verifiedApp(server: ApiServer): GrokApplication {
    val app = appOn(server)
    runBlocking {
        (app.appComponent.credentialsRepository.get() as CredentialRepository)
            .storeCredential(AuthCredentials("user-1", "session-1", "token-1", birthDate = Instant.parse("1990-06-01T00:00:00Z")))
    }
    return app
}

/** Drives the conversation page of the launcher Activity: its windows' semantics (dialogs included), typing, taps. */
class ConversationDriver {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val page: ConversationPage
        get() = ((activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component.stack.value.items[0].instance as ConversationPage)
    val store get() = page.component.chatComponent

    init {
        repeat(5) { settle() }
    }

    /** Every attached window's root view: the Activity's, then any dialog's. */
    private fun windows(): List<View> {
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        return ReflectionHelpers.getField<List<View>>(global, "mViews").toList().filter { it.isAttachedToWindow }
    }

    fun nodes(): List<SemanticsNode> = windows().flatMap(::composedNodes)

    fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * A frame's time on the main looper, then every window's compositions laid out. The tasks that are due run a
     * bounded number at a time: while an animation runs (the bar's spinner), the looper never idles.
     */
    fun settle() {
        Snapshot.sendApplyNotifications()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(2) {
            var tasks = 0
            while (!looper.isIdle && tasks++ < 200) looper.runOneTask()
            if (it == 0) ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        windows().forEach(::layout)
    }

    /** Settles until [done] holds (at most ten seconds of real time: the stand-in server answers meanwhile). */
    fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "waited for $what; texts: ${texts()}" }
            Thread.sleep(30)
            settle()
        }
    }

    /** Taps the innermost clickable node that holds a node matching [label], once one is drawn. */
    fun click(label: (SemanticsNode) -> Boolean) {
        fun holds(node: SemanticsNode): Boolean = label(node) || node.children.any(::holds)
        fun target() = nodes().lastOrNull { SemanticsActions.OnClick in it.config && holds(it) }
        waitUntil("the control to tap") { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!()
        repeat(3) { settle() }
    }

    fun clickText(text: String) = click { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    fun clickDescribed(description: String) =
        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    /** Types [prompt] into the input and taps send. */
    fun send(prompt: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(prompt))
        repeat(3) { settle() }
        // One frame only: while an answer streams, each frame lays out the growing answer again.
        nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "input_send_button" }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** The text of the last row (the answer, once one streams). */
    fun lastRow(): String? = store.conversationState.value.messages.lastOrNull()?.message?.text

    /** Sends [prompt] and waits for its whole answer. */
    fun ask(prompt: String): String {
        send(prompt)
        waitUntil("the answer to \"$prompt\"") {
            !store.mutableState.value.isResponding && lastRow()?.startsWith("Stand-in reply") == true &&
                store.conversationState.value.messages.last().message!!.id.startsWith("response")
        }
        return lastRow()!!
    }
}
