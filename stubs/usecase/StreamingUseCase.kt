// Stands in for CameraX's streaming (video) use case (camera libraries are not served).
package usecase

open class StreamingUseCase(config: Config) : CameraUseCase(config)
