// The imagine component screen's view model: it takes the screen's events and its numbered requests.
package imagine

/** Takes the imagine component screen's [onEvent] events and the requests of [ViewModelAction]. */
interface ImagineViewModel {
    fun onEvent(event: Any?)

    fun onRequest(kind: Int)
}

/** Hands request [kind] to the screen's view model. */
class ViewModelAction(val viewModel: ImagineViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onRequest(kind)
    }
}
