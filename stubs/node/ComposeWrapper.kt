// Stands in for Compose UI's ComposeUiNode companion (the holder of the node setters) under a renamed name.
package node

/** The node companion; compiled-form code only touches it before reading [NodeSetters]. */
object ComposeWrapper {
    /** The companion itself, as compiled-form code reads it. */
    @JvmField
    val companion: ComposeWrapper = this
}
