package app.chat4

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.developer.DeveloperList
import app.sheet.ChatMessage
import composebridge.runComposable

/** Developer views. Called in compiled-Compose form. */
object DeveloperViews {
    /** Compares the two sides of [message]: [content] draws each of them in turn. */
    @JvmStatic
    fun developerComparison(
        first: DeveloperList,
        second: DeveloperList,
        message: ChatMessage,
        content: Function2<*, *, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        Column(modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
