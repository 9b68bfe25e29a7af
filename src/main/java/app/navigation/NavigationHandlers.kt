/*
 * Turns one argument into a navigation config chosen by index and pushes it onto a shared
 * StackNavigator. Each branch wraps the value in its config type, then wraps that config in a
 * filter that appends it only when it is not already the top entry. It then passes the filter and
 * a NavigationCallback to navigate.
 */
package app.navigation

import com.arkivanov.decompose.router.stack.StackNavigator
import content.ContentSeed
import content.CreateMediaPostRequestLambda
import navigation.RedirectConfig
import navigation.RedirectSource
import navigation.SeedConfig
import navigation.SourceConfig
import navigation.StackConfig

// Navigation actions sharing one class; [index] selects the action.
class NavigationHandlers (
    val navigator: StackNavigator<Any>,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must match the branch's expected type, or the cast throws; any index other
        // than 0, 1 or 2 is handled as a media request.
        when (index) {
            0 -> {
                val source = value as String
                navigator.navigate(
                    (SourceConfigFilter(SourceConfig(source), 1)),
                    NavigationCallback(4)
                )
            }
            1 -> {
                val redirectSource = value as RedirectSource
                navigator.navigate(
                    (PopToRedirectFilter(RedirectConfig(redirectSource), 0)),
                    NavigationCallback(5)
                )
            }
            2 -> {
                val seedConfig = value as ContentSeed
                navigator.navigate(
                    (PopToSeedFilter(SeedConfig(seedConfig, false), 0)),
                    NavigationCallback(8)
                )
            }
            else -> {
                val mediaContent = value as CreateMediaPostRequestLambda
                navigator.navigate(
                    (PopToConfigFilter(StackConfig(mediaContent), 1)),
                    NavigationCallback(9)
                )
            }
        }
    }

}
