/*
 * Stores a target object, a second argument and a flags value, and when Compose invokes it with a
 * Composer, calls one of 30 composable entry points chosen by kind. Both stored arguments are cast
 * to the parameter types of the chosen entry point, so each kind must be paired at construction
 * with matching objects. A wrong pairing shows up only as a cast failure inside invoke. Every
 * branch passes k_2.z of flags with its lowest bit set, and the changedFlags that invoke receives
 * is not read.
 */
package app.dispatch

import actions.ActionComposables
import actions.ActionRowComposables
import actions.ActionRowState
import actions.Spacing
import androidx.compose.runtime.Composer
import badges.BadgeComposables
import banner.BannerComposables
import captions.CaptionState
import captions.NoteState
import captions.SubtitleState
import captions.TitleState
import captionui.CaptionComposables
import chat.ChatUtils
import chips.ChipComposables
import chips.ChipGroupState
import choices.ChoiceState
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.play_billing.s0_2
import app.lambdas.p
import commonui.CardComposables
import commonui.FormComposables
import conversation.ConversationState
import decor.Decoration
import dialogs.DialogRenderer
import dialogs.DialogState
import forms.FieldState
import forms.FormState
import forms.PickerState
import grid.GridState
import gridui.GridComposables
import handlers.SheetHandler
import inputs.InputState
import java.text.NumberFormat
import kotlin.jvm.internal.MutablePropertyReference0Impl
import layouts.ColumnState
import layouts.PaneState
import layoutui.ChoiceComposables
import layoutui.PaneComposables
import lists.ListComposables
import lists.ListItemsState
import media.MediaRenderer
import model.ActionState
import model.BadgeState
import model.BannerState
import model.CardState
import model.ChipState
import model.CountState
import model.RowState
import model.TileState
import players.PlayerState
import rows.RowComposables
import sheet.SheetContent
import sheetui.SheetComposables
import stats.CountComposables
import titleui.TitleComposables
import toggles.ToggleComposables
import z4.k_2

/**
 * Restart lambda that calls a composable with the two captured arguments, the composer and
 * the updated changed flags. [kind] selects the composable.
 */
