package n1

import gallery.GalleryEvent

/** Merged click lambdas over an event callback, by [kind]. Kind 23: asks for photo access (GalleryEvent.RequestPermission). */
class c_2(private val onEvent: Function1<*, *>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        23 -> (onEvent as (Any?) -> Any?).invoke(GalleryEvent.RequestPermission)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
