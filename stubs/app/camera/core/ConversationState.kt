// Stands in for CameraX's stream specification (its stream use case) under a renamed name.
package app.camera.core

/** One stream of a camera session and the [streamUseCase] it asks for. */
class ConversationState(val streamUseCase: StreamUseCase)

/** A camera2 stream use case ([android.hardware.camera2.CameraMetadata]'s SCALER_AVAILABLE_STREAM_USE_CASES_*). */
data class StreamUseCase(val value: Long)
