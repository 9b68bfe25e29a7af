/*
 * Carries an image URL, a uuid and a ContentState as one ImageUpdate, printed in a short
 * Delta(...) form.
 */
package app.caldaza.work

import app.grok.media.ContentState

internal data class DeltaUpdate(
  val imageUrl: String,
  val uuid: String,
  val state: ContentState,
) : ImageUpdate {
  override fun toString(): String = "Delta(imageUrl=$imageUrl, uuid=$uuid, state=$state)"
}
