/*
 * Stores the given JSON string under the repo's personalities preference key.
 */
package repo

import prefs.PreferencesEditor

public fun PreferencesEditor.setRepoValue(
    impl: GrokVoiceRepoImpl,
    json: String,
) {
    set(impl.personalitiesKey, json)
}
