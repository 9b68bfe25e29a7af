// The voice component and its permission rationale, under the names that the merged blocks class uses.
package voice

/** The voice screen's component. */
typealias VoiceComponent = app.voice.GrokVoiceComponent

/** A rationale of voice mode. */
typealias EntryOrigin = app.voice.VoiceModePermissionRationale
