// Whether a popup shows.
package popups

class PopupState {
    var isShowing: Boolean = true
        private set

    fun dismiss() {
        isShowing = false
    }
}
