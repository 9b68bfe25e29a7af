package app.error

import analytics.Analytics
import app.flags.FeatureFlagClient
import inject.InstanceProvider

/**
 * Reports caught exceptions. [messageSource] is the graph slot of the helper that turns an
 * exception into its message.
 */
class ExceptionReporter(
    val featureFlagClient: FeatureFlagClient,
    val messageSource: InstanceProvider,
    val analytics: Analytics,
)
