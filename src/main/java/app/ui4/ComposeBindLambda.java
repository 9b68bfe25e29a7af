/*
 * Replays one feed composable call with saved arguments. When invoked with a Composer, it calls
 * ContentLauncher.ImagineFeedContent for variant 0 or UiUtils.MainScaffold for variant 1, each
 * time with the same component, modifier, settings, padding and feed state. The constructor used
 * fixes the variant, and every field is final, so an instance repeats exactly one call.
 */
package app.ui4;

import app.backanim.ContentLauncher;

import app.brivevel.FeedState;

import app.imagefeed.ImagineFeedComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import scaffold.UiUtils;

import app.support.FeedSettings;

import z4.k_2;
import androidx.compose.runtime.Composer;

public final class ComposeBindLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the one taking padding before feedState, 1 by the one
     * taking feedState before padding.
     */
    public final int variant;
    public final FeedSettings settings;
    public final ImagineFeedComponent component;
    public final FeedState feedState;
    public final PaddingValues padding;
    public final Modifier modifier;
    /**
     * Changed flags from the first call. Each replay sets bit 0 before passing them through k_2.z,
     * so a saved 4 becomes 5 and a saved 5 stays 5.
     */
    public final int changed;

    public ComposeBindLambda(FeedSettings settings, ImagineFeedComponent component, PaddingValues padding, FeedState feedState, Modifier modifier, int changed) {
        this.variant = 0;
        this.settings = settings;
        this.component = component;
        this.padding = padding;
        this.feedState = feedState;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer. The second is cast to Integer only as a check, so
     * null or a non-Integer throws before anything is rendered.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.variant) {
            case 0:
                PaddingValues padding = this.padding;
                Modifier modifier = this.modifier;
                int changed = this.changed;
                FeedState feedState = this.feedState;
                FeedSettings settings = this.settings;
                ImagineFeedComponent component = this.component;
                Composer composer = (Composer) obj;
                ((Integer) flags).getClass();
                ContentLauncher.ImagineFeedContent(k_2.z(changed | 1), component, modifier, settings, padding, feedState, composer);
                return Unit.INSTANCE;
            default:
                FeedSettings settings2 = this.settings;
                ImagineFeedComponent component2 = this.component;
                FeedState feedState2 = this.feedState;
                PaddingValues padding2 = this.padding;
                Modifier modifier2 = this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) flags).getClass();
                UiUtils.MainScaffold(k_2.z(this.changed | 1), component2, modifier2, settings2, padding2, feedState2, composer2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same parameter types as the first constructor with feedState and padding swapped; that order
     * alone selects variant 1.
     */
    public ComposeBindLambda(FeedSettings settings, ImagineFeedComponent component, FeedState feedState, PaddingValues padding, Modifier modifier, int changed) {
        this.variant = 1;
        this.settings = settings;
        this.component = component;
        this.feedState = feedState;
        this.padding = padding;
        this.modifier = modifier;
        this.changed = changed;
    }
}
