package imagine

/**
 * A no-argument action bound to an [ImagineComponent]; [kind] says which event it sends
 * (5: dismiss the active sheet).
 */
class ComponentAction(val component: ImagineComponent, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> component.onEvent(ImagineComponent.Event.DismissSheet)
            else -> component.onEvent(ImagineComponent.Event.CloseDetail)
        }
    }
}

/** An event callback bound to a [HostComponent]; [kind] 2 hands an entry row's event on. */
class ComponentLambda(val component: HostComponent, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        component.onEvent(event)
    }
}
