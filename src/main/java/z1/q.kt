// The display modes' when-mapping of the image edit screen (the compiler's WhenMappings) under its merged name.
package z1

import app.grok.media.DisplayMode

object q {
    /** By a display mode's ordinal: 1 for the video, 2 for the image. */
    @JvmField
    val `$SwitchMap$R0$m3_2`: IntArray = IntArray(DisplayMode.entries.size).also {
        it[DisplayMode.VIDEO.ordinal] = 1
        it[DisplayMode.IMAGE.ordinal] = 2
    }
}
