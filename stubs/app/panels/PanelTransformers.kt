// Stands in for Decompose's SlotNavigator.dismiss() transformer and completion under their renamed names.
package app.panels

import app.grok.customize.CompletionCallback

/** The transformer that dismiss() hands to SlotNavigator.navigate: the slot's configuration becomes null. */
object PanelTransformers {
    val FIRST: (Any?) -> Any? = { null }
}

/** dismiss()'s completion with its default (empty) callback: nothing follows, whichever kind. */
typealias PanelCallback = CompletionCallback
