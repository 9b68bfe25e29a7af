/*
 * Triple's constructor as a suspend function combining room flow state with two flags.
 */
package app.voice

import app.room.flow.RoomFlowState

object TripleFactory {
    val TRIPLE_FACTORY: suspend (RoomFlowState, Boolean, Boolean) -> Triple<RoomFlowState, Boolean, Boolean> = ::Triple
}
