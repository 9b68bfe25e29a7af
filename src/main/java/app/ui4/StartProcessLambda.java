/*
 * Callback for starting coroutine work. Invoking it builds a new LaunchBlock for the saved
 * helpers, hands it with the saved scope to K_2.p, then returns Unit. Both variant branches make
 * the same call, so the variant does not change what runs.
 */
package app.ui4;

import items.ItemDrawHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import lh.K_2;

public final class StartProcessLambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final ItemDrawHelpers helpers;

    public StartProcessLambda(CoroutineScope scope, ItemDrawHelpers helpers, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.helpers = helpers;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A fresh block is built on each invoke, so repeated calls never share one.
                LaunchBlock block = new LaunchBlock(this.helpers, null);
                K_2.p(this.scope, null, null, block, 3);
                return Unit.INSTANCE;
            default:
                LaunchBlock block2 = new LaunchBlock(this.helpers, null);
                K_2.p(this.scope, null, null, block2, 3);
                return Unit.INSTANCE;
        }
    }
}
