package unnamed

import model.EntryOrigin

/** Hands the loaded image of [entry] to [onClick]; nothing happens while it is not loaded. */
class EntryClickLambda(val entry: EntryOrigin, val onClick: Function1<*, *>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val image = entry.image.valueOrNull() ?: return
        (onClick as (Any?) -> Any?).invoke(image)
    }
}
