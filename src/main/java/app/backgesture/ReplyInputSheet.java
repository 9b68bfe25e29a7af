/*
 * Replays ImagineUiUtils.ImagineLayout with the fourteen values captured at construction and the
 * composer taken from its first argument; the second argument is not read. As in the other replay
 * lambdas of this package, the lowest bit of the first flag word is set. Both flag words then pass
 * through ComposeHelpers.updateChangedFlags before the call.
 */
package app.backgesture;

import app.brivevel.FeedState;

import imagegen.ui.InputBarAction;

import imagine.ImagineUiUtils;

import input.InputTheme;

import app.grok.media.MainMedia;
import app.grok.media.PhotoPickerState;

import permissions.PermissionState;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReplyInputSheet implements Function2 {
    public final String $title;
    public final String $state;
    public final FeedState $scope;
    public final boolean $enabled;
    public final PermissionState $keyboard;
    public final boolean $multiline;
    public final Function1 $onClick;
    public final InputTheme $theme;
    public final InputBarAction $callbacks;
    public final MainMedia $modifier;
    public final int $selected;
    public final PhotoPickerState $index;
    public final Function1 $paddings;
    /**
     * Passed as the last value argument, right before the composer.
     */
    public final Modifier $onDismiss;
    /**
     * First flag word of the original call; only this word gets bit 0 added.
     */
    public final int $changed;
    public final int $changedBits;

    public ReplyInputSheet(String title, String state, FeedState scope, boolean enabled, PermissionState keyboard,
            boolean multiline, Function1 onClick, InputTheme theme, InputBarAction callbacks, MainMedia modifier,
            int selected, PhotoPickerState index, Function1 paddings, Modifier onDismiss, int changed,
            int changedBits) {
        this.$title = title;
        this.$state = state;
        this.$scope = scope;
        this.$enabled = enabled;
        this.$keyboard = keyboard;
        this.$multiline = multiline;
        this.$onClick = onClick;
        this.$theme = theme;
        this.$callbacks = callbacks;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$index = index;
        this.$paddings = paddings;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is added before conversion, while $changedBits is converted as is.
        int changed = ComposeHelpers.updateChangedFlags(this.$changed | 1);
        int changedBits = ComposeHelpers.updateChangedFlags(this.$changedBits);
        // Values go out in constructor order, so the field list and this call must change
        // together.
        ImagineUiUtils.ImagineLayout(this.$title, this.$state, this.$scope, this.$enabled, this.$keyboard,
                this.$multiline, this.$onClick, this.$theme, this.$callbacks, this.$modifier, this.$selected,
                this.$index, this.$paddings, this.$onDismiss, composer, changed, changedBits);
        return Unit.INSTANCE;
    }
}
