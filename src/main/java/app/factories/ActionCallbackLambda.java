/*
 * Turns a click into an object built from the menu sheet's value and hands it to $onAction.
 * Variant 0 sends a CacheDataSourceFactory and any other variant sends a RetryDataSourceFactory.
 */
package app.factories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackLambda implements Function0 {
    public final int variant;
    public final Function1 $onAction;
    public final MenuSheetState $state;

    public ActionCallbackLambda(Function1 function1, MenuSheetState menuSheetState, int i) {
        this.variant = i;
        this.$onAction = function1;
        this.$state = menuSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // $state must be a MenuSheetStateHolder when this runs; another MenuSheetState,
                // such as MenuSheetHidden, makes the cast throw.
                this.$onAction.invoke(new CacheDataSourceFactory(((MenuSheetStateHolder) this.$state).value));
                return Unit.INSTANCE;
            default:
                this.$onAction.invoke(new RetryDataSourceFactory(((MenuSheetStateHolder) this.$state).value));
                return Unit.INSTANCE;
        }
    }
}
