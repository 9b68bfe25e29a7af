/*
 * Turns a chosen Destination into a callback value: it pairs it with source's item, cast to
 * ItemSelection, as a DestinationEvent when sessionDispatch is 0, otherwise as a
 * DestinationAction.
 */
package app.effects

import model.Destination
import model.DestinationAction
import model.ItemSelection
import model.Selection
import screenstate.DestinationEvent

class DestinationBinder(
  val onSelected: (Any?) -> Unit,
  val source: Selection,
  val sessionDispatch: Int,
) : (Destination) -> Unit {

  override fun invoke(destination: Destination) {
    when (sessionDispatch) {
      0 -> onSelected(DestinationEvent(destination, (source as ItemSelection).item))
      else -> onSelected(DestinationAction(destination, (source as ItemSelection).item))
    }
  }
}
