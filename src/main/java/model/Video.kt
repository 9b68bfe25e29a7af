package model

/** A video as the player and its analytics know it. */
data class Video(val id: String, val url: String)
