package drawer

import analytics.Analytics
import app.history.HistoryRootComponent
import chat.ExitCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnResume
import gallery.GalleryAction
import javax.inject.Provider
import navigationcallbacks.NavigationCallback
import params.ParamHolder
import tuples.Bundle7

/** Builds the history drawer (history, settings, tasks) from the dependencies the screen graph hands it. */
class HistoryDrawerComponentFactory(val holder: ParamHolder) {
    /**
     * The history root in [componentContext]: its history page from the history factory (third),
     * settings from the settings factory (fourth), tasks from the tasks factory (fifth), the signed-in
     * state from the credentials (first). [onExit] leaves the drawer; [onLogin] opens the login (the
     * third callback, which the main settings screen's sign-in calls); [onOpen] opens the conversation
     * of the id that the history page picks (the fifth callback, its page's second); [onUpgrade] opens the
     * subscription page for the screen it names (the sixth, which the main settings screen's upgrade calls); the
     * callbacks bundle is in the positions the root's child factory reads.
     */
    fun create(
        componentContext: ComponentContext, onExit: () -> Unit, onLogin: () -> Unit = {}, onOpen: (String) -> Unit = {},
        onUpgrade: (String) -> Unit,
    ): HistoryRootComponent {
        val callbacks = Bundle7(
            object : ExitCallback {
                override fun invoke() = onExit()
            },
            { Unit },
            { onLogin() },
            NavigationCallback(null, 8),
            { id: Any? -> onOpen(id as String) },
            { source: Any? -> onUpgrade(source as String) },
            GalleryAction(null, 6),
        )
        return HistoryRootComponent(
            componentContext,
            callbacks,
            (holder.third as cf.b_2<*>).a as screens.HistoryDependencies,
            (holder.fourth as cf.b_2<*>).a as settingsui.SettingsComponentFactory,
            (holder.fifth as cf.b_2<*>).a as taskslist.TasksComponentFactory,
            (holder.first as Provider<*>).get() as credentials.CredentialsRepository,
            (holder.second as Provider<*>).get() as? Analytics ?: Analytics(),
        ).also { root -> componentContext.lifecycle.doOnResume { root.onResume() } }
    }
}
