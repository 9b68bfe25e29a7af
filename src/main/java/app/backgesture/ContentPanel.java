/*
 * Supplies the trailing content slot that ReplyComposable builds for Compact-style input bars.
 * When Compose reports that the lambda may skip, it skips. Otherwise it packs the captured action,
 * flag, preferences, text, media, callback and focus manager into an ImagineTextFieldContent. It
 * wraps that in a composable lambda and hands it to SurveyComposables.renderContainer together
 * with $index.
 */
package app.backgesture;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;

import imagegen.ui.InputBarAction;

import androidx.compose.ui.focus.FocusManager;

import app.grok.media.MainMedia;

import app.chat.ChatPreferences;

import androidx.compose.runtime.Composer;

import textfield.EditableText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentPanel implements Function2 {
    /**
     * Passed as the first argument of renderContainer; ReplyComposable fills it from its
     * MutableIntState, read during the same composition.
     */
    public final int $index;
    public final InputBarAction $status;
    public final boolean $enabled;
    public final ChatPreferences $user;
    public final EditableText $session;
    public final MainMedia $modifier;
    public final Function1 $onClick;
    public final FocusManager $theme;

    public ContentPanel(int index, InputBarAction status, boolean enabled, ChatPreferences user, EditableText session,
            MainMedia modifier, Function1 onClick, FocusManager theme) {
        this.$index = index;
        this.$status = status;
        this.$enabled = enabled;
        this.$user = user;
        this.$session = session;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Composer composerImpl;
        // Low two bits equal to 2 mean the caller reports no changed inputs; only then, and only
        // while the composer is skipping, is the body bypassed.
        if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ImagineTextFieldContent imagineTextFieldContent = new ImagineTextFieldContent(this.$status, this.$enabled,
                    this.$user, this.$session, this.$modifier, this.$onClick, this.$theme);
            ComposableLambda composableLambda = ComposableLambdas.create(1548259448, imagineTextFieldContent, composer);
            SurveyComposables.renderContainer(this.$index, composableLambda, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
