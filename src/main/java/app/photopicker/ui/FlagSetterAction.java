/*
 * Function that acts only when the shared flag in selectedState reads false and shouldSet is true:
 * it sets the flag to true, then toggles the item in the selection. Once the flag is true, later
 * calls do nothing until it is cleared elsewhere.
 */
package app.photopicker.ui;

import app.grok.media.GalleryPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class FlagSetterAction implements Function0 {
    public final boolean shouldSet;
    public final PhotoSelection viewModel;
    public final GalleryPhoto item;
    public final MutableState selectedState;

    public FlagSetterAction(boolean shouldSet, PhotoSelection viewModel, GalleryPhoto item, MutableState selectedState) {
        this.shouldSet = shouldSet;
        this.viewModel = viewModel;
        this.item = item;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.selectedState;
        if (!PhotoPickerScreens.readFlag(state)) {
            if (this.shouldSet) {
                state.setValue(Boolean.TRUE);
                this.viewModel.togglePhoto(this.item);
            }
        }
        return Unit.INSTANCE;
    }
}
