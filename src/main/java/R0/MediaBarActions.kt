package R0

import app.content.ModeBase
import app.grok.media.MediaContent

/** An action of the media action bar, reported to the bar's callback. */
sealed interface R0_2

/** Take the media out of the saved ones (the save button once it is saved). */
class P0_2 private constructor() : R0_2 {
    companion object {
        @JvmField
        val a = P0_2()
    }
}

/** Save the media (the save button while it is not saved). */
class L0_2 private constructor() : R0_2 {
    companion object {
        @JvmField
        val a = L0_2()
    }
}

/** Share the media. */
class K0_2 private constructor() : R0_2 {
    companion object {
        @JvmField
        val a = K0_2()
    }
}

/** Make a video from the media in mode [a] (null: the default mode). */
data class M0_2(@JvmField val a: ModeBase?) : R0_2

/** The main media's local image while it is still pending: its actions wait. */
data object U2_2 : MediaContent
