/*
 * Builds the UI for a media screen out of composable functions that all receive a composer plus a
 * changed bit field. MainScreen shows nothing until state.a holds loaded media. Once it does, it
 * stacks MediaSection, ResultContent and a controls row in a column and then makes a dialog call.
 * ResultContent picks a video view, a plain image drawn by ValueRow, or a comparison view.
 * TitleButton and TitledCardDefaultPadding fill in defaults and hand off to TitledCard, while the
 * two avatar functions wrap a model and an image loader into state for b_2.b. Every function
 * except the avatar pair builds per-parameter dirty flags, skips its body when those flags match a
 * fixed pattern, and finally stores an object built from its arguments in scope.d.
 */
@file:JvmName("ComponentsKt")
package app.media2

import D.A_2
import K3.N_2
import N4.s_2
import app.theme.ThemeKey as C_2
import Pd.D_2
import R0.N2_2
import R0.a0_2
import R0.e0_2
import R0.f3_2
import R0.g3_2
import R0.h2_2
import R0.i3_2
import S3.B_2
import S3.F_2
import S3.I_2
import S3.M0_2
import S3.Q0_2
import S3.X0_2
import S3.e1_2
import U4.y
import W0.w0_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.glance.appwidget.protobuf.l0_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.s0_2
import l5.u_2
import l5.v_2
import o.G_2
import app.lambdas2.a5_2
import y8.w_2
import z0.B0_2
import z4.i0_2
import z4.t_2
import z4.*
import S3.*
import U4.*

