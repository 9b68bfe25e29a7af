/*
 * Compose content lambda that captures the arguments of one composable call. Each invocation with
 * a Composer reruns l0_2.c with the same owner, index, flags, modifier and content. The changed
 * flags are recomputed from the captured value on every call.
 */
package userui;

import androidx.compose.ui.Modifier;

import androidx.glance.appwidget.protobuf.l0_2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeScopes;

public final class ComponentContent implements Function2 {
    public final autoplay.AutoPlayGroup owner;
    public final int index;
    public final String flag;
    public final Modifier modifier;
    public final boolean flag2;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultMask;

    public ComponentContent(autoplay.AutoPlayGroup owner, int index, String flag, Modifier modifier,
                            boolean flag2, ComposableLambda content, int changed, int defaultMask) {
        this.owner = owner;
        this.index = index;
        this.flag = flag;
        this.modifier = modifier;
        this.flag2 = flag2;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, a captured changed
        // value of 6 becomes 7 going in.
        int updated = RecomposeScopes.updateChangedFlags(this.changed | 1);
        autoplay.AutoPlayGroup owner = this.owner;
        ComposableLambda content = this.content;
        int defaultMask = this.defaultMask;
        // defaultMask is passed unchanged, so parameters that took defaults on the first call keep
        // them on recomposition.
        l0_2.c(owner, this.index, this.flag, this.modifier, this.flag2, content, composer, updated, defaultMask);
        return Unit.INSTANCE;
    }
}
