// Stands in for the voice-room SDK's track publication under its renamed name.
package tracks

typealias PublishedTrack = io.livekit.android.room.track.TrackPublication
