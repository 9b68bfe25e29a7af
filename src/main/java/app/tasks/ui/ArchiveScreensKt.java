/*
 * Compose screens for task pages and their archive: a page view with an optional bottom sheet and
 * archive button, an archive sheet driven by a ResultHandler, a list of archived items, a section
 * header and a two-state toggle button. Each function follows the same restart-group pattern. It
 * folds per-parameter change bits into a local mask, skips the body when every tracked argument is
 * unchanged, and registers a restart lambda that re-invokes it with the same arguments.
 * ResultHandler's state and events feed dismissibleDialog and archiveList, and archivedTaskItem
 * turns an ItemKeyHolder's time and duration into one subtitle string.
 */
package app.tasks.ui;

import C5.B_2;

import app.compose.ComposeLambda;
import app.compose.helpers.ComposerHelper;

import app.content.PairContentLambda;

import app.design.ComposedResult;
import app.design.LocalKeys;
import app.design.ThemeKey;
import app.design.TypographyHolder;
import app.design.TypographyKeys;
import app.design.TypographyProvider;

import app.flags.FeatureFlagKey;
import app.flags.compose.ListUtils;

import app.icons.ThemeTokens;

import app.intercom.chat.LambdaDispatcher;

import app.refs.MethodReference;

import app.tasks.header.BottomSheet;
import app.tasks.item.ItemContentLambda;
import app.tasks.lambdas.ItemRestartLambda;
import app.tasks.model.ArchiveListData;
import app.tasks.model.ArchiveTaskPage;
import app.tasks.model.DateFormats;
import app.tasks.model.ItemKeyHolder;
import app.tasks.model.ListTaskPage;
import app.tasks.model.TaskPage;

import app.theme.ThemeColors;

import app.ui.ComposeUtilsKt;
import app.ui.FunctionRestartLambda;
import app.ui.StringRestartLambda;
import qb.CommonUtils;
import app.ui.button.ButtonStyle;
import app.ui.list.ChangeEvent;
import app.ui.util.ComposeUtils;

import app.ui5.UiHelpers;

import app.widget.update.LambdaBranchFunction;

import N4.s_2;

import S3.F_2;
import S3.G_2;
import S3.e1_2;
import S3.w0_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.play_billing.s0_2;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import app.lambdas2.X2_2;
import app.lambdas2.a5_2;

import wh.y;

import y5.Z_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import z4.k0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Static holder for the composables and the shared number format; it is never instantiated.
 */
public abstract class ArchiveScreensKt {

