package app.ui.util

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import app.callbacks.ItemDismissCallback
import app.callbacks.ItemSelectCallback
import app.options.ContentOptions
import composebridge.runComposable
import kotlinx.coroutines.flow.Flow

/** Helpers of screens in compiled form (arguments, composer, changed). */
object ComposeUtils {

    /** The text item drawn in a box (app.effects.ScreenContentRenderer kind 2). */
    @JvmField
    val itemContent: BoxItemContent = BoxItemContent()

    /** The id and generation of the work that [spec] describes (WorkSpec.generationalId()). */
    @JvmStatic
    fun toBounds(spec: WorkSpec): WorkGenerationalId = spec.generationalId()

    /**
     * Collects [events] while this point is in the composition and hands each to [onEvent] with
     * the context's resources (its result is not used).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun collectEvents(events: Flow<*>, onEvent: Function2<*, *, *>, composer: Composer, changed: Int) {
        runComposable(composer) {
            val resources = LocalContext.current.resources
            LaunchedEffect(events, onEvent) {
                events.collect { (onEvent as (Any?, Any?) -> Any?).invoke(resources, it) }
            }
        }
    }

    /** A box's text item; the callbacks and options are the caller's and none is read here. */
    class BoxItemContent {
        @Suppress("UNUSED_PARAMETER")
        fun t(
            scope: BoxScope, text: String, onSelect: ItemSelectCallback?, onDismiss: ItemDismissCallback?,
            options: ContentOptions?, composer: Composer, changed: Int,
        ) {
            runComposable(composer) { with(scope) { Text(text, Modifier.align(Alignment.Center)) } }
        }
    }
}
