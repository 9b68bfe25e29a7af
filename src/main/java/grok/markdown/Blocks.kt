// The block pieces that the shared markdown block draws: code (its header, text, scroll and copy), tables, charts and math.
package grok.markdown

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme

/** A text style that takes no room: for text kept in the layout but not seen. */
val ZeroSizeTextStyle: TextStyle = TextStyle(fontSize = 0.sp, lineHeight = 0.sp)

/** Puts [code] on the clipboard. */
fun copyCodeToClipboard(context: Context, code: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("code", code))
}

/** A code block's header: its [language] (if any) and a copy button that runs [onCopyClick]. */
@Composable
fun CodeBlockHeader(language: String?, onCopyClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = language.orEmpty(),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption,
        )
        TextButton(onClick = onCopyClick) { Text(stringResource(android.R.string.copy)) }
    }
}

/** [content] in a row that scrolls sideways; with [fillWidth] it takes the full width. */
@Composable
fun HorizontalScrollContainer(fillWidth: Boolean, content: @Composable () -> Unit) {
    val widthModifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier
    Box(modifier = widthModifier.horizontalScroll(rememberScrollState())) {
        content()
    }
}

/** [code] in monospace, unwrapped; [language] names its language. */
@Composable
fun CodeText(code: String, language: String?) {
    Text(
        text = code,
        modifier = Modifier.padding(12.dp),
        color = AppTheme.colors.textPrimary,
        fontFamily = FontFamily.Monospace,
        style = AppTheme.typography.bodySmall,
        softWrap = false,
    )
}

/** [table]: its header row in bold, then its rows; with [scrollable] it scrolls sideways, [width] sets its cells' width. */
@Composable
fun MarkdownTable(table: TableData, modifier: Modifier, scrollable: Boolean, width: TableWidth) {
    val scrollModifier = if (scrollable) Modifier.horizontalScroll(rememberScrollState()) else Modifier
    val cellModifier = if (width == TableWidth.FULL && !scrollable) Modifier else Modifier.width(140.dp)
    Column(modifier = modifier.then(scrollModifier)) {
        Row {
            for (cell in table.headers) {
                Text(cell, cellModifier.weightIfFull(this, width, scrollable).padding(6.dp), fontWeight = FontWeight.SemiBold)
            }
        }
        HorizontalDivider()
        for (row in table.rows) {
            Row {
                for (cell in row) Text(cell, cellModifier.weightIfFull(this, width, scrollable).padding(6.dp))
            }
        }
    }
}

private fun Modifier.weightIfFull(scope: androidx.compose.foundation.layout.RowScope, width: TableWidth, scrollable: Boolean): Modifier =
    if (width == TableWidth.FULL && !scrollable) with(scope) { this@weightIfFull.weight(1f) } else this

/** A chart block ([info] "chartjs" or "chartjs-complete"): its Chart.js configuration [code], shown as its source. */
@Composable
fun ChartBlock(code: String, info: String, animate: Boolean, modifier: Modifier) {
    Box(modifier = modifier.horizontalScroll(rememberScrollState())) {
        CodeText(code, info)
    }
}

/** Display math: the TeX source [latex] in monospace, as the app's markdown draws math. */
@Composable
fun LatexView(latex: String, modifier: Modifier = Modifier) {
    Text(
        text = latex,
        modifier = modifier.padding(vertical = 8.dp),
        color = AppTheme.colors.textPrimary,
        fontFamily = FontFamily.Monospace,
        style = AppTheme.typography.body,
    )
}
