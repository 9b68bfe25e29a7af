package F

/** The app's motion settings: [a] whether screen changes (the home pager's page changes) animate. */
data class b_2(val a: Boolean = true)
