/*
 * Emits one row layout node with a full-width selectable modifier built from the captured fields,
 * then runs the captured content inside it with the row scope. The node is opened with
 * startReusableNode and is either created or reused, depending on whether the composer is
 * inserting. Its measure policy, local map, key hash and modifier are then written through
 * Updater, and end(true) closes it after the content has run. When shouldExecute returns false,
 * the whole group is skipped instead.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.lambdas2

import composables.ComposableLambda
import foundation.Arrangements
import foundation.RowPolicies
import foundation.RowScopeInstance
import foundation.SizeModifiers
import helpers.NodeUpdates
import interaction.InteractionSource
import modifiers.ModifierMaterializer
import node.UiNodeOps
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import selection.SelectableModifier
import semantics.Role
import ui.Alignments
import ui.Modifier
import runtime.*

class ComposableContentBlock /*Function2*/(
    val modifier: Modifier,
    val isExpanded: Boolean,
    val onToggle: InteractionSource,
    val style: SelectionStyle,
    val isSelected: Boolean,
    val onDismiss: () -> Unit,
    val content: ComposableLambda,
) : Function2<Composer, Int, Any?> {

    override fun invoke(p0: Composer, p1: Int): Any? {
        // True unless the low two bits of p1 equal 2; shouldExecute receives this together with
        // bit 0 of p1.
        val changed = (p1 and 3) != 2
        val composer = p0 as ComposerImpl
        if (composer.shouldExecute(p1 and 1, changed)) {
            val role = Role(4)
            val selectable = SelectableModifier.selectable(
                this.modifier,
                this.isExpanded,
                this.onToggle,
                this.style,
                this.isSelected,
                role,
                this.onDismiss
            )
            val filled = SizeModifiers.fillFraction(selectable, 1.0f)
            val verticalAlignment = Alignments.centerVertically
            val rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.start, verticalAlignment, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val combined = ModifierMaterializer.materialize(filled, composer)
            val factory = UiNodeOps.factory
            // Anything the content emits becomes a child of this node, so the content has to run
            // before end(true) closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(rowMeasurePolicy, UiNodeOps.setMeasurePolicy, composer)
            Updater.set(localMap, UiNodeOps.setLocalMap, composer)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(combined, UiNodeOps.setModifier, composer)
            this.content.invoke(RowScopeInstance, composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
