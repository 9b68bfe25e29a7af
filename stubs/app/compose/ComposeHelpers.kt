// Stands in for Compose's compiled-form helpers under a renamed name: a node's composition-local
// read, the composite key hash write and a remembered read inside two replace groups.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf as nodeCurrentValueOf

object ComposeHelpers {
    /** The value of [local] at the node's place in the composition. */
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.nodeCurrentValueOf(local)

    /** Remembers [value] and applies the composite key hash [hash] to the current node with [setter]. */
    @JvmStatic
    fun updateCompositeKeyHash(value: Int, composer: Composer, hash: Int, setter: (ComposeUiNode, Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(hash, setter)
    }

    /** Opens replace groups [outerKey] and [innerKey], then reads the remembered value there. */
    @JvmStatic
    fun rememberedAfterGroups(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceGroup(outerKey)
        composer.startReplaceGroup(innerKey)
        return composer.rememberedValue()
    }
}
