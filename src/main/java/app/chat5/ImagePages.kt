/*
 * Draws edited images from a conversation state. EditedImageCarousel returns early when
 * editMap.editedImages is empty. Otherwise it builds a pager state with N_2.b and a cached
 * page-count lambda, shares it with PagerSection and SyncPagerScroll, and lays out a column with
 * the pager and, on non-compact windows, a PageIndicator. EditedImageList puts one weighted box
 * per entry in a row and draws each through EditedImageItem, which chooses its content by the
 * entry's load state. Each composable folds the per-parameter bits of changed into dirty, may skip
 * its body, stores computed values through composer.m0 and reads them back with composer.O, and
 * finally gives a lambda with the same arguments to the restart scope.
 */
package app.chat5

import K3.A_2
import N4.s_2
import S3.B0_2
import S3.F_2
import S3.X0_2
import S3.e1_2
import S3.w_2
import Y3.N_2
import Y3.b_2
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import androidx.work.impl.WorkDatabase
import carousel.ConversationEventMarker
import carousel.PageChangeCollector
import carousel.ThresholdLauncher2
import derived.IndexedListLambda
import device.WindowInfo
import edit.EditTransform
import app.media.FeedListener
import images.RemoteImages
import indicator.PageIndicators
import theme.LocalKeys
import theme.ThemeKey
import kotlin.coroutines.EmptyCoroutineContext
import lh.G_2
import lists.datacontrolsList
import loading.Empty
import loading.Loaded
import loading.Loading
import app.grok.media.ConcreteEditedImage
import model.ConversationState
import model.EntryOrigin
import outlines.ComposerOutlines
import pages.PageContentLambda
import pairs.ListPair
import ratio.AspectRatio
import shimmer.Shimmer
import state.ListStates
import theme.AppColors
import theme.ColorsFactory
import theme.ThemeLocals
import unnamed.EntryClickLambda
import unnamed.ListStateLambda
import unnamed.Schedule_Container
import unnamed.StateListCallbackLambda
import z4.O_2
import z4.o_2
import z4.p_2
import z4.t1_2
import z4.t_2
import z4.*
import U4.*
import Y3.d
import D7.m

@JvmField
var recordCache: Any? = null

/**
 * Splits entries into two lists and keeps one IndexedListLambda-derived state per list plus one
 * coroutine scope. It then passes both int values and a ThresholdLauncher2 effect to O_2.e. Bits
 * 1–2 of changed belong to entries and bits 16–32 to pagerState; a pair left at 0 makes this
 * function run its own check.
 */
