/*
 * Fetches preset state from the owner and stores it in the owner's editable flow.
 */
package app.grok.customize

import kotlinx.coroutines.CoroutineScope

class LoadStateLambda(private val owner: PresetComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.editableState()
        flow.value = owner.fetchPresetState()
    }
}
