package k3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.halilibo.richtext.ui.CodeBlock
import com.halilibo.richtext.ui.RichTextScope
import composebridge.runComposable

/** A code block of a rich text: the language, a copy action and the code. */
object d_2 {
    /**
     * The code block in compiled form: (scope, code, onCopy, modifier, language); bit 2 of
     * [defaults] (the scope is the receiver) leaves the modifier out. The copy action hands [code] to [onCopy].
     */
    @JvmStatic
    fun d(
        scope: RichTextScope,
        code: String,
        onCopy: Function1<*, *>,
        modifier: Modifier?,
        language: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val copy = onCopy as (String) -> Any?
        runComposable(composer) {
            Column(if (defaults and 4 != 0 || modifier == null) Modifier else modifier) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(language ?: "")
                    TextButton(onClick = { copy(code) }) { Text(stringResource(android.R.string.copy)) }
                }
                with(scope) { CodeBlock(code) }
            }
        }
    }
}
