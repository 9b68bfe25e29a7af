// Stands in for Decompose's PagesScrollAnimation.Disabled under a renamed holder.
package u9

import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation

object h_2 {
    @JvmField
    val a: PagesScrollAnimation = PagesScrollAnimation.Disabled
}
