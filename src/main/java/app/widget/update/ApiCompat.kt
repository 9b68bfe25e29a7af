package app.widget.update

/**
 * API 29+ preparation step of the widget setup; the platform needs nothing further here.
 */
object ApiCompat {
    @JvmStatic
    fun ensure() {
    }
}
