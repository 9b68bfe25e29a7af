// Stands in for SelectionContainer's copy coroutine (foundation): puts the copied text on the clipboard.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package selection

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets [clipboard]'s entry to [textToCopy]; [completion] is the compiled lambda's continuation slot, unused. */
class TextUpdateTask(
    private val clipboard: Clipboard,
    private val textToCopy: AnnotatedString,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clipboard.setClipEntry(textToCopy.toClipEntry())
    }
}
