package imagine

import com.arkivanov.decompose.ComponentContext
import feedcallbacks.ImagineCallbacks
import options.FeedOptions

/** Builds the imagine feed of a feed page. */
interface ImagineFeedFactory {
    fun create(componentContext: ComponentContext, callbacks: ImagineCallbacks): Any
}

/** Builds the legacy imagine feed of a feed page. */
interface LegacyImagineFeedFactory {
    fun create(componentContext: ComponentContext, callbacks: ImagineCallbacks, options: FeedOptions): Any
}
