package grok.voice

/** The playback speeds that the voice settings offer, slowest first. */
enum class PlaybackSpeed {
    SPEED_0_75,
    SPEED_1_00,
    SPEED_1_25,
    SPEED_1_50,
    SPEED_1_75,
    SPEED_2_00,
}
