/*
 * Implements a four-argument composable body whose work is chosen by kind. The two captured values
 * mean different things in each kind. Kind 0 shows a confirmed icon or an action button for a
 * boolean. Kind 1 launches content for a text item, and kind 2 draws a chip label through a
 * formatter array. Kind 3 draws a clickable archived-task row in a lazy list, and any other kind
 * draws a selectable number entry. Kinds 1 and up compare the changed bits with the composer and
 * skip their work when nothing differs, and every click handler is cached in a replace group and
 * rebuilt only when its inputs change.
 */
package app.ui

import app.backanim.ContentLauncher
import app.cache.ModifierBuilder
import app.lambdas3.IntClickHandler
import lambdas.DispatchingLambda
import app.draw.ChipRowBuilder
import app.draw.ChipStyle
import app.tasks.ui.ResultHandler
import app.tasks.ui.archivedTaskItem
import app.widget.update.ItemKeyHolder
import com.google.android.gms.internal.play_billing.s0_2
import drawing.DrawableRenderer
import fonts.DefaultSheetColor
import items.TextItem
import layout.PaddingModifiers
import layout.SizeModifiers
import lazy.ItemScope
import app.lambdas2.ChipLayout
import runtime.ChatItem
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.CounterHolder
import runtime.MutableState
import styling.LocalKeys
import styling.ThemeKey
import styling.TypographyHolder
import styling.TypographyKeys
import styling.TypographyProvider
import textstyle.TextStyleHolder
import theme.ColorScheme
import theme.ColorSchemeKeys
import theme.ColorSchemeProvider
import ui.ModifierCompanion
import widgets.DisplayItem
import widgets.StateIcons
import runtime.*
import textstyle.*