class ComposeInvoker(
    val target: Any?,
    val remember: Any?,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind at 9, so invoke reaches ActionComposables.action, and the typed parameters make
     * the ActionState and Function0 casts in that branch hold. Spacing.base is read here just as
     * it is in branch 9.
     */
    constructor(target: ActionState, remember: Function0<*>, flags: Int) : this(target, remember, flags, 9) {
        val base = Spacing.base
    }

    /**
     * The casts to Function1, Function0, List and ArrayList check only the raw type, not the type
     * arguments, so a lambda with other parameter types passes the cast and can fail only when it
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Kinds 0 to 28 each select one call, and any other value, negative ones included, reaches
        // the else branch and RowComposables.row.
        when (kind) {
            0 -> {
                // Setting bit 0 of the captured flags turns 6 into 7 and leaves 7 as 7, and the
                // same expression opens every branch.
                val updated = k_2.z(flags or 1)
                BannerComposables.banner(target as BannerState, remember as Decoration, composer, updated)
            }
            1 -> {
                val updated = k_2.z(flags or 1)
                // Here remember carries a java.text.NumberFormat rather than a Decoration, so this
                // kind must be built with a formatter as its second argument.
                NumberFormatter.render(target as CountState, remember as NumberFormat, composer, updated)
            }
            2 -> {
                val updated = k_2.z(flags or 1)
                CountComposables.count(target as CountState, remember as Decoration, composer, updated)
            }
            3 -> {
                val updated = k_2.z(flags or 1)
                // The target must be an ArrayList specifically, and another List implementation
                // fails this cast.
                s0_2.p(target as ArrayList<*>, remember as Function1<Any?, Unit>, composer, updated)
            }
            4 -> {
                val updated = k_2.z(flags or 1)
                SheetComposables.sheet(target as SheetContent, remember as SheetHandler, composer, updated)
            }
            5 -> {
                val updated = k_2.z(flags or 1)
                PaneComposables.pane(target as PaneState, remember as Decoration, composer, updated)
            }
            6 -> {
                val updated = k_2.z(flags or 1)
                ChoiceComposables.choices(target as ChoiceState, remember as Function1<Any?, Unit>, composer, updated)
            }
            7 -> {
                val updated = k_2.z(flags or 1)
                ChoiceComposables.column(target as ColumnState, remember as Decoration, composer, updated)
            }
            8 -> {
                val updated = k_2.z(flags or 1)
                ChatUtils.showDialog(target as ConversationState, remember as Function1<Any?, Unit>, composer, updated)
            }
            9 -> {
                val updated = k_2.z(flags or 1)
                val base = Spacing.base
                val function = remember as Function0<Unit>
                ActionComposables.action(target as ActionState, function, composer, updated)
            }
            10 -> {
                val updated = k_2.z(flags or 1)
                ActionRowComposables.actionRow(target as ActionRowState, remember as Decoration, composer, updated)
            }
            11 -> {
                val updated = k_2.z(flags or 1)
                ChipComposables.chip(target as ChipState, remember as Decoration, composer, updated)
            }
            12 -> {
                val updated = k_2.z(flags or 1)
                // Here the second argument is a List rather than a Decoration, passed alongside
                // the ChipGroupState.
                ChipComposables.chipGroup(target as ChipGroupState, remember as List<*>, composer, updated)
            }
            13 -> {
                val updated = k_2.z(flags or 1)
                GridComposables.grid(target as GridState, remember as Decoration, composer, updated)
            }
            14 -> {
                val updated = k_2.z(flags or 1)
                CardComposables.card(target as CardState, remember as Decoration, composer, updated)
            }
            15 -> {
                val updated = k_2.z(flags or 1)
                FormComposables.form(target as FormState, remember as Decoration, composer, updated)
            }
            16 -> {
                val updated = k_2.z(flags or 1)
                FormComposables.field(target as FieldState, remember as Function1<Any?, Unit>, composer, updated)
            }
            17 -> {
                val updated = k_2.z(flags or 1)
                FormComposables.picker(target as PickerState, remember as Function1<Any?, Unit>, composer, updated)
            }
            18 -> {
                val updated = k_2.z(flags or 1)
                // The target is a property reference rather than a state object, and the second
                // argument is a no-argument callback.
                ToggleComposables.toggle(target as MutablePropertyReference0Impl, remember as Function0<Unit>, composer, updated)
            }
            19 -> {
                val updated = k_2.z(flags or 1)
                BadgeComposables.badge(target as BadgeState, remember as Decoration, composer, updated)
            }
            20 -> {
                val updated = k_2.z(flags or 1)
                CaptionComposables.caption(target as CaptionState, remember as Decoration, composer, updated)
            }
            21 -> {
                val updated = k_2.z(flags or 1)
                D1_2.f(target as TileState, remember as Decoration, composer, updated)
            }
            22 -> {
                val updated = k_2.z(flags or 1)
                s0_2.j(target as SubtitleState, remember as Decoration, composer, updated)
            }
            23 -> {
                val updated = k_2.z(flags or 1)
                TitleComposables.title(target as TitleState, remember as Decoration, composer, updated)
            }
            24 -> {
                val updated = k_2.z(flags or 1)
                CardComposables.note(target as NoteState, remember as Decoration, composer, updated)
            }
            25 -> {
                val updated = k_2.z(flags or 1)
                FormComposables.input(target as InputState, remember as Decoration, composer, updated)
            }
            26 -> {
                val updated = k_2.z(flags or 1)
                ListComposables.list(target as ListItemsState, remember as Decoration, composer, updated)
            }
            27 -> {
                // In kinds 27 and 28 the target itself is the receiver of render, and remember
                // supplies the single data argument: a DialogState here and a PlayerState in the
                // next branch.
                val updated = k_2.z(flags or 1)
                (target as DialogRenderer).render(remember as DialogState, composer, updated)
            }
            28 -> {
                val updated = k_2.z(flags or 1)
                val player = remember as PlayerState
                (target as MediaRenderer).render(player, composer, updated)
            }
            else -> {
                // Reached for kind 29 and for every value outside 0 to 28, so a misnumbered kind
                // lands here and fails on the RowState cast unless target happens to be one.
                val updated = k_2.z(flags or 1)
                RowComposables.row(target as RowState, remember as Decoration, composer, updated)
            }
        }
    }
}
