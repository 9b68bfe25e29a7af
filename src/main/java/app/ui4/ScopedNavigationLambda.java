/*
 * Replays one of two FundingParser feed-item composables with saved arguments. Variant 0 calls
 * FeedItemContent and variant 1 calls FeedItemScaffold, both with the item, modifier, settings,
 * padding, feed state and the Composer passed to invoke. The constructor used fixes the variant,
 * and all fields are final, so each instance always repeats the same call.
 */
package app.ui4;

import app.brivevel.FeedState;

import funding.FundingParser;

import app.imagefeed.ImagineFeedComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import app.support.FeedSettings;

import z4.k_2;
import androidx.compose.runtime.Composer;

public final class ScopedNavigationLambda implements Function2 {
    /**
     * 0 from the constructor with padding before feedState, 1 from the one with feedState before
     * padding.
     */
    public final int variant;
    public final FeedSettings settings;
    public final ImagineFeedComponent item;
    public final PaddingValues padding;
    public final FeedState feedState;
    public final Modifier modifier;
    /**
     * Changed flags of the original call. Each replay sets bit 0 before k_2.z, so for example 6
     * becomes 7.
     */
    public final int changed;

    public ScopedNavigationLambda(FeedSettings settings, ImagineFeedComponent item, PaddingValues padding, FeedState feedState, Modifier modifier, int changed) {
        this.variant = 0;
        this.settings = settings;
        this.item = item;
        this.padding = padding;
        this.feedState = feedState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) flags).getClass();
                // Computed before anything else in the branch; the flags Integer itself is only
                // checked, never read.
                int changedFlags = k_2.z(this.changed | 1);
                FeedState feedState = this.feedState;
                Modifier modifier = this.modifier;
                FeedSettings settings = this.settings;
                FundingParser.FeedItemContent(changedFlags, this.item, modifier, settings, this.padding, feedState, composer);
                return Unit.INSTANCE;
            // Variant 1 path: the argument order matches case 0, and only the target composable
            // differs.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) flags).getClass();
                int changedFlags2 = k_2.z(this.changed | 1);
                FeedState feedState2 = this.feedState;
                PaddingValues padding = this.padding;
                Modifier modifier2 = this.modifier;
                FundingParser.FeedItemScaffold(changedFlags2, this.item, modifier2, this.settings, padding, feedState2, composer2);
                return Unit.INSTANCE;
        }
    }

    public ScopedNavigationLambda(FeedSettings settings, ImagineFeedComponent item, FeedState feedState, PaddingValues padding, Modifier modifier, int changed) {
        this.variant = 1;
        this.settings = settings;
        this.item = item;
        this.feedState = feedState;
        this.padding = padding;
        this.modifier = modifier;
        this.changed = changed;
    }
}
