// Stands in for the support SDK's article search screen (the SDK is not served): without the SDK there are no articles, so it shows nothing.
package io.intercom.android.sdk.helpcenter.search

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer

class IntercomArticleSearchActivity : ComponentActivity() {
    companion object {
        /** The search screen's content; empty without the SDK. */
        @JvmStatic
        fun f(
            activity: IntercomArticleSearchActivity,
            state: ArticleSearchState,
            onBack: Function0<*>,
            onQuery: Function1<*, *>,
            onArticle: Function1<*, *>,
            flags: Int,
            composer: Composer,
            changed: Int,
        ): Any = Unit
    }
}
