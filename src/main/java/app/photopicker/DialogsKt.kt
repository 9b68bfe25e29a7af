/*
 * Renders a history screen from several UI functions, and maps a rectangle onto a range of text
 * offsets. HistoryMainScreen collects four view-model flows and passes their values to
 * HistoryContent. HistoryContent picks a loading, empty or list branch and feeds HistoryList.
 * HistoryMainScreen then shows option sheets and delete dialogs whose callbacks are cached
 * view-model wrappers. Every composable first builds a dirty mask from changed, skips its body
 * when all slots report unchanged and impl.D() allows it, and at the end stores a restart lambda
 * with its original arguments. getRangeForRect calls findOffsetInLine forward for the start and
 * backward for the end, and findOffsetInLine reads character edges through charRightBound.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.photopicker

import A.K_2
import A.n_2
import C5.B_2
import Fi.a0_2
import K3.A_2
import K4.m_2
import L0.J_2
import N4.s_2
import app.theme.ThemeKey as C_2
import Pd.D_2
import Pd.q
import Pd.r_2
import S3.B0_2
import S3.M0_2
import S3.X0_2
import S3.e1_2
import S3.w0_2
import U4.F_2
import U4.w_2
import android.app.Activity
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import app.gesture.R0_2
import app.gesture.s0_2
import app.gesture.t0_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import di.l
import kotlin.reflect.KFunction
import l5.u_2
import o5.q0
import ob.v_2
import app.lambdas2.P4_2
import app.lambdas2.R2_2
import app.lambdas2.S4_2
import app.lambdas2.X2_2
import app.lambdas2.a5_2
import app.lambdas2.t3_2
import v4.r0_2
import xh.z_2
import z0.A0_2
import z0.G0_2
import z0.M_2
import z0.N_2
import z0.v0_2
import z0.x0_2
import z0.y0_2
import z0.z0_2
import z4.i0_2
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*
import U4.*

// Bits in `changed`/`dirty` record per-parameter stability so that unchanged calls can be skipped.
fun SearchTextField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    modifier: s_2,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(-2141103209)
    // Each parameter owns three bits of changed and dirty: query uses bits 1 to 3, onQueryChange 4
    // to 6, onSearch 7 to 9 and modifier 10 to 12. When the caller leaves a parameter's bits at
    // zero, the value is checked here and the result is ORed in: 4 when impl.g(query) is true, 2
    // when it is false. Bits the caller already set are kept as they are.
    var dirty = if ((changed and 6) == 0) (if (impl.g(query)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onQueryChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onSearch)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the low bit of each slot. The body is skipped only when every slot
    // holds its 2-style bit and bit 0 is clear: 2 + 16 + 128 + 1024 = 1170. Example: if query
    // reports 4 instead of 2, the masked value is 1168, so the field is rebuilt. impl.D() must
    // also return true, or the body runs anyway.
    if ((dirty and 0x493) == 1170 && impl.D()) {
        impl.U()
    } else {
        val fieldModifier = l3.f_2.u(modifier, impl)
        // The same color value fills four of the eleven color positions passed to P4_2.c. The
        // other positions get 0L, and the last integer is a fixed flag word for that call.
        val hiddenColor = w_2.j_2
        val colors = P4_2.c(
            0L, 0L, 0L, hiddenColor, hiddenColor, 0L, 0L, 0L, hiddenColor, hiddenColor, 0L, impl, 2147477455
        )
        val keyboardOptions = t0_2(0, null, 0, 7, 119)
        impl.b0(5004770)
        // The cached IME handler depends only on onSearch. 0x380 isolates onSearch's slot, and 256
        // is its changed bit. The wrapper is rebuilt when onSearch differs, or on the first pass
        // when impl.O() returns the empty marker o_2.a. Otherwise the wrapper stored by impl.m0 is
        // reused.
        val invalid = (dirty and 0x380) == 256
        var remembered = impl.O()
        if (invalid || remembered === o_2.a) {
            remembered = Ic.o_2(17, onSearch)
            impl.m0(remembered)
        }
        val onImeAction = remembered as (Any?) -> Unit
        impl.q(false)
        // dirty and 0x7e forwards the bits of query and onQueryChange unchanged, because they also
        // hold the first two parameter positions of S4_2.a.
        S4_2.a(
            query, onQueryChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, false,
            null, keyboardOptions, s0_2(onImeAction, null, null, 62), false, 0, 0, null, null, colors, impl,
            dirty and 0x7e, 196608, 0, 4095992
        )
    }
    // impl.s() can return null, and then nothing is stored. Otherwise its d field receives a
    // lambda holding the original arguments and the caller's changed, not dirty, so a re-run
    // starts from the caller's bits.
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = p1.a(query, onQueryChange, onSearch, modifier, changed)
    }
}

/**
 * Shows a dialog only while visible is true, with a title, a body and two button labels read from
 * string resources. The wrapper around onDeleteClick goes in the confirm position and the wrapper
 * around onDismissRequest in the cancel position. onDismissRequest is also passed directly as the
 * dialog's dismiss handler.
 */
fun DeleteConfirmationDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: s_2?,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(-1470607147)
    var dirty = if ((changed and 6) == 0) (if (impl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onDismissRequest)) 32 else 16)
    }
    // The modifier slot is always ORed with 0xc00, so the passed modifier never causes a run. The
    // body draws with N4.p_2.x. modifierToUse records what the restart lambda receives: the passed
    // modifier on a skip, N4.p_2.x otherwise.
    dirty = (if ((changed and 0x180) == 0) dirty or (if (impl.i(onDeleteClick)) 256 else 128) else dirty) or 0xc00
    val modifierToUse: s_2?
    if ((dirty and 0x493) == 1170 && impl.D()) {
        impl.U()
        modifierToUse = modifier
    } else {
        val defaultModifier = N4.p_2.x
        // When visible is false nothing is emitted and no cached slot is read, but modifierToUse
        // is still set after this block.
        if (visible) {
            val title = G1_2.b0(impl, 2131820824)
            val dialogStyle = Pe.c_2.b
            val text = G1_2.b0(impl, 2131820787)
            val confirmLabel = G1_2.b0(impl, 2131820889)
            // The theme lookup falls back in steps. It uses the local r_2.a if that is set.
            // Otherwise it takes the factory from r_2.b and applies it to the theme key from
            // D_2.a, or to a key built by s0_2.E when D_2.a has none. Only theme.h is used, as the
            // text style.
            val theme = impl.k(r_2.a) as q?
                ?: (impl.k(r_2.b) as Pd.s_2).a(
                    (impl.k(D_2.a) as C_2?) ?: com.google.android.gms.internal.play_billing.s0_2.E(impl),
                    impl
                )
            val textStyle = theme.h
            val dismissLabel = G1_2.b0(impl, 2131820888)
            impl.b0(5004770)
            // (dirty and 0x380) == 256 means onDeleteClick changed, and (dirty and 0x70) == 32
            // below means onDismissRequest changed. Each wrapper has its own b0/q(false) bracket,
            // so the two cached slots are read in a fixed order on every pass.
            val deleteInvalid = (dirty and 0x380) == 256
            var rememberedDelete = impl.O()
            val empty = o_2.a
            if (deleteInvalid || rememberedDelete === empty) {
                rememberedDelete = t3_2(10, onDeleteClick)
                impl.m0(rememberedDelete)
            }
            val onConfirm = rememberedDelete as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val dismissInvalid = (dirty and 0x70) == 32
            var rememberedDismiss = impl.O()
            if (dismissInvalid || rememberedDismiss === empty) {
                rememberedDismiss = t3_2(11, onDismissRequest)
                impl.m0(rememberedDismiss)
            }
            val onCancel = rememberedDismiss as () -> Unit
            impl.q(false)
            // The flag word moves slot bits to the positions they hold in f0.q.D. Shifting right
            // by 3 and masking 0x380 moves the modifier's bits 10 to 12 into bits 7 to 9, its
            // third position. Shifting left by 12 and masking 0x70000 moves onDismissRequest's
            // bits 4 to 6 into bits 16 to 18, its sixth position. 0x30000000 is a fixed part of
            // the word.
            f0.q.D(
                title, onConfirm, defaultModifier, text, onCancel, onDismissRequest, null, confirmLabel,
                dismissLabel, dialogStyle, null, textStyle, impl,
                ((dirty shr 3) and 0x380) or 0x30000000 or ((dirty shl 12) and 0x70000), 0, 1088
            )
        }
        modifierToUse = defaultModifier
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = X1.k_2(visible, onDismissRequest, onDeleteClick, modifierToUse, changed, 3)
    }
}

/**
 * Entry composable for the history screen, called on a Pd.t_2 receiver whose own slot is bits 1 to
 * 3. It first draws HistoryContent. Then, in this order, it shows up to two option sheets, two
 * delete dialogs and one extra sheet, each opened from the matching collected state. Every
 * callback is a cached A0_2(viewModel, n), with a different n for each action.
 */
