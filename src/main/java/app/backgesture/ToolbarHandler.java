/*
 * Replays one of two composables with captured arguments: variant 0 calls
 * PhotoComposables.PhotoPicker and variant 1 calls MediaComposables.renderMediaActionMenu. In
 * each, the flag word gets bit 0 set and passes through ComposeHelpers.updateChangedFlags. The two
 * constructors store different types in the same Object-typed fields, and each branch of invoke
 * casts them back, so a constructor's field mapping and the casts in its branch must stay in step.
 */
package app.backgesture;

import app.brivevel.FeedState;

import app.grok.media.DisplayMode;
import app.grok.media.MainMedia;
import app.grok.media.PhotoPickerState;

import app.media2.MediaComposables;

import permissions.PermissionState;

import photo.PhotoComposables;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarHandler implements Function2 {
    public final int $variant;
    /**
     * Holds the PhotoPickerState in variant 0 and the MainMedia in variant 1.
     */
    public final Object $index;
    /**
     * Holds the PermissionState in variant 0 and the ListBuilder in variant 1.
     */
    public final Object $feedState;
    /**
     * Holds the FeedState in variant 0 and the DisplayMode in variant 1.
     */
    public final Object $onStart;
    public final Function1 $onLongTap;
    public final boolean $enabled;
    public final Function0 $onEnd;
    public final Function0 $onTap;
    public final Function1 $onChange;
    /**
     * Typed Function so that it can hold the Function1 of variant 0 or the Function0 of variant 1;
     * invoke casts it to match.
     */
    public final Function $onLongClick;
    public final Modifier $modifier;
    public final int $changed;

    public ToolbarHandler(MainMedia mainMedia, boolean z, ListBuilder listBuilder, DisplayMode displayMode,
            Function0 function0, Function0 function02, Function0 function03, Function1 function1,
            Function1 function12, Modifier modifier, int i) {
        // In this constructor the third Function0 goes to $onLongClick, and the two Function1
        // values go to $onLongTap and $onChange.
        this.$variant = 1;
        this.$index = mainMedia;
        this.$enabled = z;
        this.$feedState = listBuilder;
        this.$onStart = displayMode;
        this.$onEnd = function0;
        this.$onTap = function02;
        this.$onLongClick = function03;
        this.$onLongTap = function1;
        this.$onChange = function12;
        this.$modifier = modifier;
        this.$changed = i;
    }

    public ToolbarHandler(PhotoPickerState photoPickerState, PermissionState permissionState, FeedState feedState,
            Function1 function1, boolean z, Function0 function0, Function0 function02, Function1 function12,
            Function1 function13, Modifier modifier, int i) {
        // In this constructor the first Function1 goes to $onLongTap, the next two to $onChange
        // and $onLongClick, and the two Function0 values to $onEnd and $onTap.
        this.$variant = 0;
        this.$index = photoPickerState;
        this.$feedState = permissionState;
        this.$onStart = feedState;
        this.$onLongTap = function1;
        this.$enabled = z;
        this.$onEnd = function0;
        this.$onTap = function02;
        this.$onChange = function12;
        this.$onLongClick = function13;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any variant other than 0 takes the default branch, which casts as for the MainMedia
        // constructor; fields of any other type would throw ClassCastException there.
        switch (this.$variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                    // Arguments follow the PhotoPickerState constructor's parameter order, with
                    // $onLongClick cast back to Function1.
                    PhotoComposables.PhotoPicker((PhotoPickerState) this.$index, (PermissionState) this.$feedState,
                            (FeedState) this.$onStart, this.$onLongTap, this.$enabled, this.$onEnd, this.$onTap,
                            this.$onChange, (Function1) this.$onLongClick, this.$modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                    // Arguments follow the MainMedia constructor's parameter order, with
                    // $onLongClick cast back to Function0 and placed before the two Function1
                    // callbacks.
                    MediaComposables.renderMediaActionMenu((MainMedia) this.$index, this.$enabled,
                            (ListBuilder) this.$feedState, (DisplayMode) this.$onStart, this.$onEnd, this.$onTap,
                            (Function0) this.$onLongClick, this.$onLongTap, this.$onChange, this.$modifier, composer,
                            changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
