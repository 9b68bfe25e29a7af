package effects

import app.effects.ImageActionHandler
import app.grok.media.FeedEntry

/**
 * The media action handler of a feed cell: the cell's [ImageActionHandler] of [kind] over [entry], whose
 * events go to [onEvent] (a null [onEvent] drops them).
 */
@Suppress("UNCHECKED_CAST")
fun ItemEffectLambda(onEvent: Function1<*, *>?, entry: FeedEntry, kind: Int): ImageActionHandler =
    ImageActionHandler({ (onEvent as ((Any?) -> Any?)?)?.invoke(it) }, entry, kind)
