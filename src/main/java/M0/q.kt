package M0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import home.HomeComponent
import theme.AppScope

/**
 * A page of the home stack's pager (page scope, index, page instance) in compiled form: the page
 * draws itself inside [contentPadding], with its system bar holder ([first] for the first page,
 * [second] for the other) provided. [scope] and [homeState] are the shared-transition scope and the
 * blur state of the home scaffold, which no page uses yet.
 */
class q(
    private val first: Sd.g_2,
    private val second: Sd.g_2,
    @Suppress("unused") private val scope: Pd.t_2,
    @Suppress("unused") private val homeState: df.q,
    private val contentPadding: PaddingValues,
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(pagerScope: Any?, index: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val holder = if (index as Int == 0) first else second
        runComposable(composer as Composer) {
            CompositionLocalProvider(Sd.g_2.Local provides holder) {
                Box(Modifier.fillMaxSize().padding(contentPadding)) {
                    (page as? HomeComponent.Child)?.Content(HomePageScope)
                }
            }
        }
        return Unit
    }

    private object HomePageScope : AppScope
}
