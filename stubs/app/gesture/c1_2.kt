// Stands in for foundation's internal TextLayoutResultProxy under its renamed name: the text field's layout result.
package app.gesture

import androidx.compose.ui.text.TextLayoutResult

/** The layout result of a text field's text ([a]: the proxy's value). */
class c1_2(@JvmField val a: TextLayoutResult)
