// Stands in for Square's Phrase (string templates) under a renamed name, handed on to the served library.
package templates

import android.content.Context
import com.squareup.phrase.Phrase

class TemplateText(private val phrase: Phrase) {
    fun put(key: String, value: CharSequence): TemplateText = apply { phrase.put(key, value) }

    fun format(): CharSequence = phrase.format()

    companion object {
        @JvmStatic
        fun from(context: Context, patternResourceId: Int): TemplateText = TemplateText(Phrase.from(context, patternResourceId))
    }
}
