package app.grok2

import app.flags.FeatureFlagClient
import credentials.CredentialsRepository

/** The signed-in user's app configuration: what the credentials and the feature flags allow. */
class GrokConfigManager(
    val credentialsRepository: CredentialsRepository,
    val featureFlags: FeatureFlagClient,
)
