/*
 * Renders a single item of a lazy list, grid or box per call, with kind choosing among six
 * layouts: feed entries, chat history cards, a BoxScope with text, attachment chips, pager items
 * and list rows with separators. The fields items, onClick and holder are untyped, and each branch
 * casts them to what it needs, so the objects supplied must match the kind. Every branch except
 * kind 2 widens the incoming flags with bits from g or e checks of the scope and index, then lets
 * R choose between drawing and U(). Callback objects are kept in composer slots and rebuilt only
 * when the slot is Composer.Empty or a tracked input reports a change.
 */
package app.effects

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.callbacks.ItemDismissCallback
import app.callbacks.ItemSelectCallback
import app.chat.HistoryItem
import app.chat.ui.ChatComponents
import app.compose.groups.GroupHelpers
import app.compose.helpers.ComposerHelpers
import app.compose.theme.DarkThemeGroups
import app.brivevel.ChatHistoryEntry
import app.brivevel.LousyDispatcher
import app.dispatch.FakeConst
import app.dispatch.FakeConst2
import app.draw.DrawItemContent
import app.entries.ListEntry
import app.entries.ui.EntryRows
import app.feed.FeedPagerItems
import app.grok.media.FeedEntry
import lambdas.DispatchingLambda
import app.media2.FeedEntryData
import app.media2.FeedListener
import app.options.ContentOptions
import app.prompts.PromptTemplates
import app.ui.focushighlight.FeedItems
import app.ui.separator.Separators
import app.ui.util.ComposeUtils
import app.voice.AnswerAttachments
import app.voice.ui.AttachmentChips
import com.google.android.gms.internal.measurement.N1_2
import kotlin.enums.EnumEntries
import theme.ColorScheme
import theme.ColorSchemeKeys
import theme.ColorSchemeProvider
import theme.variant.ThemeVariant
import theme.variant.ThemeVariantKeys
import z4.*

