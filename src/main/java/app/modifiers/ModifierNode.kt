package app.modifiers

import androidx.compose.ui.Modifier

/** A modifier node whose values are resolved from the layout it is attached to. */
open class ModifierNode : Modifier.Node()