fun PagerSection(entries: List<*>, pagerState: b_2, rawComposer: p_2?, changed: Int) {
    val composer = rawComposer as t_2
    composer.d0(-141498937)
    var dirty: Int
    // Bit 8 of changed selects composer.i over composer.g for the entries check, which adds 4 or
    // 2.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.g(entries) else composer.i(entries)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (composer.g(pagerState)) 32 else 16
    }
    // 19 masks the values 1, 2 and 16, and the result 18 needs the 2 and 16 outcomes with value 1
    // clear. For example, dirty 18 passes, but 20 (entries gave 4) or 34 (pagerState gave 32) does
    // not. Only then is composer.D() asked before composer.U() replaces the body.
    if ((dirty and 19) == 18 && composer.D()) {
        composer.U()
    } else {
        val split = ListStates.splitState(entries, composer, (dirty and 14) or 8).getValue() as ListPair
        val firstList = split.first as List<*>
        val secondList = split.second as List<*>
        composer.b0(5004770)
        val secondChanged = composer.g(secondList)
        var secondSlot = composer.O()
        val empty = o_2.a
        // A slot equal to o_2.a is treated like a changed input. The state is therefore built on
        // the first pass and rebuilt only when composer.g reports secondList as changed.
        if (secondChanged || secondSlot == empty) {
            secondSlot = z4.k_2.h(IndexedListLambda(9, secondList))
            composer.m0(secondSlot)
        }
        val secondState = secondSlot as t1_2
        composer.q(false)
        composer.b0(5004770)
        val firstChanged = composer.g(firstList)
        var firstSlot = composer.O()
        // Same caching as for secondList, keyed on firstList and using selector 10 instead of 9.
        if (firstChanged || firstSlot == empty) {
            firstSlot = z4.k_2.h(IndexedListLambda(10, firstList))
            composer.m0(firstSlot)
        }
        val firstState = firstSlot as t1_2
        composer.q(false)
        var scopeSlot = composer.O()
        // No input is checked here. The scope from O_2.i is stored once and reused on every later
        // pass through this slot.
        if (scopeSlot == empty) {
            scopeSlot = O_2.i(EmptyCoroutineContext, composer)
            composer.m0(scopeSlot)
        }
        val coroutineScope = scopeSlot as G_2
        // Both values are read on every pass that is not skipped, and they become the first two
        // arguments of O_2.e.
        val secondValue: Int = (secondState.getValue() as Number).toInt()
        val firstValue: Int = (firstState.getValue() as Number).toInt()
        composer.b0(-1224400529)
        // Non-short-circuit: every change check has to run.
        val invalid = ((dirty and 112) == 32) or (composer.g(firstState) or composer.g(secondState) or composer.i(coroutineScope))
        var effectSlot = composer.O()
        // (dirty and 112) == 32 holds only when pagerState's check gave 32 and bit 64 is clear: 32
        // passes, while 16 or 48 does not. Any true term replaces the stored ThresholdLauncher2
        // with a new one built on the current scope, states and pagerState.
        if (invalid || effectSlot == empty) {
            val launcher = ThresholdLauncher2(coroutineScope, firstState, secondState, pagerState, null)
            composer.m0(launcher)
            effectSlot = launcher
        }
        val effect = effectSlot as Function2<*, *, *>
        composer.q(false)
        O_2.e(secondValue, firstValue, effect, composer)
    }
    // Reached on both the skipped and the full path. The lambda carries the original changed
    // rather than dirty.
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = ListStateLambda(entries, pagerState, changed, 1)
    }
}

/**
 * Six checks fill dirty. entries gives 2 or 4, and cacheFlow gives 16 or 32 through composer.d.
 * editMap gives 128 or 256, with bit 512 choosing composer.i. onEditedImageClicked gives 1024 or
 * 2048, onEditImagePageChanged 8192 or 16384, and modifier 65536 or 131072.
 */
