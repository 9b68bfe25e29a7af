/*
 * Composable body for the image-generation screen. Unless the composer lets it skip, it wraps a
 * ProfileLambda, built from the screen state, media and both callbacks, with H4.l.c. It passes the
 * result as content to ContentLauncher.ImageGenScreen, along with the settings, state callback,
 * feed state, helpers and insets. There is no variant: every call that is not skipped takes this
 * one path.
 */
package app.ui4;

import app.backanim.ContentLauncher;

import app.brivevel.FeedState;

import imagegen.ui.ImageGenScreenState;

import app.ui.nav.ItemDrawHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grok.media.MainMedia;

import app.grok.userprofile.ProfileLambda;

import androidx.compose.foundation.layout.PaddingValues;

import app.support.FeedSettings;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final FeedSettings settings;
    public final ImageGenScreenState screenState;
    public final Function1 onStateChange;
    public final FeedState feedState;
    public final ItemDrawHelpers helpers;
    public final PaddingValues insets;
    public final MainMedia media;
    public final Function1 onMediaAction;

    public ScreenContentLambda(FeedSettings settings, ImageGenScreenState screenState, Function1 onStateChange, FeedState feedState, ItemDrawHelpers helpers, PaddingValues insets, MainMedia media, Function1 onMediaAction) {
        this.settings = settings;
        this.screenState = screenState;
        this.onStateChange = onStateChange;
        this.feedState = feedState;
        this.helpers = helpers;
        this.insets = insets;
        this.media = media;
        this.onMediaAction = onMediaAction;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips when the flags allow it and the composer can skip this group.
        if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            // Example: flags 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end and
            // nothing is rendered. Flags 3 gives 3, which always renders.
            composerImpl.skipToGroupEnd();
        } else {
            ImageGenScreenState screenState = this.screenState;
            MainMedia media = this.media;
            Function1 onMediaAction = this.onMediaAction;
            Function1 onStateChange = this.onStateChange;
            // ProfileLambda gets 3 as its last argument; the same screenState and onStateChange
            // are also passed to ImageGenScreen below.
            androidx.compose.runtime.internal.ComposableLambda content = H4.l.c(1361351910, new ProfileLambda(screenState, media, onMediaAction, onStateChange, 3), composer);
            // The literal false and 12586048 are passed unchanged on every call.
            ContentLauncher.ImageGenScreen(this.settings, screenState, onStateChange, false, this.feedState, this.helpers, this.insets, content, composer, 12586048);
        }
        return Unit.INSTANCE;
    }
}
