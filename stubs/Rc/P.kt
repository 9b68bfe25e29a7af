// Stand-in for the rich-text library's scope under its renamed name.
package Rc

typealias P = com.halilibo.richtext.ui.RichTextScope
