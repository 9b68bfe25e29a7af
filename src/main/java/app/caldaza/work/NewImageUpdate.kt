/*
 * Pairs a new image URL with the optional previous URL and an ItemAnchor as one ImageUpdate,
 * printed in a short New(...) form.
 */
package app.caldaza.work

import app.grok.media.ItemAnchor

internal data class NewImageUpdate(
  val previousImageUrl: String?,
  val imageUrl: String,
  val state: ItemAnchor,
) : ImageUpdate {
  override fun toString(): String = "New(previousImageUrl=$previousImageUrl, imageUrl=$imageUrl, state=$state)"
}
