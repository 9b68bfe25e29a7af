/*
 * Disposal result for an effect. On dispose it clears the selection of key on target, but only
 * when shouldRelease is true and target is non-null; otherwise dispose does nothing.
 */
package userui;

import androidx.compose.runtime.DisposableEffectResult;

public final class ReleaseHandle implements DisposableEffectResult {
    public final boolean shouldRelease;
    public final ChoiceSelector target;
    public final ChoiceKey key;

    public ReleaseHandle(boolean z, ChoiceSelector choiceSelector, ChoiceKey choiceKey) {
        this.shouldRelease = z;
        this.target = choiceSelector;
        this.key = choiceKey;
    }

    @Override
    public final void dispose() {
        ChoiceSelector choiceSelector;
        // The target field is read into a local once, and that same reference is null-checked and
        // then used.
        if (!this.shouldRelease || (choiceSelector = this.target) == null) {
            return;
        }
        choiceSelector.setSelected(this.key, false);
    }
}
