// What the video player's overlay can do: close.
package overlayactions

class OverlayActions(val onDismiss: () -> Unit)
