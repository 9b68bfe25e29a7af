// Hands the voice-room SDK's track types (renamed in the recovered code) on to the stand-in room's tracks.
package app.room.track

typealias Track = io.livekit.android.room.track.Track

typealias StreamState = io.livekit.android.room.track.Track.StreamState

typealias Publication = io.livekit.android.room.track.TrackPublication

typealias RemotePublication = io.livekit.android.room.track.RemoteTrackPublication

typealias Transcriber = io.livekit.android.room.track.TrackPublication