class ComposeLambda(
    val kind: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 reads only p2, the visibility flag, and p3, the composer; p1 and p4 are
                // not read.
                val visible = p2 as Boolean
                val composer = p3 as Composer
                if (visible) {
                    val composerImpl = composer as ComposerImpl
                    // The true branch shows the confirmed icon in its own replace group, with a
                    // key that differs from the false branch's outer group.
                    composerImpl.startReplaceGroup(365461266)
                    StateIcons.confirmedIcon(null, composerImpl, 0)
                    composerImpl.end(false)
                } else {
                    // Exhaustiveness guard of the boolean branch; never taken.
                    if (visible) {
                        throw noWhenBranch(-1096590699, composer as ComposerImpl, false)
                    }
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(365556839)
                    composerImpl.startReplaceGroup(-1633490746)
                    // capturedA is the action and capturedB the boolean state, and ClickLambda
                    // receives both. The handler is cached and rebuilt only when changed(action)
                    // reports a new action or nothing is stored yet.
                    val action = capturedA as () -> Unit
                    val invalid = composerImpl.changed(action)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick == Composables.Empty) {
                        onClick = ClickLambda(action, capturedB as MutableState<Boolean>, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as () -> Unit
                    composerImpl.end(false)
                    // The end just before this call closes the remember group, and the end after
                    // it closes this branch's outer group.
                    StateIcons.actionButton(0, null, onClickFn, composerImpl)
                    composerImpl.end(false)
                }
                return Unit
            }
            1 -> {
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Skips only when bit 0x80 is set, bit 0x1 is clear and the composer is skipping.
                // For example, changed = 0x80 gives 0x80 and 0x81 = 128, so the group is skipped,
                // while changed = 0x81 gives 129 and the body runs.
                if ((changed and 0x81) == 128 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // capturedB must be a TextItem and capturedA a ChipStyle, or the casts throw
                    // ClassCastException.
                    val label = ((capturedB as DisplayItem) as TextItem).label
                    ContentLauncher.show(capturedA as ChipStyle, label, composer, 0)
                }
                return Unit
            }
            2 -> {
                val index = (p1 as Number).toInt()
                val value = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // Bits 6 carry the index's state. When the caller set neither bit, the composer is
                // asked and 4 is set for changed or 2 for unchanged; a value supplied by the
                // caller is kept as is.
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changedInt(index)) 4 else 2) or changed
                } else {
                    changed
                }
                // The value gets the same treatment in bits 0x30, with 32 for changed and 16 for
                // unchanged.
                val dirtyWithValue = if ((changed and 0x30) == 0) {
                    dirty or (if ((composer as ComposerImpl).changedInt(value)) 32 else 16)
                } else {
                    dirty
                }
                // 146 is 0x92: bit 0x80 set, index unchanged (2), value unchanged (16) and bit 1
                // clear. For example, changed = 0x80 with both checks false gives 0x80 or 2 or 16
                // = 146, so a skipping composer skips. changed = 0 gives 18, and the label is
                // drawn.
                if ((dirtyWithValue and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Formatters are picked round-robin by index.
                    val formatters = capturedB as Array<Function1<Int, Any?>>
                    // With three formatters, index 4 uses formatters[1]. An empty array makes
                    // index % size throw ArithmeticException, and the formatter's result must be a
                    // String.
                    val text = formatters[index % formatters.size].invoke(value) as String
                    ChipRowBuilder.label(capturedA as ChipStyle, text, null, null, 0, false, 0, composer, 0)
                }
                return Unit
            }
            3 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // This folding matches kind 2, except that bits 6 track whether the item scope
                // instance changed instead of an int.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
                }
                // needsRun is false only for the fully unchanged pattern 146. It is handed to
                // shouldExecute together with the lowest dirty bit, and the group is skipped when
                // shouldExecute returns false.
                val needsRun = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceBit, needsRun)) {
                    // capturedA is the item list and capturedB the result handler; an index
                    // outside the list makes get throw IndexOutOfBoundsException.
                    val item = (capturedA as List<*>)[index] as ItemKeyHolder
                    composerImpl.startReplaceGroup(1970200205)
                    // The modifier starts from animateItem on the item scope and is then filled to
                    // full width with fraction 1.0f.
                    val modifier = SizeModifiers.fillWidth(lazy.LazyItemOps.animateItem(scope, ModifierCompanion), 1.0f)
                    composerImpl.startReplaceGroup(-1633490746)
                    val handler = capturedB as ResultHandler
                    // The click handler depends on both the handler and the item, so a change in
                    // either instance rebuilds it; otherwise the cached DispatchingLambda is
                    // reused across recompositions.
                    val invalid = composerImpl.changedInstance(handler) or composerImpl.changedInstance(item)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick == Composables.Empty) {
                        onClick = DispatchingLambda(9, handler, item)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as () -> Unit
                    composerImpl.end(false)
                    archivedTaskItem(
                        item,
                        ModifierBuilder.clickable(modifier, false, null, null, onClickFn, 15),
                        composerImpl,
                        0
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The default kind reads only the index from p2, and bits 0x30 record whether it
                // changed (32) or not (16).
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                } else {
                    changed
                }
                // 144 is 0x90: bit 0x80 set, index unchanged and bit 1 clear. For example, changed
                // = 0x80 with an unchanged index gives 0x90, so a skipping composer skips.
                if ((dirty and 0x91) == 144 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // capturedA holds the numbers and capturedB the selection holder. An entry is
                    // selected when it equals the holder's intValue, so entries [1, 2, 3] with
                    // intValue 2 select only the middle one.
                    val number = ((capturedA as List<*>)[index] as Number).toInt()
                    val selection = capturedB as ChatItem
                    val selected = number == (selection as CounterHolder).intValue()
                    val text = number.toString()
                    val composerImpl = composer as ComposerImpl

                    // Resolve the color scheme, falling back to the provider when none is set locally.
                    val color: Long
                    // Both branches resolve the scheme the same way but use different group keys.
                    // Selected entries take highlightColor and the others take contentColor.
                    if (selected) {
                        composerImpl.startReplaceGroup(596817710)
                        var scheme = composerImpl.consume(ColorSchemeKeys.current) as ColorScheme?
                        if (scheme == null) {
                            val provider = composerImpl.consume(ColorSchemeKeys.provider) as ColorSchemeProvider
                            val themeKey = composerImpl.consume(LocalKeys.themeKey) as ThemeKey?
                            scheme = provider.resolve(themeKey ?: s0_2.E(composerImpl), composerImpl)
                        }
                        color = scheme.highlightColor
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(596910028)
                        var scheme = composerImpl.consume(ColorSchemeKeys.current) as ColorScheme?
                        if (scheme == null) {
                            val provider = composerImpl.consume(ColorSchemeKeys.provider) as ColorSchemeProvider
                            val themeKey = composerImpl.consume(LocalKeys.themeKey) as ThemeKey?
                            scheme = provider.resolve(themeKey ?: s0_2.E(composerImpl), composerImpl)
                        }
                        color = scheme.contentColor
                        composerImpl.end(false)
                    }

                    // Same fallback for the typography; the selected entry gets a heavier weight.
                    val style: TextStyleHolder
                    if (selected) {
                        composerImpl.startReplaceGroup(597049032)
                        var typography = composerImpl.consume(TypographyKeys.current) as TypographyHolder?
                        if (typography == null) {
                            val provider = composerImpl.consume(TypographyKeys.provider) as TypographyProvider
                            val themeKey = composerImpl.consume(LocalKeys.themeKey) as ThemeKey?
                            typography = provider.resolve(themeKey ?: s0_2.E(composerImpl), composerImpl)
                        }
                        // The selected style copies bodyStyle with selectedWeight passed as the
                        // weight, while the unselected branch uses bodyStyle unchanged.
                        style = TextStyleHolder.copy(
                            typography.bodyStyle, 0L, 0L, DefaultSheetColor.selectedWeight, null, 0L, null, null,
                            0, 0L, null, null, 0, 16777211
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(597177868)
                        var typography = composerImpl.consume(TypographyKeys.current) as TypographyHolder?
                        if (typography == null) {
                            val provider = composerImpl.consume(TypographyKeys.provider) as TypographyProvider
                            val themeKey = composerImpl.consume(LocalKeys.themeKey) as ThemeKey?
                            typography = provider.resolve(themeKey ?: s0_2.E(composerImpl), composerImpl)
                        }
                        style = typography.bodyStyle
                        composerImpl.end(false)
                    }

                    val modifier = SizeModifiers.fillWidth(ModifierCompanion, 1.0f)
                    composerImpl.startReplaceGroup(-1633490746)
                    // The cached handler is keyed only on number, so it is rebuilt when this
                    // entry's number changes or nothing is stored yet. IntClickHandler receives
                    // the number and the selection holder.
                    val invalid = composerImpl.changedInt(number)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick == Composables.Empty) {
                        onClick = IntClickHandler(number, selection, 2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as () -> Unit
                    composerImpl.end(false)
                    // The entry text is drawn in the chosen color and style. Its modifier is full
                    // width, made clickable with the cached handler, then padded with 0f and 12f.
                    ChipLayout.text(
                        text,
                        PaddingModifiers.padding(ModifierBuilder.clickable(modifier, false, null, null, onClickFn, 15), 0f, 12f, 1),
                        color,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        DrawableRenderer(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composerImpl,
                        0,
                        0,
                        130040
                    )
                }
                return Unit
            }
        }
    }
}
