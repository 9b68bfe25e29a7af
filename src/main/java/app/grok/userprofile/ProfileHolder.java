/*
 * Holds one PresetDependencies reference, fixed at construction.
 */
package app.grok.userprofile;

import app.grok.customize.PresetDependencies;

public final class ProfileHolder {
    public final PresetDependencies state;

    public ProfileHolder(PresetDependencies state) {
        this.state = state;
    }
}
