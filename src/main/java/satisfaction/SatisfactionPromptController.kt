package satisfaction

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.compose.util.ComposeHelpers
import app.flags.FeatureFlagClient
import app.screen.ScreenHost
import com.squareup.moshi.Moshi
import com.squareup.wire.WireJsonAdapterFactory
import components.GrokCustomizationComponentFactory
import di.MediaLogger
import flags.ConfigKey
import flags.ConfigValues
import grok.ui.components.toSurveyModel
import grok_api.Survey
import javax.inject.Provider
import observers.ScreenObserver
import provider.ThemeProvider
import root.DefaultRootComponent

/**
 * Decides when the satisfaction prompt is shown on the current activity; provides itself. Its rule:
 * the feature config serves a survey, at least its `min_sessions` sessions have started (each shown
 * Activity starts one), the survey has no recorded answer, and the home screen shows. The prompt's
 * answers are recorded in the satisfaction store, so it is not shown again.
 */
class SatisfactionPromptController(
    val activityOwner: Any?,
    val analytics: Any?,
    val featureConfigRepository: Any?,
    val activityProvider: Any?,
    val satisfactionStore: Any?,
    val coroutineScope: Any?,
    val customization: Any?,
) : MediaLogger, ScreenObserver {
    override fun get(): Any = this

    override fun observe(host: ScreenHost) {
        val store = (satisfactionStore as Provider<*>).get() as SatisfactionStore
        val sessions = store.countSession()
        val flags = (featureConfigRepository as Provider<*>).get() as FeatureFlagClient
        val config = flags.getConfig(ConfigKey.ANDROID_SATISFACTION_SURVEY)
        val survey = survey(config) ?: return
        val name = survey.statsig_survey_name
        val due = name.isNotEmpty() && survey.elements.isNotEmpty() &&
            sessions >= config.getInt(DEFAULT_MIN_SESSIONS, "min_sessions") &&
            store.answers(name) == null &&
            host.state().current == DefaultRootComponent.Config.Home
        if (!due) return
        val activity = (activityProvider as Provider<*>).get() as ComponentActivity
        val view = ComposeView(activity)
        val close = { (view.parent as? ViewGroup)?.removeView(view) }
        // Drawn in the app's picked theme, as the Activity's screens are.
        val settings = ((customization as Provider<*>).get() as GrokCustomizationComponentFactory).settingsStore
        view.setContent {
            ComposeHelpers.AppTheme(ThemeProvider.pickedTheme(settings, activity)) {
                SatisfactionPrompt(
                    survey.toSurveyModel(),
                    onSend = { answers -> store.record(name, answers); close() },
                    onDismiss = { close() },
                )
            }
        }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** The survey that the config serves under "survey" (the API's message in its JSON form), or null. */
    private fun survey(config: ConfigValues): Survey? {
        val json = config.values["survey"] ?: return null
        return Moshi.Builder().add(WireJsonAdapterFactory()).build().adapter(Survey::class.java).fromJsonValue(json)
    }

    private companion object {
        const val DEFAULT_MIN_SESSIONS = 3
    }
}
