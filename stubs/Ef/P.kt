// Stands in for the voice-room SDK's data-channel callback under its renamed name.
package Ef

typealias P = (livekit.org.webrtc.DataChannel) -> Unit