fun EditedImageCarousel(
    entries: FeedListener,
    cacheFlow: Float,
    editMap: ConversationState,
    onEditedImageClicked: Function1<ConcreteEditedImage, Unit>,
    onEditImagePageChanged: Function1<Int, Unit>,
    modifier: s_2,
    rawComposer: p_2?,
    changed: Int
) {
    val composer = rawComposer as t_2
    composer.d0(640426715)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.i(entries)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (composer.d(cacheFlow)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (if ((changed and 512) == 0) composer.g(editMap) else composer.i(editMap)) {
            256
        } else {
            128
        }
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or if (composer.i(onEditedImageClicked)) 2048 else 1024
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or if (composer.i(onEditImagePageChanged)) 16384 else 8192
    }
    if ((196608 and changed) == 0) {
        dirty = dirty or if (composer.g(modifier)) 131072 else 65536
    }
    // 74899 is 65536+8192+1024+128+16+2+1, and 74898 drops the 1. The body can be skipped only
    // when all six checks took their lower value and composer.D() is also true.
    if ((74899 and dirty) == 74898 && composer.D()) {
        composer.U()
    } else {
        val editedImages = editMap.editedImages
        // With no edited images nothing is drawn. The restart scope still gets a
        // ConversationEventMarker, here with a trailing 0 instead of the 1 used at the end.
        if (editedImages.isEmpty()) {
            val earlyScope = composer.s()
            if (earlyScope != null) {
                earlyScope.d = ConversationEventMarker(entries, cacheFlow, editMap, onEditedImageClicked, onEditImagePageChanged, modifier, changed, 0)
            }
            return
        }
        composer.b0(5004770)
        val listChanged = composer.i(editedImages)
        var pageCountSlot = composer.O()
        // The page-count lambda is rebuilt when composer.i reports a different editedImages list,
        // or while the slot still holds o_2.a.
        if (listChanged || pageCountSlot == o_2.a) {
            pageCountSlot = IndexedListLambda(8, editedImages)
            composer.m0(pageCountSlot)
        }
        val pageCount = pageCountSlot as Function0<*>
        composer.q(false)
        // This one pagerState object is shared by PagerSection, SyncPagerScroll, the pager and the
        // indicator.
        val pagerState = N_2.b(0, pageCount, composer, 0, 3)
        // changed 8 leaves both of PagerSection's bit pairs at 0, so it runs its own checks, with
        // bit 8 selecting composer.i for editedImages.
        PagerSection(editedImages, pagerState, composer, 8)
        // Shifting right by 6 moves onEditImagePageChanged's 8192/16384 into SyncPagerScroll's 384
        // pair, so 16384 becomes 256 and the callee takes that without re-checking. The mask 896
        // drops every other shifted bit, and 64 makes the callee compare list through composer.i.
        SyncPagerScroll(pagerState, editedImages, onEditImagePageChanged, composer, ((dirty shr 6) and 896) or 64)
        val horizontalAlignment = N4.c_2.n
        val columnPolicy = F_2.a(S3.p_2.c, horizontalAlignment, composer, 48)
        val compositeKey = java.lang.Long.hashCode(composer.T)
        val locals = composer.m()
        val materialized = B9.i_2.P(modifier, composer)
        val nodeFactory = n5.h_2.b
        // This node setup repeats for the row, each item box and each image box. composer.f0()
        // runs first, then composer.l with the factory when composer.S is true, or composer.p0()
        // otherwise. After that the policy, locals, composite key and modifier go to z4.k_2 with
        // the matching n5.h_2 fields, and composer.q(true) later closes the node.
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p0()
        }
        z4.k_2.v(columnPolicy, n5.h_2.f, composer)
        z4.k_2.v(locals, n5.h_2.e, composer)
        z4.k_2.l(composer, compositeKey, n5.h_2.g)
        z4.k_2.s(composer, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, composer)
        val x = N4.p_2.x
        val paddingModifier = S3.w0_2.v(x, 12f, 0.0f, 2)
        // The weight is the constant 1.0, so this guard never reaches T3.a.a.
        if (!(1.0f > 0.0)) {
            T3.a.a("invalid weight; must be greater than zero")
        }
        // The pager's modifier adds B0_2 with weight 1.0 and true. Its pages come from
        // PageContentLambda, which gets entries, cacheFlow, editedImages and onEditedImageClicked.
        B9.i_2.e(
            pagerState, paddingModifier.x0(B0_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)), null, null, 0, 0.0f, null,
            null, false, false, null, null, null, null,
            H4.l.c(-480362108, PageContentLambda(entries, cacheFlow, editedImages, onEditedImageClicked, 2), composer),
            composer, 0, 24576, 16380
        )
        composer.b0(214364630)
        composer.b0(214364490)
        // Past the early return editedImages is never empty, so only WindowInfo.isCompact decides.
        // The flag is held as 0 or 1.
        val showIndicator = if (!editedImages.isEmpty() && !WindowInfo.isCompact(composer)) 1 else 0
        composer.q(false)
        if (showIndicator != 0) {
            // The count passed is one more than the number of edited images, so 3 images give 4.
            // The current index is read from pagerState.d.b.f().
            PageIndicators.PageIndicator(editedImages.size + 1, pagerState.d.b.f(), pagerState, S3.w0_2.v(x, 0.0f, 16f, 1), composer, 3072, 0)
        }
        // Closes the two groups opened for the indicator block, then the column node.
        composer.q(false)
        composer.q(true)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = ConversationEventMarker(entries, cacheFlow, editMap, onEditedImageClicked, onEditImagePageChanged, modifier, changed, 1)
    }
}

/**
 * Here changed is the first parameter, yet its bits follow the same layout as elsewhere in this
 * file. entries uses 6, with bit 8 selecting composer.i, onClick uses 48 and modifier uses 384.
 * The row is spaced through S3.p_2.h(8f, …).
 */
