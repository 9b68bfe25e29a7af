/*
 * Packs a composable call into a two-argument function so it can be run again later. A constructor
 * captures up to seven arguments plus a changed-flags mask. invoke receives a Composer, casts the
 * captured values back to the types its chosen target expects, and calls that target. The typed
 * constructors fix caseIndex to 0, 3, 5, 7, 8 or 9. The untyped constructor takes caseIndex from
 * its caller and serves every other case. Each constructor stores its parameters in the slots its
 * matching case reads, so the target receives them in constructor order.
 */
package app.effects;

import caldaza.SessionState;
import app.content.PostId;

import app.grok.media.DisplayModeState;
import app.grok.media.MainMedia;

import androidx.compose.foundation.layout.PaddingValues;

import imagegen.ui.ImageGenScreenState;

import app.chat4.BouncingDotsState;
import app.chat4.LottieComposeKt;
import app.chat4.ThemeComposables;

import app.photopicker.ui.PhotoPickerScreens;

import app.media2.ComponentsKt;
import app.media2.MediaComposables;

import app.adapters.ColorValue;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

import dialogs.DialogState;

import app.events.ChangeEvent;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;

import app.media.transition.MediaTransitionScope;

import app.ui.blur.BlurState;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.WindowInsets;

import app.compose.actions.ActionRequirementUiState;

import app.errors.ErrorHandler;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import launcher.PhotoPickerLauncher;

import state.PlayerState;

import playback.VideoPlaybackController;

import androidx.compose.ui.focus.FocusManager;