fun Pd.t_2.HistoryMainScreen(
    viewModel: z0.i_2,
    paddingValues: M0_2,
    modifier: s_2?,
    composer: p_2,
    changed: Int,
    defaults: Int
) {
    val impl = composer as t_2
    impl.d0(180747660)
    var dirty = if ((changed and 6) == 0) (if (impl.g(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 of changed chooses how viewModel is checked: impl.g when the bit is clear,
        // impl.i when it is set. The later cache checks repeat this rule through (dirty and 0x40),
        // so every wrapper is rebuilt under the same condition.
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(viewModel) else impl.i(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(paddingValues)) 256 else 128)
    }
    // Bit 2 of defaults (value 4) means modifier was omitted. Its slot is then marked with 0xc00,
    // and if the body runs, N4.p_2.x replaces it. When the body is skipped, modifierToUse keeps
    // the passed value.
    val modifierDefault = defaults and 4
    var modifierToUse = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && impl.D()) {
        impl.U()
    } else {
        if (modifierDefault != 0) {
            modifierToUse = N4.p_2.x
        }
        // Each of the four view-model flows is collected into a state holder. The values are read
        // once here for HistoryContent and read again below to decide which sheets and dialogs to
        // show.
        val topState = z4.k_2.f(viewModel.J0, null, impl, 0, 1)
        val primaryState = z4.k_2.f(viewModel.K0, null, impl, 0, 1)
        val secondaryState = z4.k_2.f(viewModel.L0, null, impl, 0, 1)
        val extraState = z4.k_2.f(viewModel.M0, null, impl, 0, 1)
        val top = topState.value as N_2?
        val primary = primaryState.value as z0_2?
        val secondary = secondaryState.value as z0_2?
        val extra = extraState.value as z0_2?
        impl.b0(5004770)
        val viewModelChanged = dirty and 0x70
        // The onEvent reference is rebuilt on the first pass, when viewModel's slot reads 32, or
        // when bit 0x40 is set and impl.i(viewModel) is true. viewModelChanged is reused by every
        // later cache check in this function.
        val eventInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
        var remembered = impl.O()
        val empty = o_2.a
        if (eventInvalid || remembered === empty) {
            // A reflective reference to the view model's onEvent member is cached and later cast
            // to a one-argument function, so HistoryContent reports events through viewModel.
            val reference = R0_2(
                1, viewModel, z0.i_2::class.java, "onEvent",
                "onEvent(Lai/x/grok/history/main/GrokHistoryMainEvent;)V", 0, 28
            )
            impl.m0(reference)
            remembered = reference
        }
        val onEventReference = remembered as KFunction<*>
        impl.q(false)
        val onEvent = onEventReference as (Any?) -> Unit
        // shifted moves paddingValues and modifier up four positions. Masking 0x380000 places
        // paddingValues' bits 7 to 9 at bits 19 to 21, and masking 0x1c00000 places modifier's
        // bits 10 to 12 at bits 22 to 24. Those are positions 6 and 7 of HistoryContent. The
        // receiver's bits 1 to 3 stay where they are.
        val shifted = dirty shl 12
        HistoryContent(
            this, top, primary, secondary, extra, onEvent, paddingValues, modifierToUse, impl,
            (dirty and 0xe) or (0x380000 and shifted) or (shifted and 0x1c00000)
        )

        // Options sheet for the item selected in the primary state.
        val primarySelected = (primaryState.value as z0_2? as? v0_2)?.c
        // Each optional sheet or dialog sits in its own group with a fixed key. The group is
        // opened here and closed by the impl.q(false) after the if, so it exists whether or not
        // its content is emitted.
        impl.b0(1899840449)
        if (primarySelected != null) {
            impl.b0(5004770)
            val dismissInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDismiss = impl.O()
            if (dismissInvalid || rememberedDismiss === empty) {
                rememberedDismiss = A0_2(viewModel, 0)
                impl.m0(rememberedDismiss)
            }
            val onSheetDismiss = rememberedDismiss as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val renameInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedRename = impl.O()
            if (renameInvalid || rememberedRename === empty) {
                rememberedRename = A0_2(viewModel, 10)
                impl.m0(rememberedRename)
            }
            val onRename = rememberedRename as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val toggleInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedToggle = impl.O()
            if (toggleInvalid || rememberedToggle === empty) {
                rememberedToggle = A0_2(viewModel, 11)
                impl.m0(rememberedToggle)
            }
            val onToggle = rememberedToggle as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val deleteInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDelete = impl.O()
            if (deleteInvalid || rememberedDelete === empty) {
                rememberedDelete = A0_2(viewModel, 12)
                impl.m0(rememberedDelete)
            }
            val onDelete = rememberedDelete as () -> Unit
            impl.q(false)
            // The literal false is not used. defaults 32 sets bit 5, which makes ItemOptionsSheet
            // replace showToggle with true: 32 and 0x20 is nonzero, so showToggleValue becomes
            // true.
            ItemOptionsSheet(primarySelected, onSheetDismiss, onRename, onToggle, onDelete, false, impl, 0, 32)
        }
        impl.q(false)

        // Options sheet for the item selected in the secondary state.
        val secondarySelected = (secondaryState.value as z0_2? as? v0_2)?.c
        impl.b0(1899856826)
        if (secondarySelected != null) {
            impl.b0(5004770)
            val dismissInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDismiss = impl.O()
            if (dismissInvalid || rememberedDismiss === empty) {
                rememberedDismiss = A0_2(viewModel, 13)
                impl.m0(rememberedDismiss)
            }
            val onSheetDismiss = rememberedDismiss as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val renameInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedRename = impl.O()
            if (renameInvalid || rememberedRename === empty) {
                rememberedRename = A0_2(viewModel, 1)
                impl.m0(rememberedRename)
            }
            val onRename = rememberedRename as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val toggleInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedToggle = impl.O()
            if (toggleInvalid || rememberedToggle === empty) {
                rememberedToggle = A0_2(viewModel, 2)
                impl.m0(rememberedToggle)
            }
            val onToggle = rememberedToggle as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val deleteInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDelete = impl.O()
            if (deleteInvalid || rememberedDelete === empty) {
                rememberedDelete = A0_2(viewModel, 3)
                impl.m0(rememberedDelete)
            }
            val onDelete = rememberedDelete as () -> Unit
            impl.q(false)
            // Here showToggle is passed explicitly with defaults 0. It is true only while the
            // primary state is a v0_2, so the secondary sheet offers the toggle only when primary
            // holds loaded data.
            ItemOptionsSheet(
                secondarySelected, onSheetDismiss, onRename, onToggle, onDelete,
                primaryState.value as z0_2? is v0_2, impl, 0, 0
            )
        }
        impl.q(false)

        // Delete confirmation for the primary state.
        val primaryLoaded = primaryState.value as z0_2? as? v0_2
        impl.b0(1899874458)
        if (primaryLoaded != null) {
            impl.b0(5004770)
            val dismissInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDismiss = impl.O()
            if (dismissInvalid || rememberedDismiss === empty) {
                rememberedDismiss = A0_2(viewModel, 4)
                impl.m0(rememberedDismiss)
            }
            val onDialogDismiss = rememberedDismiss as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val deleteInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDelete = impl.O()
            if (deleteInvalid || rememberedDelete === empty) {
                rememberedDelete = A0_2(viewModel, 5)
                impl.m0(rememberedDelete)
            }
            val onDialogDelete = rememberedDelete as () -> Unit
            impl.q(false)
            // v0_2.d decides visibility. DeleteConfirmationDialog is called on every pass where
            // primary is loaded and emits nothing while d is false. Its modifier argument is null,
            // and the dialog body draws with N4.p_2.x instead.
            DeleteConfirmationDialog(primaryLoaded.d, onDialogDismiss, onDialogDelete, null, impl, 0)
        }
        impl.q(false)

        // Delete confirmation for the secondary state.
        val secondaryLoaded = secondaryState.value as z0_2? as? v0_2
        impl.b0(1899885934)
        if (secondaryLoaded != null) {
            impl.b0(5004770)
            val dismissInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDismiss = impl.O()
            if (dismissInvalid || rememberedDismiss === empty) {
                rememberedDismiss = A0_2(viewModel, 6)
                impl.m0(rememberedDismiss)
            }
            val onDialogDismiss = rememberedDismiss as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val deleteInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDelete = impl.O()
            if (deleteInvalid || rememberedDelete === empty) {
                rememberedDelete = A0_2(viewModel, 7)
                impl.m0(rememberedDelete)
            }
            val onDialogDelete = rememberedDelete as () -> Unit
            impl.q(false)
            DeleteConfirmationDialog(secondaryLoaded.d, onDialogDismiss, onDialogDelete, null, impl, 0)
        }
        impl.q(false)

        // Options sheet for the extra state.
        val extraLoaded = extraState.value as z0_2? as? v0_2
        // The extra sheet needs extra to be a v0_2 whose c is non-null. A null extra, another
        // state type or a null c all skip it.
        if ((if (extraLoaded != null) extraLoaded.c else null) != null) {
            impl.b0(5004770)
            val dismissInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedDismiss = impl.O()
            if (dismissInvalid || rememberedDismiss === empty) {
                rememberedDismiss = A0_2(viewModel, 8)
                impl.m0(rememberedDismiss)
            }
            val onSheetDismiss = rememberedDismiss as () -> Unit
            impl.q(false)
            impl.b0(5004770)
            val optionInvalid = viewModelChanged == 32 || ((dirty and 0x40) != 0 && impl.i(viewModel))
            var rememberedOption = impl.O()
            if (optionInvalid || rememberedOption === empty) {
                rememberedOption = A0_2(viewModel, 9)
                impl.m0(rememberedOption)
            }
            val onOptionClick = rememberedOption as () -> Unit
            impl.q(false)
            ExtraOptionsSheet(onSheetDismiss, onOptionClick, impl, 0)
        }
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        // The restart lambda receives modifierToUse and the original changed and defaults. After a
        // run, modifierToUse is N4.p_2.x whenever modifier was defaulted.
        restartScope.d = D0.c_2(this, viewModel, paddingValues, modifierToUse, changed, defaults)
    }
}

