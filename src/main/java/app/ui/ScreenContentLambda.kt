/*
 * Composes one of two screen header bodies, chosen by which constructor built the instance. Kind 0
 * draws the optional label in upper case, then a weighted spacer, then a dialog. The dialog's
 * content is ComposeLambda kind 0, which shows a confirmed icon when visibleState is true and
 * otherwise an action button wired to content. Kind 1 emits a row node holding a leading icon, the
 * weighted title and a close button, whose cached handler wraps content and visibleState. Both
 * kinds skip their work when the changed bits and the composer show that nothing differs.
 */
package app.ui

import animation.DialogContent
import checks.Requirements
import com.google.android.gms.internal.measurement.n2_2
import compose.ModifierApplier
import java.util.Locale
import lambdas.ComposableLambda2
import layout.BoxLayoutFactory
import layout.ColumnDefaults
import layout.PaddingModifiers
import layout.WeightModifier
import app.lambdas2.ChipLayout
import nodes.NodeSetters
import runtime.Composables
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import sheets.BottomSheet
import ui.Alignment
import ui.ModifierCompanion
import runtime.*

class ScreenContentLambda private constructor(
    val kind: Int,
    val label: String?,
    val content: () -> Unit,
    val visibleState: MutableState<Boolean>
) : Function2<Any?, Any?, Any?> {
    // Parameter order picks the kind: content before visibleState gives kind 1, and visibleState
    // before content gives kind 0.
    constructor(label: String?, content: () -> Unit, visibleState: MutableState<Boolean>) : this(1, label, content, visibleState)
    constructor(label: String?, visibleState: MutableState<Boolean>, content: () -> Unit) : this(0, label, content, visibleState)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val visibleState = visibleState
        val content = content
        val label = label
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                // Skips when the low two bits equal 2 and the composer is skipping. changed = 2
                // skips, while 0 or 3 runs the body.
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The replace group wraps the label text, so the group is present whether or
                    // not label is null.
                    composerImpl.startReplaceGroup(-313671286)
                    if (label != null) {
                        // Locale.ROOT keeps the upper-casing independent of the device locale.
                        val upper = label.uppercase(Locale.ROOT)
                        ChipLayout.text(
                            upper, null, ModifierApplier.colors(composerImpl).mutedColor, null, n2_2.c0(12), null, null,
                            ModifierApplier.typography(composerImpl).fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 24576, 0, 261994
                        )
                    }
                    composerImpl.end(false)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    PaddingModifiers.spacer(WeightModifier(kotlin.ranges.a.f0(1.0f, Float.MAX_VALUE), true), composerImpl)
                    // The flag is read once and passed to DialogContent.show as its first
                    // argument. The remembered ComposeLambda kind 0 receives content as its action
                    // and visibleState as its state.
                    val value = visibleState.value
                    DialogContent.show(
                        value, null, null, null, null, null,
                        ComposableLambda2.remember(-903933388, ComposeLambda(0, content, visibleState), composerImpl),
                        composerImpl, 1572864, 62
                    )
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Everything the node needs is computed before the node starts: the padding
                    // modifier, the row measure policy, the key hash, the current locals and the
                    // materialized modifier.
                    val modifier = PaddingModifiers.padding(ModifierCompanion, 0f, 8f, 1)
                    val policy = BoxLayoutFactory.rowPolicy(ColumnDefaults.arrangement, Alignment.verticalCenter, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierApplier.materialize(modifier, composer)
                    val nodeFactory = NodeSetters.factory

                    // Emit the row node: create it when inserting, otherwise reuse the existing one.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // After the node is created or reused, its measure policy, locals, key hash,
                    // update hook and modifier are applied in that order.
                    ComposeHelpers.update(policy, NodeSetters.setMeasurePolicy, composer)
                    ComposeHelpers.update(locals, NodeSetters.setLocals, composer)
                    ComposeHelpers.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    ComposeHelpers.applyUpdate(composer, NodeSetters.onUpdate)
                    ComposeHelpers.update(materialized, NodeSetters.setModifier, composer)

                    // The children come in order: leading icon, then the title with weight 1.0f,
                    // then the close button.
                    BottomSheet.leadingIcon(composer, 0)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    BottomSheet.title(label, WeightModifier(kotlin.ranges.a.f0(1.0f, Float.MAX_VALUE), true), composer, 0)

                    composerImpl.startReplaceGroup(-1633490746)
                    // The close handler is cached and rebuilt only when changed(content) reports a
                    // new content; ClickLambda receives content and visibleState.
                    val invalid = composerImpl.changed(content)
                    var onClose = composerImpl.rememberedValue()
                    if (invalid || onClose == Composables.Empty) {
                        onClose = ClickLambda(content, visibleState, 4)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    val onCloseFn = onClose as () -> Unit
                    composerImpl.end(false)
                    BottomSheet.closeButton(onCloseFn, composer, 0)
                    // end(true) closes the node opened by startReusableNode, since the replace
                    // group above it is already closed.
                    composerImpl.end(true)
                }
                Unit
            }
        }
    }
}
