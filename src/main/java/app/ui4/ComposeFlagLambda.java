/*
 * Replays an item-draw composable with the saved ItemDrawHelpers. Variant 0 calls
 * ContentLauncher.ItemDrawContent and any other value calls FeedComposables.ItemDrawSection, each
 * with the saved changed flags, bit 0 set, passed through k_2.z.
 */
package app.ui4;

import app.backanim.ContentLauncher;

import app.feed.FeedComposables;

import app.ui.nav.ItemDrawHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z4.k_2;
import androidx.compose.runtime.Composer;

public final class ComposeFlagLambda implements Function2 {
    public final int variant;
    public final ItemDrawHelpers helpers;
    public final int changed;

    public ComposeFlagLambda(ItemDrawHelpers helpers, int changed, int variant) {
        this.variant = variant;
        this.helpers = helpers;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int variant = this.variant;
        // The second argument is unboxed only so that a null or non-Integer value fails; the value
        // itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        switch (variant) {
            case 0:
                ContentLauncher.ItemDrawContent(this.helpers, composer, k_2.z(this.changed | 1));
                return Unit.INSTANCE;
            default:
                FeedComposables.ItemDrawSection(this.helpers, composer, k_2.z(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