/**
 * Draws one tappable row with a 24-unit icon and a label. The row's background comes from
 * B9.i_2.D(impl).k with a shape picked from position. It has 16 units of padding, 12 units between
 * children and vertical centering.
 */
fun ActionRow(
    icon: le.b_2,
    label: String,
    onClick: () -> Unit,
    position: G0_2,
    modifier: s_2,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(210276349)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(icon) else impl.i(icon)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // position is checked by its ordinal through impl.e, so two positions with the same
        // ordinal count as equal.
        dirty = dirty or (if (impl.e(position.ordinal)) 2048 else 1024)
    }
    dirty = if ((changed and 0x6000) == 0) dirty or (if (impl.g(modifier)) 16384 else 8192) else dirty
    // The five slots' 2-style bits sum to 2 + 16 + 128 + 1024 + 8192 = 9362, and 0x2493 also keeps
    // bit 0. Any changed slot, or a set bit 0, makes the body run.
    if ((dirty and 0x2493) == 9362 && impl.D()) {
        impl.U()
    } else {
        // Rounds the outer corners according to the row's place in its group.
        val shape: b4.e_2 = when (position.ordinal) {
            // Ordinal 0 passes 20, 20, 4, 4 to b4.f_2.c and ordinal 1 passes 4, 4, 20, 20, so the
            // two ends get mirrored radii. Ordinal 2 gets 20 on every corner through b4.f_2.b. Any
            // other ordinal throws NoWhenBranchMatchedException.
            0 -> {
                val large = 20f
                val small = 4f
                b4.f_2.c(large, large, small, small)
            }
            1 -> {
                val small = 4f
                val large = 20f
                b4.f_2.c(small, small, large, large)
            }
            2 -> b4.f_2.b(20f)
            else -> throw NoWhenBranchMatchedException()
        }
        // The modifier goes through R4.i_2.b with the shape, then A_2.d with the theme color, then
        // K3.N_2.d with onClick. After that, 16 and 16 go to w0_2.u. Changing this order changes
        // which layers the shape and the click area cover.
        val clickable = K3.N_2.d(
            A_2.d(R4.i_2.b(modifier, shape), B9.i_2.D(impl).k, F_2.b), false, null, null, onClick, 15
        )
        val padding = 16f
        val padded = w0_2.u(padding, padding, clickable)
        val centerVertically = N4.c_2.k
        val rowPolicy = X0_2.a(S3.p_2.g(12f), centerVertically, impl, 54)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = B9.i_2.P(padded, impl)
        val nodeFactory = n5.h_2.b
        // Node setup: impl.S chooses between creating a node from nodeFactory and reusing the
        // current one through impl.p0(). The five setters then apply, in order, the layout policy,
        // the locals from impl.m(), the key hash, the n5.h_2.h step and the materialized modifier.
        // impl.q(true) at the end closes this node.
        impl.f0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.p0()
        }
        z4.k_2.v(rowPolicy, n5.h_2.f, impl)
        z4.k_2.v(locals, n5.h_2.e, impl)
        z4.k_2.l(impl, keyHash, n5.h_2.g)
        z4.k_2.s(impl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, impl)
        // The icon's slot bits (dirty and 0xe) go straight to position 0 of N1_2.J. 0x1b0 sets
        // fixed bits for positions 1 and 2, the null and the sized modifier.
        N1_2.J(icon, null, e1_2.l(N4.p_2.x, 24f), 0L, false, impl, 0x1b0 or (dirty and 0xe), 24)
        val textStyle = B9.i_2.I(impl).i
        // (dirty shr 3) and 0xe moves label's bits 4 to 6 down to bits 1 to 3, position 0 of
        // a5_2.d. 0x180000 gives position 6, the font weight B_2.I0, fixed bits.
        a5_2.d(
            label, null, 0L, null, 0L, null, B_2.I0, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl,
            ((dirty shr 3) and 0xe) or 0x180000, 0, 131006
        )
        impl.q(true)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = B.a(icon, label, onClick, position, modifier, changed, 22, false)
    }
}

/**
 * Builds a column of one or two ActionRow entries that report through onAction. With showSecond
 * false the single row gets position SINGLE; with it true the rows get TOP and BOTTOM. The slot
 * bits follow the order onAction, modifier, showSecond, not the parameter list.
 */
fun ActionRows(changed: Int, modifier: s_2, onAction: (Any?) -> Unit, composer: p_2, showSecond: Boolean) {
    val impl = composer as t_2
    impl.d0(-1407971799)
    var dirty = if ((changed and 6) == 0) (if (impl.i(onAction)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(showSecond)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.D()) {
        impl.U()
    } else {
        val topPadding = 16f
        val horizontalPadding = topPadding
        // w0_2.x adds 16 at the top only, then w0_2.v adds 16 on both sides. The rows are spaced 2
        // apart.
        val columnModifier = w0_2.v(w0_2.x(modifier, 0f, topPadding, 0f, 0f, 13), horizontalPadding, 0f, 2)
        val columnPolicy = S3.F_2.a(S3.p_2.g(2f), N4.c_2.m, impl, 6)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = B9.i_2.P(columnModifier, impl)
        val nodeFactory = n5.h_2.b
        impl.f0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.p0()
        }
        z4.k_2.v(columnPolicy, n5.h_2.f, impl)
        z4.k_2.v(locals, n5.h_2.e, impl)
        z4.k_2.l(impl, keyHash, n5.h_2.g)
        z4.k_2.s(impl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, impl)
        val firstIcon = le.a.G
        val firstLabel = G1_2.b0(impl, 2131820890)
        impl.b0(5004770)
        val actionChanged = dirty and 0xe
        // Both row wrappers depend only on onAction, and actionChanged == 4 means its slot
        // changed. They are built by n1.c_2 with different integer tags, 26 and 27.
        val firstInvalid = actionChanged == 4
        var rememberedFirst = impl.O()
        val empty = o_2.a
        if (firstInvalid || rememberedFirst === empty) {
            rememberedFirst = n1.c_2(onAction, 26)
            impl.m0(rememberedFirst)
        }
        val onFirstClick = rememberedFirst as () -> Unit
        impl.q(false)
        val firstPosition = if (showSecond) G0_2.TOP else G0_2.SINGLE
        val base = N4.p_2.x
        // 24576 is 0x6000, the fixed bits of the modifier slot. The position slot is left at zero
        // because firstPosition depends on showSecond, so ActionRow checks it through impl.e.
        ActionRow(firstIcon, firstLabel, onFirstClick, firstPosition, e1_2.d(base, 1.0f), impl, 24576)
        // The second row sits in a group keyed -425891201. That group is opened even when
        // showSecond is false, so toggling showSecond adds or removes only its content.
        impl.b0(-425891201)
        if (showSecond) {
            val secondIcon = g2.d_2.b
            val secondLabel = G1_2.b0(impl, 2131821160)
            impl.b0(5004770)
            val secondInvalid = actionChanged == 4
            var rememberedSecond = impl.O()
            if (secondInvalid || rememberedSecond === empty) {
                rememberedSecond = n1.c_2(onAction, 27)
                impl.m0(rememberedSecond)
            }
            val onSecondClick = rememberedSecond as () -> Unit
            impl.q(false)
            // 27648 = 0x6000 + 0xc00. Besides the modifier, the position slot is also fixed,
            // because BOTTOM is a literal here.
            ActionRow(secondIcon, secondLabel, onSecondClick, G0_2.BOTTOM, e1_2.d(base, 1.0f), impl, 27648)
        }
        impl.q(false)
        impl.q(true)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = n_2(onAction, modifier, showSecond, changed, 17)
    }
}

/**
 * Lays out a box that shows one of four branches chosen from primary, secondary and extra. It
 * shows a 32-unit loading indicator if any of them is a y0_2, l.y if all three are x0_2, nothing
 * if none is a v0_2, and HistoryList otherwise. top and transitionScope do not affect the choice;
 * they are only captured by the item handler.
 */
