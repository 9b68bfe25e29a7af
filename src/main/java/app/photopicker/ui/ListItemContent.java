/*
 * Draws one lazy-grid cell: it reads the photo at the given index, whether the shared flag in
 * selectedState is set, and whether the selection contains the photo. It remembers a ClickAction
 * and a FlagSetterAction per cell and passes both to PhotoPickerScreens.PhotoItem.
 */
package app.photopicker.ui;

import actions.ClickAction;

import app.grok.media.GalleryPhoto;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.MutableState;
import z4.k0_2;
import z4.o_2;
import androidx.compose.runtime.Composer;

public final class ListItemContent implements Function4 {
    public final List items;
    public final PhotoSelection viewModel;
    public final int rowIndex;
    public final Function1 onSelect;
    public final boolean enabled;
    public final MutableState selectedState;

    public ListItemContent(List items, PhotoSelection viewModel, int rowIndex, Function1 onSelect, boolean enabled, MutableState selectedState) {
        this.items = items;
        this.viewModel = viewModel;
        this.rowIndex = rowIndex;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyGridItemScope item = (LazyGridItemScope) p1;
        // The index must lie within items, or items.get fails.
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();
        // Slot bits follow the same scheme as the caller's flags: 4 or 2 for the scope, and 32 or
        // 16 for the index, filled only when the caller left them empty.
        if ((flags & 6) == 0) {
            boolean changedItem = ((Composer) composer).changed(item);
            flags |= changedItem ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            boolean changedIndex = ((Composer) composer).changed(index);
            flags |= changedIndex ? 32 : 16;
        }
        // 147 masks bit 0, the low scope bit (2), the low index bit (16) and bit 128; when exactly
        // 146 is set and the composer is skipping, the body is skipped.
        boolean shouldRecompute = (flags & 147) != 146;
        int forceFlag = flags & 1;
        Composer compositor = (Composer) composer;
        boolean needed = (shouldRecompute || !compositor.getSkipping());
        if (!needed) {
            compositor.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GalleryPhoto photo = (GalleryPhoto) this.items.get(index);
        compositor.startReplaceGroup(-336944811);
        MutableState stateHolder = this.selectedState;
        // isSelected reads the one flag shared by every cell, while contains is decided per photo.
        boolean isSelected = PhotoPickerScreens.readFlag(stateHolder);
        PhotoSelection viewModel = this.viewModel;
        boolean contains = viewModel.getSelectedPhotos().contains(photo);
        compositor.startReplaceGroup(-1224400529);
        boolean changedOnSelect = compositor.changed(this.onSelect) | compositor.changedInstance(photo);
        boolean changedViewModel = compositor.changed(viewModel);
        Object onClickLambda = compositor.rememberedValue();
        Object emptyPolicy = o_2.a;
        // A new ClickAction is built when onSelect, photo or viewModel reports a change, or when
        // compositor.rememberedValue() returns emptyPolicy. Otherwise the earlier object is reused.
        if (changedOnSelect || changedViewModel || onClickLambda == emptyPolicy) {
            onClickLambda = new ClickAction(this.onSelect, photo, viewModel, stateHolder, 1);
            compositor.updateRememberedValue(onClickLambda);
        }
        Function0 onClick = (Function0) onClickLambda;
        compositor.endReplaceGroup();
        // The second group reuses the same key; groups are matched by position, so the two remain
        // distinct.
        compositor.startReplaceGroup(-1224400529);
        boolean ch = compositor.changed(this.enabled) | compositor.changed(viewModel) | compositor.changedInstance(photo);
        Object setFlagFn = compositor.rememberedValue();
        // The setter is rebuilt when enabled, viewModel or photo changes, so it never holds a
        // stale enabled value.
        if (ch || setFlagFn == emptyPolicy) {
            setFlagFn = new FlagSetterAction(this.enabled, viewModel, photo, stateHolder);
            compositor.updateRememberedValue(setFlagFn);
        }
        Function0 setFlag = (Function0) setFlagFn;
        compositor.endReplaceGroup();
        PhotoPickerScreens.PhotoItem(photo, this.rowIndex, onClick, isSelected, contains, null, setFlag, compositor, 8);
        compositor.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
