// Stands in for the support SDK's article search screen (the SDK is not served): a query over the help centre's articles, its results, or that nothing matches.
package io.intercom.android.sdk.helpcenter.search

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.blocks.SwitchedFunction0
import io.intercom.android.sdk.m5.helpcenter.HelpArticle
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.ArticleContent
import io.intercom.android.sdk.m5.helpcenter.ui.HelpRow

class IntercomArticleSearchActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = HelpCenterViewModel(Intercom.client())
        setContent { app.compose.util.ComposeHelpers.AppTheme(null) {
            var state by remember { mutableStateOf<ArticleSearchState>(ArticleSearchState.Initial) }
            var article by remember { mutableStateOf<HelpArticle?>(null) }
            val open = article
            if (open != null) {
                Column { ArticleContent(open) }
            } else {
                val onQuery: (String) -> Unit = { state = viewModel.search(it) }
                val onArticle: (ArticleSearchResultRow.ArticleResultRow) -> Unit = { article = viewModel.article(it.articleId) }
                f(this, state, ::finish, onQuery, onArticle, 0, currentComposer, 0)
            }
        } }
    }

    companion object {
        /**
         * The search screen's content: a query field (each change goes to [onQuery]), then what
         * [state] holds: the found articles (a tap goes to [onArticle]) or that nothing matched.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun f(
            activity: IntercomArticleSearchActivity,
            state: ArticleSearchState,
            onBack: Function0<*>,
            onQuery: Function1<*, *>,
            onArticle: Function1<*, *>,
            flags: Int,
            composer: Composer,
            changed: Int,
        ): Any {
            runComposable(composer) {
                Column(Modifier.fillMaxWidth()) {
                    var query by remember { mutableStateOf("") }
                    TextField(
                        query,
                        { query = it; (onQuery as (String) -> Unit)(it) },
                        Modifier.fillMaxWidth().padding(16.dp),
                        placeholder = { Text("Search for help") },
                        singleLine = true,
                    )
                    when (state) {
                        is ArticleSearchState.Content -> for (row in state.results) {
                            // A result's tap goes through the SDK's row click lambda (kind 2).
                            HelpRow(row.title, row.summary) { SwitchedFunction0(2, onArticle, row).invoke() }
                        }
                        is ArticleSearchState.NoResults -> Text("No results for \"${state.query}\"", Modifier.padding(16.dp))
                    }
                }
            }
            return Unit
        }
    }
}
