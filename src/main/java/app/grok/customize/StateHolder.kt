package app.grok.customize

import com.arkivanov.decompose.ComponentContext

/** Builds the preset editor that the customization slot shows for [parent]. */
fun interface StateHolder {
    fun create(componentContext: ComponentContext, parent: GrokCustomizeComponent): Any
}
