package app.rollout

import app.search.component.FeatureFlagClient

/** Reads rollouts from the feature-flag [client]. */
class RolloutReader(val client: FeatureFlagClient)
