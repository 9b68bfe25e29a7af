package app.chat5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * A titled row: [icon] before its [title] and, under it, the [summary]; a disabled row is dimmed.
 * Called in compiled-Compose form (bit 2 of [default] leaves out the modifier, the next bits
 * leave out the summary, icon, enabled, readOnly and onValueChange). No file shows which value the
 * row hands to [onValueChange], so it shows its texts only.
 */
@Suppress("UNUSED_PARAMETER")
fun TitledChatSection(
    title: String,
    modifier: Modifier?,
    summary: String?,
    icon: Function2<*, *, *>?,
    enabled: Boolean,
    readOnly: Boolean,
    onValueChange: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    default: Int,
) = runComposable(composer) {
    SectionRow(
        if (default and 2 != 0) Modifier else modifier ?: Modifier,
        if (default and 16 != 0) true else enabled,
        if (default and 8 != 0) null else icon,
        { Text(title, style = MaterialTheme.typography.bodyLarge) },
        (if (default and 4 != 0) null else summary)?.let { { Text(it, style = MaterialTheme.typography.bodyMedium) } },
    )
}

/** [TitledChatSection] with the title, icon and summary given as composable slots. */
@Suppress("UNUSED_PARAMETER")
fun ChatSectionCard(
    title: ComposableLambda,
    modifier: Modifier?,
    icon: Function2<*, *, *>?,
    summary: Function2<*, *, *>?,
    enabled: Boolean,
    readOnly: Boolean,
    onValueChange: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    default: Int,
) = runComposable(composer) {
    SectionRow(
        if (default and 2 != 0) Modifier else modifier ?: Modifier,
        if (default and 16 != 0) true else enabled,
        if (default and 4 != 0) null else icon,
        { slot(title) },
        (if (default and 8 != 0) null else summary)?.let { { slot(it) } },
    )
}

@Composable
private fun SectionRow(
    modifier: Modifier,
    enabled: Boolean,
    icon: Function2<*, *, *>?,
    title: @Composable () -> Unit,
    summary: (@Composable () -> Unit)?,
) {
    Row(
        modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.38f).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            slot(icon)
        }
        Column(Modifier.weight(1f).padding(start = if (icon != null) 16.dp else 0.dp)) {
            title()
            summary?.invoke()
        }
    }
}

/** Runs a compiled-form slot `(Composer, Int) -> Unit`. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun slot(content: Function2<*, *, *>) {
    val composer = androidx.compose.runtime.currentComposer
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
