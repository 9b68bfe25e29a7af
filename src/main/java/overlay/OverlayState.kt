// The video player's overlay: whether it shows, and its title.
package overlay

data class OverlayState(val visible: Boolean = false, val title: String? = null)
