package app.grok.customize

import com.arkivanov.decompose.ComponentContext

/** The child factory of the customization slot: kind 0 builds the preset editor through [stateHolder]. */
class SlotChildFactory(
    val kind: Int,
    private val stateHolder: StateHolder,
    private val parent: GrokCustomizeComponent,
) : (Unit, ComponentContext) -> Any {
    override fun invoke(configuration: Unit, componentContext: ComponentContext): Any =
        stateHolder.create(componentContext, parent)
}
