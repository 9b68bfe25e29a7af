// Stands in for two classes merged under one obfuscated name: Play services' Api (a name, a client builder and a client key; Play services APIs are not served) and, made with kind 1, compose ui-text's WordSegmentFinder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package Z7

import androidx.compose.ui.text.android.selection.WordIterator
import androidx.compose.ui.text.android.selection.WordSegmentFinder

class e_2 private constructor(
    @JvmField val name: String?,
    @JvmField val clientBuilder: Any?,
    @JvmField val clientKey: Any?,
    finder: WordSegmentFinder?,
) : A5.e_2(finder) {
    /** The Play services Api [name] with its [clientBuilder] and [clientKey]. */
    constructor(name: String, clientBuilder: Any?, clientKey: Any?) : this(name, clientBuilder, clientKey, null)

    /** Kind 1: the word segments of [text], found with [wordIterator]. */
    constructor(kind: Int, text: CharSequence, wordIterator: WordIterator) :
        this(null, null, null, WordSegmentFinder(text, wordIterator).also { require(kind == 1) { "kind $kind" } })
}
