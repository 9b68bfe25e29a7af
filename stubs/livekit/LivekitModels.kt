// Stands in for the voice-room SDK's protocol models: the audio track feature flags only.
package livekit

class LivekitModels private constructor() {
    enum class AudioTrackFeature {
        TF_STEREO,
        TF_NO_DTX,
        TF_AUTO_GAIN_CONTROL,
        TF_ECHO_CANCELLATION,
        TF_NOISE_SUPPRESSION,
        TF_ENHANCED_NOISE_CANCELLATION,
    }
}
