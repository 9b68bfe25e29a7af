package app.voice.personality

/**
 * The personality that the user picks in the voice settings, under the name that the config-update
 * step ([app.voice.ConfigUpdateLambda]) uses. (`app.voice.ErrorEvent` is the microphone rationale.)
 */
typealias ErrorEvent = app.voice.Personality
