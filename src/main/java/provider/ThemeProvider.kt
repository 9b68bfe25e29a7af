package provider

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import app.preferences.PreferenceStore
import components.CustomizationSettingsStore
import kotlinx.coroutines.flow.first
import app.compose.util.ComposeHelpers
import composebridge.runComposable
import theme.ColorScheme
import theme.LocalAppColorsFactory
import theme.LocalSpacingFactory
import theme.ThemeKey
import theme.TypographyHolder
import theme.TypographyScheme

/** Provides the app theme to content, for code in compiled form. */
object ThemeProvider {
    /**
     * Composes [content] inside the app theme of [themeKey]: its [colors] and [typography] (and the key's spacing)
     * as the app's locals and the Material scheme built from them, with [typographyScheme] as Material's type scale.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun provideTheme(
        themeKey: ThemeKey?, colors: ColorScheme, typographyScheme: TypographyScheme, typography: TypographyHolder,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body = content as (Composer, Int) -> Unit
        runComposable(composer) {
            ComposeHelpers.AppThemeContent(themeKey, colors, typography, LocalSpacingFactory.current.create(themeKey)) {
                MaterialTheme(colorScheme = MaterialTheme.colorScheme, shapes = MaterialTheme.shapes, typography = typographyScheme.material) {
                    body(currentComposer, 0)
                }
            }
        }
    }

    /**
     * The theme picked on the settings screen, which the customization's [store] keeps (its override first), kept
     * across starts in the app's preferences of [context]: the stored pick is the store's at the start, and each pick
     * is stored. The Activity's window ([context]) is drawn in the picked theme's background.
     */
    @Composable
    fun pickedTheme(store: CustomizationSettingsStore, context: Context): ThemeKey {
        LaunchedEffect(store) {
            val preferences = PreferenceStore(context)
            if (preferences.observeBoolean(LIGHTS_OUT, false).first()) store.theme.value = ThemeKey.LIGHTS_OUT
            store.theme.collect { preferences.putBoolean(LIGHTS_OUT, it.isLightsOut) }
        }
        val theme = store.theme.collectAsState().value
        val picked = store.themeOverride.collectAsState().value ?: theme
        // The window behind the screens takes the theme's background.
        val background = LocalAppColorsFactory.current.create(picked).background.toArgb()
        SideEffect { (context as? Activity)?.window?.setBackgroundDrawable(ColorDrawable(background)) }
        return picked
    }

    private const val LIGHTS_OUT = "theme_lights_out"
}