fun HistoryContent(
    transitionScope: Pd.t_2,
    top: N_2?,
    primary: z0_2?,
    secondary: z0_2?,
    extra: z0_2?,
    onEvent: (Any?) -> Unit,
    paddingValues: M0_2,
    modifier: s_2?,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(-1192051567)
    var dirty = if ((changed and 6) == 0) (if (impl.g(transitionScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(top)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(primary) else impl.i(primary)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) impl.g(secondary) else impl.i(secondary)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000) == 0) impl.g(extra) else impl.i(extra)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onEvent)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(paddingValues)) 1048576 else 524288)
    }
    dirty = if ((changed and 0xc00000) == 0) dirty or (if (impl.g(modifier)) 8388608 else 4194304) else dirty
    // The eight slots' 2-style bits sum to 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 =
    // 4793490, which 0x492493 must isolate for a skip.
    if ((dirty and 0x492493) == 4793490 && impl.D()) {
        impl.U()
    } else {
        val boxPolicy = S3.w_2.d(N4.c_2.e, false)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = B9.i_2.P(modifier, impl)
        val nodeFactory = n5.h_2.b
        impl.f0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.p0()
        }
        z4.k_2.v(boxPolicy, n5.h_2.f, impl)
        z4.k_2.v(locals, n5.h_2.e, impl)
        z4.k_2.l(impl, keyHash, n5.h_2.g)
        z4.k_2.s(impl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, impl)
        val secondaryLoading = secondary is y0_2
        val base = N4.p_2.x
        // Loading wins: one y0_2 among the three is enough. Example: primary x0_2, secondary y0_2
        // and extra v0_2 show the indicator, not the list.
        if (!secondaryLoading && primary !is y0_2 && extra !is y0_2) {
            val secondaryEmpty = secondary is x0_2
            // The empty view l.y needs all three states to be x0_2. A mix such as two x0_2 and one
            // v0_2 falls through to the list.
            if (secondaryEmpty && primary is x0_2 && extra is x0_2) {
                impl.b0(-26406794)
                l.y(null, impl, 0)
                impl.q(false)
            } else {
                val secondaryLoaded = secondary is v0_2
                // When nothing is loading, nothing is loaded and not all states are empty, this
                // branch emits only an empty group, so nothing is drawn.
                if (!secondaryLoaded && primary !is v0_2 && extra !is v0_2) {
                    impl.b0(-24076245)
                    impl.q(false)
                } else {
                    impl.b0(-26097538)
                    val primaryData = primary as? v0_2
                    // A state that is not loaded contributes gh.h_2.Y in place of its items. Only
                    // secondary provides the text and the enabled flag, and enabled is false
                    // unless secondary is loaded.
                    val primaryItems = primaryData?.a ?: gh.h_2.Y
                    val secondaryData = secondary as? v0_2
                    val secondaryItems = secondaryData?.a ?: gh.h_2.Y
                    val secondaryText = secondaryData?.e
                    val enabled = secondaryData?.b ?: false
                    val listModifier = e1_2.c(base, 1.0f)
                    impl.b0(-1224400529)
                    // The item handler is rebuilt when onEvent (131072), top (32), extra (16384,
                    // or impl.i(extra) under bit 0x8000) or transitionScope (4) changed. Kotlin's
                    // infix or evaluates every operand, so impl.i(extra) can still run when
                    // another term is already true.
                    val invalid = ((dirty and 0x70000) == 131072) or
                        ((dirty and 0x70) == 32) or
                        ((dirty and 0xe000) == 16384 || ((dirty and 0x8000) != 0 && impl.i(extra))) or
                        ((dirty and 0xe) == 4)
                    var remembered = impl.O()
                    if (invalid || remembered === o_2.a) {
                        val itemHandler = K_2(extra, onEvent, top, transitionScope, 18)
                        impl.m0(itemHandler)
                        remembered = itemHandler
                    }
                    val onItemEvent = remembered as (Any?) -> Unit
                    impl.q(false)
                    // shifted = dirty shr 3 moves onEvent's bits 16 to 18 down to 13 to 15 (mask
                    // 0xe000), and paddingValues' bits 19 to 21 down to 16 to 18 (mask 0x70000).
                    // These are positions 4 and 5 of HistoryList. 0x180000 marks listModifier at
                    // position 6 as fixed.
                    val shifted = dirty shr 3
                    HistoryList(
                        onItemEvent, primaryItems, secondaryItems, enabled, onEvent, paddingValues, listModifier,
                        secondaryText, impl, (shifted and 0x70000) or ((shifted and 0xe000) or 0x180000)
                    )
                    impl.q(false)
                }
            }
        } else {
            // The colors come through the same fallback chain used for the theme, and colors.e
            // tints the indicator.
            impl.b0(-26784560)
            val colors = impl.k(Ud.b_2.a) as Ud.a?
                ?: (impl.k(Ud.b_2.b) as Ud.c_2).a(
                    (impl.k(D_2.a) as C_2?) ?: com.google.android.gms.internal.play_billing.s0_2.E(impl),
                    impl
                )
            d3.c_2.e(0f, 6, 4, colors.e, e1_2.l(base, 32f), impl)
            impl.q(false)
        }
        impl.q(true)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = H4.h_2(transitionScope, top, primary, secondary, extra, onEvent, paddingValues, modifier, changed, 5)
    }
}

/**
 * Builds one history row by passing item.a, the click and long-click handlers, selected and item.d
 * to x0.c_2.a. Its slot content is built from item, item.a, onEvent and onMenuClick.
 */
fun HistoryItem(
    item: M_2,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onEvent: (Any?) -> Unit,
    onMenuClick: () -> Unit,
    modifier: s_2,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(1323542393)
    var dirty = if ((changed and 6) == 0) (if (impl.i(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onLongClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onEvent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onMenuClick)) 131072 else 65536)
    }
    dirty = if ((0x180000 and changed) == 0) dirty or (if (impl.g(modifier)) 1048576 else 524288) else dirty
    if ((0x92493 and dirty) == 599186 && impl.D()) {
        impl.U()
    } else {
        val data = item.a
        // The content lambda is wrapped by H4.l.c under a fixed key. It captures onEvent and
        // onMenuClick, so those two have no position in x0.c_2.a's flag word.
        val content = H4.l.c(-1018315875, J_2(item, data, onEvent, onMenuClick, 5), impl)
        // The flag word maps four slots onto x0.c_2.a's positions. onClick moves from bits 7 to 9
        // down to 4 to 6 (shr 3, 0x70). modifier moves from 19 to 21 down to 7 to 9 (shr 12,
        // 0x380). onLongClick stays at 10 to 12 (0x1c00). selected moves from 4 to 6 up to 13 to
        // 15 (shl 9, 0xe000).
        x0.c_2.a(
            data, onClick, modifier, onLongClick, selected, item.d, false, null, content, impl,
            ((dirty shr 3) and 0x70) or 0x6000000 or ((dirty shr 12) and 0x380) or (dirty and 0x1c00) or
                ((dirty shl 9) and 0xe000),
            192
        )
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = Re.a(item, selected, onClick, onLongClick, onEvent, onMenuClick, modifier, changed)
    }
}

/**
 * Builds the history list from two item collections. Two saved values are created once and handed,
 * with all inputs, to the Tc.s_2 content builder. That builder is cached and passed to B9.i_2.f
 * together with modifier and paddingValues.
 */
fun HistoryList(
    onItemEvent: (Any?) -> Unit,
    primaryItems: eh.b_2<*>,
    secondaryItems: eh.b_2<*>,
    enabled: Boolean,
    onEvent: (Any?) -> Unit,
    paddingValues: M0_2,
    modifier: s_2,
    secondaryText: String?,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(1889744465)
    var dirty = if ((changed and 6) == 0) (if (impl.i(onItemEvent)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(primaryItems) else impl.i(primaryItems)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(secondaryItems) else impl.i(secondaryItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onEvent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.g(paddingValues)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 1048576 else 524288)
    }
    dirty = if ((changed and 0xc00000) == 0) {
        // secondaryText is checked inside an N1.c_2 wrapper, or as null when it is absent.
        dirty or (if (impl.g(if (secondaryText != null) N1.c_2(secondaryText) else null)) 8388608 else 4194304)
    } else {
        dirty
    }
    if ((0x492493 and dirty) == 4793490 && impl.D()) {
        impl.U()
    } else {
        val firstInputs = arrayOfNulls<Any>(0)
        impl.b0(1849434622)
        var rememberedFirstInit = impl.O()
        val empty = o_2.a
        if (rememberedFirstInit === empty) {
            rememberedFirstInit = z_2(10)
            impl.m0(rememberedFirstInit)
        }
        val firstInit = rememberedFirstInit as () -> Any?
        impl.q(false)
        // Both saved values come from m_2.e with an empty input array and an init lambda that is
        // cached once and never rebuilt. z_2(10) and z_2(11) give them separate init lambdas. The
        // results are cast to i0_2 and captured by the content builder.
        val firstSaved = m_2.e(firstInputs, firstInit, impl, 48) as i0_2
        val secondInputs = arrayOfNulls<Any>(0)
        impl.b0(1849434622)
        var rememberedSecondInit = impl.O()
        if (rememberedSecondInit === empty) {
            rememberedSecondInit = z_2(11)
            impl.m0(rememberedSecondInit)
        }
        val secondInit = rememberedSecondInit as () -> Any?
        impl.q(false)
        val secondSaved = m_2.e(secondInputs, secondInit, impl, 48) as i0_2
        impl.b0(-1224400529)
        // Rebuild triggers are onItemEvent (4), primaryItems (32, or impl.i under 0x40),
        // secondaryText (8388608), onEvent (16384), secondaryItems (256, or impl.i under 0x200)
        // and enabled (2048), plus impl.g on each saved value. The terms are joined with infix or,
        // so every term runs and both impl.g calls happen on every pass.
        val invalid = ((dirty and 0xe) == 4) or
            ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && impl.i(primaryItems))) or
            impl.g(firstSaved) or
            ((0x1c00000 and dirty) == 8388608) or
            ((0xe000 and dirty) == 16384) or
            impl.g(secondSaved) or
            ((dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && impl.i(secondaryItems))) or
            ((dirty and 0x1c00) == 2048)
        var rememberedContent = impl.O()
        if (invalid || rememberedContent === empty) {
            val listContent = Tc.s_2(
                onItemEvent, primaryItems, secondaryText, onEvent, secondaryItems, enabled, firstSaved, secondSaved
            )
            impl.m0(listContent)
            rememberedContent = listContent
        }
        val content = rememberedContent as (Any?) -> Unit
        impl.q(false)
        // (dirty shr 18) and 0xe moves modifier's bits 19 to 21 to position 0. (dirty shr 9) and
        // 0x380 moves paddingValues' bits 16 to 18 to position 2. These match where B9.i_2.f
        // receives the two values.
        B9.i_2.f(
            modifier, null, paddingValues, false, null, null, null, false, null, content, impl,
            ((dirty shr 18) and 0xe) or ((dirty shr 9) and 0x380), 506
        )
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = gd.e_2(
            onItemEvent, primaryItems, secondaryItems, enabled, onEvent, paddingValues, modifier, secondaryText,
            changed, 5
        )
    }
}

