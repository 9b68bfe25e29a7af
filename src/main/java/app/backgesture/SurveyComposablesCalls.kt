package app.backgesture

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import composebridge.runComposable
import composeui.composeResult
import style.ThemeBrush

/** The composables of SurveyComposables.kt in the form that compiled-Compose Java callers use. */
object SurveyComposables {
    /** [renderContainer] around [content], a column-scope composable lambda. */
    @JvmStatic
    fun renderContainer(mode: Int, content: ComposableLambda, composer: Composer, changed: Int) {
        runComposable(composer) {
            renderContainer(mode) { content.invoke(this, currentComposer, 0) }
        }
    }

    /** The leading box content of SurveyComposables.kt for [mode]. */
    @JvmStatic
    fun createBoxContent(mode: Int): ComposableLambda = app.backgesture.createBoxContent(mode)

    /** [createThemeBrush] of SurveyComposables.kt: the theme's overlay tint behind the input. */
    @JvmStatic
    fun createThemeBrush(composer: Composer): ThemeBrush = composeResult(composer) { app.backgesture.createThemeBrush() }
}
