// Stands in for Decompose's SlotNavigator.dismiss() transformer under a renamed name.
package app.grok.customize

/** The transformer that dismiss() hands to SlotNavigator.navigate: the slot's configuration becomes null. */
object SlotTransformers {
    val SECOND: (Any?) -> Any? = { null }
}
