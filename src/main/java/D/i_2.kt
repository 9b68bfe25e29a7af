package D

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * One-argument callbacks over a [context], selected by [kind]. Kind 2: a code block's copy action,
 * which puts the block's text on the clipboard.
 */
class i_2(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, value as String))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
