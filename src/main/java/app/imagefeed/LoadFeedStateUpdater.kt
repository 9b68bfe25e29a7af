/*
 * Suspends until the feature config loads, then stores it in state through
 * MutableStateFlow.update, which retries if the state changes concurrently.
 */
package app.imagefeed

import kotlinx.coroutines.flow.update

internal class LoadFeedStateUpdater(private val viewModel: FeedViewModel) {

    suspend operator fun invoke() {
        val config = viewModel.imagineConfigLoader.loadFeatureConfig()
        viewModel.mutableState.update { it.copy(featureConfig = config) }
    }
}
