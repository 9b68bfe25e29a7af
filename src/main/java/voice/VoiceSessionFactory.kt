package voice

import app.flags.FeatureFlagClient
import environment.GrokEnvironment

/** Builds voice sessions against the current environment, as the feature flags allow. */
class VoiceSessionFactory(
    val featureFlags: FeatureFlagClient,
    val environment: GrokEnvironment,
)
