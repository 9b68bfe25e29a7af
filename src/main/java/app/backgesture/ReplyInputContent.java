/*
 * Replays a call to ImagineUiUtils.ImagineInputBar with the fourteen captured values and the
 * composer taken from its first argument, so the same input bar can be composed again. Before the
 * call, the lowest bit of $changed is set and both flag words pass through
 * ComposeHelpers.updateChangedFlags. The second argument is not read, and the result is always
 * Unit.
 */
package app.backgesture;

import app.brivevel.FeedState;

import imagegen.ui.InputBarAction;

import imagine.ImagineUiUtils;

import input.InputTheme;

import app.grok.media.FeatureConfig;
import app.grok.media.InProgressMediaState;
import app.grok.media.MainMedia;
import app.grok.media.PhotoPickerState;

import permissions.PermissionState;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReplyInputContent implements Function2 {
    public final FeedState $scope;
    public final FeatureConfig $viewModel;
    public final List $items;
    public final InProgressMediaState $state;
    public final InputBarAction $callbacks;
    public final InputTheme $theme;
    public final boolean $enabled;
    public final PermissionState $keyboard;
    public final MainMedia $modifier;
    public final int $selected;
    public final PhotoPickerState $index;
    public final Function1 $paddings;
    public final Modifier $onSend;
    public final String $changedFlags;
    /**
     * First of the two flag words from the original call; the target takes the two words as
     * separate trailing parameters.
     */
    public final int $changed;
    /**
     * Second flag word; unlike $changed, it is converted without any bit added.
     */
    public final int $changedBits;

    public ReplyInputContent(FeedState scope, FeatureConfig viewModel, List items, InProgressMediaState state,
            InputBarAction callbacks, InputTheme theme, boolean enabled, PermissionState keyboard, MainMedia modifier,
            int selected, PhotoPickerState index, Function1 paddings, Modifier onSend, String changedFlags,
            int changed, int changedBits) {
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$items = items;
        this.$state = state;
        this.$callbacks = callbacks;
        this.$theme = theme;
        this.$enabled = enabled;
        this.$keyboard = keyboard;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$index = index;
        this.$paddings = paddings;
        this.$onSend = onSend;
        this.$changedFlags = changedFlags;
        this.$changed = changed;
        this.$changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Setting bit 0 of the first word is the only change made to the captured flags.
        int changed = ComposeHelpers.updateChangedFlags(this.$changed | 1);
        int changedBits = ComposeHelpers.updateChangedFlags(this.$changedBits);
        // Arguments go out in constructor order, so adding a parameter to ImagineInputBar means
        // adding a field and a constructor argument at the same position.
        ImagineUiUtils.ImagineInputBar(this.$scope, this.$viewModel, this.$items, this.$state, this.$callbacks,
                this.$theme, this.$enabled, this.$keyboard, this.$modifier, this.$selected, this.$index,
                this.$paddings, this.$onSend, this.$changedFlags, composer, changed, changedBits);
        return Unit.INSTANCE;
    }
}
