// Stand-in for the rich-text library's CommonMarkdownParseOptions under its renamed name.
package Lc

import com.halilibo.richtext.commonmark.CommonMarkdownParseOptions

/**
 * Parse options with [autolink]; the served library has no options that [second] and [third] could
 * set, so they are not passed on.
 */
fun b_2(autolink: Boolean, second: Boolean, third: Boolean): CommonMarkdownParseOptions =
    CommonMarkdownParseOptions(autolink)
