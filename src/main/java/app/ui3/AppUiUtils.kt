package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The one-callback composables that the screens' restart block (`app.effects.ForwardingContent`)
 * runs again beside the media library's top bar and the location section.
 */
object AppUiUtils {
    /** A one-line search field; its text is kept here and every change goes to [onQueryChange]. */
    @JvmStatic
    @Composable
    fun SearchField(onQueryChange: (String) -> Unit) {
        val query = rememberSaveable { mutableStateOf("") }
        OutlinedTextField(
            value = query.value,
            onValueChange = {
                query.value = it
                onQueryChange(it)
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            singleLine = true,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            placeholder = { Text(stringResource(android.R.string.search_go)) },
        )
    }

    /**
     * The settings page's header, which like the other headers of its restart block reports its
     * measured height to [onHeightChanged].
     */
    @JvmStatic
    @Composable
    fun SettingsContent(onHeightChanged: (Dp) -> Unit) {
        val density = LocalDensity.current
        SectionHeader(
            title = { Text(text = "Settings") },
            modifier = Modifier.onGloballyPositioned { coordinates ->
                onHeightChanged(with(density) { coordinates.size.height.toDp() })
            },
            navigationIcon = { },
            transparent = true,
        )
    }
}
