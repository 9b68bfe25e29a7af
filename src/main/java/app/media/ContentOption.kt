package app.media

import app.content.ModeBase

/** An option of a video generation menu: the generation mode [input] it starts. */
data class ContentOption(val input: ModeBase)