/**
 * Draws one image tile inside a box. The painter for item.a.b is shown through a modifier built
 * from transitionScope.g with item.e, sized by e1_2.o, cut to an 8-unit corner shape, filled with
 * colors.e and given click and long-press handlers. While item.d is true, a progress indicator is
 * emitted in the same box after the image.
 */
fun RenderTopBar(
    transitionScope: Pd.t_2,
    item: M_2,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: s_2?,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(-1967696448)
    var dirty = if ((changed and 6) == 0) (if (impl.g(transitionScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 256 else 128)
    }
    // The modifier slot is always forced to 0x6000 and the body uses N4.p_2.x. The restart lambda
    // gets the passed modifier only when the body is skipped.
    dirty = (if ((changed and 0xc00) == 0) dirty or (if (impl.i(onLongClick)) 2048 else 1024) else dirty) or 0x6000
    val modifierToUse: s_2?
    if ((dirty and 0x2493) == 9362 && impl.D()) {
        impl.U()
        modifierToUse = modifier
    } else {
        val base = N4.p_2.x
        // haptics comes from the q0.l local and is part of the long-press cache check through
        // impl.i(haptics).
        val haptics = impl.k(q0.l) as c5.a
        val boxPolicy = S3.w_2.d(N4.c_2.e, false)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = B9.i_2.P(base, impl)
        val nodeFactory = n5.h_2.b
        impl.f0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.p0()
        }
        z4.k_2.v(boxPolicy, n5.h_2.f, impl)
        z4.k_2.v(locals, n5.h_2.e, impl)
        z4.k_2.l(impl, keyHash, n5.h_2.g)
        z4.k_2.s(impl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, impl)
        val painter = x0.c_2.g(item.a.b, impl)
        val painterState = z4.k_2.f(painter.V0, null, impl, 0, 1)
        val contentScale = u_2.Z
        // e1_2.o receives 72f and 48f, and b4.f_2.b(8f) gives the corner shape. In the
        // transitionScope.g call, (dirty shl 3) and 0x70 moves transitionScope's bits 1 to 3 up to
        // 4 to 6.
        val clipped = R4.i_2.b(
            e1_2.o(
                v_2.Q(transitionScope.g(item.e, impl, (dirty shl 3) and 0x70), transitionScope, base, impl, 254)
                    .x0(e1_2.b),
                72f, 48f, 0f, 0f, 12
            ),
            b4.f_2.b(8f)
        )
        val colors = impl.k(Ud.b_2.a) as Ud.a?
            ?: (impl.k(Ud.b_2.b) as Ud.c_2).a(
                (impl.k(D_2.a) as C_2?) ?: com.google.android.gms.internal.play_billing.s0_2.E(impl),
                impl
            )
        val background = A_2.d(clipped, colors.e, F_2.b)
        impl.b0(-1633490746)
        // The long-press wrapper R2_2 is rebuilt when onLongClick's slot reads 2048, when
        // impl.i(haptics) is true, or on the first pass.
        val invalid = ((dirty and 0x1c00) == 2048) or impl.i(haptics)
        var remembered = impl.O()
        if (invalid || remembered === o_2.a) {
            remembered = R2_2(13, haptics, onLongClick)
            impl.m0(remembered)
        }
        val onLongPress = remembered as () -> Unit
        impl.q(false)
        // A tap runs onClick directly. A long press goes through the cached wrapper that also
        // holds haptics.
        val clickable = K3.N_2.f(background, false, null, null, onLongPress, onClick, 239)
        val painterValue = painterState.value as z8.g_2?
        val loaded = painterValue as? z8.f_2
        val aspectModifier: s_2
        if (loaded != null) {
            // Packed size: width in the high 32 bits, height in the low 32 bits.
            val size = loaded.a.h()
            // The aspect ratio is width over height from the loaded image's packed size. Example:
            // width 300f and height 200f give 1.5. A painter state that is not a z8.f_2 keeps the
            // base modifier, and so does a null result from S3.c_2.b. A 0f height makes the
            // division Infinity, or NaN when the width is also 0f.
            aspectModifier = S3.c_2.b(
                base,
                Float.fromBits((size shr 32).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
            ) ?: base
        } else {
            aspectModifier = base
        }
        val imageModifier = clickable.x0(aspectModifier)
        modifierToUse = base
        A_2.a(painter, "contentDescription", imageModifier, null, contentScale, 0f, null, impl, 24624, 104)
        impl.b0(2078374669)
        // When item.d is true, a progress indicator with default arguments is added. The group
        // keyed 2078374669 is opened either way, so flipping item.d only changes that group's
        // content.
        if (item.d) {
            d3.c_2.e(0f, 0, 7, 0L, null, impl)
        }
        impl.q(false)
        impl.q(true)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = B.a(transitionScope, item, onClick, onLongClick, modifierToUse, changed, 23, false)
    }
}

/**
 * Draws a titled section with a grid of items below the title. The grid's cell count and height
 * come from the item count. Its content builder c4.N_2 is cached and rebuilt whenever any of the
 * six inputs it captures changes.
 */
fun ImageSection(
    transitionScope: Pd.t_2,
    items: eh.b_2<*>,
    enabled: Boolean,
    onMoreClick: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onItemLongClick: (Any?) -> Unit,
    modifier: s_2,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(-794160828)
    var dirty = if ((changed and 6) == 0) (if (impl.g(transitionScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(items) else impl.i(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onMoreClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onItemClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.i(onItemLongClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 1048576 else 524288)
    }
    if ((dirty and 0x92493) == 599186 && impl.D()) {
        impl.U()
    } else {
        val columnPolicy = S3.F_2.a(S3.p_2.c, N4.c_2.m, impl, 0)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = B9.i_2.P(modifier, impl)
        val nodeFactory = n5.h_2.b
        impl.f0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.p0()
        }
        z4.k_2.v(columnPolicy, n5.h_2.f, impl)
        z4.k_2.v(locals, n5.h_2.e, impl)
        z4.k_2.l(impl, keyHash, n5.h_2.g)
        z4.k_2.s(impl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, impl)
        val title = G1_2.b0(impl, 2131822483)
        val titleColor = B9.i_2.D(impl).d
        val titleStyle = B9.i_2.I(impl).k
        val base = N4.p_2.x
        val titleModifier = e1_2.g(base, 48f, 0f, 2)
        val padding = 16f
        a5_2.d(
            title, e1_2.r(w0_2.v(titleModifier, padding, 0f, 2), N4.c_2.k, 2), titleColor, null, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 48, 0, 131064
        )
        // Up to 20 items fit in a single row; more use two.
        val singleRow = items.size <= 20
        val cells = X3.C_2(if (singleRow) 1 else 2)
        // Example: 0 items give height 0f, 1 to 20 items give one cell and 98f, and 21 or more
        // give two cells and 224f. An empty list still counts as singleRow.
        val gridModifier = e1_2.e(base, if (items.isEmpty()) 0f else if (singleRow) 98f else 224f)
        // Content padding is 16 at start, end and bottom and 0 at the top. Cells are spaced 6
        // apart, and the same 6 also goes to Ta.c_2.f as a separate argument.
        val contentPadding = w0_2.c(padding, 0f, padding, padding, 2)
        val spacing = 6f
        val arrangement = S3.p_2.g(spacing)
        impl.b0(-1224400529)
        // Rebuild triggers are onMoreClick (2048), items (32, or impl.i under bit 0x40),
        // transitionScope (4), onItemClick (16384), onItemLongClick (131072) and enabled (256).
        // modifier is not among them because it goes to the column, not to the grid content.
        val invalid = ((dirty and 0x1c00) == 2048) or
            ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && impl.i(items))) or
            ((dirty and 0xe) == 4) or
            ((0xe000 and dirty) == 16384) or
            ((0x70000 and dirty) == 131072) or
            ((dirty and 0x380) == 256)
        var remembered = impl.O()
        if (invalid || remembered === o_2.a) {
            val gridContent = c4.N_2(items, transitionScope, onItemClick, onItemLongClick, enabled, onMoreClick)
            impl.m0(gridContent)
            remembered = gridContent
        }
        val content = remembered as (Any?) -> Unit
        impl.q(false)
        Ta.c_2.f(cells, gridModifier, null, contentPadding, false, arrangement, spacing, null, false, null, content, impl, 1772544, 0)
        impl.q(true)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = Re.a(transitionScope, items, enabled, onMoreClick, onItemClick, onItemLongClick, modifier, changed)
    }
}

/**
 * Draws a divider in colors.h through a0_2.i. Its only input is modifier, whose bits 1 to 3 are
 * forwarded together with the fixed 0x30.
 */
fun HistoryDivider(modifier: s_2, composer: p_2, changed: Int) {
    val impl = composer as t_2
    impl.d0(724719623)
    val dirty = if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
    // With a single slot, a skip needs the modifier's 2 bit with bit 0 clear, so (dirty and 3)
    // must equal 2.
    if ((dirty and 3) == 2 && impl.D()) {
        impl.U()
    } else {
        val colors = impl.k(Ud.b_2.a) as Ud.a?
            ?: (impl.k(Ud.b_2.b) as Ud.c_2).a(
                (impl.k(D_2.a) as C_2?) ?: com.google.android.gms.internal.play_billing.s0_2.E(impl),
                impl
            )
        a0_2.i(0f, (dirty and 0xe) or 0x30, 0, colors.h, modifier, impl)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = B0.p_2(modifier, changed, 12)
    }
}

/**
 * Shows a sheet through v_2.h whose content comes from Ue.e_2, which receives the item, all four
 * callbacks and showToggleValue. onDismissRequest also goes straight to the sheet.
 */
fun ItemOptionsSheet(
    item: M_2,
    onDismissRequest: () -> Unit,
    onRenameClick: () -> Unit,
    onToggleClick: () -> Unit,
    onDeleteClick: () -> Unit,
    showToggle: Boolean,
    composer: p_2,
    changed: Int,
    defaults: Int
) {
    val impl = composer as t_2
    impl.d0(1595392145)
    var dirty = if ((changed and 6) == 0) (if (impl.i(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onRenameClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onToggleClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onDeleteClick)) 16384 else 8192)
    }
    // Bit 5 of defaults (0x20) means showToggle was omitted. Its slot is then marked fixed with
    // 0x30000, and the body replaces the value with true before it is used.
    val toggleDefault = defaults and 0x20
    var showToggleValue = showToggle
    if (toggleDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(showToggle)) 131072 else 65536)
    }
    // The six slots' 2-style bits sum to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, which 0x12493
    // must isolate for a skip.
    if ((0x12493 and dirty) == 74898 && impl.D()) {
        impl.U()
    } else {
        if (toggleDefault != 0) {
            showToggleValue = true
        }
        val contentPadding = w0_2.a(0f, 0f, 3)
        // w0_2.a(0f, 0f, 3) supplies the content padding. (dirty shr 3) and 0xe moves
        // onDismissRequest's bits 4 to 6 to position 0, where v_2.h takes it.
        v_2.h(
            onDismissRequest, null, l3.f_2.J(impl), null, null, null, contentPadding,
            H4.l.c(-1313081551, Ue.e_2(onDeleteClick, onRenameClick, showToggleValue, item, onToggleClick, 2), impl),
            impl, ((dirty shr 3) and 0xe) or 0xd80000, 58
        )
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        // The restart lambda receives the resolved showToggleValue together with the unchanged
        // defaults, so on a re-run bit 0x20 still forces true.
        restartScope.d = O.d_2(item, onDismissRequest, onRenameClick, onToggleClick, onDeleteClick, showToggleValue, changed, defaults)
    }
}

