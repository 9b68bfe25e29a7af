// Stands in for the support SDK's help-centre screens (the SDK is not served): its collections, a collection's articles and an article.
package io.intercom.android.sdk.m5.helpcenter.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.blocks.SwitchedFunction0
import io.intercom.android.sdk.m5.helpcenter.HelpArticle
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData

/**
 * The help centre over [viewModel]: its collections; a collection's tap shows its articles, an
 * article's tap the article. Back steps out again, and from the collections runs [onClose];
 * "Search articles" runs [onSearch].
 */
@Composable
fun HelpCenterContent(viewModel: HelpCenterViewModel, onClose: () -> Unit, onSearch: () -> Unit) {
    var collection by remember { mutableStateOf<CollectionRowData?>(null) }
    var article by remember { mutableStateOf<HelpArticle?>(null) }
    BackHandler {
        when {
            article != null -> article = null
            collection != null -> collection = null
            else -> onClose()
        }
    }
    Column(Modifier.fillMaxWidth()) {
        val open = article
        val shown = collection
        when {
            open != null -> ArticleContent(open)
            shown != null -> {
                Title(shown.title)
                val onArticle: (CollectionDetailsRow.ArticleRow) -> Unit = { article = viewModel.article(it.articleId) }
                // A row's tap goes through the SDK's row click lambda (kind 3).
                for (row in viewModel.collectionDetails(shown.id)) HelpRow(row.title, null) { SwitchedFunction0(3, onArticle, row).invoke() }
            }
            else -> {
                Title("Help")
                HelpRow("Search articles", null) { onSearch() }
                val onCollection: (CollectionRowData) -> Unit = { collection = it }
                // A collection's tap goes through the SDK's row click lambda (kind 4).
                for (row in viewModel.collections()) {
                    HelpRow(row.title, "${row.summary} · ${row.articlesCount} articles") { SwitchedFunction0(4, onCollection, row).invoke() }
                }
            }
        }
    }
}

/** An article: its title over its text. */
@Composable
fun ArticleContent(article: HelpArticle) {
    Title(article.title)
    Text(article.body, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
}

@Composable
internal fun Title(text: String) {
    Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

/** A tappable row: [title], and [subtitle] below it when given. */
@Composable
internal fun HelpRow(title: String, subtitle: String?, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}
