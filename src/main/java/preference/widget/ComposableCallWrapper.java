/*
 * Restart block for seven different composables. Each constructor records one call's arguments
 * plus its changed mask, and invoke replays that call against the composer it is given. The
 * arguments are spread over shared fields whose types differ by variant, so each constructor and
 * its case in invoke form a pair. The casts in a case assume exactly the layout its constructor
 * wrote and throw ClassCastException otherwise. Every replay ORs the low bit into the stored mask
 * and passes the result through ComposeHelpers.updateChangedFlags.
 */
package preference.widget;

import androidx.glance.appwidget.protobuf.l0_2;

import app.adapters.AnimationState;
import app.config.EnvironmentMode;
import app.content.PostId;
import app.lambdas2.AnimationDefaults;
import app.lambdas2.AnimationSpec;
import app.lambdas2.DragHandler;
import app.lambdas2.DragTarget;
import app.photopicker.DialogsKt;
import app.util2.CommonUtils;

import callbacks.ItemCallbacks;

import com.google.android.gms.internal.measurement.N1_2;

import androidx.compose.runtime.internal.ComposableLambda;

import conversation.ConversationEventBase;

import kotlinx.coroutines.CoroutineScope;

import developers.DeveloperList;

import app.media.FeedListener;

import androidx.compose.foundation.interaction.InteractionSource;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import label.LabelStyle;

import androidx.compose.ui.Modifier;

import prefs.FeedSettings;

import results.ResultConverter;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.state.FeedState;

import ui.collapsingheader.CollapsingHeaderItem;

public final class ComposableCallWrapper implements Function2 {

    /**
     * Selects which call invoke replays, from 0 to 6 by constructor; invoke's default branch
     * handles 6.
     */
    public final int variant;
    /**
     * Holds whichever Function0 or Function1 argument a variant stores here, whatever its name
     * suggests; variant 6, for example, keeps its onEdit handler in it.
     */
    public final Function onDismiss;
    /**
     * Usually the Modifier argument, but variant 2 stores a PostId here and variant 4 a
     * MutableState.
     */
    public final Object modifier;
    /**
     * The single boolean argument of every variant, passed back in the same position it came from.
     */
    public final boolean enabled;
    /**
     * The remaining argument slots are cast back to whatever their constructor stored: value, for
     * example, is a String in variant 0, a FeedState in variant 1 and an InteractionSource in
     * variant 3.
     */
    public final Object primaryText;
    public final Object secondaryText;
    public final Object value;
    public final Object callback;
    /**
     * The changed mask from the original call; only its copy with the low bit set is passed on.
     */
    public final int changedFlags;

    public ComposableCallWrapper(
            LabelStyle labelStyle,
            String title,
            Modifier modifier,
            String icon,
            boolean titleContent,
            Function2 secondContent,
            Function0 onClick,
            int changeBits
    ) {
        // Variant 0 replays ResultConverter.renderLabel, with the String parameter named icon kept
        // in value and returned as the fourth argument.
        this.variant = 0;
        this.primaryText = labelStyle;
        this.secondaryText = title;
        this.modifier = modifier;
        this.value = icon;
        this.enabled = titleContent;
        this.callback = secondContent;
        this.onDismiss = onClick;
        this.changedFlags = changeBits;
    }


    public ComposableCallWrapper(
            CollapsingHeaderItem first,
            FeedSettings second,
            FeedState third,
            boolean enabledFlag,
            FeedListener listener,
            Function1 releaseFn,
            Modifier modifier,
            int changeBits
    ) {
        // Variant 1 replays CommonUtils.RenderMediaContent, passing the arguments back in the same
        // order as these parameters.
        this.variant = 1;
        this.primaryText = first;
        this.secondaryText = second;
        this.value = third;
        this.enabled = enabledFlag;
        this.callback = listener;
        this.onDismiss = releaseFn;
        this.modifier = modifier;
        this.changedFlags = changeBits;
    }


    public ComposableCallWrapper(
            ItemCallbacks itemCallbacks,
            List items,
            EnvironmentMode environmentMode,
            boolean reverseLayout,
            PostId postId,
            FeedListener feedListener,
            Function0 onAction,
            int flags
    ) {
        // Variant 2 replays l0_2.s with these arguments in parameter order, the PostId travelling
        // through the modifier field.
        this.variant = 2;
        this.primaryText = itemCallbacks;
        this.secondaryText = items;
        this.value = environmentMode;
        this.enabled = reverseLayout;
        this.modifier = postId;
        this.callback = feedListener;
        this.onDismiss = onAction;
        this.changedFlags = flags;
    }


    public ComposableCallWrapper(
            int changeBits,
            Modifier modifier,
            InteractionSource interactionSource,
            AnimationState animationState,
            Function0 dismissCallback,
            Function2 contentSlot,
            AnimationSpec animSpec,
            boolean expanded
    ) {
        // Variant 3 replays AnimationDefaults.animate, whose argument order, unlike the other
        // targets, starts with the mask and ends with the boolean.
        this.variant = 3;
        this.onDismiss = dismissCallback;
        this.modifier = modifier;
        this.enabled = expanded;
        this.primaryText = animationState;
        this.secondaryText = animSpec;
        this.value = interactionSource;
        this.callback = contentSlot;
        this.changedFlags = changeBits;
    }


