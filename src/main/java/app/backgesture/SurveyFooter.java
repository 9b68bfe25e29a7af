/*
 * Replays FundingParser.render with the ten captured values and the composer taken from its first
 * argument, and returns Unit. The lowest bit of the stored flag word is set, and the word passes
 * through ComposeHelpers.updateChangedFlags before the call. The second argument is ignored.
 */
package app.backgesture;

import androidx.compose.runtime.internal.ComposableLambda;

import app.brivevel.FeedState;

import funding.FundingParser;

import interaction.InteractionState;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurveyFooter implements Function2 {
    public final FeedState $scope;
    public final ComposableLambda $head;
    public final InteractionState $state;
    public final boolean $enabled;
    /**
     * Taken from the constructor's fifth parameter and passed fifth to render.
     */
    public final boolean $visible;
    public final ComposableLambda $menu;
    public final Function2 $onFirst;
    public final Function2 $onSecond;
    public final Function2 $onThird;
    public final Function3 $onFourth;
    /**
     * The single flag word from the original call; only bit 0 is added before it is reused.
     */
    public final int $changed;

    public SurveyFooter(FeedState scope, ComposableLambda head, InteractionState state, boolean enabled, boolean z,
            ComposableLambda menu, Function2 function2, Function2 function22, Function2 function23,
            Function3 function3, int i) {
        this.$scope = scope;
        this.$head = head;
        this.$state = state;
        this.$enabled = enabled;
        this.$visible = z;
        this.$menu = menu;
        this.$onFirst = function2;
        this.$onSecond = function22;
        this.$onThird = function23;
        this.$onFourth = function3;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ComposeHelpers.updateChangedFlags(this.$changed | 1);
        // Arguments keep constructor order, so the fields and this call must change together.
        FundingParser.render(this.$scope, this.$head, this.$state, this.$enabled, this.$visible, this.$menu,
                this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, composer, changed);
        return Unit.INSTANCE;
    }
}
