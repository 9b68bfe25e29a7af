/*
 * Runs when a message is submitted from the input bar. It dismisses the chat preferences when
 * present and reads the current text. It hands the text, action and media to
 * ImagineUiUtils.handleMessageInput with a result callback, then clears the field unless the
 * action is an ImageInputBarState and drops focus. The constructor used picks one of two variants,
 * which differ only in whether the callback is wrapped in a CallbackAdapter.
 */
package app.backgesture;

import app.camera2.CallbackAdapter;

import imagegen.ui.ImageInputBarState;
import imagegen.ui.InputBarAction;

import imagine.ImagineUiUtils;

import androidx.compose.ui.focus.FocusManager;

import app.grok.media.MainMedia;

import app.chat.ChatPreferences;
import app.chat.DefaultChatPreferences;

import textfield.EditableText;
import text.EditableTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendAction implements Function0 {
    /**
     * Set by the constructor: 0 when the FocusManager comes before the Function1 and 1 when the
     * Function1 comes first; the other arguments are the same.
     */
    public final int $variant;
    /**
     * May be null; when present it must be a DefaultChatPreferences, or the cast in invoke throws
     * ClassCastException.
     */
    public final ChatPreferences $session;
    public final InputBarAction $target;
    public final EditableText $message;
    public final MainMedia $modifier;
    public final FocusManager $listener;
    public final Function1 $onResult;

    public SendAction(ChatPreferences chatPreferences, InputBarAction inputBarAction, EditableText editableText,
            MainMedia mainMedia, FocusManager focusHandle, Function1 function1) {
        this.$variant = 0;
        this.$session = chatPreferences;
        this.$target = inputBarAction;
        this.$message = editableText;
        this.$modifier = mainMedia;
        this.$listener = focusHandle;
        this.$onResult = function1;
    }

    public SendAction(ChatPreferences chatPreferences, InputBarAction inputBarAction, EditableText editableText,
            MainMedia mainMedia, Function1 function1, FocusManager focusHandle) {
        this.$variant = 1;
        this.$session = chatPreferences;
        this.$target = inputBarAction;
        this.$message = editableText;
        this.$modifier = mainMedia;
        this.$onResult = function1;
        this.$listener = focusHandle;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    // Preferences are dismissed before the text is read and handled.
                    ChatPreferences session = this.$session;
                    if (session != null) {
                        ((DefaultChatPreferences) session).dismiss();
                    }
                    EditableText message = this.$message;
                    // The text is copied before handleMessageInput and before clearing, so the
                    // handler gets the full message even though the field is emptied afterwards.
                    String string = message.snapshot().text.toString();
                    // Variant 0 wraps the result callback before handing it over.
                    CallbackAdapter callbackAdapter = new CallbackAdapter(this.$onResult, 7);
                    MainMedia modifier = this.$modifier;
                    InputBarAction target = this.$target;
                    ImagineUiUtils.handleMessageInput(target, string, modifier, callbackAdapter);
                    // An ImageInputBarState keeps its text after sending; every other action
                    // empties the field.
                    if (!(target instanceof ImageInputBarState)) {
                        EditableTexts.clear(message);
                    }
                    // Focus is released last, after the text has been handled and cleared.
                    this.$listener.clearFocus(false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same sequence as variant 0, with the same null check and cast.
                    ChatPreferences session = this.$session;
                    if (session != null) {
                        ((DefaultChatPreferences) session).dismiss();
                    }
                    EditableText message = this.$message;
                    String string = message.snapshot().text.toString();
                    MainMedia modifier = this.$modifier;
                    Function1 onResult = this.$onResult;
                    InputBarAction target = this.$target;
                    // Unlike variant 0, the callback is passed unwrapped.
                    ImagineUiUtils.handleMessageInput(target, string, modifier, onResult);
                    if (!(target instanceof ImageInputBarState)) {
                        EditableTexts.clear(message);
                    }
                    this.$listener.clearFocus(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
