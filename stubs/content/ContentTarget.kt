// Stands in for the view that androidx.core's commit-content listener delivers content to, under a renamed name.
package content

import android.view.View

/** The view that receives committed content. */
class ContentTarget(@JvmField val delegate: View)
