// Stands in for the rich-text library's Markdown parse options under a renamed name (the served version keeps only autolink).
package markdownconfig

import com.halilibo.richtext.commonmark.CommonMarkdownParseOptions

/** Parse options as given; the served parser takes [autolink] only. */
class MarkdownOptions(@JvmField val autolink: Boolean, @JvmField val second: Boolean, @JvmField val third: Boolean) {
    fun toParseOptions(): CommonMarkdownParseOptions = CommonMarkdownParseOptions(autolink)
}