import media.player.MediaPlayer;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for several composables; caseIndex selects which one is invoked again
 * with the captured arguments.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Set once at construction. The values 0 to 9 select a named case in invoke; any other value,
     * such as 10, falls through to the default MediaPlayer.render call.
     */
    public final int caseIndex;
    /**
     * In most cases this is the first call argument. In case 1 and the default case it is instead
     * the receiver whose method is called.
     */
    public final Object arg0;
    /**
     * Most cases read this slot right after arg0, so it usually holds the second call argument:
     * isReady in case 0, onPhotoSelected in case 5.
     */
    public final Object arg6;
    /**
     * arg1 to arg5 carry the remaining arguments, and the call position each one fills depends on
     * the case. For example, in case 8 arg1 is the last argument (onFollowingClick) while arg2 is
     * the second (post).
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Changed mask from the original call. invoke never passes it unchanged: with the mask 6, the
     * value handed to updateChangedFlags is 6 | 1 = 7.
     */
    public final int changedBits;

    /**
     * Fixes case 0 for FilteredContentPanel. Its parameters go to slots 0, 6, 3, 4, 1, 2 and 5,
     * which is exactly the order case 0 reads them back, so argument order survives the round
     * trip.
     */
    public SwitchLambda(LazyGridState dialogState, Function1 isReady, ActionRequirementUiState errorHandler, SessionState mediaPostId, Function1 lifecycleEffect,
                        Function1 filteredContentPanel, Function2 callback3, int changedBits) {
        this.caseIndex = 0;
        this.arg0 = dialogState;
        this.arg6 = isReady;
        this.arg3 = errorHandler;
        this.arg4 = mediaPostId;
        this.arg1 = lifecycleEffect;
        this.arg2 = filteredContentPanel;
        this.arg5 = callback3;
        this.changedBits = changedBits;
    }

    /**
     * General constructor for cases 1, 2, 4 and 6 and for the default. Its parameters land in
     * slots 0, 6, 1, 2, 3, 4 and 5, and each of those cases reads them in that order. The default
     * case casts the second parameter to MediaSource and the third to String, whatever their
     * names.
     */
    public SwitchLambda(Object mediaPlayer, Object url, Object controller, Object state,
                        Object modifier, Object frameworkMdFactory, Object opacity,
                        int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = mediaPlayer;
        this.arg6 = url;
        this.arg1 = controller;
        this.arg2 = state;
        this.arg3 = modifier;
        this.arg4 = frameworkMdFactory;
        this.arg5 = opacity;
        this.changedBits = changedBits;
    }

    /**
     * Fixes case 7. Unlike the other constructors, it fills arg0 to arg6 in plain order, matching
     * the parameter order ThemedContent is called with.
     */
    public SwitchLambda(ColorScheme m3ColorScheme, Modifier modifier, Typography m3Typography, FocusManager onImport,
                        LayoutNode mEnableLogging, WindowInsets error_message,
                        Function1 customContentStartContent,
                        int changedBits) {
        this.caseIndex = 7;
        this.arg0 = m3ColorScheme;
        this.arg1 = modifier;
        this.arg2 = m3Typography;
        this.arg3 = onImport;
        this.arg4 = mEnableLogging;
        this.arg5 = error_message;
        this.arg6 = customContentStartContent;
        this.changedBits = changedBits;
    }

    /**
     * Fixes case 5 for PhotoGrid. onPhotoSelected goes to arg6 because case 5 reads arg6 third.
     */
    public SwitchLambda(List photos, PhotoPickerLauncher gridState, Function1 onPhotoSelected, Function0 onSelectAll,
                        Function0 onClearSelection, Function0 onDone, Modifier modifier, int changedBits) {
        this.caseIndex = 5;
        this.arg0 = photos;
        this.arg1 = gridState;
        this.arg6 = onPhotoSelected;
        this.arg2 = onSelectAll;
        this.arg3 = onClearSelection;
        this.arg4 = onDone;
        this.arg5 = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Fixes case 3. The slot order 0, 6, 2, 3, 4, 1, 5 mirrors how case 3 reads the slots, so
     * onDispose, stored in arg1, is passed sixth.
     */
    public SwitchLambda(State tintColor, Function1 showContextMenu, Modifier onResume,
                        ErrorHandler zoomState, Function6 content,
                        Function1 onDispose, ComposableLambda item, int changedBits) {
        this.caseIndex = 3;
        this.arg0 = tintColor;
        this.arg6 = showContextMenu;
        this.arg2 = onResume;
        this.arg3 = zoomState;
        this.arg4 = content;
        this.arg1 = onDispose;
        this.arg5 = item;
        this.changedBits = changedBits;
    }

    /**
     * Fixes case 9 for MediaSection. Whatever its name, the last int parameter is stored as the
     * changed mask.
     */
    public SwitchLambda(DisplayModeState tintColor, ArrayList stateComposition, PostId showContextMenu,
                        Function0 onResume, Function1 zoomState,
                        Function1 content, Modifier onDispose,
                        int item) {
        this.caseIndex = 9;
        this.arg0 = tintColor;
        this.arg2 = stateComposition;
        this.arg3 = showContextMenu;
        this.arg4 = onResume;
        this.arg6 = zoomState;
        this.arg1 = content;
        this.arg5 = onDispose;
        this.changedBits = item;
    }

    /**
     * Fixes case 8. onFollowingClick is kept in arg1 and is passed last to renderMediaSection.
     */
    public SwitchLambda(MediaTransitionScope feedSettings, MainMedia post, ImageGenScreenState toolbar,
                        BlurState canUseImageInput, PaddingValues padding,
                        Function1 onPostClick, Function1 onFollowingClick, int changedBits) {
        this.caseIndex = 8;
        this.arg0 = feedSettings;
        this.arg2 = post;
        this.arg3 = toolbar;
        this.arg4 = canUseImageInput;
        this.arg5 = padding;
        this.arg6 = onPostClick;
        this.arg1 = onFollowingClick;
        this.changedBits = changedBits;
    }

    /**
     * o must be the Composer and o2 an Integer. The Integer is only unboxed, or has getClass
     * called on it, so its value is ignored. A non-Integer still throws ClassCastException, and a
     * null throws NullPointerException. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // With changedBits 0, the value handed to updateChangedFlags is 1.
                int changed = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
                ScreenComposables.FilteredContentPanel((LazyGridState) this.arg0, (Function1) this.arg6, (ActionRequirementUiState) this.arg3, (SessionState) this.arg4, (Function1) this.arg1, (Function1) this.arg2, (Function2) this.arg5, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                // Case 1 treats arg0 as a ComposableLambda and runs it through call, with arg2
                // unboxed as its third argument. Here the 1 is ORed into the result of
                // updateChangedFlags rather than into changedBits beforehand.
                Boolean bool = (Boolean) this.arg2;
                ((ComposableLambda) this.arg0).invoke(this.arg6, (String) this.arg1, bool, this.arg3, this.arg4, this.arg5, composer2, ComposeHelpers.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                ChangeEvent.EventDialog((DialogState) this.arg0, (Function1) this.arg6, (Function0) this.arg1, (Function0) this.arg2, (String) this.arg3, (String) this.arg4, (ComposableLambda) this.arg5, composer3, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) o;
                ((Integer) o2).getClass();
                // Passes the seven captured values to G1_2.b in constructor order.
                G1_2.b((State) this.arg0, (Function1) this.arg6, (Modifier) this.arg2, (ErrorHandler) this.arg3, (Function6) this.arg4, (Function1) this.arg1, (ComposableLambda) this.arg5, composer4, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) o;
                ((Integer) o2).getClass();
                Integer num = (Integer) this.arg4;
                AnimationSpec animationSpec = (AnimationSpec) this.arg5;
                // Both arg1 and arg4 are read as Integer. Pulling arg4 and arg5 into locals first
                // does not change their argument positions.
                LottieComposeKt.BouncingDots((Modifier) this.arg0, (BouncingDotsState) this.arg6, (Integer) this.arg1, (Dp) this.arg2, (ColorValue) this.arg3, num, animationSpec, composer5, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) o;
                ((Integer) o2).getClass();
                Function0 function0 = (Function0) this.arg4;
                Modifier modifier = (Modifier) this.arg5;
                PhotoPickerScreens.PhotoGrid((List) this.arg0, (PhotoPickerLauncher) this.arg1, (Function1) this.arg6, (Function0) this.arg2, (Function0) this.arg3, function0, modifier, composer6, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) o;
                ((Integer) o2).getClass();
                Alignment.Vertical alignment2 = (Alignment.Vertical) this.arg4;
                Modifier modifier2 = (Modifier) this.arg5;
                ComponentsKt.TitledCard((String) this.arg0, (String) this.arg6, (ImageVector) this.arg1, (Function0) this.arg2, (PaddingValues) this.arg3, alignment2, modifier2, composer7, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) o;
                ((Integer) o2).getClass();
                ColorScheme colorScheme = (ColorScheme) this.arg0;
                WindowInsets screenInsets = (WindowInsets) this.arg5;
                Function1 callback3 = (Function1) this.arg6;
                ThemeComposables.ThemedContent(colorScheme, (Modifier) this.arg1, (Typography) this.arg2, (FocusManager) this.arg3, (LayoutNode) this.arg4, screenInsets, callback3, composer8, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) o;
                ((Integer) o2).intValue();
                int changed2 = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
                MediaComposables.renderMediaSection((MediaTransitionScope) this.arg0, (MainMedia) this.arg2, (ImageGenScreenState) this.arg3, (BlurState) this.arg4, (PaddingValues) this.arg5, (Function1) this.arg6, (Function1) this.arg1, composer9, changed2);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) o;
                ((Integer) o2).getClass();
                ArrayList arrayList = (ArrayList) this.arg2;
                Function1 function1 = (Function1) this.arg1;
                Modifier modifier3 = (Modifier) this.arg5;
                ComponentsKt.MediaSection((DisplayModeState) this.arg0, arrayList, (PostId) this.arg3, (Function0) this.arg4, (Function1) this.arg6, function1, modifier3, composer10, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Reached for caseIndex 10 or any other value outside 0 to 9, which only the general
            // constructor can set.
            default:
                Composer composer11 = (Composer) o;
                ((Integer) o2).getClass();
                // Here arg0 is the receiver cast to MediaPlayer, and arg6 to arg5 become the six
                // arguments of render.
                int i = this.changedBits;
                MediaSource mediaSource = (MediaSource) this.arg6;
                PlayerState playerState = (PlayerState) this.arg3;
                WindowInsets screenInsets2 = (WindowInsets) this.arg4;
                Modifier modifier4 = (Modifier) this.arg5;
                ((MediaPlayer) this.arg0).render(mediaSource, (String) this.arg1, (VideoPlaybackController) this.arg2, playerState, screenInsets2, modifier4, composer11, ComposeHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
