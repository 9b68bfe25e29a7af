/*
 * Renders one pager page by matching the child's type, providing an icon through PageIconLocal and
 * calling a page composable built from the shared theme, feed state and padding. FocusLambda
 * children get pageIcon and FocusPageContent, while ImageUploadConfig and ItemDrawHelpers children
 * both get fallbackIcon and PageContent.
 */
package app.ui.nav

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.brivevel.FeedState
import app.support.FeedSettings
import app.ui.icon.PageIcon
import app.ui.icon.PageIconLocal

/**
 * Content of a single child page. The first page kind is shown with
 * [pageIcon], the other two kinds with [fallbackIcon].
 */
class ChildPagesContent(
    val pageIcon: PageIcon,
    val fallbackIcon: PageIcon,
    val theme: FeedSettings,
    val scope: FeedState,
    val host: PaddingValues,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int, child: PageChild) {
        when (child) {
            is FocusLambda -> {
                CompositionLocalProvider(PageIconLocal.provide(pageIcon)) {
                    FocusPageContent(theme, child, scope, host)()
                }
            }

            is ImageUploadConfig -> {
                CompositionLocalProvider(PageIconLocal.provide(fallbackIcon)) {
                    // Only the trailing integer passed to PageContent differs between this branch
                    // and the ItemDrawHelpers one, 0 here and 1 there.
                    PageContent(theme, child, scope, host, 0)()
                }
            }

            is ItemDrawHelpers -> {
                CompositionLocalProvider(PageIconLocal.provide(fallbackIcon)) {
                    PageContent(theme, child, scope, host, 1)()
                }
            }
        }
    }
}
