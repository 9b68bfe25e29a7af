package p0

import app.theme.ThemeKey
import kotlinx.coroutines.flow.Flow

/** The locally stored settings the customization screen shows. */
interface SearchRepository {
    /** The theme the user picked. */
    val theme: Flow<ThemeKey>

    /** A theme forced over the picked one, or null. */
    val themeOverride: Flow<ThemeKey?>
}