fun EditedImageList(changed: Int, modifier: s_2, entries: List<EntryOrigin>, onClick: Function1<ConcreteEditedImage, Unit>, rawComposer: p_2?) {
    val composer = rawComposer as t_2
    composer.d0(361064445)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.g(entries) else composer.i(entries)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (composer.i(onClick)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (composer.g(modifier)) 256 else 128
    }
    // 147 is 128+16+2+1, so the body is skippable only when all three checks gave their lower
    // value and bit 1 is clear.
    if ((dirty and 147) == 146 && composer.D()) {
        composer.U()
    } else {
        val rowPolicy = X0_2.a(S3.p_2.h(8f, N4.c_2.n), N4.c_2.j, composer, 6)
        val compositeKey = java.lang.Long.hashCode(composer.T)
        val locals = composer.m()
        val materialized = B9.i_2.P(modifier, composer)
        val nodeFactory = n5.h_2.b
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p0()
        }
        z4.k_2.v(rowPolicy, n5.h_2.f, composer)
        z4.k_2.v(locals, n5.h_2.e, composer)
        z4.k_2.l(composer, compositeKey, n5.h_2.g)
        z4.k_2.s(composer, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, composer)
        composer.b0(-1065440318)
        // Each entry opens and closes its own box node inside the loop. All of them sit in one
        // group that the composer.q(false) after the loop closes.
        for (entry in entries) {
            val x = N4.p_2.x
            if (!(1.0f > 0.0)) {
                T3.a.a("invalid weight; must be greater than zero")
            }
            // Every box gets the same B0_2 weight 1.0 with false, so no entry is weighted
            // differently from another.
            val weightModifier = B0_2(1.0f.coerceAtMost(Float.MAX_VALUE), false)
            val boxPolicy = w_2.d(N4.c_2.e, false)
            val itemKey = java.lang.Long.hashCode(composer.T)
            val itemLocals = composer.m()
            val itemMaterialized = B9.i_2.P(weightModifier, composer)
            val itemNodeFactory = n5.h_2.b
            composer.f0()
            if (composer.S) {
                composer.l(itemNodeFactory)
            } else {
                composer.p0()
            }
            z4.k_2.v(boxPolicy, n5.h_2.f, composer)
            z4.k_2.v(itemLocals, n5.h_2.e, composer)
            z4.k_2.l(composer, itemKey, n5.h_2.g)
            z4.k_2.s(composer, n5.h_2.h)
            z4.k_2.v(itemMaterialized, n5.h_2.d, composer)
            val clipped = R4.i_2.b(x, b4.f_2.a(10))
            // (dirty and 112) forwards onClick's 16/32 into the callee's own 48 pair, so it does
            // not re-check onClick. The added 8 makes the callee compare entry through composer.i,
            // since its entry bits arrive as 0.
            EditedImageItem(entry, onClick, clipped, composer, (dirty and 112) or 8)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = datacontrolsList(entries, onClick, modifier, changed, 6)
    }
}

/**
 * Draws one entry in a box sized by its aspect ratio that is clickable only when the image is
 * Loaded. The content follows the load state: nothing for Empty, a shimmer and optional remote
 * image for Loading, and a remote image for Loaded.
 */
