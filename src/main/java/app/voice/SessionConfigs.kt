package app.voice

import repository.VoiceConfig

/**
 * The session settings for [config]: the chosen voice and personality (their prompts as the
 * instructions), server-side turn detection and the chosen speed; [language] (a language code, or
 * null for the device language) is asked for in the instructions. Null when no voice is chosen.
 */
fun buildSessionConfig(config: VoiceConfig, language: String?): SessionConfig? {
    val voice = config.voices.firstOrNull { it.isSelected } ?: return null
    val personality = config.personalities.firstOrNull { it.isSelected }?.takeUnless { voice.disablePersonalities }
    val instructions = listOfNotNull(
        personality?.prompt,
        language?.let { "Answer in the language with code $it." },
    ).joinToString("\n").ifEmpty { null }
    return SessionUpdate(
        voice = voice.id.value,
        personality = personality?.id,
        turn_detection = TurnDetection(),
        instructions = instructions,
        playback_speed = config.speed.value.toDouble(),
    )
}
