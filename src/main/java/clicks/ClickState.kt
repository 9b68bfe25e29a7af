// A clickable's action.
package clicks

class ClickState(val action: () -> Unit)