fun LoadingIndicator(modifier: s_2, composer: p_2, changed: Int) {
    val impl = composer as t_2
    impl.d0(-710910493)
    // The slot check and the skip test share one expression: only a modifier result of 2 with bit
    // 0 clear allows a skip.
    if (((if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed) and 3) == 2 && impl.D()) {
        impl.U()
    } else {
        // w0_2.t gets 8f, then w0_2.x gets 16f in its fourth position. The box holds a 32-unit
        // indicator in colors.e, the same call HistoryContent makes in its loading branch.
        val boxModifier = w0_2.x(w0_2.t(modifier, 8f), 0f, 0f, 0f, 16f, 7)
        val boxPolicy = S3.w_2.d(N4.c_2.e, false)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = B9.i_2.P(boxModifier, impl)
        val nodeFactory = n5.h_2.b
        impl.f0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.p0()
        }
        z4.k_2.v(boxPolicy, n5.h_2.f, impl)
        z4.k_2.v(locals, n5.h_2.e, impl)
        z4.k_2.l(impl, keyHash, n5.h_2.g)
        z4.k_2.s(impl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, impl)
        val colors = impl.k(Ud.b_2.a) as Ud.a?
            ?: (impl.k(Ud.b_2.b) as Ud.c_2).a(
                (impl.k(D_2.a) as C_2?) ?: com.google.android.gms.internal.play_billing.s0_2.E(impl),
                impl
            )
        d3.c_2.e(0f, 6, 4, colors.e, e1_2.l(N4.p_2.x, 32f), impl)
        impl.q(true)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = B0.p_2(modifier, changed, 13)
    }
}

/**
 * Shows a sheet through X2_2.a with container color colors.n. onDismissRequest goes to the sheet
 * directly, with its slot bits at position 0, while onOptionClick reaches only the E0.r_2 content.
 */
fun ExtraOptionsSheet(onDismissRequest: () -> Unit, onOptionClick: () -> Unit, composer: p_2, changed: Int) {
    val impl = composer as t_2
    impl.d0(1048135688)
    var dirty = if ((changed and 6) == 0) (if (impl.i(onDismissRequest)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onOptionClick)) 32 else 16)
    }
    // A skip needs both callbacks to report 2-style bits (2 + 16 = 18) with bit 0 clear.
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.U()
    } else {
        val colors = impl.k(Ud.b_2.a) as Ud.a?
            ?: (impl.k(Ud.b_2.b) as Ud.c_2).a(
                (impl.k(D_2.a) as C_2?) ?: com.google.android.gms.internal.play_billing.s0_2.E(impl),
                impl
            )
        val containerColor = colors.n
        X2_2.a(
            onDismissRequest, null, l3.f_2.J(impl), 0f, false, null, containerColor, 0L, 0f, 0L, null, null, null,
            H4.l.c(-1844808342, E0.r_2(3, onOptionClick), impl), impl, dirty and 0xe, 3072, 8122
        )
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = F0.J_2(onDismissRequest, onOptionClick, changed, 6)
    }
}

/**
 * Builds an option row through x0.d_2.a whose label and description both come from the same string
 * resource. Unlike the toggle, share and rename rows, it passes true as the sixth argument, fixes
 * that slot with 0x30000 and sends no defaults bits.
 */