fun EditedImageItem(entry: EntryOrigin, onClick: Function1<ConcreteEditedImage, Unit>, modifier: s_2, rawComposer: p_2?, changed: Int) {
    val composer = rawComposer as t_2
    composer.d0(2138802359)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.g(entry) else composer.i(entry)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (composer.i(onClick)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (composer.g(modifier)) 256 else 128
    }
    if ((dirty and 147) == 146 && composer.D()) {
        composer.U()
    } else {
        val aspectRatio = entry.aspectRatio
        val image = entry.image
        val current = image.valueOrNull() as ConcreteEditedImage?
        val imageUrl: String? = current?.imageUrl
        // AspectRatio.UNSPECIFIED leaves modifier unchanged; any other value passes
        // aspectRatio.ratio() to S3.c_2.b.
        val sized = if (aspectRatio != AspectRatio.UNSPECIFIED) S3.c_2.b(modifier, aspectRatio.ratio()) else modifier
        val loaded = image is Loaded
        composer.b0(-1633490746)
        // The click lambda is rebuilt in three cases: onClick's pair is 32, entry's pair is 4, or
        // bit 8 is set and composer.i(entry) is true. Called from EditedImageList, which passes 8,
        // entry is re-checked here through composer.i.
        val invalid = ((dirty and 112) == 32) or !((dirty and 14) != 4 && ((dirty and 8) == 0 || !composer.i(entry)))
        var clickSlot = composer.O()
        if (invalid || clickSlot == o_2.a) {
            clickSlot = EntryClickLambda(entry, onClick, 1)
            composer.m0(clickSlot)
        }
        val onItemClick = clickSlot as Function0<*>
        composer.q(false)
        // Only a loaded image is clickable.
        val clickable = K3.N_2.d(sized, loaded, null, null, onItemClick, 14)
        val boxPolicy = w_2.d(N4.c_2.a, false)
        val compositeKey = java.lang.Long.hashCode(composer.T)
        val locals = composer.m()
        val materialized = B9.i_2.P(clickable, composer)
        val nodeFactory = n5.h_2.b
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p0()
        }
        z4.k_2.v(boxPolicy, n5.h_2.f, composer)
        z4.k_2.v(locals, n5.h_2.e, composer)
        z4.k_2.l(composer, compositeKey, n5.h_2.g)
        z4.k_2.s(composer, n5.h_2.h)
        z4.k_2.v(materialized, n5.h_2.d, composer)
        // Empty opens and closes an empty group, so the box gets no child.
        if (image is Empty) {
            composer.b0(-391381368)
            composer.q(false)
        } else {
            val isLoading = image is Loading
            val x = N4.p_2.x
            if (isLoading) {
                composer.b0(-391265056)
                val shimmerModifier = Shimmer.modifier(composer)
                // LocalAppColors is used when present. If it holds null, colors come from the
                // LocalColorsFactory with LocalThemeKey, or with s0_2.E(composer) when that key is
                // null too.
                var colors = composer.k(ThemeLocals.LocalAppColors) as AppColors?
                if (colors == null) {
                    val factory = composer.k(ThemeLocals.LocalColorsFactory) as ColorsFactory
                    val themeKey = composer.k(LocalKeys.LocalThemeKey) as ThemeKey?
                    colors = factory.create(themeKey ?: com.google.android.gms.internal.play_billing.s0_2.E(composer), composer)
                }
                // The shimmer placeholder is emitted first in the box. The remote image, if any,
                // comes after it in the same box.
                w_2.a(e1_2.c(A_2.d(shimmerModifier, colors.placeholder, U4.F_2.b), 1.0f), composer, 0)
                // imageUrl comes from image.valueOrNull() further up. When it is null in this
                // branch, only the shimmer is emitted.
                if (imageUrl != null) {
                    // The preview URL is read from the Loading value itself and may be null.
                    val pending = (image as Loading).value as ConcreteEditedImage?
                    val previewUrl = pending?.previewUrl
                    RemoteImages.RemoteImage(imageUrl, null, e1_2.c(x, 1.0f), previewUrl, null, null, composer, 432, 48)
                }
                composer.q(false)
            } else {
                // Any state other than Empty, Loading or Loaded ends here with the exception built
                // by ComposerOutlines.noWhenBranch.
                if (!loaded) {
                    throw ComposerOutlines.noWhenBranch(-566816232, composer, false)
                }
                composer.b0(-390657828)
                // A Loaded value must be a ConcreteEditedImage; otherwise the cast throws.
                val result = (image as Loaded).value as ConcreteEditedImage
                val resultUrl = result.imageUrl
                val previewUrl = result.previewUrl
                RemoteImages.RemoteImage(resultUrl, null, e1_2.c(x, 1.0f), previewUrl, null, null, composer, 432, 48)
                composer.q(false)
            }
        }
        composer.q(true)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = Schedule_Container(entry, onClick, modifier, changed, 1)
    }
}

/**
 * Passes pagerState.d.b.f(), the raw list and a PageChangeCollector effect to O_2.e. pagerState
 * uses bits 6 via composer.g, list uses 48 with bit 64 choosing composer.i, and onPageChange uses
 * 384 via composer.i.
 */
