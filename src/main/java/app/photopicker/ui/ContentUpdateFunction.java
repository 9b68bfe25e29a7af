/*
 * Restart callback that re-invokes PhotoPickerScreens.PhotoPickerSheet with the arguments captured
 * in its fields, passing through the Composer it receives.
 */
package app.photopicker.ui;

import theme.PhotoGridColors;

import launcher.PhotoPickerLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z4.k_2;
import androidx.compose.runtime.Composer;

public final class ContentUpdateFunction implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final PhotoPickerLauncher composer;
    public final PhotoGridColors modifier;
    public final boolean expanded;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean singleLine;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ContentUpdateFunction(boolean enabled, boolean selected, PhotoPickerLauncher composer, PhotoGridColors modifier, boolean expanded, boolean readOnly, int maxLines, boolean singleLine, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.enabled = enabled;
        this.selected = selected;
        this.composer = composer;
        this.modifier = modifier;
        this.expanded = expanded;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 marks the call as forced, so the sheet recomposes instead of skipping; the
        // result is passed through k_2.z before the call.
        int mutatedChanged = changedFlags | 1;
        int newChanged = k_2.z(mutatedChanged);
        PhotoPickerScreens.PhotoPickerSheet(this.enabled, this.selected, this.composer, this.modifier, this.expanded, this.readOnly, this.maxLines, this.singleLine, this.onClick, this.onLongClick, composer, newChanged);
        return Unit.INSTANCE;
    }
}