fun AvatarItem(
    model: Any?,
    description: String?,
    modifier: s_2,
    onState: ((Any?) -> Unit)?,
    contentScale: v_2?,
    composer: z4.p_2,
    changed: Int,
    defaults: Int,
) {
    // Bits of defaults choose which arguments are replaced: 0x10 sets onState to null and 0x40
    // swaps contentScale for u_2.Z. transform and alignment are fixed values that no caller can
    // change.
    val transform = z8.i_2.W0
    val stateCallback = if ((defaults and 0x10) != 0) null else onState
    val alignment = N4.c_2.e
    val scale = if ((defaults and 0x40) != 0) u_2.Z else contentScale
    val composerImpl = composer as t_2
    // The image loader is built from the Context read through LocalContext on every call, and the
    // model is wrapped together with it in the call below.
    val imageLoader = w_2.a(composerImpl.k(LocalContext) as Context)
    // changed packs three bits per parameter above bit 0. forwarded keeps the first two slots
    // (0x7e) and moves every later slot up by one slot, which leaves bits 7-9 empty.
    val shifted = changed shl 3
    val forwarded = (changed and 0x7e) or (shifted and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or
        (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000) or (shifted and 0x70000000)
    val forwardedShifted = forwarded shr 3
    // The flags for b_2.b shift forwarded back down, so later slots return to their places. For
    // example, a modifier slot of 0x100 in changed becomes 0x800 in forwarded and is 0x100 again
    // here. The first slot stays zero because model reaches b_2.b only inside the wrapped state,
    // and bits 28-30 are copied straight from changed.
    b_2.b(
        A8.b_2(model, composerImpl.k(z8.r_2.a) as z8.a, imageLoader), description, modifier, transform, stateCallback,
        alignment, scale, 1.0f, null, 1, true, composerImpl,
        (forwarded and 0x70) or (forwardedShifted and 0x380) or (forwardedShifted and 0x1c00) or
            (forwardedShifted and 0xe000) or (forwardedShifted and 0x70000) or (forwardedShifted and 0x380000) or
            (forwardedShifted and 0x1c00000) or (forwardedShifted and 0xe000000) or
            ((((changed shr 27) and 0xe) shl 27) and 0x70000000),
        0,
    )
}

fun AvatarItemWithBadge(
    model: Any?,
    description: String?,
    modifier: s_2,
    placeholder: Z4.c_2?,
    error: Z4.c_2?,
    onState: ((Any?) -> Unit)?,
    contentScale: v_2?,
    colorFilter: y?,
    composer: z4.p_2,
    changed: Int,
    defaults: Int,
) {
    // Three defaults bits clear arguments here: 0x10 clears error, 0x80 clears onState and 0x1000
    // clears colorFilter. contentScale is always passed through as given.
    val errorPainter = if ((defaults and 0x10) != 0) null else error
    val stateCallback = if ((defaults and 0x80) != 0) null else onState
    val alignment = N4.c_2.e
    val filter = if ((defaults and 0x1000) != 0) null else colorFilter
    val composerImpl = composer as t_2
    val imageLoader = w_2.a(composerImpl.k(LocalContext) as Context)
    val shifted = changed shl 3
    val forwarded = (changed and 0x7e) or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or
        (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or (shifted and 0x70000000)
    val state = A8.b_2(model, composerImpl.k(z8.r_2.a) as z8.a, imageLoader)
    // errorPainter fills both the second and third arguments of A8.h_2, so a defaulted error
    // leaves both null. stateCallback is wrapped in A8.i_2 only when present. Of forwarded, only
    // the description slot and the restored modifier slot reach b_2.b, and 0x180000 is always set.
    b_2.b(
        state, description, modifier, A8.h_2(placeholder, errorPainter, errorPainter, 0),
        if (stateCallback == null) null else A8.i_2(null, stateCallback, null, 0),
        alignment, contentScale, 1.0f, filter, 1, true, composerImpl,
        (forwarded and 0x70) or ((forwarded shr 3) and 0x380) or
            (((((changed shr 27) and 0xe) or 0x30) shl 15) and 0x70000) or 0x180000,
        0,
    )
}

fun TitleButton(
    title: String,
    onClick: () -> Unit,
    modifier: s_2,
    icon: le.b_2?,
    subtitle: String?,
    padding: M0_2?,
    composer: z4.p_2,
    changed: Int,
    defaults: Int,
) {
    var iconValue = icon
    val composerImpl = composer as t_2
    composerImpl.d0(-571333753)
    // Whenever a parameter's slot in changed is zero, the check result adds 4 (true) or 2 (false)
    // at that slot's position. For example, title adds 4 or 2 and onClick adds 32 or 16; a
    // non-zero slot is copied from changed unchanged.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    // The modifier slot is always forced to 0x180 and is never checked, so the modifier argument
    // never keeps the body from being skipped.
    var dirtyAll = dirty or 0x180
    val iconDefaulted = defaults and 8
    // A defaulted argument gets both bits of its slot set: 0xc00 for icon, 0x6000 for subtitle and
    // 0x30000 for padding. That lets the skip test pass without checking the argument.
    if (iconDefaulted != 0) {
        dirtyAll = dirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
        // Bit 0x1000 of changed selects i() instead of g() for the icon check.
        val iconChanged = if ((changed and 0x1000) == 0) composerImpl.g(icon) else composerImpl.i(icon)
        dirtyAll = dirtyAll or (if (iconChanged) 2048 else 1024)
    }
    val subtitleDefaulted = defaults and 0x10
    var subtitleValue = subtitle
    if (subtitleDefaulted != 0) {
        dirtyAll = dirtyAll or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.g(subtitle)) 16384 else 8192)
    }
    val paddingDefaulted = defaults and 0x20
    var paddingValue = padding
    if (paddingDefaulted != 0) {
        dirtyAll = dirtyAll or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.g(padding)) 131072 else 65536)
    }
    // The mask 0x12493 tests bit 0 and the lowest bit of each of the six slots, and 74898 is
    // 0x12492. So the body is skipped only when bit 0 is clear and every slot has its lowest bit
    // set; a slot holding just 4 always forces the body to run.
    val modifierValue: s_2
    // Skips when no input changed since the last composition.
    if ((0x12493 and dirtyAll) == 74898 && composerImpl.D()) {
        // On the skip path the arguments stay as passed, so scope.d receives the caller's own
        // icon, subtitle and padding.
        composerImpl.U()
        modifierValue = modifier
    } else {
        // On this path N4.p_2.x is used both as TitledCard's modifier and as the value recorded in
        // modifierValue.
        val defaultModifier = N4.p_2.x
        if (iconDefaulted != 0) {
            iconValue = null
        }
        if (subtitleDefaulted != 0) {
            subtitleValue = null
        }
        if (paddingDefaulted != 0) {
            // A defaulted padding becomes Q0_2 with 12f on all four sides; a defaulted icon or
            // subtitle becomes null.
            val inset = 12f
            paddingValue = Q0_2(inset, inset, inset, inset)
        }
        val alignment = N4.c_2.k
        // Slots are moved into TitledCard's argument order: subtitle 0xe000 to 0x70, icon 0x1c00
        // to 0x380, onClick 0x70 to 0x1c00, padding 0x70000 to 0xe000, and the fixed modifier slot
        // 0x180 to 0x180000. 0x30000 marks the alignment slot.
        val dirtyShifted = dirtyAll shr 3
        TitledCard(
            title, subtitleValue, iconValue, onClick, paddingValue!!, alignment, defaultModifier, composerImpl,
            (dirtyAll and 0xe) or 0x30000 or ((dirtyAll shr 9) and 0x70) or (dirtyShifted and 0x380) or
                ((dirtyAll shl 6) and 0x1c00) or (dirtyShifted and 0xe000) or ((dirtyAll shl 12) and 0x380000),
        )
        modifierValue = defaultModifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // D0.e_2 receives the values resolved above rather than the raw parameters, along with the
        // original changed and defaults.
        scope.d = D0.e_2(title, onClick, modifierValue, iconValue, subtitleValue, paddingValue, changed, defaults, 17)
    }
}

/**
 * Draws the media area inside a box. It shows a video view when the tab mode maps to 1, and
 * otherwise the image in media.b, either plainly through ValueRow or through w9.d_2.b when a
 * comparison is active.
 */