fun SyncPagerScroll(pagerState: b_2, list: List<*>, onPageChange: Function1<Int, Unit>, rawComposer: p_2?, changed: Int) {
    val composer = rawComposer as t_2
    composer.d0(1915761234)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(pagerState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (if ((changed and 64) == 0) composer.g(list) else composer.i(list)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (composer.i(onPageChange)) 256 else 128
    }
    // 147 again requires the 2, 16 and 128 outcomes with bit 1 clear before composer.D() is asked.
    if ((dirty and 147) == 146 && composer.D()) {
        composer.U()
    } else {
        // z4.k_2.u wraps onPageChange and list. PageChangeCollector receives these wrappers, not
        // the raw values, and they are the ones checked for change below.
        val latestCallback = z4.k_2.u(onPageChange, composer)
        val latestList = z4.k_2.u(list, composer)
        val currentPage = pagerState.d.b.f()
        composer.b0(-1746271574)
        // The first term is true when the pagerState check gave 4. The or is non-short-circuit, so
        // both composer.g calls run on every pass.
        val invalid = ((dirty and 14) == 4) or composer.g(latestList) or composer.g(latestCallback)
        var effectSlot = composer.O()
        if (invalid || effectSlot == o_2.a) {
            effectSlot = PageChangeCollector(pagerState, latestList, latestCallback, null)
            composer.m0(effectSlot)
        }
        val effect = effectSlot as Function2<*, *, *>
        composer.q(false)
        // The first two arguments are the page value read on this pass and the raw list, not
        // latestList.
        O_2.e(currentPage, list, effect, composer)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = StateListCallbackLambda(pagerState, list, onPageChange, changed, 3)
    }
}

fun toEditState(transform: EditTransform?, opened: Boolean): ImageEditState {
    // A null transform yields ImageEditState() and drops opened; otherwise transform.x and opened
    // are passed through.
    return if (transform != null) ImageEditState(transform.x, opened) else ImageEditState()
}

/**
 * Runs [query] on [db]. When [maybeCopy] is set and the cursor window cannot hold every row,
 * the rows are copied into an in-memory cursor and the original cursor is closed.
 */
fun queryCursorCopy(db: WorkDatabase, query: D7.f_2, maybeCopy: Boolean): Cursor {
    val queryCursor: Cursor = db.m(query, null)
    // Returned unchanged when copying is off or the cursor is not an AbstractWindowedCursor.
    if (!maybeCopy || queryCursor !is AbstractWindowedCursor) {
        return queryCursor
    } else {
        val count: Int = queryCursor.getCount()
        // getCount is the full row count, while getNumRows is how many rows the current window
        // holds. A cursor with no window counts as complete.
        val realCount: Int = if (queryCursor.hasWindow()) queryCursor.getWindow().getNumRows() else count
        // For example, count 5000 with 1800 rows in the window leads to the copy, while 5000 of
        // 5000 returns the cursor itself.
        if (realCount >= count) {
            return queryCursor
        } else {
            // use closes the original cursor after copying, even when a row read throws, and
            // returns the MatrixCursor.
            return queryCursor.use { cursor ->
                val copy = MatrixCursor(cursor.getColumnNames(), cursor.getCount())
                while (cursor.moveToNext()) {
                    val row = arrayOfNulls<Any>(cursor.getColumnCount())
                    val columnCount = cursor.getColumnCount()
                    for (index in 0 until columnCount) {
                        // The codes are Cursor.FIELD_TYPE_NULL, INTEGER, FLOAT, STRING and BLOB.
                        // Integers are kept as Long and floats as Double. Any other code throws
                        // IllegalStateException before the copy is returned, and use still closes
                        // the source.
                        when (cursor.getType(index)) {
                            0 -> {
                                row[index] = null
                            }
                            1 -> {
                                row[index] = cursor.getLong(index)
                            }
                            2 -> {
                                row[index] = cursor.getDouble(index)
                            }
                            3 -> {
                                row[index] = cursor.getString(index)
                            }
                            4 -> {
                                row[index] = cursor.getBlob(index)
                            }
                            else -> {
                                throw IllegalStateException()
                            }
                        }
                    }
                    copy.addRow(row)
                }
                copy
            }
        }
    }
}
