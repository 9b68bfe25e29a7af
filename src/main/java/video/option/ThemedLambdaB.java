/*
 * A two-argument composable callback that replays DialogContent.render with its captured image
 * source and callback, using the composer it is invoked with. The two kind branches are identical.
 */
package video.option;

import app.grok.media.ImageSourceProvider;

import components.DialogContent;

import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedLambdaB implements Function2 {

    public final int kind;

    public final ImageSourceProvider source;

    public final Function1 callback;

    public final int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        // The second argument must be an Integer. It is unboxed and its value is not used.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Any kind, including 0, leads to the same render call.
        switch (kind) {
            case 0:
                // Sets bit 0 on the captured changed value before updateChangedFlags, keeping the
                // other caller bits as they are.
                int flags = ComposeHelpers.updateChangedFlags(changed | 1);
                DialogContent.render(source, callback, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposeHelpers.updateChangedFlags(changed | 1);
                DialogContent.render(source, callback, composer, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The source and callback are held unchanged and read again on every invoke. changed stores
     * the flags for that render.
     */
    public ThemedLambdaB(ImageSourceProvider source, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
        this.changed = changed;
    }
}
