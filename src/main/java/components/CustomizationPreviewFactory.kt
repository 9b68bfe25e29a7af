package components

import app.grok.customize.GrokCustomizationPreset
import app.grok.customize.GrokCustomizeComponent
import app.grok.customize.PresetCallback
import app.grok.customize.PresetComponent
import app.grok.customize.PresetRepository
import app.grok.customize.StateHolder
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Builds the customization preview from the dependencies the screen graph hands it: the preset
 * editor ([PresetComponent]) that the customization slot shows, over the customization repository
 * ([ContextArgs.first]) on the main context ([ContextArgs.second]).
 */
class CustomizationPreviewFactory(val args: ContextArgs) : StateHolder {
    override fun create(componentContext: ComponentContext, parent: GrokCustomizeComponent): Any {
        val repository = (args.first as Provider<*>).get() as PresetRepository
        val context = (args.second as Provider<*>).get() as CoroutineContext
        return PresetComponent(componentContext, EditorCallbacks(parent, context), repository, context)
    }

    /**
     * What the editor reports to [parent]: a saved preset makes the customization read the saved
     * selection again (the app-wide state follows it), then the editor closes; closing without
     * saving only closes it.
     */
    private class EditorCallbacks(
        private val parent: GrokCustomizeComponent,
        context: CoroutineContext,
    ) : PresetCallback {
        private val scope = parent.coroutineScope(context)

        override fun onSaved(preset: GrokCustomizationPreset?) {
            scope.launch { parent.loadCustomization() }
        }

        override fun onDismiss() = parent.submit()

        override fun onSecondary() = parent.dismissIfAllowed()
    }
}
