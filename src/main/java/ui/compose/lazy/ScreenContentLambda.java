/*
 * Defers one of two composable calls until the composer invokes it as a restart callback. The
 * constructor sets the label and stores its arguments in shared fields whose real types depend on
 * that label. invoke casts the fields back and forwards them, with the captured flags adjusted by
 * ComposeHelpers.updateChangedFlags.
 */
package ui.compose.lazy;

import chat.ChatMessage;

import chips.ChipIconHolder;

import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingValues;
import draw.ScreenContentRenderer;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final int $changed;
    public final Object $items;
    public final Object $padding;
    public final Function callback;
    public final float fadeInEdge;
    public final boolean enabled;
    /**
     * 0 from the ChatMessage constructor and 1 from the List constructor; the casts in invoke hold
     * only for the types that the matching constructor stored.
     */
    public final int label;
    public final int pulseAlpha;
    public final Modifier modifier;

    public ScreenContentLambda(ChatMessage chatMessage, Function2 function2, Modifier modifier, float f, Function0 function0, boolean z, int i, int i2) {
        this.label = 0;
        this.$items = chatMessage;
        this.callback = function2;
        this.modifier = modifier;
        this.fadeInEdge = f;
        this.$padding = function0;
        this.enabled = z;
        this.$changed = i;
        this.pulseAlpha = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is set on the captured flags before they are adjusted, so 6 becomes 7; the
                // second argument of invoke is never read.
                int changed = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                ChatMessage chatMessage = (ChatMessage) this.$items;
                Function2 function2 = (Function2) this.callback;
                Modifier modifier = this.modifier;
                float f = this.fadeInEdge;
                ChipIconHolder.messageItem(chatMessage, function2, modifier, f, (Function0) this.$padding, this.enabled, composer, changed, this.pulseAlpha);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // For label 1 the two int fields swap roles: $changed is passed to render as its
                // first argument, while pulseAlpha supplies the flags.
                int changed2 = ComposeHelpers.updateChangedFlags(this.pulseAlpha | 1);
                ScreenContentRenderer.render(this.$changed, (List) this.$items, this.enabled, (Function1) this.callback, this.fadeInEdge, (PaddingValues) this.$padding, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(int i, List list, boolean z, Function1 function1, float f, PaddingValues contentPadding, Modifier modifier, int i2) {
        this.label = 1;
        this.$changed = i;
        this.$items = list;
        this.enabled = z;
        this.callback = function1;
        this.fadeInEdge = f;
        this.$padding = contentPadding;
        this.modifier = modifier;
        this.pulseAlpha = i2;
    }
}
