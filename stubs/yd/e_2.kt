// Stands in for Square's Phrase (string templates) under a renamed name, handed on to the served library.
package yd

import android.content.Context
import com.squareup.phrase.Phrase

class e_2(private val phrase: Phrase) {
    /** put(key, value). */
    fun e(key: String, value: CharSequence): e_2 = apply { phrase.put(key, value) }

    /** format(). */
    fun b(): CharSequence = phrase.format()

    companion object {
        /** Phrase.from(context, patternResourceId). */
        @JvmStatic
        fun c(context: Context, patternResourceId: Int): e_2 = e_2(Phrase.from(context, patternResourceId))
    }
}
