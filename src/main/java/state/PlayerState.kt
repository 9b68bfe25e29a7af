package state

/** Playback states of a player. */
enum class PlayerState { IDLE, BUFFERING, READY, ENDED, UNKNOWN }