fun ResultContent(
    media: a0_2,
    tabs: h2_2?,
    video: e0_2?,
    enabled: Boolean,
    postId: w0_2?,
    status: i3_2?,
    comparison: R0.w0_2?,
    onEvent: (Any?) -> Unit,
    modifier: s_2,
    composer: z4.p_2,
    changed: Int,
) {
    var activeComparison = comparison
    val composerImpl = composer as t_2
    composerImpl.d0(-720397907)
    // Bits 0x8, 0x40, 0x200 and 0x200000 of changed select i() over g() for media, tabs, video and
    // comparison, in that order.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(media) else composerImpl.i(media)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.g(tabs) else composerImpl.i(tabs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composerImpl.g(video) else composerImpl.i(video)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(postId)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(status)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        val comparisonChanged =
            if ((0x200000 and changed) == 0) composerImpl.g(comparison) else composerImpl.i(comparison)
        dirty = dirty or (if (comparisonChanged) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onEvent)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 67108864 else 33554432)
    }
    // 0x2492493 masks bit 0 and the lowest bit of all nine slots, and 38347922 is 0x2492492. So
    // the body is skipped only when bit 0 is clear and every slot has its lowest bit set.
    if ((0x2492493 and dirty) == 38347922 && composerImpl.D()) {
        composerImpl.U()
    } else {
        val mode = tabs?.b
        // Box layout node.
        val measurePolicy = S3.w_2.d(N4.c_2.e, false)
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materialized = B9.i_2.P(modifier, composerImpl)
        val constructor = n5.h_2.b
        // Every layout node in this file follows the same order: f0(), then l(constructor) or p0()
        // chosen by composerImpl.S, then the k_2 setters pairing values with n5.h_2 fields.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
        z4.k_2.v(locals, n5.h_2.e, composerImpl)
        z4.k_2.l(composerImpl, keyHash, n5.h_2.g)
        z4.k_2.s(composerImpl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, composerImpl)
        // Every path below closes this group with q(false) before q(true). On the image == null
        // path, two q(false) calls close both this group and the one opened for the image branch.
        composerImpl.b0(1992503956)
        // activeComparison stays set only when comparison is non-null and its c flag is true. For
        // example, a comparison whose c is false falls back to ValueRow.
        if (comparison == null || !comparison.c) {
            activeComparison = null
        }
        // A null tabs or tabs.b gives -1, which takes the image path just like index 2. Index 1
        // takes the video path, and any other index throws the value built by A_2.x.
        val modeIndex = if (mode == null) -1 else z1.q.`$SwitchMap$R0$m3_2`[mode.ordinal]
        val empty = z4.o_2.a
        val companionModifier = N4.p_2.x
        if (modeIndex == 1) {
            composerImpl.b0(1992577890)
            composerImpl.b0(5004770)
            // Both stored callbacks are rebuilt when onEvent's slot equals 0x800000, which is what
            // the i(onEvent) check sets when it returns true. They are also rebuilt when the
            // stored value is the empty object; otherwise the stored instance is reused.
            val onEventChanged = 0x1c00000 and dirty
            var storedVideoEvent = composerImpl.O()
            if (onEventChanged == 8388608 || storedVideoEvent === empty) {
                storedVideoEvent = z1.i_2(onEvent, 10)
                composerImpl.m0(storedVideoEvent)
            }
            @Suppress("UNCHECKED_CAST")
            val onVideoEvent = storedVideoEvent as (Any?) -> Unit
            composerImpl.q(false)
            composerImpl.b0(5004770)
            var storedVideoAction = composerImpl.O()
            if (onEventChanged == 8388608 || storedVideoAction === empty) {
                storedVideoAction = B0_2(onEvent, 7)
                composerImpl.m0(storedVideoAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onVideoAction = storedVideoAction as () -> Unit
            composerImpl.q(false)
            // The flags are reordered for l0_2.t: media stays at 0xe, enabled moves from 0x1c00
            // down to 0x70, video stays at 0x380 and postId moves from 0xe000 to 0x1c00. 0x180008
            // and 0x200 are fixed.
            l0_2.t(
                media, enabled, video, postId, onVideoEvent, onVideoAction,
                S3.w0_2.v(e1_2.c(companionModifier, 1.0f), 8f, 0.0f, 2), null, composerImpl,
                (dirty and 0xe) or 0x180008 or ((dirty shr 6) and 0x70) or 0x200 or (dirty and 0x380) or
                    ((dirty shr 3) and 0x1c00),
            )
            composerImpl.q(false)
            composerImpl.q(false)
        } else {
            if (modeIndex != -1 && modeIndex != 2) {
                throw A_2.x(2142486256, composerImpl, false)
            }
            composerImpl.b0(1993292626)
            // When media.b holds no image, nothing is drawn inside the box, but both open groups
            // are still closed.
            val image = media.b
            if (image == null) {
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                val source = image.a
                if (activeComparison == null) {
                    composerImpl.b0(1993373226)
                    val imageModifier = S3.w0_2.v(e1_2.c(companionModifier, 1.0f), 8f, 0.0f, 2)
                    // Only the status slot is forwarded, moved from 0x70000 to 0x1c00, and 0x6000
                    // fixes the modifier slot. source, caption and aspect ratio go through with
                    // zero slots.
                    ValueRow(
                        source, image.b, image.e, status, imageModifier, composerImpl,
                        ((dirty shr 6) and 0x1c00) or 0x6000,
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(1993840923)
                    // The comparison view needs a ratio from C1.a.b. While that value is null the
                    // view is left out on this pass, and the group opened above is still closed.
                    val ratio = C1.a.b(source, composerImpl).getValue() as Float?
                    if (ratio != null) {
                        composerImpl.b0(5004770)
                        val onEventChanged = dirty and 0x1c00000
                        var storedCompareEvent = composerImpl.O()
                        if (onEventChanged == 8388608 || storedCompareEvent === empty) {
                            storedCompareEvent = z1.i_2(onEvent, 11)
                            composerImpl.m0(storedCompareEvent)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onCompareEvent = storedCompareEvent as (Any?) -> Unit
                        composerImpl.q(false)
                        composerImpl.b0(5004770)
                        var storedCompareChange = composerImpl.O()
                        if (onEventChanged == 8388608 || storedCompareChange === empty) {
                            storedCompareChange = Tg.d_2(onEvent, 11)
                            composerImpl.m0(storedCompareChange)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onCompareChange = storedCompareChange as (Any?) -> Unit
                        composerImpl.q(false)
                        val compareModifier = e1_2.d(companionModifier, 1.0f)
                        w9.d_2.b(
                            source, ratio, activeComparison, onCompareEvent, onCompareChange, compareModifier,
                            composerImpl, 197120,
                        )
                    }
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                composerImpl.q(false)
            }
        }
        composerImpl.q(true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // p2.o_2 gets the original comparison, not activeComparison, together with the unchanged
        // changed value.
        scope.d = p2.o_2(media, tabs, video, enabled, postId, status, comparison, onEvent, modifier, changed)
    }
}

/**
 * Places three children in one box: a button aligned with N4.c_2.d, an optional tab selector
 * aligned with N4.c_2.e, and the item list from b_2.j aligned with N4.c_2.f.
 */
fun MediaSection(
    tabs: h2_2?,
    items: ArrayList<*>,
    postId: w0_2?,
    onButtonClick: () -> Unit,
    onSelectTab: (Any?) -> Unit,
    onSelectItem: (Any?) -> Unit,
    modifier: s_2,
    composer: z4.p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(1984059395)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(tabs) else composerImpl.i(tabs)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(postId)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onButtonClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSelectTab)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onSelectItem)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 1048576 else 524288)
    }
    // 0x92493 covers bit 0 and the lowest bit of seven slots, and 599186 is 0x92492. MainScreen
    // passes changed as 0, so here every slot is checked.
    if ((0x92493 and dirty) == 599186 && composerImpl.D()) {
        composerImpl.U()
    } else {
        // Box layout node.
        val measurePolicy = S3.w_2.d(N4.c_2.a, false)
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materialized = B9.i_2.P(modifier, composerImpl)
        val constructor = n5.h_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
        z4.k_2.v(locals, n5.h_2.e, composerImpl)
        z4.k_2.l(composerImpl, keyHash, n5.h_2.g)
        z4.k_2.s(composerImpl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, composerImpl)
        val boxScope = B_2.a
        val buttonIcon = le.a.c
        val buttonLabel = G1_2.b0(composerImpl, 2131820605)
        val buttonStyle = n1.g_2.OnMediaDarker
        val companionModifier = N4.p_2.x
        val buttonModifier = boxScope.a(companionModifier, N4.c_2.d)
        // The button gets onButtonClick's slot moved from 0x1c00 to 0x380, which matches its third
        // argument, plus a fixed 0xc00.
        val dirtyShifted = dirty shr 3
        l3.f_2.e(
            buttonIcon, buttonLabel, onButtonClick, buttonStyle, buttonModifier, null, false, false, null,
            composerImpl, 0xc00 or (dirtyShifted and 0x380), 480,
        )
        composerImpl.b0(-1873730238)
        // The tab selector is shown only when there is more than one tab.
        if (tabs != null && tabs.a.size > 1) {
            val tabsModifier = boxScope.a(companionModifier, N4.c_2.e)
            // onSelectTab's slot moves from 0xe000 to 0x380 for the third argument of Ki.h_2.i.
            // For example, a tabs.a of size 1 leaves out the selector but still runs the b0/q
            // pair.
            Ki.h_2.i(tabs.a, tabs.b, onSelectTab, tabsModifier, composerImpl, (dirty shr 6) and 0x380)
        }
        composerImpl.q(false)
        // b_2.j receives the items and postId slots shifted down one slot into 0x7e, and
        // onSelectItem's slot moved from 0x70000 into 0x380.
        b_2.j(
            items, postId, onSelectItem, boxScope.a(companionModifier, N4.c_2.f), composerImpl,
            (dirtyShifted and 0x7e) or ((dirty shr 9) and 0x380),
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = D1.y(tabs, items, postId, onButtonClick, onSelectTab, onSelectItem, modifier, changed)
    }
}

/**
 * Shows an image in a box clipped to the resolved aspect ratio, with a click handler, a status
 * label for two status types, and a caption overlay.
 */
fun ValueRow(
    source: N1.i_2,
    caption: String?,
    aspectRatio: Float?,
    status: i3_2?,
    modifier: s_2,
    composer: z4.p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(-1497164355)
    // source and status are checked with i(); caption, aspectRatio and modifier are checked with
    // g().
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(source)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(caption)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(aspectRatio)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(status)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    // 0x2493 checks bit 0 and the lowest bit of five slots against 9362, which is 0x2492.
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.U()
    } else {
        composerImpl.b0(1849434622)
        var storedVisible = composerImpl.O()
        val empty = z4.o_2.a
        // captionVisible is built with z4.k_2.n(true) only when the stored value is the empty
        // object; otherwise the object returned by O() is reused.
        if (storedVisible === empty) {
            storedVisible = z4.k_2.n(true)
            composerImpl.m0(storedVisible)
        }
        val captionVisible = storedVisible as i0_2
        composerImpl.q(false)
        val layoutState = df.e_2.g(composerImpl)
        val ratioState = C1.a.b(source, composerImpl)
        // A given aspectRatio always wins, and the value from C1.a.b is used only when aspectRatio
        // is null. For example, 1.5f stays 1.5f whatever the state holds; C1.a.b is still called
        // on every pass.
        val ratio = if (aspectRatio == null) ratioState.getValue() as Float? else aspectRatio
        val center = N4.c_2.e
        // Outer box layout node.
        val measurePolicy = S3.w_2.d(center, false)
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materialized = B9.i_2.P(modifier, composerImpl)
        val constructor = n5.h_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = n5.h_2.f
        z4.k_2.v(measurePolicy, setMeasurePolicy, composerImpl)
        val setLocals = n5.h_2.e
        z4.k_2.v(locals, setLocals, composerImpl)
        val setKeyHash = n5.h_2.g
        z4.k_2.l(composerImpl, keyHash, setKeyHash)
        val onNodeSet = n5.h_2.h
        z4.k_2.s(composerImpl, onNodeSet)
        val setModifier = n5.h_2.d
        z4.k_2.v(materialized, setModifier, composerImpl)
        val companionModifier = N4.p_2.x
        // The inner box is sized by C1.a.a from the ratio and clipped with b4.f_2.a(10f). The
        // image and both overlays below are placed inside it.
        val clippedModifier = R4.i_2.b(C1.a.a(companionModifier, ratio, composerImpl), b4.f_2.a(10f))
        // Inner box layout node.
        val innerPolicy = S3.w_2.d(N4.c_2.a, false)
        val innerKeyHash = composerImpl.T.hashCode()
        val innerLocals = composerImpl.m()
        val innerMaterialized = B9.i_2.P(clippedModifier, composerImpl)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(innerPolicy, setMeasurePolicy, composerImpl)
        z4.k_2.v(innerLocals, setLocals, composerImpl)
        G_2.s(innerKeyHash, composerImpl, setKeyHash, composerImpl, onNodeSet)
        z4.k_2.v(innerMaterialized, setModifier, composerImpl)
        val boxScope = B_2.a
        val imageData = Ki.h_2.y0(source.b, composerImpl, 0)
        // Both fields of the Xe.n_2 value are cast to String, so a model or description that is
        // not a String throws ClassCastException here.
        val imageModel = (imageData.getValue() as Xe.n_2).a as String
        val imageDescription = (imageData.getValue() as Xe.n_2).b as String
        val imageModifier = df.e_2.f(e1_2.c(companionModifier, 1.0f), layoutState)
        composerImpl.b0(1849434622)
        val storedInteraction = composerImpl.O()
        val interactionSource =
            (if (storedInteraction === empty) G_2.g(composerImpl) else storedInteraction) as Q3.l
        composerImpl.q(false)
        composerImpl.b0(-1633490746)
        val captionChanged = dirty and 0x70
        var storedToggle = composerImpl.O()
        // The click handler is rebuilt when caption's slot is exactly 32, the value set when the
        // caption check returned true, or when the stored value is the empty object.
        if (captionChanged == 32 || storedToggle === empty) {
            storedToggle = z1.n_2(caption, captionVisible, 1)
            composerImpl.m0(storedToggle)
        }
        @Suppress("UNCHECKED_CAST")
        val onImageClick = storedToggle as () -> Unit
        composerImpl.q(false)
        Da.f_2.j(
            imageModel, null,
            N_2.b(imageModifier, interactionSource, null, false, null, null, onImageClick, 28),
            imageDescription, null, null, composerImpl, 48, 48,
        )
        composerImpl.b0(-840736052)
        // The status label appears only for g3_2 and f3_2. Any other non-null status shows neither
        // the label nor the caption.
        if (status is g3_2 || status is f3_2) {
            val statusLabel = G1_2.b0(composerImpl, 2131820964)
            Fi.a0_2.j(boxScope.a(companionModifier, center), statusLabel, composerImpl, 0, 0)
        }
        composerImpl.q(false)
        composerImpl.b0(-840724490)
        composerImpl.b0(-840724681)
        // The caption also needs Sd.e_2.f to return false, and below it is shown only when status
        // is null.
        val showCaption = caption != null && !Sd.e_2.f(composerImpl)
        composerImpl.q(false)
        if (showCaption && status == null) {
            // captionChanged keeps caption's slot at 0x70, which is also caption's position among
            // wh.l.b's arguments.
            wh.l.b(
                captionVisible.getValue() as Boolean, caption, layoutState,
                boxScope.a(companionModifier, N4.c_2.g), composerImpl, captionChanged,
            )
        }
        G_2.t(composerImpl, false, true, true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = B.a(source, caption, aspectRatio, status, modifier, changed, 29)
    }
}

/**
 * Draws a clickable row with padding, holding an optional 24f icon and then a weighted column with
 * the title and an optional subtitle.
 */
fun TitledCard(
    title: String,
    subtitle: String?,
    icon: le.b_2?,
    onClick: () -> Unit,
    padding: M0_2,
    verticalAlignment: N4.i_2,
    modifier: s_2,
    composer: z4.p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(1426897202)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of changed selects i() over g() for the icon check.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(icon) else composerImpl.i(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(padding)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(verticalAlignment)) 131072 else 65536)
    }
    val dirtyAll = if ((0x180000 and changed) == 0) {
        dirty or (if (composerImpl.g(modifier)) 1048576 else 524288)
    } else {
        dirty
    }
    // As in MediaSection, 0x92493 checks seven slots against 599186, which is 0x92492.
    if ((dirtyAll and 0x92493) == 599186 && composerImpl.D()) {
        composerImpl.U()
    } else {
        val rowModifier = S3.w0_2.s(e1_2.d(N_2.d(modifier, false, null, null, onClick, 15), 1.0f), padding)
        // The alignment slot is carried into the second slot of X0_2.a. For example, 0x20000
        // becomes 0x100 after shr 9, 0x130 with 0x30, 0x26 after shr 3, 0x20 after masking, and
        // 0x26 with 6.
        val rowPolicy = X0_2.a(
            S3.p_2.g(12f), verticalAlignment, composerImpl,
            (((((dirtyAll shr 9) and 0x380) or 0x30) shr 3) and 0x70) or 6,
        )
        // Row layout node.
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materialized = B9.i_2.P(rowModifier, composerImpl)
        val constructor = n5.h_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = n5.h_2.f
        z4.k_2.v(rowPolicy, setMeasurePolicy, composerImpl)
        val setLocals = n5.h_2.e
        z4.k_2.v(locals, setLocals, composerImpl)
        val setKeyHash = n5.h_2.g
        z4.k_2.l(composerImpl, keyHash, setKeyHash)
        val onNodeSet = n5.h_2.h
        z4.k_2.s(composerImpl, onNodeSet)
        val setModifier = n5.h_2.d
        z4.k_2.v(materialized, setModifier, composerImpl)
        composerImpl.b0(-1378022383)
        if (icon != null) {
            // Falls back to colors built from the current theme when none are provided.
            val colors = composerImpl.k(Ud.b_2.a) as Ud.a? ?: (composerImpl.k(Ud.b_2.b) as Ud.c_2).a(
                composerImpl.k(D_2.a) as C_2? ?: s0_2.E(composerImpl),
                composerImpl,
            )
            val tint = colors.c_3
            // The icon slot moves from 0x380 down to 0xe, the first argument, with 0x1b0 fixed for
            // the rest.
            N1_2.J(
                icon, null, e1_2.l(N4.p_2.x, 24f), tint, false, composerImpl,
                0x1b0 or ((dirtyAll shr 6) and 0xe), 16,
            )
        }
        composerImpl.q(false)
        val spacing = S3.p_2.g(8f)
        if (!(1.0f > 0.0)) {
            T3.a.a("invalid weight; must be greater than zero")
        }
        // coerceAtMost caps the weight at Float.MAX_VALUE, so the literal 1.0f passes through as
        // 1.0f.
        val weightModifier = S3.B0_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val columnPolicy = F_2.a(spacing, N4.c_2.m, composerImpl, 6)
        // Column layout node.
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnMaterialized = B9.i_2.P(weightModifier, composerImpl)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(columnPolicy, setMeasurePolicy, composerImpl)
        z4.k_2.v(columnLocals, setLocals, composerImpl)
        G_2.s(columnKeyHash, composerImpl, setKeyHash, composerImpl, onNodeSet)
        z4.k_2.v(columnMaterialized, setModifier, composerImpl)
        val titleStyle = B9.i_2.I(composerImpl).i
        // Only the title's slot (0xe) is forwarded. The subtitle call below gets 0 and uses style
        // j and color d instead of i and c_3.
        a5_2.d(
            title, null, B9.i_2.D(composerImpl).c_3, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composerImpl, dirtyAll and 0xe, 0, 131066,
        )
        composerImpl.b0(-92133233)
        if (subtitle != null) {
            val subtitleStyle = B9.i_2.I(composerImpl).j
            a5_2.d(
                subtitle, null, B9.i_2.D(composerImpl).d, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, subtitleStyle, composerImpl, 0, 0, 131066,
            )
        }
        G_2.t(composerImpl, false, true, true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = D1.y(title, subtitle, icon, onClick, padding, verticalAlignment, modifier, changed, 6)
    }
}

fun MainScreen(
    state: N2_2,
    layoutState: df.q?,
    onEvent: (Any?) -> Unit,
    modifier: s_2,
    composer: z4.p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(-1592992189)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(state) else composerImpl.i(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(layoutState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onEvent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
    }
    // The test here is inverted: the body runs unless 0x493 and dirty equals 1170 (0x492) and D()
    // is true. The mask covers bit 0 and the lowest bit of four slots.
    if ((dirty and 0x493) != 1170 || !composerImpl.D()) {
        // media is non-null only when state.a is a Wd.c_2 whose b is an a0_2. A non-null b of
        // another type throws on the cast.
        val loaded = state.a as? Wd.c_2
        val media = loaded?.b as a0_2?
        // Nothing is shown until the media has loaded.
        if (media == null) {
            // The early return stores its own scope with last argument 0 instead of 1 and bypasses
            // the registration at the end.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = z1.p_2(state, layoutState, onEvent, modifier, changed, 0)
            }
            return
        }
        val columnModifier = df.e_2.f(e1_2.c(modifier, 1.0f), layoutState)
        val columnPolicy = F_2.a(S3.p_2.c, N4.c_2.m, composerImpl, 0)
        // Column layout node.
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materialized = B9.i_2.P(columnModifier, composerImpl)
        val constructor = n5.h_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(columnPolicy, n5.h_2.f, composerImpl)
        z4.k_2.v(locals, n5.h_2.e, composerImpl)
        z4.k_2.l(composerImpl, keyHash, n5.h_2.g)
        z4.k_2.s(composerImpl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, composerImpl)
        val items = state.v
        val video = state.t
        val postId = video?.i
        composerImpl.b0(5004770)
        // Each of the eight stored callbacks below is rebuilt when onEvent's slot is 256, the
        // value set when the i(onEvent) check returned true, or when its stored value is the empty
        // object.
        val onEventChanged = dirty and 0x380
        var storedButtonClick = composerImpl.O()
        val empty = z4.o_2.a
        if (onEventChanged == 256 || storedButtonClick === empty) {
            storedButtonClick = B0_2(onEvent, 8)
            composerImpl.m0(storedButtonClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onButtonClick = storedButtonClick as () -> Unit
        composerImpl.q(false)
        composerImpl.b0(5004770)
        var storedSelectTab = composerImpl.O()
        if (onEventChanged == 256 || storedSelectTab === empty) {
            storedSelectTab = z1.i_2(onEvent, 12)
            composerImpl.m0(storedSelectTab)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelectTab = storedSelectTab as (Any?) -> Unit
        composerImpl.q(false)
        composerImpl.b0(5004770)
        var storedSelectItem = composerImpl.O()
        if (onEventChanged == 256 || storedSelectItem === empty) {
            storedSelectItem = z1.i_2(onEvent, 13)
            composerImpl.m0(storedSelectItem)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelectItem = storedSelectItem as (Any?) -> Unit
        composerImpl.q(false)
        val companionModifier = N4.p_2.x
        val sectionBase = S3.w0_2.y(e1_2.d(companionModifier, 1.0f))
        val inset = 12f
        val sectionModifier = S3.w0_2.t(sectionBase, inset)
        // MediaSection gets changed 0, so it checks every argument itself. Its modifier adds a 12f
        // inset on top of full width.
        MediaSection(
            state.b, items, postId, onButtonClick, onSelectTab, onSelectItem, sectionModifier, composerImpl, 0,
        )
        val fillWidth = e1_2.d(companionModifier, 1.0f)
        if (!(1.0f > 0.0)) {
            T3.a.a("invalid weight; must be greater than zero")
        }
        val resultModifier = fillWidth.x0(S3.B0_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        val status = state.k
        val comparison = state.o_3
        // ResultContent's flags carry onEvent's slot from 0x380 to 0x1c00000 by shifting 15 bits,
        // so 256 becomes 0x800000, the value ResultContent tests. 0x200208 sets the bits that
        // select i() for media, video and comparison there.
        ResultContent(
            media, state.b, state.t, state.d, state.g, status, comparison, onEvent, resultModifier, composerImpl,
            0x200208 or ((dirty shl 15) and 0x1c00000),
        )
        composerImpl.b0(5004770)
        var storedControlEvent = composerImpl.O()
        if (onEventChanged == 256 || storedControlEvent === empty) {
            storedControlEvent = z1.i_2(onEvent, 14)
            composerImpl.m0(storedControlEvent)
        }
        @Suppress("UNCHECKED_CAST")
        val onControlEvent = storedControlEvent as (Any?) -> Unit
        composerImpl.q(false)
        composerImpl.b0(5004770)
        var storedControlSelect = composerImpl.O()
        if (onEventChanged == 256 || storedControlSelect === empty) {
            storedControlSelect = z1.i_2(onEvent, 15)
            composerImpl.m0(storedControlSelect)
        }
        @Suppress("UNCHECKED_CAST")
        val onControlSelect = storedControlSelect as (Any?) -> Unit
        composerImpl.q(false)
        composerImpl.b0(5004770)
        var storedControlAction = composerImpl.O()
        if (onEventChanged == 256 || storedControlAction === empty) {
            storedControlAction = B0_2(onEvent, 9)
            composerImpl.m0(storedControlAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onControlAction = storedControlAction as () -> Unit
        composerImpl.q(false)
        composerImpl.b0(5004770)
        var storedControlValue = composerImpl.O()
        if (onEventChanged == 256 || storedControlValue === empty) {
            storedControlValue = z1.i_2(onEvent, 16)
            composerImpl.m0(storedControlValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onControlValue = storedControlValue as (Any?) -> Unit
        composerImpl.q(false)
        // Controls are enabled exactly when state.s is false.
        val controlsEnabled = !state.s
        composerImpl.b0(5004770)
        var storedControlConfirm = composerImpl.O()
        if (onEventChanged == 256 || storedControlConfirm === empty) {
            storedControlConfirm = B0_2(onEvent, 10)
            composerImpl.m0(storedControlConfirm)
        }
        @Suppress("UNCHECKED_CAST")
        val onControlConfirm = storedControlConfirm as () -> Unit
        composerImpl.q(false)
        val controlsModifier = S3.w0_2.x(
            S3.w0_2.v(e1_2.d(companionModifier, 1.0f), inset, 0.0f, 2), 0.0f, inset, 0.0f, 0.0f, 13,
        )
        val options = state.u
        val selectedIndex = state.f
        // ob.v_2.k gets the fixed flag value 805306368 (0x30000000), so none of this function's
        // dirty bits reach it.
        ob.v_2.k(
            media.f, options, onControlEvent, onControlSelect, onControlAction, selectedIndex, onControlValue,
            controlsEnabled, onControlConfirm, controlsModifier, composerImpl, 805306368,
        )
        // q(true) matches the f0() opened for the column, and the dialog call for state.i comes
        // after it.
        composerImpl.q(true)
        composerImpl.b0(5004770)
        var storedDialogEvent = composerImpl.O()
        if (onEventChanged == 256 || storedDialogEvent === empty) {
            storedDialogEvent = z1.i_2(onEvent, 9)
            composerImpl.m0(storedDialogEvent)
        }
        @Suppress("UNCHECKED_CAST")
        val onDialogEvent = storedDialogEvent as (Any?) -> Unit
        composerImpl.q(false)
        di.l.a(state.i, onDialogEvent, composerImpl, 0)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = z1.p_2(state, layoutState, onEvent, modifier, changed, 1)
    }
}

/**
 * Calls TitledCard with N4.c_2.j alignment, N4.p_2.x as modifier and 12f padding on every side.
 * The modifier and padding arguments reach only the skip path and the stored scope.
 */
fun TitledCardDefaultPadding(
    title: String,
    subtitle: String?,
    icon: le.b_2?,
    onClick: () -> Unit,
    modifier: s_2,
    padding: M0_2?,
    composer: z4.p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(-680177685)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(icon) else composerImpl.i(icon)) 256 else 128)
    }
    // 0x36000 sets both bits of the modifier and padding slots, so neither can stop the skip test
    // from passing.
    val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.i(onClick)) 2048 else 1024) else dirty) or
        0x36000
    val modifierValue: s_2
    val paddingValue: M0_2?
    if ((0x12493 and dirtyAll) == 74898 && composerImpl.D()) {
        composerImpl.U()
        modifierValue = modifier
        paddingValue = padding
    } else {
        val defaultModifier = N4.p_2.x
        val inset = 12f
        val defaultPadding = Q0_2(inset, inset, inset, inset)
        // The title, subtitle, icon and onClick slots pass through at their own positions. The
        // fixed padding bits move from 0x30000 to 0x6000, the modifier bits move from 0x6000 to
        // 0x180000, and 0x30000 marks the alignment slot.
        TitledCard(
            title, subtitle, icon, onClick, defaultPadding, N4.c_2.j, defaultModifier, composerImpl,
            (dirtyAll and 0xe) or 0x30000 or (dirtyAll and 0x70) or (dirtyAll and 0x380) or (dirtyAll and 0x1c00) or
                ((dirtyAll shr 3) and 0xe000) or ((dirtyAll shl 6) and 0x380000),
        )
        modifierValue = defaultModifier
        paddingValue = defaultPadding
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = B0.q(title, subtitle, icon, onClick, modifierValue, paddingValue, changed)
    }
}

fun MessageActions(
    onEditMessageClicked: () -> Unit,
    onCopyMessageClicked: () -> Unit,
    expanded: Boolean,
    editable: Boolean,
    composer: z4.p_2,
    changed: Int,
) {
    // receiverScope is always I_2.a_2, yet it still takes the first slot of the dirty flags and is
    // checked like an argument.
    val receiverScope = I_2.a_2
    val composerImpl = composer as t_2
    composerImpl.d0(159115330)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(receiverScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onEditMessageClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onCopyMessageClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(expanded)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(editable)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.U()
    } else {
        // The edit action is offered only for editable messages; copy is always available.
        val actions = buildList<Any?> {
            if (editable) {
                add(g_2.a)
            }
            add(f_2.a)
        }
        val actionList = K8.g_2.J(actions)
        composerImpl.b0(-1633490746)
        // If either callback's slot holds its true value (32 for edit, 256 for copy), the combined
        // action handler is rebuilt from both callbacks.
        val callbacksChanged = (dirty and 0x70) == 32 || (dirty and 0x380) == 256
        var storedAction = composerImpl.O()
        if (callbacksChanged || storedAction === z4.o_2.a) {
            storedAction = K5.b_2(13, onEditMessageClicked, onCopyMessageClicked)
            composerImpl.m0(storedAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onAction = storedAction as (Any?, Any?) -> Unit
        composerImpl.q(false)
        // The receiverScope slot passes as 0xe, 0x6000 is fixed, and expanded's slot moves from
        // 0x1c00 to 0x380. editable affects only which actions the list contains.
        q.h(
            actionList, expanded, onAction, false, null, composerImpl,
            (dirty and 0xe) or 0x6000 or ((dirty shr 3) and 0x380),
        )
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = gd.m_2(onEditMessageClicked, onCopyMessageClicked, expanded, editable, changed)
    }
}
