package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * The chat backdrop over [component] (the search screen), drawn plainly: the suggestions that the typeahead
 * gives for the prompt being typed (its search suggestions' query; a tap asks one), then the highlights
 * stories (a tap opens one's detail).
 */
@Composable
fun SearchBackdrop(component: SearchComponent, modifier: Modifier) {
    val session = component.searchSuggestionsComponent
    val suggestions by session.suggestions.collectAsState()
    val highlights = component.highlightsComponent
    val stories by highlights.stories.collectAsState()
    Column(modifier.padding(horizontal = 16.dp)) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            suggestions.forEach { suggestion ->
                Text(suggestion, Modifier.fillMaxWidth().clickable { session.onSuggestionClicked(suggestion) }.padding(vertical = 10.dp))
            }
            if (stories.isNotEmpty()) {
                Text(stringResource(R.string.backdrop_highlights), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            }
            stories.forEach { story ->
                Text(story.title ?: story.id, Modifier.fillMaxWidth().clickable { highlights.onStoryClicked(story) }.padding(vertical = 10.dp))
            }
        }
    }
}
