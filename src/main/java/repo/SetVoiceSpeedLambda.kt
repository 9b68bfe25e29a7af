/*
 * Stores the speed's name string under the repo's voice speed preference key.
 */
package repo

import prefs.PreferencesEditor
import app.voice.AnswerAttachments

public fun PreferencesEditor.setVoiceSpeed(
    impl: GrokVoiceRepoImpl,
    speed: AnswerAttachments,
) {
    set(impl.voiceSpeedKey, speed.name)
}
