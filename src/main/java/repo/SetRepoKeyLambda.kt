/*
 * Stores the given JSON string under the repo's voice preference key.
 */
package repo

import prefs.PreferencesEditor

public fun PreferencesEditor.setRepoKey(
    impl: GrokVoiceRepoImpl,
    json: String,
) {
    set(impl.voiceKey, json)
}
