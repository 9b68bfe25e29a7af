// Stands in for Compose text's LineBreak under a renamed name: its raw value (a) and its default preset (b) in raw form.
package J5

import androidx.compose.ui.text.style.LineBreak

typealias e_2 = LineBreak

/** The raw value: a value class's hash code is its Int. */
val LineBreak.a: Int get() = hashCode()

/** LineBreak.Simple in raw form: what an unspecified line break resolves to. */
val LineBreak.Companion.b: Int get() = LineBreak.Simple.hashCode()
