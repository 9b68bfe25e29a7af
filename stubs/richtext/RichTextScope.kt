// Stands in for the rich-text library's RichTextScope under a renamed name.
package richtext

typealias RichTextScope = com.halilibo.richtext.ui.RichTextScope
