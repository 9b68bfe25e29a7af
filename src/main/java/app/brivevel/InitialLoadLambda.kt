/*
 * Suspends while the view model loads its initial settings, then returns.
 */
package app.brivevel

internal class InitialLoadLambda(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.loadInitialSettings()
    }
}