    public ComposableCallWrapper(
            DragTarget target,
            DragHandler handler,
            Function0 releaseHandler,
            CoroutineScope scope,
            boolean flag,
            MutableState state,
            ComposableLambda content,
            int changeBits
    ) {
        // Variant 4 replays N1_2.R, keeping the MutableState in the modifier field and the content
        // lambda in callback.
        this.variant = 4;
        this.primaryText = target;
        this.secondaryText = handler;
        this.onDismiss = releaseHandler;
        this.value = scope;
        this.enabled = flag;
        this.modifier = state;
        this.callback = content;
        this.changedFlags = changeBits;
    }


    public ComposableCallWrapper(
            FeedSettings settings,
            DeveloperList developers,
            boolean enabledFlag,
            Function0 onDismissRequest,
            Function1 onSelect,
            Function1 onRemove,
            Modifier modifier,
            int changeBits
    ) {
        // Variant 5 replays DialogsKt.showDeveloperList; its two Function1 callbacks go into value
        // and callback, in that order.
        this.variant = 5;
        this.primaryText = settings;
        this.secondaryText = developers;
        this.enabled = enabledFlag;
        this.onDismiss = onDismissRequest;
        this.value = onSelect;
        this.callback = onRemove;
        this.modifier = modifier;
        this.changedFlags = changeBits;
    }


    public ComposableCallWrapper(
            ConversationEventBase event,
            boolean updateFlag,
            Function0 onEdit,
            Function0 onDelete,
            Function1 onAction,
            Function0 onCancel,
            Modifier modifier,
            int flags
    ) {
        // Variant 6 replays DialogsKt.showConversationEvent, keeping the onDelete Function0 in
        // secondaryText and onCancel in callback.
        this.variant = 6;
        this.primaryText = event;
        this.enabled = updateFlag;
        this.onDismiss = onEdit;
        this.secondaryText = onDelete;
        this.value = onAction;
        this.callback = onCancel;
        this.modifier = modifier;
        this.changedFlags = flags;
    }


    // Restarts the wrapped composable with the captured arguments
    @Override
    public final Object invoke(Object composer, Object flags) {

        Composer comp;

        switch (this.variant) {
            case 0: {
                comp = (Composer) composer;
                ((Integer) flags).intValue();
                // ORs the low bit into the stored mask before ComposeHelpers.updateChangedFlags
                // converts it into the value passed on; a stored 6, for example, goes in as 7.
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                Function2 slot = (Function2) this.callback;
                Function0 cb = (Function0) this.onDismiss;
                ResultConverter.renderLabel((LabelStyle) this.primaryText, (String) this.secondaryText, (Modifier) this.modifier, (String) this.value, this.enabled, slot, cb, comp, nextFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                comp = (Composer) composer;

                ((Integer) flags).intValue();
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                FeedState feedState = (FeedState) this.value;
                Function1 function1 = (Function1) this.onDismiss;
                Modifier modifier = (Modifier) this.modifier;
                CommonUtils.RenderMediaContent((CollapsingHeaderItem) this.primaryText, (FeedSettings) this.secondaryText,
                        feedState, this.enabled, (FeedListener) this.callback, function1,
                        modifier, comp, nextFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                comp = (Composer) composer;

                ((Integer) flags).intValue();
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                EnvironmentMode environmentMode = (EnvironmentMode) this.value;
                FeedListener feedListener = (FeedListener) this.callback;
                Function0 function0 = (Function0) this.onDismiss;
                l0_2.s((ItemCallbacks) this.primaryText,
                        (List) this.secondaryText, environmentMode, this.enabled, (PostId) this.modifier,
                        feedListener, function0, comp, nextFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                comp = (Composer) composer;

                ((Integer) flags).intValue();
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                InteractionSource interactionSource = (InteractionSource) this.value;
                Function2 function2 = (Function2) this.callback;
                Function0 function0 = (Function0) this.onDismiss;
                Modifier modifier = (Modifier) this.modifier;
                boolean enabled = this.enabled;
                // Argument order here does not follow the field layout: the mask comes first, the
                // composer second to last and the expanded flag last.
                AnimationDefaults.animate(nextFlags, modifier, interactionSource, (AnimationState) this.primaryText, function0, function2, (AnimationSpec) this.secondaryText, comp, enabled);
                return Unit.INSTANCE;
            }
            case 4: {
                comp = (Composer) composer;
                ((Integer) flags).intValue();
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.callback;
                N1_2.R((DragTarget) this.primaryText, (DragHandler) this.secondaryText, (Function0) this.onDismiss,
                        (CoroutineScope) this.value, this.enabled, (MutableState) this.modifier, content, comp, nextFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                comp = (Composer) composer;
                ((Integer) flags).intValue();
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                Function1 function1 = (Function1) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                DialogsKt.showDeveloperList((FeedSettings) this.primaryText, (DeveloperList) this.secondaryText,
                        this.enabled, (Function0) this.onDismiss, (Function1) this.value, function1,
                        modifier, comp, nextFlags);
                return Unit.INSTANCE;
            }
            // Only variant 6 reaches here, because no constructor sets any value outside 0 to 6.
            default: {
                comp = (Composer) composer;
                ((Integer) flags).intValue();
                int nextFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                Function1 function1 = (Function1) this.value;
                Function0 function0 = (Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                DialogsKt.showConversationEvent((ConversationEventBase) this.primaryText, this.enabled,
                        (Function0) this.onDismiss, (Function0) this.secondaryText, function1, function0,
                        modifier, comp, nextFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
