// Stands in for the voice-room SDK's log levels under their renamed name.
package Sf

typealias j = io.livekit.android.util.LoggingLevel
