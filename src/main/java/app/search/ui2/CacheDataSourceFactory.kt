package app.search.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import grok_api.WebSearchResult

/**
 * The click handler of a search result chip: opens the result's page in a Custom Tab whose toolbar has
 * the theme color [toolbarColor] (a packed color). [kind] is the renderer that made it (0 or 1); both open
 * the page the same way.
 */
class CacheDataSourceFactory(
    private val context: Context,
    private val result: WebSearchResult,
    private val toolbarColor: Long,
    private val activity: Activity?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(Color(toolbarColor.toULong()).toArgb() or 0xff000000.toInt())
            .build()
        val intent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(params)
            .setShowTitle(true)
            .build()
            .intent
        intent.data = Uri.parse(result.url)
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
