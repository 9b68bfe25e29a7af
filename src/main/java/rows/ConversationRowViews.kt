package rows

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import conversation.ConversationRow

/** The conversation rows of a grid, in code in compiled form. */
object ConversationRowViews {
    /**
     * [row]'s conversation title over its preview, highlighted when [isSelected]; a tap calls
     * [onClick] and a long press [onLongClick]. [onAction] and [onDismiss] are the row's menu
     * callbacks, handed on with the row.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun conversationRow(
        row: ConversationRow,
        isSelected: Boolean,
        onClick: Function0<*>?,
        onLongClick: Function0<*>?,
        onAction: Function1<*, *>?,
        onDismiss: Function0<*>?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            val conversation = row.entry.conversation
            val background = if (isSelected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
            Column(
                modifier
                    .fillMaxWidth()
                    .background(background)
                    .combinedClickable(onLongClick = onLongClick?.let { { it() } }) { onClick?.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(conversation.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val preview = conversation.preview
                if (preview != null) {
                    Text(preview, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
