package app.grok.media

/** An effect of the image screens. */
interface ImageTag

/** An event of the media screens. */
interface MediaEvent

/** An event of the video screens. */
interface VideoEvent

/** An event raised by the UI. */
interface UiEvent

/** An effect of the video generation screens. */
interface VideoEffect

/** What a video generation effect carries. */
interface CaldaZaEffectPayload

/** The result of a requirement check, passed on as an effect. */
interface ComposedResult

/** A holder of an action that waits for a requirement. */
interface PendingActionHolder {
    val pendingAction: PendingAction
}

/** A state whose image is already on the server, at [remoteImageUrl]. */
interface RemoteImageSource {
    val remoteImageUrl: String
}

/** The state of a video generation of an uploaded image. */
interface VideoGenerationStatus

/** The state of the imagine socket connection. */
interface SocketConnectionState {
    /** The stateless connection states, by the names their serial names use. */
    companion object {
        val Connecting: app.grok.media.Connecting get() = app.grok.media.Connecting.INSTANCE
        val Disconnected: app.grok.media.Disconnected get() = app.grok.media.Disconnected.INSTANCE
    }
}

/** The id of one edit of an image. */
@JvmInline
value class EditId(val value: String)

/** Content shown on a media screen. */
interface ScreenContent

/** An event of the age verification sheet. */
interface AgeVerificationEvent

/** An error of an image request. */
interface ImageRequestError
