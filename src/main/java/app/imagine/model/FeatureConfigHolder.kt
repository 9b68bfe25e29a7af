package app.imagine.model

import app.grok.media.FeatureConfig

/** The feature config a media screen works with; the default switches optional features off. */
data class FeatureConfigHolder(val config: FeatureConfig = FeatureConfig())