fun DestructiveOptionRow(changed: Int, modifier: s_2, onClick: () -> Unit, composer: p_2) {
    val impl = composer as t_2
    impl.d0(1636505321)
    var dirty = if ((changed and 6) == 0) (if (impl.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.U()
    } else {
        val icon = le.a.x0
        val label = G1_2.b0(impl, 2131822062)
        val description = G1_2.b0(impl, 2131822062)
        val shifted = dirty shl 9
        // shl 9 moves onClick's bits 1 to 3 to 10 to 12 (0x1c00) and modifier's bits 4 to 6 to 13
        // to 15 (0xe000). These are positions 3 and 4 of x0.d_2.a.
        x0.d_2.a(icon, label, description, onClick, modifier, true, impl, (shifted and 0x1c00) or 0x30000 or (shifted and 0xe000), 0)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = D.b_2(onClick, modifier, changed, 16)
    }
}

/**
 * Option row whose label resource depends on active, and the same text serves as label and
 * description. The slot order is active, onClick, modifier, not the parameter order.
 */
fun ToggleOptionRow(changed: Int, modifier: s_2, onClick: () -> Unit, composer: p_2, active: Boolean) {
    val impl = composer as t_2
    impl.d0(1860074973)
    var dirty = if ((changed and 6) == 0) (if (impl.h(active)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.D()) {
        impl.U()
    } else {
        val label = G1_2.b0(impl, if (active) 2131820894 else 2131820892)
        // shl 6 with mask 0xfc00 moves onClick's bits 4 to 6 and modifier's bits 7 to 9 to
        // positions 3 and 4. defaults 32 sets bit 5, the bit that marks the sixth argument as
        // omitted under the convention ItemOptionsSheet follows.
        x0.d_2.a(le.a.d0, label, label, onClick, modifier, false, impl, (dirty shl 6) and 0xfc00, 32)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = app.ui4.FlaggedCallbackLambda(active, onClick, modifier, changed, 9)
    }
}

/**
 * Share row built the same way as the rename row, with another icon and string. shl 9 with mask
 * 0xfc00 moves onClick and modifier from positions 0 and 1 to positions 3 and 4.
 */
fun ShareOptionRow(changed: Int, modifier: s_2, onClick: () -> Unit, composer: p_2) {
    val impl = composer as t_2
    impl.d0(-552995210)
    var dirty = if ((changed and 6) == 0) (if (impl.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.U()
    } else {
        x0.d_2.a(
            le.a.a0, G1_2.b0(impl, 2131822064), G1_2.b0(impl, 2131822064), onClick, modifier, false, impl,
            (dirty shl 9) and 0xfc00, 32
        )
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = D.b_2(onClick, modifier, changed, 17)
    }
}

/**
 * Rename row: label and description share one string resource. The restart tag, 15, distinguishes
 * it from the share row's 17 and the destructive row's 16.
 */
fun RenameOptionRow(changed: Int, modifier: s_2, onClick: () -> Unit, composer: p_2) {
    val impl = composer as t_2
    impl.d0(-1638816105)
    var dirty = if ((changed and 6) == 0) (if (impl.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.U()
    } else {
        x0.d_2.a(
            le.a.L, G1_2.b0(impl, 2131823543), G1_2.b0(impl, 2131823543), onClick, modifier, false, impl,
            (dirty shl 9) and 0xfc00, 32
        )
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = D.b_2(onClick, modifier, changed, 15)
    }
}

/**
 * Shows a dialog through f0.q.C only when customDialogState is a T0.f_2 and the G2.l.a local
 * provides an Activity; otherwise nothing is emitted. Three content lambdas are passed: one
 * holding the activity and onDismiss, one holding onDismiss, and one holding the state.
 */
fun CustomDialog(customDialogState: T0.g_2, onDismiss: () -> Unit, modifier: s_2?, composer: p_2, changed: Int) {
    val impl = composer as t_2
    impl.d0(941737757)
    var dirty = if ((changed and 6) == 0) changed or (if (impl.i(customDialogState)) 4 else 2) else changed
    // modifier's slot is forced to 0x180, so only the state and onDismiss can cause a run.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (impl.i(onDismiss)) 32 else 16) else dirty) or 0x180
    val modifierToUse: s_2?
    if ((dirty and 0x93) == 146 && impl.D()) {
        impl.U()
        modifierToUse = modifier
    } else {
        val base = N4.p_2.x
        // Each early return first stores its own restart lambda, tagged 0 and 1, because these
        // paths never reach the impl.s() call at the end.
        if (customDialogState !is T0.f_2) {
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = j(customDialogState, onDismiss, base, changed, 0)
            }
            return
        }
        val activity = impl.k(G2.l.a) as Activity?
        if (activity == null) {
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = j(customDialogState, onDismiss, base, changed, 1)
            }
            return
        }
        // ((dirty shr 3) and 0x70) moves the forced modifier bits from 7 to 9 down to 4 to 6,
        // position 1 where base goes. ((dirty shl 15) and 0x380000) moves onDismiss from bits 4 to
        // 6 up to 19 to 21, position 6. 0x36d86 is a fixed part of the word.
        f0.q.C(
            H4.l.c(175801639, r0_2(1, activity, onDismiss), impl), base,
            H4.l.c(-1172331931, F0.K_2(16, onDismiss), impl), b_2.a_2, b_2.b,
            H4.l.c(1100435010, G0.m_2(customDialogState, 21), impl), onDismiss, impl,
            ((dirty shr 3) and 0x70) or 0x36d86 or ((dirty shl 15) and 0x380000), 0
        )
        modifierToUse = base
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = j(customDialogState, onDismiss, modifierToUse, changed, 2)
    }
}

/**
 * Draws a clickable row holding the title, weighted to fill the free width, followed by trailing.
 * e1_2.g gets 48f, w0_2.x gets 8f at the top and w0_2.v gets 20f. The title uses the theme's color
 * d and style k.
 */
fun TitleRow(
    title: String,
    modifier: s_2,
    trailing: (p_2, Int) -> Unit,
    onClick: () -> Unit,
    composer: p_2,
    changed: Int
) {
    val impl = composer as t_2
    impl.d0(-192050791)
    var dirty = if ((changed and 6) == 0) (if (impl.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(trailing)) 256 else 128)
    }
    dirty = if ((changed and 0xc00) == 0) dirty or (if (impl.i(onClick)) 2048 else 1024) else dirty
    if ((dirty and 0x493) == 1170 && impl.D()) {
        impl.U()
    } else {
        val rowModifier = e1_2.g(w0_2.x(modifier, 0f, 8f, 0f, 0f, 13), 48f, 0f, 2)
        impl.b0(1849434622)
        var remembered = impl.O()
        // The click factory t0.m_2(24) has no inputs, so it is built on the first pass only and
        // reused afterwards.
        if (remembered === o_2.a) {
            remembered = t0.m_2(24)
            impl.m0(remembered)
        }
        val clickFactory = remembered as (Any?, Any?) -> Any?
        impl.q(false)
        // a6.d_2.X receives onClick and the cached factory, and its result is cast to s_2 before
        // w0_2.v adds 20f.
        val padded = w0_2.v(a6.d_2.X(rowModifier, onClick, clickFactory) as s_2, 20f, 0f, 2)
        val centerVertically = N4.c_2.k
        val rowPolicy = X0_2.a(S3.p_2.a, centerVertically, impl, 48)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = B9.i_2.P(padded, impl)
        val nodeFactory = n5.h_2.b
        impl.f0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.p0()
        }
        z4.k_2.v(rowPolicy, n5.h_2.f, impl)
        z4.k_2.v(locals, n5.h_2.e, impl)
        z4.k_2.l(impl, keyHash, n5.h_2.g)
        z4.k_2.s(impl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, impl)
        val titleColor = B9.i_2.D(impl).d
        val titleStyle = B9.i_2.I(impl).k
        val fontWeight = B_2.I0
        // This guards the weight passed to B0_2. With the literal 1.0f the condition is false, so
        // T3.a.a is not called. The weight is capped at Float.MAX_VALUE, and the second argument
        // is true.
        if (!(1.0f > 0.0)) {
            T3.a.a("invalid weight; must be greater than zero")
        }
        a5_2.d(
            title, B0_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), titleColor, null, 0L, null, fontWeight, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, (dirty and 0xe) or 0x180000, 0, 131000
        )
        // trailing is called last inside the row, after the title. It receives its own slot bits,
        // moved from bits 7 to 9 down to 1 to 3.
        trailing.invoke(impl, (dirty shr 6) and 0xe)
        impl.q(true)
    }
    val restartScope = impl.s()
    if (restartScope != null) {
        restartScope.d = p1.a(title, modifier, trailing, onClick, changed, 12)
    }
}

// Right edge of the character at offset; bounds hold (left, right) pairs from lineStart.
fun charRightBound(offset: Int, lineStart: Int, bounds: FloatArray): Float {
    // Example: lineStart 10 and offset 12 read index 5, the right edge of the line's third
    // character. offset must lie in [lineStart, lineStart + bounds.size / 2).
    return bounds[(offset - lineStart) * 2 + 1]
}

// Returns the [start, end] text offsets whose segments fall inside rect, or null if none do.
fun getRangeForRect(
    textLayout: z5.j,
    layout: Layout,
    bidiLayout: A0.m_2,
    rect: RectF,
    granularity: Int,
    predicate: K0.k_2
): IntArray? {
    val segmentFinder: A5.e_2
    // Granularity 1 uses Z7.e_2 built from textLayout.j(). Any other value uses A5.c_2 with
    // textLayout.a_2 on API 29 and newer, and A5.d_2 on the text alone below that.
    if (granularity == 1) {
        segmentFinder = Z7.e_2(1, textLayout.g.text, textLayout.j())
    } else {
        val text = textLayout.g.text
        segmentFinder = if (Build.VERSION.SDK_INT >= 29) A5.c_2(text, textLayout.a_2) else A5.d_2(text)
    }
    // If rect.top lies past textLayout.e(startLine), the first candidate moves down one line. If
    // that line is at textLayout.h or beyond, there is no range.
    var startLine = layout.getLineForVertical(rect.top.toInt())
    if (rect.top > textLayout.e(startLine)) {
        startLine++
        if (startLine >= textLayout.h) {
            return null
        }
    }
    var endLine = layout.getLineForVertical(rect.bottom.toInt())
    if (endLine == 0 && rect.bottom < textLayout.g(0)) {
        return null
    }
    var start = findOffsetInLine(textLayout, layout, bidiLayout, startLine, rect, segmentFinder, predicate, true)
    // The start search moves down from startLine until a line yields an offset or endLine is
    // reached. Because startLine is advanced here, the end search below never steps above the line
    // where the start was found.
    while (start == -1 && startLine < endLine) {
        startLine++
        start = findOffsetInLine(textLayout, layout, bidiLayout, startLine, rect, segmentFinder, predicate, true)
    }
    if (start == -1) {
        return null
    }
    var end = findOffsetInLine(textLayout, layout, bidiLayout, endLine, rect, segmentFinder, predicate, false)
    while (end == -1 && startLine < endLine) {
        endLine--
        end = findOffsetInLine(textLayout, layout, bidiLayout, endLine, rect, segmentFinder, predicate, false)
    }
    if (end == -1) {
        return null
    }
    // findOffsetInLine returns an inclusive start and an exclusive end. So segmentFinder.f(start +
    // 1) and segmentFinder.g(end - 1) look up the segment boundaries around the first and last
    // matched characters.
    return intArrayOf(segmentFinder.f(start + 1), segmentFinder.g(end - 1))
}

