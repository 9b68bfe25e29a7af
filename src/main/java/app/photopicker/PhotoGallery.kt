/*
 * Builds the screens of a photo picker, plus a few unrelated helpers: boolean toggle factories,
 * two registry helpers, a text-bounds measurer that respects metric-affecting spans, and a
 * millisecond-to-second converter. photoPickerContent reads the permission state and routes either
 * to permissionPrompt or to photoSectionContent, which passes the photos on inside an l.c-wrapped
 * lambda. Every UI function follows the same order: cast the composer to t_2, call d0 with a fixed
 * key, fold per-parameter change bits into a dirty mask, then either call U() or build the body,
 * and finally store a restart lambda in s().d. Lambdas are cached by reading O(), comparing
 * against the sentinel o_2.a, and storing a fresh value with m0, always between a b0 and q(false)
 * pair.
 */
package app.photopicker

import A0.w_2
import A1.m_2
import A1.n_2
import C5.B_2
import H4.l
import K3.N_2
import N4.s_2
import S3.B0_2
import S3.F_2
import S3.X0_2
import S3.e1_2
import S3.w0_2
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import app.gesture.R0_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import kotlin.coroutines.CoroutineContext
import l5.t0_2
import l5.u_2
import o5.E0_2
import app.feed.r_2
import app.lambdas2.a5_2
import app.lambdas2.o5_2
import app.lambdas2.t3_2
import y5.Z_2
import z0.H_2
import z0.L_2
import z0.s0_2
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*
import y5.*

