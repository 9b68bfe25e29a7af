package Wd

import app.ui5.UiHelpers

/** A failed state: [c] is what the failure carries, its error or the data loaded before it (null when there is none). */
data class a(@JvmField val c: Any?) : UiHelpers()
