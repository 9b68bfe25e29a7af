package navigation

import content.ContentSeed

/** The root stack entry of a media screen started from [seed]. */
data class SeedConfig(val seed: ContentSeed, val restored: Boolean)
