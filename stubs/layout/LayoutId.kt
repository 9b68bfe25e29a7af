// Stands in for Compose UI's Measurable.layoutId extension under another package.
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId as realLayoutId

/** The id given to the child with Modifier.layoutId, or null. */
val Measurable.layoutId: Any?
    get() = realLayoutId
