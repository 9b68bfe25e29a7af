package app.widget.update

import app.ui.compose2.ModifierElement

/**
 * A modifier element that, like layout and draw elements, belongs to the matched chain.
 */
interface CreatePostContinuation : ModifierElement
