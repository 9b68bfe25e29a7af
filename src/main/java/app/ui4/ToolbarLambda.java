/*
 * Composable body that decides whether a region is shown and renders it through n2_2.d. It reads
 * pendingInputAction from the screen state and counts it visible only for a non-null action whose
 * selection is null or enabled. It passes that flag, enter and exit values from H3.i0_2, and
 * content wrapping a ComposeLambda over the action, feed state, controller, component, image feed
 * state and screen state.
 */
package app.ui4;

import H3.p0_2;
import H3.r0_2;

import S4.z_2;

import com.google.android.gms.internal.measurement.n2_2;

import app.ui.compose3.ComposeLambda;

import feedstate.FeedState;

import imagegen.ui.ImageGenScreenState;
import imagegen.ui.InputBarAction;

import app.imagefeed.ImagineFeedComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.grok.media.ImageFeedState;

import modifiers.ModifierApplier;

import selection.Selection;

import settings.FeedSettings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public final class ToolbarLambda implements Function2 {
    public final FeedSettings settings;
    /**
     * Must hold an ImageGenScreenState; invoke casts its value and throws ClassCastException
     * otherwise.
     */
    public final MutableState screenState;
    public final FeedState feedState;
    public final z_2 controller;
    public final ImagineFeedComponent component;
    public final ImageFeedState imageFeedState;

    public ToolbarLambda(FeedSettings settings, MutableState screenState, FeedState feedState, z_2 controller, ImagineFeedComponent component, ImageFeedState imageFeedState) {
        this.settings = settings;
        this.screenState = screenState;
        this.feedState = feedState;
        this.controller = controller;
        this.component = component;
        this.imageFeedState = imageFeedState;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips when the flags allow it and the composer can skip this group.
        if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            State state = this.screenState;
            // Read fresh each time the body runs; null means no action and forces visible to
            // false.
            InputBarAction action = ((ImageGenScreenState) state.getValue()).pendingInputAction;
            // Shown only while an input action is pending and the current selection allows it.
            boolean visible;
            if (action != null) {
                Selection selection = this.settings.selection.current();
                visible = true;
                // A null selection keeps visible true. For example, a pending action with no
                // selection is shown, while a pending action with a selection that isEnabled
                // rejects is hidden.
                if (selection != null && !ModifierApplier.isEnabled(selection)) {
                    visible = false;
                }
            } else {
                visible = false;
            }
            p0_2 enter = H3.i0_2.f(null, 0.0f, 3);
            r0_2 exit = H3.i0_2.g(I3.f_2.i(100, 0, null, 6), 2);
            // The content receives the action as read above, which may be null when visible is
            // false; 200064 and 18 are passed as given.
            n2_2.d(visible, null, enter, exit, null, H4.l.c(-245300423, new ComposeLambda(action, this.feedState, this.controller, this.component, this.imageFeedState, state, 1), composer), composer, 200064, 18);
        }
        return Unit.INSTANCE;
    }
}
