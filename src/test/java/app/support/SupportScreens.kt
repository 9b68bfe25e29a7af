package app.support

import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Builds the support SDK's screen that the app started last (the next one started of its package), and settles it. */
fun startedSupportScreen(): Pair<ComponentActivity, View> {
    val started = shadowOf(RuntimeEnvironment.getApplication())
    var intent = started.nextStartedActivity
    while (intent != null && intent.component?.className?.startsWith("io.intercom.") != true) intent = started.nextStartedActivity
    checkNotNull(intent) { "no support screen was started" }
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<ComponentActivity>
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    val view = activity.window.decorView
    repeat(3) { settleTasks(view) }
    return activity to view
}

/** Taps the clickable node under [view] that shows [text] itself or in the nodes below it, then settles. */
fun tap(view: View, text: String) {
    fun SemanticsNode.shows(): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows() }
    for (attempt in 0 until 50) {
        val node = composedNodes(view).lastOrNull { SemanticsActions.OnClick in it.config && it.shows() }
        if (node != null) {
            node.config[SemanticsActions.OnClick].action!!()
            repeat(3) { settleTasks(view) }
            return
        }
        settleTasks(view)
        Thread.sleep(20)
    }
    throw NoSuchElementException("no clickable \"$text\" under the view: ${composedTexts(view)}")
}

/** Types [text] into the [index]th text field under [view] (counted from the last when negative), then settles. */
fun type(view: View, text: String, index: Int = 0) {
    val fields = composedNodes(view).filter { SemanticsActions.SetText in it.config }
    fields[if (index < 0) fields.size + index else index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    repeat(3) { settleTasks(view) }
}

/** The texts under [view] once [expected] shows (or after a while). */
fun textsShowing(view: View, expected: String): List<String> {
    var texts = composedTexts(view)
    for (i in 0 until 50) {
        if (expected in texts) break
        settleTasks(view)
        Thread.sleep(50)
        texts = composedTexts(view)
    }
    return texts
}
