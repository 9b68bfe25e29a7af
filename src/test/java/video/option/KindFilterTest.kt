package video.option

import app.content.I2vGenMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mode filters of the video option menus: unrestricted-only joined with preset-only. */
class KindFilterTest {
    @Test
    fun unrestrictedPresetModesOnly() {
        val modes = listOf(
            I2vGenMode.default,
            I2vGenMode.Normal("Spicy", "spicy", 1, nsfw = true),
            I2vGenMode.Custom("a fox running"),
        )
        val filter = AndFilter(KindFilter(0), KindFilter(3))
        assertEquals(listOf(I2vGenMode.default), modes.filter { filter.matches(it) })
    }
}