    /**
     * Formats a number with at most two fraction digits and no trailing zeros: 12.3456 becomes
     * "12.35" and 3.0 becomes "3".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public static final void archiveScreen(final TaskPage page, final Function0 function0, final Function0 function02, final Function0 function03, s_2 modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Every path, including the skip branch, reaches the matching endRestartGroup, which keeps
        // the group stack balanced.
        composerImpl.startRestartGroup(1341101291);
        int i2;
        // Each parameter owns a three-bit slot starting at bit 1. The caller's bits are used when
        // present; otherwise changed() sets 4 (different) or 2 (same) for slot 0, and 32/16,
        // 256/128 and so on for later slots.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(page) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(function03) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composerImpl.changed(modifier) ? 16384 : 8192) : i2;
        // 9363 selects the force bit plus the low bit of all five slots, and 9362 is every slot
        // reporting "same" with no forced recomposition. Only then is the whole body skipped.
        if ((i3 & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float spacing = ComposedResult.spacing;
            s_2 paddedModifier = w0_2.t(modifier, spacing);
            G_2 measurePolicy = F_2.a(S3.p_2.g(spacing), N4.c_2.m, composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            s_2 materializedModifier = B9.i_2.P(paddedModifier, composerImpl);
            n5.g_2 nodeFactory = n5.h_2.b;
            // Creates the layout node on first insertion and reuses it afterwards. The measure
            // policy, locals, key hash and modifier are then written onto it before its children
            // are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl);
            z4.k_2.v(localMap, n5.h_2.e, composerImpl);
            z4.k_2.l(composerImpl, compositeKeyHash, n5.h_2.g);
            z4.k_2.s(composerImpl, n5.h_2.h);
            z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl);
            composerImpl.startReplaceGroup(-363935160);
            // A ListTaskPage gets a full-width BottomSheet whose content lambda holds function0
            // and function02. Other pages emit nothing in this group.
            boolean isListPage = page instanceof ListTaskPage;
            N4.p_2 modifierCompanion = N4.p_2.x;
            if (isListPage) {
                BottomSheet.render(page, e1_2.d(modifierCompanion, 1.0f), null, null, H4.l.c(-834110400, new PairContentLambda(function0, function02, 1), composerImpl), composerImpl, 24624, 12);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-363919517);
            composerImpl.startReplaceGroup(-363919548);
            // The archive button appears unless the page is already an ArchiveTaskPage, and only
            // while the archive feature flag is on (default false). For example, a ListTaskPage
            // with the flag on shows both the sheet and the button.
            boolean showArchiveButton = !(page instanceof ArchiveTaskPage) && ListUtils.isEnabled(FeatureFlagKey.ANDROID_GROK_TASKS_ARCHIVE_ENABLED, false, composerImpl, 6, 2);
            composerImpl.endReplaceGroup();
            if (showArchiveButton) {
                // (i3 >> 9) & 14 moves function03's slot (bits 10–12) into topBarBack's slot 0.
                // The 48 marks its modifier slot as static, because the full-width modifier is
                // built from a constant here.
                topBarBack(((i3 >> 9) & 14) | 48, e1_2.d(modifierCompanion, 1.0f), function03, composerImpl);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the original flags i, not i3, so a restart re-derives
            // change bits from scratch.
            recomposeScope.updateScope(new ComposeLambda(page, function0, function02, function03, modifier, i));
        }
    }

    public static final void topBarBack(final int i, s_2 modifier, final Function0 function0, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-750701027);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 checks the force bit and the low bits of both slots; 18 means function0 and modifier
        // are both reported unchanged.
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ButtonStyle buttonStyle = ButtonStyle.standard;
            // ((i2 >> 3) & 14) moves the modifier slot into the callee's slot 0, and 384 marks the
            // third argument, the constant style, as static. The second flag word receives i2 & 14
            // because function0 is passed as the eleventh argument, which is slot 0 of that word.
            CommonUtils.labeledActionButton(modifier, G1_2.b0(composerImpl, 2131821132), buttonStyle, null, null, ThemeTokens.archiveIcon, null, null, false, null, function0, composerImpl, ((i2 >> 3) & 14) | 384, i2 & 14, 984);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FunctionRestartLambda(function0, modifier, i, 5));
        }
    }

    public static final void dismissibleDialog(final ResultHandler resultHandler, s_2 modifier, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-513666399);
        // Bit 8 flags an unstable argument, which is compared by identity with changedInstance
        // instead of changed. OR-ing 48 marks the modifier slot as static, so it never blocks
        // skipping.
        int i2 = ((i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(resultHandler) : composerImpl.changedInstance(resultHandler)) ? 4 : 2) | i : i) | 48;
        s_2 modifier2;
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // The caller's modifier is kept only on the skip path. A full pass uses the modifier
            // companion, and that is what the restart lambda receives.
            modifier2 = modifier;
        } else {
            N4.p_2 modifierCompanion = N4.p_2.x;
            State uiState = z4.k_2.f(resultHandler.state, null, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(5004770);
            // The handler counts as changed when its slot reads "different" (4), or when it is
            // unstable and a different instance.
            boolean changed = (i2 & 14) == 4 || ((i2 & 8) != 0 && composerImpl.changedInstance(resultHandler));
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = z4.o_2.a;
            // The cached method reference is rebuilt only when the handler changed or the slot
            // holds the z4.o_2.a marker. The sheet then gets the same function object on each
            // recomposition.
            if (changed || remembered == emptyMarker) {
                MethodReference dismissReference = new MethodReference(0, resultHandler, ResultHandler.class, "onDismissRequest", "onDismissRequest()V", 0, 23);
                composerImpl.updateRememberedValue(dismissReference);
                remembered = dismissReference;
            }
            KFunction onDismiss = (KFunction) remembered;
            composerImpl.endReplaceGroup();
            // Sheet content is built from the handler and the collected uiState, so the sheet
            // follows state emissions without this function reading them directly.
            X2_2.a((Function0) onDismiss, w0_2.y(modifierCompanion), UiHelpers.rememberSheetState(composerImpl), 0.0f, false, null, ThemeColors.sheetBackground(composerImpl), 0L, 0.0f, 0L, null, null, null, H4.l.c(-1789038717, new ArchiveSheetContent(resultHandler, uiState, 0), composerImpl), composerImpl, 0, 3072, 8120);
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedHandler = composerImpl.rememberedValue();
            // The event handler is keyed on nothing, so it is created once per slot and kept for
            // the life of the composition.
            if (rememberedHandler == emptyMarker) {
                rememberedHandler = new LambdaBranchFunction(11);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function2 onEvent = (Function2) rememberedHandler;
            composerImpl.endReplaceGroup();
            // Events from resultHandler.events are delivered to that single handler for as long as
            // this call stays in the composition.
            ComposeUtils.collectEvents(resultHandler.events, onEvent, composerImpl, 48);
            modifier2 = modifierCompanion;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ResultCallback(resultHandler, modifier2, i, 0));
        }
    }

    /**
     * Emits the string as full-width title text. Like dismissibleDialog, it replaces the caller's
     * modifier with the companion on a full pass.
     */
    public static final void sectionHeader(String str, s_2 modifier, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-249067064);
        int i2 = ((i & 6) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i) | 48;
        s_2 modifier2;
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            N4.p_2 modifierCompanion = N4.p_2.x;
            s_2 textModifier = w0_2.v(w0_2.x(e1_2.d(modifierCompanion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13), 16, 0.0f, 2);
            TypographyHolder typography = (TypographyHolder) composerImpl.consume(TypographyKeys.localTypography);
            // Typography is resolved in three steps: the local typography value first; otherwise
            // the provider resolves it for the local theme; if no theme is provided, s0_2.E
            // supplies one.
            if (typography == null) {
                TypographyProvider typographyProvider = (TypographyProvider) composerImpl.consume(TypographyKeys.localTypographyProvider);
                ThemeKey themeKey = (ThemeKey) composerImpl.consume(LocalKeys.localTheme);
                typography = typographyProvider.resolve(themeKey == null ? s0_2.E(composerImpl) : themeKey, composerImpl);
            }
            Z_2 textStyle = typography.title;
            // (i2 & 14) forwards the string's change slot unchanged. 1572864 marks the seventh
            // argument, the constant B_2.I0, as static.
            a5_2.d(str, textModifier, 0L, null, 0L, null, B_2.I0, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, (i2 & 14) | 1572864, 0, 131004);
            modifier2 = modifierCompanion;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new StringRestartLambda(str, modifier2, i, 11));
        }
    }

    public static final void toggleButton(final boolean z, final Function0 function0, final Function0 function02, s_2 modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-940743090);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 covers the force bit and the low bits of the four slots, and 1170 is all four
        // unchanged.
        if ((i2 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // When z is true the button fires function02 and shows the "on" label and icon. When z
            // is false it fires function0 with the "off" label and icon, so the click always
            // belongs to the current state.
            Function0 onClick = z ? function02 : function0;
            ButtonStyle buttonStyle = ButtonStyle.standard;
            int groupKey;
            int labelRes;
            if (z) {
                groupKey = -2110965146;
                labelRes = 2131821150;
            } else {
                if (z) {
                    throw ComposeUtilsKt.noWhenBranch(-2110966237, composerImpl, false);
                }
                groupKey = -2110962651;
                labelRes = 2131821142;
            }
            // ((i2 >> 9) & 14) moves the modifier from slot 3 down to the callee's slot 0. No
            // change bits are forwarded for onClick, because which lambda it holds depends on z.
            CommonUtils.labeledActionButton(modifier, ComposerHelper.groupedString(composerImpl, groupKey, labelRes, composerImpl, false), buttonStyle, null, null, z ? ThemeTokens.toggleOnIcon : ThemeTokens.toggleOffIcon, null, null, false, null, onClick, composerImpl, ((i2 >> 9) & 14) | 384, 0, 984);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SectionContent(z, function0, function02, modifier, i, 0));
        }
    }

    public static final void archiveList(final ResultHandler resultHandler, s_2 modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2072497031);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(resultHandler) : composerImpl.changedInstance(resultHandler)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            State uiState = z4.k_2.f(resultHandler.state, null, composerImpl, 0, 1);
            // content is read from the collected state on each pass, so the remembered list lambda
            // below can be compared against it.
            ArchiveListData content = ((ArchiveUiState) uiState.getValue()).content;
            composerImpl.startReplaceGroup(-1746271574);
            // The list lambda is rebuilt when the content, the state object or the handler
            // changes, using | so that all three changed() calls run. Otherwise the cached
            // dispatcher is reused.
            boolean changed = composerImpl.changed(content) | composerImpl.changed(uiState) | ((i2 & 14) == 4 || ((i2 & 8) != 0 && composerImpl.changedInstance(resultHandler)));
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == z4.o_2.a) {
                remembered = new LambdaDispatcher(content, resultHandler, uiState, 9);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 listContent = (Function1) remembered;
            composerImpl.endReplaceGroup();
            // (i2 >> 3) & 14 moves the modifier into the callee's slot 0; the remaining arguments
            // are left at their defaults.
            B9.i_2.f(modifier, null, null, false, null, null, null, false, null, listContent, composerImpl, (i2 >> 3) & 14, 510);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ResultCallback(resultHandler, modifier, i, 1));
        }
    }

    public static final void archivedTaskItem(final ItemKeyHolder itemKeyHolder, s_2 modifier, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1958877851);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(itemKeyHolder) : composerImpl.changedInstance(itemKeyHolder)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String str = itemKeyHolder.title;
            composerImpl.startReplaceGroup(274424536);
            Instant instant = itemKeyHolder.time;
            String str2 = null;
            String string;
            if (instant != null) {
                // A null time leaves string null, so the join below falls back to the duration
                // alone.
                string = DateFormats.format(wh.A_2.f(instant, y.a()).a());
            } else {
                string = null;
            }
            Duration duration = itemKeyHolder.duration;
            if (duration != null) {
                // The value returned for the duration in DurationUnit.SECONDS goes through
                // decimalFormat. A result of 90.5 gives "90.5", so with a time "T" the subtitle
                // becomes "T · 90.5".
                str2 = decimalFormat.format(Duration.n(duration.x, DurationUnit.SECONDS));
            }
            // Joins the formatted time and duration, falling back to whichever is present
            if (string != null && str2 != null) {
                string = string + " · " + str2;
            } else if (string == null) {
                if (str2 == null) {
                    // With neither time nor duration the subtitle is the empty string, never null.
                    string = "";
                } else {
                    string = str2;
                }
            }
            composerImpl.endReplaceGroup();
            // (i2 & 112) keeps the modifier's change slot in position 1. 24576 marks the fifth
            // argument, the item content lambda, as static.
            ChangeEvent.listItem(str, modifier, string, 0, H4.l.c(1592370371, new ItemContentLambda(itemKeyHolder, 10), composerImpl), null, composerImpl, (i2 & 112) | 24576, 40);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ItemRestartLambda(itemKeyHolder, modifier, i, 9));
        }
    }
}
