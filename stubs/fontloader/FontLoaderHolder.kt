// Stands in for Compose text's typeface-resolving lambda of AndroidParagraphIntrinsics and the intrinsics it reads (private there).
package fontloader

import typefaces.AsyncTypefaceResult

/** The typeface resolver of one paragraph; [state] is the paragraph's [FontLoaderState]. */
class FontLoaderHolder(val state: Any?)

/** What the resolver reads of a paragraph: its font family [resolver] and the last typeface still loading ([lastResult]). */
class FontLoaderState(val resolver: Any?) {
    var lastResult: AsyncTypefaceResult? = null
}
