// Stands in for the licence list library's renamed entity and layout types and its list items (the library keeps its own item builder internal).
package grok.licenses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import com.mikepenz.aboutlibraries.entity.Library
import kotlinx.collections.immutable.ImmutableList

typealias LibraryItem = Library
typealias LibraryPadding = com.mikepenz.aboutlibraries.ui.compose.LibraryPadding
typealias LibraryDimensions = com.mikepenz.aboutlibraries.ui.compose.LibraryDimensions

/**
 * The list's items: [header] first, then one item per library with its name and version on one row and its author,
 * description, licences, funding and footer below. A tap on the item runs [onLibraryClick]; on the licences part,
 * [onLicenseClick]; on the funding part, [onFundingClick] (or, without funding callers, the first funding link opens).
 */
fun LazyListScope.librariesItems(
    onLibraryClick: ((Library) -> Unit)?,
    libraries: ImmutableList<Library>,
    onLicenseClick: ((Library) -> Unit)?,
    itemModifier: Modifier,
    onFundingClick: ((Library) -> Unit)?,
    uriHandler: UriHandler,
    padding: LibraryPadding,
    header: (@Composable LazyItemScope.() -> Unit)?,
    nameContent: @Composable LazyItemScope.(Library) -> Unit,
    versionContent: @Composable LazyItemScope.(Library) -> Unit,
    authorContent: @Composable LazyItemScope.(Library) -> Unit,
    descriptionContent: @Composable LazyItemScope.(Library) -> Unit,
    licensesContent: @Composable LazyItemScope.(Library) -> Unit,
    fundingContent: @Composable LazyItemScope.(Library) -> Unit,
    footerContent: (@Composable LazyItemScope.(Library) -> Unit)?,
) {
    if (header != null) {
        item(key = "header") { header() }
    }
    items(libraries, key = { it.uniqueId }) { library ->
        val itemScope = this
        val clickModifier = if (onLibraryClick != null) Modifier.clickable { onLibraryClick(library) } else Modifier
        Column(itemModifier.then(clickModifier).padding(padding.contentPadding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f).padding(padding.namePadding)) { nameContent(itemScope, library) }
                versionContent(itemScope, library)
            }
            authorContent(itemScope, library)
            descriptionContent(itemScope, library)
            val licenseModifier = if (onLicenseClick != null) Modifier.clickable { onLicenseClick(library) } else Modifier
            Column(licenseModifier) { licensesContent(itemScope, library) }
            val fundingUrl = library.funding.firstOrNull()?.url
            val fundingModifier = when {
                onFundingClick != null -> Modifier.clickable { onFundingClick(library) }
                fundingUrl != null -> Modifier.clickable { uriHandler.openUri(fundingUrl) }
                else -> Modifier
            }
            Column(fundingModifier) { fundingContent(itemScope, library) }
            if (footerContent != null) footerContent(itemScope, library)
        }
    }
}
