// Stands in for emoji2's EmojiEditableFactory: editables whose spans the layout's change watcher can follow.
package textwatch

import android.text.Editable
import android.text.SpannableStringBuilder

class WatcherEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable = SpannableStringBuilder(source)

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var instance: Editable.Factory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
