// The voice component under the name the voice session uses.
package voice

typealias VoiceComponent = app.voice.VoiceComponent
