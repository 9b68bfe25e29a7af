/*
 * Composable lambda that renders UiHelpers.TextFieldContainer for the captured InteractionState,
 * with $variant choosing the flag word it passes: 6 for variant 0 and 0 for any other value.
 * ReplyComposable builds it with variant 0 as the container slot of its decoration box.
 */
package app.backgesture;

import app.ui5.UiHelpers;

import interaction.InteractionState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int $variant;
    public final InteractionState $content;

    public ContentRenderer(InteractionState content, int variant) {
        this.$variant = variant;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches share the same skip check and differ only in the last argument to
        // TextFieldContainer; any value other than 0 falls to the default branch.
        switch (this.$variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    Composer composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        UiHelpers.TextFieldContainer(this.$content, composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    Composer composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        UiHelpers.TextFieldContainer(this.$content, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
