/*
 * Acts as a three-argument function that takes a content argument, a composer and an int of change
 * bits, and switches on kind to emit one of three layouts. The four stored values change type per
 * kind: strings and two-argument functions for kind 0; text, ListEntry, EntryConfig and a select
 * callback for kind 1; and no-argument actions plus a SheetActionsState for any other kind. Each
 * branch casts these values, so a mismatched kind fails at run time with a ClassCastException.
 */
package ui.content

import S3.e1_2
import S3.w0_2
import callbacks.ArgumentCallback
import callbacks.ValueCallback
import com.google.android.gms.internal.measurement.n2_2
import config.EntryConfig
import groups.ComposerGroups
import handlers.FunctionAdapter
import model.ListEntry
import rows.OptionRows
import sheet.SheetActionsState
import sheetitems.SheetItems
import textfield.TextFieldDecorations
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*

/**
 * Compose content lambdas selected by [kind]:
 * 0 = text field decoration box, 1 = list entry item, 2 = bottom sheet content.
 */
class ContentSlot(
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val third: Any?,
    val fourth: Function<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    // Swaps the argument order so that text lands in first and entry in second, and fixes kind at
    // 1 to match the casts in the list entry branch.
    constructor(entry: ListEntry, text: String, flag: Boolean, config: EntryConfig, onSelect: Function1<*, *>) :
        this(text, entry, flag, config, onSelect, 1)

    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val innerTextField = arg as Function2<*, *, *>
                val composer = composerArg as p_2
                var changed = (changedArg as Number).toInt()
                // When neither bit of mask 6 is set, one is filled in from i on the inner text
                // field: 4 if it returns true, otherwise 2, so changed 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as t_2).i(innerTextField)) 4 else 2
                }
                // Mask 0x13 keeps bits 16, 2 and 1, and 18 means 16 and 2 are set with 1 clear;
                // only then, and only if D() is true, U() runs in place of the decoration.
                if ((changed and 0x13) == 18 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    val isEmpty = (second as String).length == 0
                    TextFieldDecorations.decoration(
                        innerTextField,
                        first as String,
                        isEmpty,
                        flag,
                        third as Function2<*, *, *>,
                        fourth as Function2<*, *, *>,
                        composer,
                        changed and 0xe
                    )
                }
            }
            1 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                // Here the mask is 0x11 and the match is 16, so changed 16 with D() true takes the
                // U() path, while changed 17 always renders.
                if ((changed and 0x11) == 16 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    val entry = second as ListEntry?
                    if (entry !is ListEntry) {
                        throw NoWhenBranchMatchedException()
                    }
                    val content = entry.content
                    val composerImpl = composer as t_2
                    composerImpl.b0(-1633490746)
                    val onSelect = fourth as Function1<*, *>
                    val selectChanged = composerImpl.g(onSelect)
                    val text = first as String
                    val invalid = selectChanged or composerImpl.g(text)
                    var clickValue: Any? = composerImpl.O()
                    val empty = o_2.a
                    // The click callback is rebuilt from text and onSelect only when either g
                    // result is true or the value from O() equals o_2.a; otherwise the earlier
                    // object is reused.
                    if (invalid || clickValue == empty) {
                        clickValue = ArgumentCallback(5, text, onSelect)
                        composerImpl.m0(clickValue)
                    }
                    val clickAction = clickValue as Function0<*>
                    // The next two callbacks repeat this pattern keyed only on onSelect, each read
                    // with changedInNextGroup and the same key 5004770.
                    val secondaryChanged = ComposerGroups.changedInNextGroup(composerImpl, false, 5004770, onSelect)
                    var secondaryValue: Any? = composerImpl.O()
                    if (secondaryChanged || secondaryValue == empty) {
                        secondaryValue = FunctionAdapter(onSelect, 5)
                        composerImpl.m0(secondaryValue)
                    }
                    val secondaryAction = secondaryValue as Function0<*>
                    val valueChanged = ComposerGroups.changedInNextGroup(composerImpl, false, 5004770, onSelect)
                    var valueCallback: Any? = composerImpl.O()
                    if (valueChanged || valueCallback == empty) {
                        valueCallback = ValueCallback(onSelect, 28)
                        composerImpl.m0(valueCallback)
                    }
                    val valueAction = valueCallback as Function1<*, *>
                    composerImpl.q(false)
                    val modifier = N4.a.a(w0_2.u(12, 8, e1_2.d(N4.p_2.x, 1.0F)), 1.0F)
                    val config = third as EntryConfig
                    OptionRows.optionRow(
                        text,
                        content.value,
                        flag,
                        config,
                        clickAction,
                        secondaryAction,
                        valueAction,
                        modifier,
                        composerImpl,
                        12582912
                    )
                }
            }
            else -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    val modifier = N4.p_2.x
                    SheetItems.primaryRow(48, e1_2.d(modifier, 1.0F), first as Function0<*>, composer)
                    SheetItems.secondaryRow(48, e1_2.d(modifier, 1.0F), second as Function0<*>, composer)
                    val composerImpl = composer as t_2
                    composerImpl.b0(849020622)
                    // The third row is emitted only when flag is true, and only then is third cast
                    // to SheetActionsState, so third may hold any value while flag is false.
                    if (flag) {
                        val active = (third as SheetActionsState).current.active
                        SheetItems.optionalRow(384, e1_2.d(modifier, 1.0F), fourth as Function0<*>, composerImpl, active)
                    }
                    composerImpl.q(false)
                    n2_2.w(composerImpl, 0)
                }
            }
        }
        return Unit
    }
}
