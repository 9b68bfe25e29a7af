/*
 * Bundles the preset repository with the provider held as mainContext.
 */
package app.grok.customize

internal class PresetDependencies(
    val repository: PresetRepository,
    val mainContext: CoroutineContextProvider
)
