package Wd

import app.ui5.UiHelpers

/** A loaded state: [b] is the loaded data. */
data class c_2(@JvmField val b: Any?) : UiHelpers()
