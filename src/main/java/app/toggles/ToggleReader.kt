package app.toggles

import app.search.component.FeatureFlagClient

/** Reads toggles from the feature-flag [client]. */
class ToggleReader(val client: FeatureFlagClient)
