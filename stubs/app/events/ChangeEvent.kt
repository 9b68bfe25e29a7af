// Stands in for a merged class (renamed in the recovered code): the voice-room SDK's event base, whose companion takes the merged statics.
package app.events

/** The base of the events that the voice room's tracks and participants raise. */
abstract class ChangeEvent {
    companion object
}