/** Item content of lazy lists and grids; [kind] selects which item is rendered. */
class ScreenContentRenderer(
    val items: Any?,
    val onClick: Any?,
    val holder: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    // Builds the kind 3 form: entries are stored as items and indexed by position, the selected
    // attachment is stored as holder, and onClick is stored as onClick.
    constructor(
        entries: EnumEntries<AnswerAttachments>,
        selected: AnswerAttachments,
        onClick: (AnswerAttachments) -> Unit,
    ) : this(entries, onClick, selected, 3)

    // p1 is the scope, p2 the index (a String for kind 2), p3 the Composer and p4 the incoming
    // flags; any mismatched type throws ClassCastException at its cast.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        val modifier = Modifier
        val empty = Composer.Empty
        val carouselItem = holder
        val callbackOnClick = onClick
        val itemsValue = items
        when (kind) {
            0 -> {
                val itemScope = p1 as V3.n_2
                val intValue = (p2 as Number).toInt()
                val p = p3 as Composer
                val intValue1 = (p4 as Number).toInt()
                var i: Int
                // When neither bit of 0x6 is set, 4 is added if g(itemScope) is true and 2
                // otherwise; bits 0x30 are filled the same way from e(intValue) with 32 or 16.
                if (intValue1 and 6 == 0) {
                    i = intValue1 or (if ((p as z4.t_2).g(itemScope)) 4 else 2)
                } else {
                    i = intValue1
                }
                if (intValue1 and 0x30 == 0) {
                    i = i or (if ((p as z4.t_2).e(intValue)) 32 else 16)
                }
                // z is false only when bits 0x02, 0x10 and 0x80 are set and 0x01 is clear; e.g. i
                // = 0x12 gives 0x12 and 0x93 = 0x12, so z is true, while i = 0x92 gives 146, so z
                // is false.
                val z = (i and 0x93) != 146
                val i1 = i and 1
                val t = p as z4.t_2
                if (t.R(i1, z)) {
                    // The index is used directly, so one past the list's size throws
                    // IndexOutOfBoundsException, and the element must be a FeedEntry.
                    val item = (itemsValue as ArrayList<*>)[intValue]
                    val i2 = i and 0x7e
                    val entry = item as FeedEntry
                    t.b0(1592133788)
                    // holder must be a MutableState; its possibly null value is the FeedListener
                    // given to FeedItem, and PromptTemplates captures the same state.
                    val state: State<*> = carouselItem as MutableState<*>
                    val value = state.value as FeedListener?
                    val itemModifier = lazy.LazyItemOps.animateItem(itemScope, modifier)
                    t.b0(-1633490746)
                    val function = callbackOnClick as (Any) -> Unit
                    // FakeConst2 is rebuilt when g reports onClick changed or i reports the entry
                    // changed; ImageActionHandler below is keyed the same way through
                    // changedInNewGroup, and its kind 0 makes it send OnMediaActionClicked with
                    // the entry's id.
                    val z1 = t.g(function) or t.i(entry)
                    var o9 = t.O()
                    if (z1 || o9 === empty) {
                        o9 = FakeConst2(4, function, entry)
                        t.m0(o9)
                    }
                    val function1 = o9 as Function1<*, *>
                    val z2 = ComposerHelpers.changedInNewGroup(t, false, -1633490746, function) or t.i(entry)
                    var o10 = t.O()
                    if (z2 || o10 === empty) {
                        o10 = ImageActionHandler(function, entry, 0)
                        t.m0(o10)
                    }
                    val function2 = o10 as Function2<*, *, *>
                    // PromptTemplates depends only on the state, so it is created only while
                    // rememberedInNewGroup returns Composer.Empty.
                    var o11 = GroupHelpers.rememberedInNewGroup(5004770, t, false)
                    if (o11 === empty) {
                        o11 = PromptTemplates(state, 11)
                        t.m0(o11)
                    }
                    val function3 = o11 as Function1<*, *>
                    t.q(false)
                    // i2 keeps bits 0x02 to 0x40 of i; shifted by 12 and masked with 0x70000, only
                    // its bits 0x10 to 0x40 remain, e.g. i2 = 0x12 gives 0x12000 then 0x10000, so
                    // the flags become 0x196008.
                    FeedItems.FeedItem(
                        entry, function1, function2, value, function3, intValue, "imagine_library", itemModifier, null, t,
                        0x186008 or ((i2 shl 12) and 0x70000), 256,
                    )
                    t.q(false)
                } else {
                    t.U()
                }
            }
            1 -> {
                val itemScope = p1 as U3.c_2
                val intValue = (p2 as Number).toInt()
                val p = p3 as Composer
                val intValue1 = (p4 as Number).toInt()
                var i: Int
                if (intValue1 and 6 == 0) {
                    i = intValue1 or (if ((p as z4.t_2).g(itemScope)) 4 else 2)
                } else {
                    i = intValue1
                }
                if (intValue1 and 0x30 == 0) {
                    i = i or (if ((p as z4.t_2).e(intValue)) 32 else 16)
                }
                val z = (i and 0x93) != 146
                val i1 = i and 1
                val t = p as z4.t_2
                if (t.R(i1, z)) {
                    // The element must be a ChatHistoryEntry; its HistoryItem is built anew on
                    // every pass, with the third argument always false and the fourth taken from
                    // info.highlighted.
                    val entry = (itemsValue as List<*>)[intValue] as ChatHistoryEntry
                    t.b0(-1087548328)
                    val info = entry.info
                    val category = info.category
                    // Item key is "<category>_<id>"
                    val historyItem = HistoryItem(
                        FeedEntryData(category + "_" + info.id, category, null),
                        info.label,
                        false,
                        info.highlighted,
                    )
                    val itemModifier = lazy.LazyItemOps.animateItem(itemScope, modifier)
                    t.b0(-1633490746)
                    val function = callbackOnClick as Function1<*, *>
                    // LousyDispatcher is reused unless g reports that onClick or the entry
                    // changed, or the slot is empty; here the entry is compared with g, not i as
                    // in kind 0.
                    val z1 = t.g(function) or t.g(entry)
                    var o8 = t.O()
                    if (z1 || o8 === empty) {
                        o8 = LousyDispatcher(function, entry, 0)
                        t.m0(o8)
                    }
                    val fn = o8 as Function0<*>
                    t.q(false)
                    // holder is cast to a nullable Function1 and wrapped with the entry in
                    // FakeConst 9; H4.l.c receives it with 281925448, and its result is passed to
                    // HistoryItemCard as content.
                    val content = H4.l.c(281925448, FakeConst(9, entry, carouselItem as Function1<*, *>?), t)
                    ChatComponents.HistoryItemCard(
                        historyItem, fn, itemModifier, null, false, entry.selected, false, content, null, t,
                        12607488, 328,
                    )
                    t.q(false)
                } else {
                    t.U()
                }
            }
            // Unlike the other kinds, p2 is a String checked with g, and drawing is skipped when i
            // and 0x93 equals 146 and D() is true, without calling R.
            2 -> {
                val boxScope = p1 as BoxScope
                val text = p2 as String
                val p = p3 as Composer
                val intValue = (p4 as Number).toInt()
                var i: Int
                if (intValue and 6 == 0) {
                    i = intValue or (if ((p as z4.t_2).g(boxScope)) 4 else 2)
                } else {
                    i = intValue
                }
                if (intValue and 0x30 == 0) {
                    i = i or (if ((p as z4.t_2).g(text)) 32 else 16)
                }
                if ((i and 0x93) == 146 && (p as z4.t_2).D()) {
                    (p as z4.t_2).U()
                } else {
                    val content = ComposeUtils.itemContent
                    // The flags keep the text bits 0x70 and the scope bits 0xe and add 0x30000;
                    // e.g. i = 0x12 gives 0x10 or 0x2 or 0x30000 = 0x30012.
                    val flags = (i and 0x70) or ((i and 0xe) or 0x30000)
                    content.t(
                        boxScope,
                        text,
                        itemsValue as ItemSelectCallback?,
                        callbackOnClick as ItemDismissCallback?,
                        carouselItem as ContentOptions?,
                        p,
                        flags,
                    )
                }
            }
            3 -> {
                val itemScope = p1 as U3.c_2
                val intValue = (p2 as Number).toInt()
                val p = p3 as Composer
                val intValue1 = (p4 as Number).toInt()
                var i: Int
                if (intValue1 and 6 == 0) {
                    i = intValue1 or (if ((p as z4.t_2).g(itemScope)) 4 else 2)
                } else {
                    i = intValue1
                }
                if (intValue1 and 0x30 == 0) {
                    i = i or (if ((p as z4.t_2).e(intValue)) 32 else 16)
                }
                val z = (i and 0x93) != 146
                val i1 = i and 1
                val t = p as z4.t_2
                if (t.R(i1, z)) {
                    val attachment = (itemsValue as EnumEntries<*>)[intValue] as AnswerAttachments
                    t.b0(-1203312208)
                    // Selection compares references with holder, so a null holder leaves every
                    // chip unselected.
                    val selected = attachment === carouselItem as AnswerAttachments?
                    t.b0(-1633490746)
                    val function = callbackOnClick as Function1<*, *>
                    // The DispatchingLambda is rebuilt when g reports that onClick changed or e
                    // reports that the ordinal changed.
                    val z2 = t.g(function) or t.e(attachment.ordinal)
                    var o8 = t.O()
                    if (z2 || o8 === empty) {
                        o8 = DispatchingLambda(12, function, attachment)
                        t.m0(o8)
                    }
                    val fn = o8 as Function0<*>
                    t.q(false)
                    AttachmentChips.AttachmentChip(attachment, selected, fn, null, t, 0)
                    t.q(false)
                } else {
                    t.U()
                }
            }
            4 -> {
                val itemScope = p1 as U3.c_2
                val intValue = (p2 as Number).toInt()
                val p = p3 as Composer
                val intValue1 = (p4 as Number).toInt()
                var i: Int
                if (intValue1 and 6 == 0) {
                    i = intValue1 or (if ((p as z4.t_2).g(itemScope)) 4 else 2)
                } else {
                    i = intValue1
                }
                if (intValue1 and 0x30 == 0) {
                    i = i or (if ((p as z4.t_2).e(intValue)) 32 else 16)
                }
                val z = (i and 0x93) != 146
                val i1 = i and 1
                val t = p as z4.t_2
                if (t.R(i1, z)) {
                    // items supplies the element at intValue, while onClick is read as a second
                    // List whose size PagerItem receives.
                    val itemVal = (itemsValue as List<*>)[intValue]
                    t.b0(-1730303934)
                    FeedPagerItems.PagerItem(
                        intValue,
                        (callbackOnClick as List<*>).size,
                        H4.l.c(112522623, DrawItemContent(carouselItem as H4.k_2?, intValue, itemVal), t),
                        t,
                        (((i and 0x7e) shr 3) and 0xe) or 0x180,
                    )
                    t.q(false)
                } else {
                    t.U()
                }
            }
            else -> {
                val itemScope = p1 as U3.c_2
                val intValue = (p2 as Number).toInt()
                val p = p3 as Composer
                val intValue1 = (p4 as Number).toInt()
                var i: Int
                if (intValue1 and 6 == 0) {
                    i = intValue1 or (if ((p as z4.t_2).g(itemScope)) 4 else 2)
                } else {
                    i = intValue1
                }
                if (intValue1 and 0x30 == 0) {
                    i = i or (if ((p as z4.t_2).e(intValue)) 32 else 16)
                }
                val z = (i and 0x93) != 146
                val i1 = i and 1
                val t = p as z4.t_2
                if (t.R(i1, z)) {
                    // The element must be a ListEntry; its DispatchingLambda is rebuilt when g
                    // reports that onClick changed or i reports that the entry changed.
                    val entry = (itemsValue as List<*>)[intValue] as ListEntry
                    t.b0(-1352752951)
                    t.b0(-1633490746)
                    val function = callbackOnClick as Function1<*, *>
                    val z1 = t.g(function) or t.i(entry)
                    var o8 = t.O()
                    if (z1 || o8 === empty) {
                        o8 = DispatchingLambda(19, function, entry)
                        t.m0(o8)
                    }
                    val fn = o8 as Function0<*>
                    t.q(false)
                    EntryRows.EntryRow(entry, fn, null, t, 0)
                    // i2 is 1 when intValue equals N1_2.s0 of the holder list and 0 otherwise;
                    // only 0 draws a separator.
                    val i2 = if (intValue == N1_2.s0(carouselItem as List<*>)) 1 else 0
                    t.b0(-2121837502)
                    // Separator under every entry except the last one
                    if (i2 == 0) {
                        // A scheme from localColorScheme is used when present; otherwise the
                        // provider resolves one from the local variant, which is chosen below if
                        // that is null too.
                        var colorScheme = t.k(ColorSchemeKeys.localColorScheme) as ColorScheme?
                        if (colorScheme == null) {
                            val provider = t.k(ColorSchemeKeys.localProvider) as ColorSchemeProvider
                            var variant = t.k(ThemeVariantKeys.localVariant) as ThemeVariant?
                            if (variant == null) {
                                t.b0(1295570122)
                                val booleanValue = t.k(o5.E0_2.a) as Boolean
                                t.q(false)
                                // A true value from o5.E0_2.a forces STANDARD; otherwise the
                                // dark-theme check picks LIGHTS_OUT when true and STANDARD when
                                // false.
                                variant = if (booleanValue) {
                                    ThemeVariant.STANDARD
                                } else if (DarkThemeGroups.isDarkTheme(t, 1295571704, t, false)) {
                                    ThemeVariant.LIGHTS_OUT
                                } else {
                                    ThemeVariant.STANDARD
                                }
                            }
                            colorScheme = provider.resolve(variant, t)
                        }
                        Separators.Separator(0.0f, 6, 2, colorScheme.divider, S3.w0_2.v(modifier, 0.0f, 8, 1), t)
                    }
                    // These two q(false) calls pair with the b0 calls made with -2121837502 and
                    // -1352752951, so each b0 in this branch has a matching q(false).
                    t.q(false)
                    t.q(false)
                } else {
                    t.U()
                }
            }
        }
    }
}