fun recentPhotoRow(
    photos: List<Any?>,
    onPhotoClick: (Any?) -> Unit,
    composer: p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(1365953327)
    // Collects which parameters changed since the last composition.
    var dirty: Int
    if ((changed and 6) == 0) {
        // photos owns the bit pair 0x6. Bit 8 of changed selects i over g for the check, and a
        // true result records 4, otherwise 2. For example, changed = 0 uses g(photos), and a true
        // result gives dirty = 4.
        dirty = (if (if ((changed and 8) == 0) composerImpl.g(photos) else composerImpl.i(photos)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // onPhotoClick owns the pair 0x30: 32 when i(onPhotoClick) is true, 16 otherwise.
        dirty = dirty or (if (composerImpl.i(onPhotoClick)) 32 else 16)
    }
    // The test passes only when each pair holds its low value (2 and 16) and bit 0 is clear. For
    // example, dirty = 0x12 matches 18, but 0x14 does not. It also needs D() to return true before
    // the body is bypassed.
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.U()
    } else {
        val maxVisibleItems = 12
        // The displayed list is derived from photos with the limit 12, not from photos directly,
        // so the emptiness check below looks at the derived list.
        val displayedPhotos = Xf.g_2.a2(photos, maxVisibleItems)

        if (displayedPhotos.isEmpty()) {
            val scope = composerImpl.s()
            if (scope != null) {
                // The early return skips the restart registration at the end, so this path stores
                // its own n_2 lambda with code 5 instead of 6.
                scope.d = n_2(changed, 5, photos, onPhotoClick)
            }
            return
        }

        composerImpl.b0(1849434622)
        var cachedKey = composerImpl.O()
        // The o5_2(12) key function is built only when the slot still holds the sentinel. It does
        // not depend on any parameter, so it is never rebuilt afterwards.
        if (cachedKey === o_2.a) {
            cachedKey = o5_2(12)
            composerImpl.m0(cachedKey)
        }
        val itemKey = cachedKey as Function1<*, *>
        composerImpl.q(false)

        r1.c_2.a(
            displayedPhotos,
            itemKey,
            l.c(-1288601640, m_2(onPhotoClick, 3), composerImpl),
            photos,
            composerImpl,
            0x11b8 or ((dirty shl 9) and 0x1c00),
            0
        )
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = n_2(changed, 6, photos, onPhotoClick)
    }
}

fun photoSectionContent(
    photos: List<Any?>,
    isLimitedMode: Boolean,
    onPhotoClick: (Any?) -> Unit,
    onOpenGallery: () -> Unit,
    modifier: s_2,
    composer: p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(-780094605)
    var dirty: Int
    if ((changed and 6) == 0) {
        // The parameters occupy successive bit pairs: photos 0x6, isLimitedMode 0x30, onPhotoClick
        // 0x180, onOpenGallery 0xc00, and modifier 0x6000. Bit 8 again chooses i over g for
        // photos.
        dirty = (if (if ((changed and 8) == 0) composerImpl.g(photos) else composerImpl.i(photos)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(isLimitedMode)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onPhotoClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onOpenGallery)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 plus the low bit of every pair, and 9362 is 0x2492, so the body is
    // skipped only when all five pairs read "low" and D() returns true.
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.U()
    } else {
        r1.c_2.d(
            l.c(-746331731, PhotoSectionHeaderLambda(isLimitedMode, onPhotoClick, onOpenGallery, 1), composerImpl),
            modifier,
            l.c(234623083, r_2(photos, 2, onPhotoClick), composerImpl),
            composerImpl,
            ((dirty shr 9) and 0x70) or 0x186,
            0
        )
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = PhotoSectionRestartLambda(photos, isLimitedMode, onPhotoClick, onOpenGallery, modifier, changed, 1)
    }
}

fun actionButton(
    changed: Int,
    modifier: s_2,
    label: String,
    onClick: () -> Unit,
    composer: p_2,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(-1692474195)
    var dirty: Int
    if ((changed and 6) == 0) {
        // label is checked with g, not i, and owns pair 0x6. onClick owns 0x30 and modifier owns
        // 0x180.
        dirty = (if (composerImpl.g(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.U()
    } else {
        val itemStyle = u_2.Y
        composerImpl.b0(5004770)
        // Reads true only when the onClick pair holds 32. The cached t3_2 wrapper is then rebuilt;
        // otherwise the stored one is reused unless the slot is still empty.
        val clickChanged = (dirty and 0x70) == 32
        var cachedClick = composerImpl.O()
        if (clickChanged || cachedClick === o_2.a) {
            cachedClick = t3_2(7, onClick)
            composerImpl.m0(cachedClick)
        }
        val onItemClick = cachedClick as Function0<*>
        composerImpl.q(false)
        // The click wrapper reaches the item through N_2.d(modifier, ..., 15), not as a separate
        // argument. 24624 and 40 are passed as flag words for the call.
        Da.f_2.j(
            label,
            null,
            N_2.d(modifier, false, null, null, onItemClick, 15),
            null,
            itemStyle,
            null,
            composerImpl,
            24624,
            40
        )
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = D.a(label, onClick, modifier, changed, 4)
    }
}

fun photoPickerContent(
    latestPhotos: List<Any?>,
    photoPermissionState: T0.i_2,
    onGalleryEvent: (Any?) -> Unit,
    onPhotosReselected: () -> Unit,
    modifier: s_2,
    composer: p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(266128816)
    var changedFlags: Int
    if ((changed and 6) == 0) {
        // latestPhotos owns 0x6, with bit 8 choosing i over g. photoPermissionState owns 0x30,
        // with bit 0x40 making the same choice between g and i.
        changedFlags = (if (if ((changed and 8) == 0) composerImpl.g(latestPhotos) else composerImpl.i(latestPhotos)) 4 else 2) or changed
    } else {
        changedFlags = changed
    }
    if ((changed and 0x30) == 0) {
        changedFlags = changedFlags or
            (if (if ((changed and 0x40) == 0) composerImpl.g(photoPermissionState) else composerImpl.i(photoPermissionState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedFlags = changedFlags or (if (composerImpl.i(onGalleryEvent)) 256 else 128)
    }
    // The modifier pair is forced to 0x6000 without calling g(modifier). Because the mask below
    // keeps only 0x2000 of that pair, modifier never blocks the bypass.
    val dirty = (if ((changed and 0xc00) == 0) changedFlags or (if (composerImpl.i(onPhotosReselected)) 2048 else 1024) else changedFlags) or 0x6000
    val usedModifier: s_2
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.U()
        // usedModifier decides what the restart lambda receives. On the bypass path it is the
        // incoming modifier, and on the build path it is N4.p_2.x, the value actually passed down.
        usedModifier = modifier
    } else {
        val companion = N4.p_2.x
        val permissionStatus = photoPermissionState.a
        // The result of a() on the permission status selects the branch. Any value other than
        // granted shows permissionPrompt, and granted values show photoSectionContent.
        val isGranted = permissionStatus.a()
        val empty = o_2.a
        if (!isGranted) {
            composerImpl.b0(-265743815)
            composerImpl.b0(5004770)
            // True only when the onGalleryEvent pair reads 256. In that case, or when the slot is
            // empty, the n1.c_2 request wrapper is rebuilt.
            val eventChanged = (dirty and 0x380) == 256
            var cachedRequest = composerImpl.O()
            if (eventChanged || cachedRequest === empty) {
                cachedRequest = n1.c_2(onGalleryEvent, 23)
                composerImpl.m0(cachedRequest)
            }
            val onRequest = cachedRequest as () -> Unit
            composerImpl.q(false)
            // (dirty shr 9) and 0x70 turns the forced 0x6000 into 0x30 (48). permissionPrompt
            // therefore treats its modifier pair as already decided and never calls g on it.
            permissionPrompt((dirty shr 9) and 0x70, companion, onRequest, composerImpl)
            composerImpl.q(false)
        } else {
            composerImpl.b0(-265577810)
            // Only the exact LIMITED status counts as limited; any other granted status passes
            // false.
            val isLimited = permissionStatus == T0.h_2.LIMITED
            composerImpl.b0(5004770)
            val eventChanged = (dirty and 0x380) == 256
            var cachedClick = composerImpl.O()
            if (eventChanged || cachedClick === empty) {
                cachedClick = s.b_2(onGalleryEvent, 18)
                composerImpl.m0(cachedClick)
            }
            val onPhotoClick = cachedClick as (Any?) -> Unit
            composerImpl.q(false)
            photoSectionContent(
                latestPhotos,
                isLimited,
                onPhotoClick,
                onPhotosReselected,
                companion,
                composerImpl,
                (dirty and 0xe) or 8 or (dirty and 0x1c00) or (dirty and 0xe000)
            )
            composerImpl.q(false)
        }
        usedModifier = companion
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = PhotoPickerRestartLambda(
            latestPhotos,
            photoPermissionState,
            onGalleryEvent,
            onPhotosReselected,
            usedModifier,
            changed,
            1
        )
    }
}

fun photoPermissionRationale(
    shouldShowRationale: Boolean,
    onRequestPermission: (Any?) -> Unit,
    onRationaleDismiss: () -> Unit,
    composer: p_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(-266443673)
    var dirty: Int
    if ((changed and 6) == 0) {
        // shouldShowRationale is checked with h and owns 0x6. onRequestPermission owns 0x30, and
        // onRationaleDismiss owns 0x180.
        dirty = (if (composerImpl.h(shouldShowRationale)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onRequestPermission)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onRationaleDismiss)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.U()
    } else {
        // (dirty shr 3) and 0xe moves the onRequestPermission pair into the callee's first slot.
        // For example, 32 becomes 4.
        val androidPhotoPicker = x1.k_2.f(onRequestPermission, composerImpl, (dirty shr 3) and 0xe)
        val photoPicker = J2.c_2(2)
        composerImpl.b0(5004770)
        // The Ic.o_2 result handler is rebuilt only when the onRationaleDismiss pair reads 256, or
        // when the slot is empty.
        val dismissChanged = (dirty and 0x380) == 256
        var cachedResult = composerImpl.O()
        val empty = o_2.a
        if (dismissChanged || cachedResult === empty) {
            cachedResult = Ic.o_2(15, onRationaleDismiss)
            composerImpl.m0(cachedResult)
        }
        val onPickerResult = cachedResult as Function1<*, *>
        composerImpl.q(false)
        val mediaSelector = D9.f_2.J(photoPicker, onPickerResult, composerImpl, 0)
        composerImpl.b0(872580583)
        // activity is either the fixed be.c_2.a or the value read from G1_2.O(composerImpl).s. The
        // choice depends on the Boolean obtained through k(E0_2.a), and both launch lambdas below
        // are keyed on whichever one is chosen.
        val activity = if (composerImpl.k(E0_2.a) as Boolean) be.c_2.a else G1_2.O(composerImpl).s.get() as h.g_2
        composerImpl.q(false)

        val companion = N4.p_2.x
        val accompanistModifier = e1_2.d(companion, 1.0f)
        val rowArrangement = S3.p_2.g
        val centerVertically = N4.c_2.k
        val rowPolicy = X0_2.a(rowArrangement, centerVertically, composerImpl, 54)
        // This opens the outer row node. It takes a hash and the local map, materializes the
        // modifier, and calls f0. When S is true it calls l(nodeFactory), otherwise p0(), and then
        // the five setters run in this order. Every nested row and column below repeats this
        // sequence and is closed with q(true).
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = B9.i_2.P(accompanistModifier, composerImpl)
        val nodeFactory = n5.h_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = n5.h_2.f
        z4.k_2.v(rowPolicy, setMeasurePolicy, composerImpl)
        val setLocalMap = n5.h_2.e
        z4.k_2.v(localMap, setLocalMap, composerImpl)
        val setCompositeHash = n5.h_2.g
        z4.k_2.l(composerImpl, hashCode, setCompositeHash)
        val reuseNode = n5.h_2.h
        z4.k_2.s(composerImpl, reuseNode)
        val setModifier = n5.h_2.d
        z4.k_2.v(materialized, setModifier, composerImpl)

        // Reselecting limited photos needs Android 14 or newer.
        val canReselect = shouldShowRationale && Build.VERSION.SDK_INT >= 34
        if (!(1.0f > 0.0)) {
            T3.a.a("invalid weight; must be greater than zero")
        }
        var textColumnModifier: s_2 = B0_2(kotlin.ranges.a.f0(1.0f, Float.MAX_VALUE), true)
        val spacing = 4f
        val columnArrangement = S3.p_2.g(spacing)
        composerImpl.b0(-543783941)
        // Only when canReselect holds is a GalleryLaunchLambda (code 2) attached to the text
        // column through N_2.d. It is rebuilt when either mediaSelector or activity reports a
        // change.
        if (canReselect) {
            composerImpl.b0(-1633490746)
            val reselectChanged = composerImpl.i(mediaSelector) or composerImpl.i(activity)
            var cachedReselect = composerImpl.O()
            if (reselectChanged || cachedReselect === empty) {
                cachedReselect = GalleryLaunchLambda(mediaSelector, activity, 2)
                composerImpl.m0(cachedReselect)
            }
            val onReselect = cachedReselect as Function0<*>
            composerImpl.q(false)
            textColumnModifier = N_2.d(textColumnModifier, false, null, null, onReselect, 15)
        }
        composerImpl.q(false)

        val columnPolicy = F_2.a(columnArrangement, N4.c_2.m, composerImpl, 6)
        val columnHash = composerImpl.T.hashCode()
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = B9.i_2.P(textColumnModifier, composerImpl)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(columnPolicy, setMeasurePolicy, composerImpl)
        z4.k_2.v(columnLocalMap, setLocalMap, composerImpl)
        // o.G_2.s receives the hash, the composer, and both the hash and reuse setters, taking the
        // place of the separate l and s calls used for the outer row.
        o.G_2.s(columnHash, composerImpl, setCompositeHash, composerImpl, reuseNode)
        z4.k_2.v(columnMaterialized, setModifier, composerImpl)
        r1.c_2.f(G1_2.b0(composerImpl, 2131820935), composerImpl, 0)
        composerImpl.b0(1236304454)
        // The limited-access row is built only when shouldShowRationale is true. Inside it, the
        // second line appears only when canReselect also holds, so on SDK below 34 just the first
        // text shows.
        if (shouldShowRationale) {
            val limitedRowPolicy = X0_2.a(S3.p_2.g(spacing), N4.c_2.j, composerImpl, 6)
            val limitedHash = composerImpl.T.hashCode()
            val limitedLocalMap = composerImpl.m()
            val limitedMaterialized = B9.i_2.P(companion, composerImpl)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            z4.k_2.v(limitedRowPolicy, setMeasurePolicy, composerImpl)
            z4.k_2.v(limitedLocalMap, setLocalMap, composerImpl)
            o.G_2.s(limitedHash, composerImpl, setCompositeHash, composerImpl, reuseNode)
            z4.k_2.v(limitedMaterialized, setModifier, composerImpl)
            val limitedText = G1_2.b0(composerImpl, 2131821832)
            val bodyStyle = B9.i_2.I(composerImpl).j
            a5_2.d(
                limitedText, null, B9.i_2.D(composerImpl).d, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, composerImpl, 0, 0, 131066
            )
            composerImpl.b0(-1982785639)
            if (canReselect) {
                val reselectText = G1_2.b0(composerImpl, 2131821833)
                // The reselect line starts from the same body style and applies B_2.I0 through
                // Z_2.b. The mask 16777211 is passed with that call.
                val reselectStyle = Z_2.b(
                    B9.i_2.I(composerImpl).j, 0L, 0L, B_2.I0, null, 0L, null, null, 0, 0L, null, null, 0, 16777211
                )
                a5_2.d(
                    reselectText, null, B9.i_2.D(composerImpl).d, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, reselectStyle, composerImpl, 0, 0, 131066
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
        }
        composerImpl.q(false)
        composerImpl.q(true)

        val openArrangement = S3.p_2.g(spacing)
        composerImpl.b0(-1633490746)
        // Unlike the reselect handler, the open handler is always built. It is keyed on activity
        // and androidPhotoPicker, and GalleryLaunchLambda receives them in that order with code 3.
        val openChanged = composerImpl.i(activity) or composerImpl.i(androidPhotoPicker)
        var cachedOpen = composerImpl.O()
        if (openChanged || cachedOpen === empty) {
            cachedOpen = GalleryLaunchLambda(activity, androidPhotoPicker, 3)
            composerImpl.m0(cachedOpen)
        }
        val onOpenGallery = cachedOpen as Function0<*>
        composerImpl.q(false)
        // The click wrapper is applied first, and w0_2.v then adds spacing (4f) as its second
        // argument, with mask 1.
        val openRowModifier = w0_2.v(N_2.d(companion, false, null, null, onOpenGallery, 15), 0.0f, spacing, 1)
        val openRowPolicy = X0_2.a(openArrangement, centerVertically, composerImpl, 54)
        val openHash = composerImpl.T.hashCode()
        val openLocalMap = composerImpl.m()
        val openMaterialized = B9.i_2.P(openRowModifier, composerImpl)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(openRowPolicy, setMeasurePolicy, composerImpl)
        z4.k_2.v(openLocalMap, setLocalMap, composerImpl)
        o.G_2.s(openHash, composerImpl, setCompositeHash, composerImpl, reuseNode)
        z4.k_2.v(openMaterialized, setModifier, composerImpl)
        a5_2.d(
            G1_2.b0(composerImpl, 2131820936), null, B9.i_2.D(composerImpl).d, null, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composerImpl, 0, 0, 262138
        )
        val openIcon = le.a.q
        val iconTint = B9.i_2.D(composerImpl).d
        N1_2.J(openIcon, null, e1_2.l(companion, 16f), iconTint, true, composerImpl, 25008, 0)
        composerImpl.q(true)
        composerImpl.q(true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = PermissionHeaderRestartLambda(shouldShowRationale, onRequestPermission, onRationaleDismiss, changed, 1)
    }
}

fun permissionPrompt(
    changed: Int,
    modifier: s_2,
    onGalleryEvent: () -> Unit,
    composer: p_2,
) {
    val composerImpl = composer as t_2
    composerImpl.d0(690200760)
    var dirty: Int
    if ((changed and 6) == 0) {
        // onGalleryEvent is checked with i and owns pair 0x6. modifier is checked with g and owns
        // 0x30.
        dirty = (if (composerImpl.i(onGalleryEvent)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.U()
    } else {
        composerImpl.b0(872580583)
        val activity: h.g_2
        if (composerImpl.k(E0_2.a) as Boolean) {
            activity = be.c_2.a
        } else {
            activity = G1_2.O(composerImpl).s.get() as h.g_2
        }
        composerImpl.q(false)
        composerImpl.b0(5004770)
        val activityChanged = composerImpl.i(activity)
        var cachedPositioned = composerImpl.O()
        // C1.c_2(activity, 3) is rebuilt only when activity reports a change; onGalleryEvent does
        // not affect it.
        if (activityChanged || cachedPositioned === o_2.a) {
            cachedPositioned = C1.c_2(activity, 3)
            composerImpl.m0(cachedPositioned)
        }
        val onPositioned = cachedPositioned as Function1<*, *>
        composerImpl.q(false)
        // The cached C1.c_2 handler is attached to modifier through t0_2.j, and w0_2.x then adds
        // 8f and 16f as the second and fourth values under mask 5.
        val paddedModifier = w0_2.x(t0_2.j(modifier, 0.0f, onPositioned, 7), 0.0f, 8f, 0.0f, 16f, 5)
        val horizontalPadding = 12f
        // 12f serves both as the w0_2.v argument here and as the column spacing passed to
        // S3.p_2.g.
        val contentModifier = w0_2.v(paddedModifier, horizontalPadding, 0.0f, 2)
        val centerHorizontally = N4.c_2.n
        val columnPolicy = F_2.a(S3.p_2.g(horizontalPadding), centerHorizontally, composerImpl, 54)
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = B9.i_2.P(contentModifier, composerImpl)
        val nodeFactory = n5.h_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        z4.k_2.v(columnPolicy, n5.h_2.f, composerImpl)
        z4.k_2.v(localMap, n5.h_2.e, composerImpl)
        z4.k_2.l(composerImpl, hashCode, n5.h_2.g)
        z4.k_2.s(composerImpl, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, composerImpl)
        val title = G1_2.b0(composerImpl, 2131820939)
        val titleStyle = B9.i_2.I(composerImpl).i
        val titleWeight = B_2.I0
        // The title and description both pass J5.k_2(3). The title additionally passes B_2.I0 as a
        // direct argument, with flag word 1572864.
        a5_2.d(
            title, null, B9.i_2.D(composerImpl).c_3, null, 0L, null, titleWeight, null, 0L, null, J5.k_2(3), 0L, 0, false, 0, 0,
            null, titleStyle, composerImpl, 1572864, 0, 129978
        )
        val description = G1_2.b0(composerImpl, 2131820938)
        val bodyStyle = B9.i_2.I(composerImpl).j
        a5_2.d(
            description, null, B9.i_2.D(composerImpl).d, null, 0L, null, null, null, 0L, null, J5.k_2(3), 0L, 0, false, 0, 0,
            null, bodyStyle, composerImpl, 0, 0, 130042
        )
        // dirty and 0xe forwards only the onGalleryEvent bits to qb.b_2.k, which receives
        // onGalleryEvent as its click argument.
        qb.b_2.k(
            null, G1_2.b0(composerImpl, 2131820937), Pe.f_2.b, null, null, null, null, null, false, null, onGalleryEvent,
            composerImpl, 384, dirty and 0xe, 1017
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = D.b_2(onGalleryEvent, modifier, changed, 14)
    }
}

fun createToggleOff(store: w_2, storeConfig: A0.u_2, context: CoroutineContext): H_2 =
    H_2(false, store, storeConfig, context)

fun registerSettings(registry: A0.n_2, settings: L_2): A0.l =
    registry.a(A0.a(s0_2(settings, null)))

// Measures each run of metric-affecting spans separately and joins the bounds.
fun getBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // Starting at start - 1 makes a span that begins exactly at start count as a transition.
        // If the first transition is end, no metric-affecting span changes within the range, and
        // the plain measurement below is used.
        if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            val bounds = Rect()
            val spanBounds = Rect()
            val spanPaint = TextPaint()
            var spanStart = start
            // Each pass measures one run between span transitions. For example, with a span on
            // [3,6) in [0,10), the runs are [0,3), [3,6) and [6,10).
            while (spanStart < end) {
                val nextTransitionPosition = text.nextSpanTransition(spanStart, end, MetricAffectingSpan::class.java)
                val spans = text.getSpans(spanStart, nextTransitionPosition, MetricAffectingSpan::class.java)
                // spanPaint is reset from paint on every run, so one run's span effects never leak
                // into the next.
                spanPaint.set(paint)
                for (span in spans) {
                    // Zero-length spans are skipped, so they cannot change the measuring paint.
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(spanPaint)
                    }
                }
                // Paint.getTextBounds accepts a CharSequence only from API 29; older levels
                // measure a String copy of the text.
                if (Build.VERSION.SDK_INT >= 29) {
                    spanPaint.getTextBounds(text, spanStart, nextTransitionPosition, spanBounds)
                } else {
                    spanPaint.getTextBounds(text.toString(), spanStart, nextTransitionPosition, spanBounds)
                }
                val right = bounds.right
                // Run widths are summed left to right. For example, runs 20, 25 and 18 wide give
                // right = 63, while left stays 0.
                bounds.right = spanBounds.width() + right
                // bounds starts as all zeros, so top never rises above 0 and bottom never drops
                // below 0; the union always contains the baseline.
                bounds.top = Math.min(bounds.top, spanBounds.top)
                bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)
                spanStart = nextTransitionPosition
            }
            return bounds
        }
    }
    val bounds = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        paint.getTextBounds(text, start, end, bounds)
    } else {
        paint.getTextBounds(text.toString(), start, end, bounds)
    }
    return bounds
}

fun createToggleUnset(store: w_2, storeConfig: A0.u_2, context: CoroutineContext): H_2 =
    H_2(null, store, storeConfig, context)

fun createConversationPinningToggle(store: w_2, storeConfig: A0.u_2, context: CoroutineContext, settings: L_2): H_2 =
    H_2(
        true, store, storeConfig, context,
        R0_2(
            1, settings, L_2::class.java, "isConversationPinningEnabled",
            "isConversationPinningEnabled(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27
        )
    )

fun registerDefaults(registry: A0.n_2): A0.l =
    registry.a(A0.a(z0.t0_2(1, null)))

// -1 is passed through unchanged as the "unset" marker.
fun millisToSeconds(millis: Int): Int {
    if (millis == -1) {
        return -1
    }
    // Integer division truncates toward zero. For example, 1999 gives 1, and -1500 gives -1, the
    // same value as the marker.
    return millis / 1000
}
