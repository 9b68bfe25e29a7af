package Wd

import app.ui5.UiHelpers

/** A loading state: [b] is the data shown while it loads (null when there is none yet). */
data class b_2(@JvmField val b: Any? = null) : UiHelpers()
