/*
 * A no-argument action that sends one fixed event to the captured callback, with the event chosen
 * by kind. Most kinds send a shared singleton, a few build a new object on each call, and one
 * sends a plain Boolean. One callback can therefore be wrapped several times with different kinds
 * to give separate handlers that all feed the same receiver. The result of the callback is always
 * dropped, and invoke always returns Unit.
 */
package video.option;

import imagegen.ui.FeedbackSheetState;
import imagegen.ui.CameraOpened;
import imagegen.ui.GalleryOpened;
import imagegen.ui.HelpOpened;
import imagegen.ui.HistoryOpened;
import imagegen.ui.PromptCancelled;
import imagegen.ui.PromptCleared;
import imagegen.ui.PromptSubmitted;
import imagegen.ui.SettingsOpened;

import app.media.MediaCopied;
import app.media.MediaDeleted;
import app.media.MediaDismissed;
import app.media.MediaEdited;
import app.media.MediaRemixed;
import app.media.MediaRetry;
import app.media.MediaSaved;
import app.media.MediaShared;
import app.media.MediaUpscaled;

import app.content.InAppPhotoPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import picker.PickerRequest;

import sheets.SheetCollapsed;
import sheets.SheetExpanded;

import app.lambdas2.TabSelected;

import session.CreatePostContinuation;
import session.Identity;
import session.SessionStarted;
import session.VoiceController;

public final class ActionDispatcher implements Function0 {

    /**
     * Receives every event. The type of its argument depends on kind, so it must accept all the
     * event types below as well as a Boolean.
     */
    public final Function1 callback;

    /**
     * Fixed at construction and never checked, so any int is accepted.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both send MediaDismissed, and kinds 6 and 9 both send PromptSubmitted, so
        // each pair behaves identically.
        switch (this.kind) {
            case 0: {
                MediaDismissed action = MediaDismissed.INSTANCE;
                // Each singleton case passes the same shared instance every time it is invoked.
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 1: {
                MediaDismissed action = MediaDismissed.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 2: {
                MediaRetry action = MediaRetry.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 3: {
                PromptCleared action = PromptCleared.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 4: {
                MediaShared action = MediaShared.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 5: {
                MediaSaved action = MediaSaved.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 6: {
                PromptSubmitted action = PromptSubmitted.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 7: {
                MediaCopied action = MediaCopied.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 8: {
                PromptCancelled action = PromptCancelled.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 9: {
                PromptSubmitted action = PromptSubmitted.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 10: {
                // Builds a new FeedbackSheetState on every call, always carrying the fixed tag
                // "image_gen_rate_limit". Unlike the singleton cases, successive calls pass
                // distinct objects.
                FeedbackSheetState action = new FeedbackSheetState("image_gen_rate_limit");
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 sends a new TabSelected for tab index 1, and kind 12 one for tab index
                // 0.
                TabSelected action = new TabSelected(1);
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 12: {
                TabSelected action = new TabSelected(0);
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 13: {
                // The only kind that sends a bare Boolean instead of an event object, so the
                // callback sees FALSE here.
                Boolean value = Boolean.FALSE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 14: {
                MediaEdited action = MediaEdited.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 15: {
                SettingsOpened action = SettingsOpened.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 16: {
                HistoryOpened action = HistoryOpened.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 17: {
                HelpOpened action = HelpOpened.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 18: {
                GalleryOpened action = GalleryOpened.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 19: {
                // A new PickerRequest wrapping the in-app photo picker singleton is made on each
                // call.
                PickerRequest action = new PickerRequest(InAppPhotoPicker.INSTANCE);
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 20: {
                SheetExpanded action = SheetExpanded.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 21: {
                SheetCollapsed action = SheetCollapsed.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 22: {
                CameraOpened action = CameraOpened.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 23: {
                MediaDeleted action = MediaDeleted.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 24: {
                MediaUpscaled action = MediaUpscaled.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 25: {
                MediaRemixed action = MediaRemixed.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 26: {
                SessionStarted action = SessionStarted.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 27: {
                Identity action = Identity.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 28: {
                VoiceController action = VoiceController.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            default: {
                // Handles kind 29 and every value not listed above, such as -1 or 100, all of
                // which send CreatePostContinuation.
                CreatePostContinuation action = CreatePostContinuation.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * No range check is made on kind, so unknown values silently fall to the default branch.
     */
    public ActionDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
