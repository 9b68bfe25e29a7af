package Wd

import app.ui5.UiHelpers

/** A failed state: [c] is the data that was loaded before the failure (null when there is none). */
data class a(@JvmField val c: Any?) : UiHelpers()
