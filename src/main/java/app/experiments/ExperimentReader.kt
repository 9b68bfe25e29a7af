package app.experiments

import app.search.component.FeatureFlagClient

/** Reads experiments from the feature-flag [client]. */
class ExperimentReader(val client: FeatureFlagClient)
