package home

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.settleFrame
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import root.DefaultRootComponent

/** The launcher Activity on its imagine page (home page 1): the Activity, the home pager, the page and the Activity's decor view. */
internal class ImagineScreen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val view: View
    val home: HomeComponent
    val page: ImaginePage

    init {
        view = activity.window.decorView
        settleFrame(view)
        home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        home.onChildSelected(1)
        repeat(20) { settleFrame(view) }
        page = home.stack.value.items[1].instance as ImaginePage
    }

    /**
     * Types [prompt] into the imagine page's prompt field and taps the field's send button. The send lets the field's
     * focus go, and a device not in touch mode then focuses the first control, on the conversation page: the imagine
     * page is selected again; without [settle], nothing waits for that after the tap.
     */
    fun sendPrompt(prompt: String, settle: Boolean = true) {
        fun fields() = composedNodes(view).filter { SemanticsActions.SetText in it.config }
        // The conversation page's field comes first, the imagine page's last.
        fields().last().config[SemanticsActions.SetText].action!!(AnnotatedString(prompt))
        val label = view.context.getString(SEND_LABEL)
        fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || children.any { it.shows() }
        fun send() = composedNodes(view).last { SemanticsActions.OnClick in it.config && it.shows() }
        check(settleUntil { SemanticsProperties.Disabled !in send().config }) { "the send button is off" }
        send().config[SemanticsActions.OnClick].action!!()
        if (!settle) return
        repeat(5) { settleFrame(view) }
        home.onChildSelected(1)
        repeat(20) { settleFrame(view) }
    }

    /** Draws frames until [done], for at most 20 seconds; whether it came. */
    fun settleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(30)
            settleFrame(view)
        }
        return true
    }

    private companion object {
        /** The label of the prompt field's send button (ChatComponents.ActionButton's default text). */
        const val SEND_LABEL = 2131820926
    }
}