// Finds the first (fromStart) or last offset on the line whose segment satisfies the predicate, or -1.
fun findOffsetInLine(
    textLayout: z5.j,
    layout: Layout,
    bidiLayout: A0.m_2,
    line: Int,
    rect: RectF,
    segmentFinder: A5.e_2,
    predicate: K0.k_2,
    fromStart: Boolean
): Int {
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    // An empty line has no characters to match.
    if (lineStart == lineEnd) {
        return -1
    }
    // bounds holds a left and a right edge for each character of the line, at indexes (offset -
    // lineStart) * 2 and the next one. Example: a line covering offsets 10 to 14 gets 8 floats.
    val boundsSize = (lineEnd - lineStart) * 2
    val bounds = FloatArray(boundsSize)
    val textLayoutLayout = textLayout.g
    var offset = textLayoutLayout.getLineStart(line)
    val lineEndOffset = textLayout.f(line)
    // Guard: E5.a.a is called if textLayout's own line end would need more room than bounds has.
    if (boundsSize < (lineEndOffset - offset) * 2) {
        E5.a.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val horizontalPositions = u5.i_2(textLayout)
    val ltrParagraph = textLayoutLayout.getParagraphDirection(line) == 1
    var index = 0
    while (offset < lineEndOffset) {
        val rtlChar = textLayoutLayout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        // In each case the leading lookup uses offset with false, false, and the trailing lookup
        // uses offset + 1 with true, true. An RTL character in an LTR paragraph, or an LTR
        // character in an RTL paragraph, swaps which result is left and which is right. The fourth
        // argument is true exactly when the character's direction matches the paragraph's.
        if (ltrParagraph && !rtlChar) {
            left = horizontalPositions.a(offset, false, false, true)
            right = horizontalPositions.a(offset + 1, true, true, true)
        } else if (ltrParagraph && rtlChar) {
            right = horizontalPositions.a(offset, false, false, false)
            left = horizontalPositions.a(offset + 1, true, true, false)
        } else if (rtlChar) {
            right = horizontalPositions.a(offset, false, false, true)
            left = horizontalPositions.a(offset + 1, true, true, true)
        } else {
            left = horizontalPositions.a(offset, false, false, false)
            right = horizontalPositions.a(offset + 1, true, true, false)
        }
        bounds[index] = left
        bounds[index + 1] = right
        index += 2
        offset++
    }
    val lineLayout = bidiLayout.a_2 as Layout
    val runLineStart = lineLayout.getLineStart(line)
    val runLineEnd = lineLayout.getLineEnd(line)
    val paragraph = bidiLayout.n(runLineStart, false)
    val paragraphStart = bidiLayout.o(paragraph)
    val paragraphBidi = bidiLayout.g(paragraph)
    // Runs come from the paragraph's bidi object narrowed to this line. Adding runLineStart
    // converts run offsets back to text offsets, and an odd level marks a run as RTL. Example:
    // levels 0 and 1 give an LTR run followed by an RTL run.
    val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val runs: Array<z5.d_2> = if (lineBidi != null) {
        val runCount = lineBidi.runCount
        Array(runCount) { i ->
            z5.d_2(
                lineBidi.getRunStart(i) + runLineStart,
                lineBidi.getRunLimit(i) + runLineStart,
                lineBidi.getRunLevel(i) % 2 == 1
            )
        }
    } else {
        // Without bidi data, the whole line is one run whose direction is taken from its first
        // character.
        arrayOf(z5.d_2(runLineStart, runLineEnd, lineLayout.isRtlCharAt(runLineStart)))
    }
    // Runs are walked first to last when looking for a start and last to first when looking for an
    // end. The check below skips the walk when the progression is empty.
    val progression: IntProgression = if (fromStart) {
        IntRange(0, runs.size - 1)
    } else {
        IntProgression.fromClosedRange(runs.size - 1, 0, -1)
    }
    var runIndex = progression.first
    val lastIndex = progression.last
    val step = progression.step
    if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
        while (true) {
            val bidiRun = runs[runIndex]
            val rtl = bidiRun.c
            val runStart = bidiRun.a_2
            val runEnd = bidiRun.b
            // For an RTL run, the left edge belongs to its last character and the right edge to
            // its first.
            val runLeft = if (rtl) bounds[(runEnd - 1 - lineStart) * 2] else bounds[(runStart - lineStart) * 2]
            val runRight = if (rtl) charRightBound(runStart, lineStart, bounds) else charRightBound(runEnd - 1, lineStart, bounds)
            val found = run search@{
                if (fromStart) {
                    var start = runStart
                    val left = rect.left
                    // A run that does not overlap the rect horizontally yields -1 without any
                    // segment checks.
                    if (runRight >= left) {
                        val right = rect.right
                        if (runLeft <= right) {
                            val startIndex: Int
                            // If the rect's leading edge lies before the run's, the first
                            // character is the candidate; otherwise a binary search finds the
                            // character under that edge. Example, LTR with lefts 0, 10, 20, 30 and
                            // rect.left 15: low 0, high 4; mid 2 gives 20 > 15, so high = 2; mid 1
                            // gives 10, so low = 1. The result is the character spanning 10 to 20.
                            if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                startIndex = start
                            } else {
                                var low = start
                                var high = runEnd
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val position = bounds[(mid - lineStart) * 2]
                                    if (!rtl && position > rect.left || rtl && position < rect.right) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                startIndex = if (!rtl) low else high
                            }
                            // start becomes the larger of runStart and segmentStart, and
                            // segmentEnd is capped at runEnd, so the tested segment never leaves
                            // the run.
                            var segmentEnd = segmentFinder.g(startIndex)
                            if (segmentEnd != -1) {
                                val segmentStart = segmentFinder.f(segmentEnd)
                                if (segmentStart < runEnd) {
                                    if (segmentStart >= start) {
                                        start = segmentStart
                                    }
                                    if (segmentEnd > runEnd) {
                                        segmentEnd = runEnd
                                    }
                                    // Each candidate segment spans the full line height between
                                    // its horizontal edges, and predicate decides whether it
                                    // matches rect. On a miss, segmentFinder.c gives the next
                                    // segment start. The loop ends at -1 or at the run's end.
                                    val segmentRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                    while (true) {
                                        segmentRect.left = if (rtl) {
                                            bounds[(segmentEnd - 1 - lineStart) * 2]
                                        } else {
                                            bounds[(start - lineStart) * 2]
                                        }
                                        val segmentRight: Float
                                        if (rtl) {
                                            segmentRight = charRightBound(start, lineStart, bounds)
                                        } else {
                                            // segmentEnd is exclusive, so it is decremented first
                                            // to read the right edge of the segment's last
                                            // character. The next segmentEnd is recomputed from
                                            // start, so the decrement does not carry over.
                                            segmentEnd--
                                            segmentRight = charRightBound(segmentEnd, lineStart, bounds)
                                        }
                                        segmentRect.right = segmentRight
                                        if (predicate.invoke(segmentRect, rect) as Boolean) {
                                            return@search start
                                        }
                                        start = segmentFinder.c(start)
                                        if (start == -1 || start >= runEnd) {
                                            break
                                        }
                                        segmentEnd = segmentFinder.g(start)
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                } else {
                    var end = runEnd
                    val left = rect.left
                    if (runRight >= left) {
                        val right = rect.right
                        if (runLeft <= right) {
                            val endIndex: Int
                            // The end search mirrors the start search using the rect's trailing
                            // edge. If that edge reaches past the run, the last character is the
                            // candidate. Otherwise the binary search compares against rect.right
                            // for LTR runs and rect.left for RTL runs.
                            if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                endIndex = end - 1
                            } else {
                                var low = runStart
                                var high = end
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val position = bounds[(mid - lineStart) * 2]
                                    if (!rtl && position > rect.right || rtl && position < rect.left) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                endIndex = if (rtl) high else low
                            }
                            // f(endIndex + 1) finds the segment start for endIndex. segmentStart
                            // is raised to runStart, and end is lowered to segmentEnd only when
                            // that stays inside the run. A match returns end, an exclusive offset.
                            var segmentStart = segmentFinder.f(endIndex + 1)
                            if (segmentStart != -1) {
                                val segmentEnd = segmentFinder.g(segmentStart)
                                if (segmentEnd > runStart) {
                                    if (segmentStart < runStart) {
                                        segmentStart = runStart
                                    }
                                    if (segmentEnd <= end) {
                                        end = segmentEnd
                                    }
                                    val segmentRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                    while (true) {
                                        segmentRect.left = if (rtl) {
                                            bounds[(end - 1 - lineStart) * 2]
                                        } else {
                                            bounds[(segmentStart - lineStart) * 2]
                                        }
                                        segmentRect.right = if (rtl) {
                                            charRightBound(segmentStart, lineStart, bounds)
                                        } else {
                                            charRightBound(end - 1, lineStart, bounds)
                                        }
                                        if (predicate.invoke(segmentRect, rect) as Boolean) {
                                            return@search end
                                        }
                                        // segmentFinder.d steps end back to the previous boundary.
                                        // The loop stops at -1, or once end is at or before
                                        // runStart.
                                        end = segmentFinder.d(end)
                                        if (end == -1 || end <= runStart) {
                                            break
                                        }
                                        segmentStart = segmentFinder.f(end)
                                        if (segmentStart < runStart) {
                                            segmentStart = runStart
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            }
            // The first run, in walk order, that has a match decides the result; later runs are
            // not examined.
            if (found >= 0) {
                return found
            }
            if (runIndex == lastIndex) {
                return -1
            }
            runIndex += step
        }
    }
    return -1
}

/**
 * Registers items.size entries with listScope through U3.j.s. Keys are built by t0.n_2 with a key
 * factory created from keyPrefix, content types come from Z1.k_2, and per-item content comes from
 * r1.h_2, which also receives currentId and the four callbacks.
 */
fun historyItems(
    listScope: U3.z_2,
    items: eh.b_2<*>,
    keyPrefix: String,
    onItemClick: (Any?) -> Unit,
    onItemLongClick: (Any?) -> Unit,
    onItemAction: (Any?) -> Unit,
    onMoreClick: () -> Unit,
    currentId: String
) {
    val keyFactory = E.d_2(keyPrefix, 27)
    val size = items.size
    val keys = t0.n_2(4, keyFactory, items)
    val contentTypes = Z1.k_2(items, 23)
    val itemContent = r1.h_2(items, currentId, onItemClick, onItemLongClick, onItemAction, onMoreClick)
    // H4.k_2 wraps the item content under a fixed key. listScope must be a U3.j, because the cast
    // throws ClassCastException for any other type.
    val content = H4.k_2(802480018, itemContent, true)
    (listScope as U3.j).s(size, keys, contentTypes, content)
}
