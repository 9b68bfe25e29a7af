package app.history

/** A component that refreshes itself on resume and handles back itself. */
interface BackNavigable {
    fun onResume()

    fun onBack()
}
