/*
 * Turns a zero-argument bound function reference into a switch on a case index fixed at
 * construction. invoke casts the bound receiver to the type that case expects and runs one UI
 * action, such as back navigation, analytics followed by a callback, or a coroutine task launched
 * in the receiver's scope. The three constructors differ only in the owner, name and signature
 * they hand to the reflection base class, and the case index alone picks the behaviour. A receiver
 * that does not match its case's type fails the cast when invoked.
 */
package app.dispatch3

import app.actions.ActionFunction
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.conversation.ConversationModel
import app.brivevel.Holder
import app.brivevel.ReadyState
import app.brivevel.RetryTask
import app.grok.customize.CloseAction
import app.grok.customize.GrokCustomizeComponent
import app.grok.support.childInstance
import app.media.MediaHolder
import app.mediaviewer.DownloadTask
import app.mediaviewer.MediaViewerModel
import app.mediaviewer.ShareTask
import app.pages.NavigationCompletion
import app.pages.PagesComponent
import app.pages.PopTransformer
import app.settings.GrokCustomizationComponent
import app.subscribe.SubscribeSheet
import app.subscription.SubscriptionComponent
import app.tasks.store.LoadTask
import app.tasks.store.TaskListState
import app.tasks.store.TaskListStore
import app.tasks.ui.RefreshTask
import app.tasks.ui.TaskListComponent
import app.tasks.ui.TaskListUiState
import app.tracking.trackWithParams
import app.upgrade.UpgradeAction
import D9.a
import flowcas.d
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Function reference adapter that dispatches to one of several callbacks by case index.
 */
class CallbackReference : FunctionReferenceImpl, () -> Any? {
    /**
     * Indices 0 to 28 have their own branches, and every other value, including 29, falls through
     * to the pages branch at the end of invoke.
     */
    val caseIndex: Int

    /**
     * Forwards the reflection metadata unchanged, so the caller must pair caseIndex with a
     * receiver of the type that case casts to.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Case 1 just invokes the receiver as a Function0, so the action passed here is both the bound
     * receiver and the code that runs.
     */
    constructor(action: ActionFunction) : super(0, action, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0) {
        this.caseIndex = 1
    }

    /**
     * The owner class comes from onBackOwner, so caseIndex 22 reports ConversationModel and 29
     * reports PagesComponent, matching the types those branches cast to.
     */
    constructor(receiver: Any?, caseIndex: Int) : super(0, receiver, onBackOwner(caseIndex), "onBack", "onBack()V", 0) {
        this.caseIndex = caseIndex
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            // Cases 0 and 2 to 6 all end in DefaultSettingsStackComponent.onBack, which either
            // trims its own stack or reports completion through its callbacks.
            0 -> (receiver as DefaultSettingsStackComponent).onBack()
            1 -> (receiver as Function0<*>).invoke()
            2 -> (receiver as DefaultSettingsStackComponent).onBack()
            3 -> (receiver as DefaultSettingsStackComponent).onBack()
            4 -> (receiver as DefaultSettingsStackComponent).onBack()
            5 -> (receiver as DefaultSettingsStackComponent).onBack()
            6 -> (receiver as DefaultSettingsStackComponent).onBack()
            7 -> ((receiver as ConversationViewModel2) as DefaultSettingsStackComponent).onBack()
            8 -> (receiver as GrokCustomizeComponent).submit()
            9 -> (receiver as GrokCustomizeComponent).dismissIfAllowed()
            10 -> {
                val component = receiver as GrokCustomizationComponent
                // The event is tracked before the edit-profile action runs, so it is recorded even
                // if that action throws.
                component.analytics.track(AnalyticsEvent.SETTINGS_EDIT_PROFILE_OPENED)
                (component.actions.onEditProfile as ActionReference).invoke()
            }
            11 -> {
                val component = receiver as GrokCustomizationComponent
                // As in case 10, tracking comes first, and the upgrade action then receives the
                // fixed argument "settings".
                component.analytics.track(AnalyticsEvent.UPGRADE_TO_SUPERGROK)
                (component.actions.onUpgrade as UpgradeAction).invoke("settings")
            }
            12 -> {
                val component = receiver as GrokCustomizationComponent
                component.analytics.track(AnalyticsEvent.MANAGE_SUBSCRIPTION)
            }
            13 -> {
                val model = (receiver as Holder).model
                // A state that is not a ReadyState gives null here, so the retry is skipped
                // instead of failing a cast.
                val value = model.state.value
                val ready = if (value is ReadyState) value else null
                // Retries only when data is present and no retry is already running.
                if (ready != null && ready.data != null && !model.isRetrying) {
                    model.scope.launch(block = RetryTask(model, ready))
                }
            }
            14 -> ((receiver as MediaHolder).output.onClose as CloseAction).invoke()
            15 -> {
                // childInstance may give null, and then neither the analytics event nor the
                // download starts. Cases 15 and 16 share this shape and differ only in the event
                // and the task.
                val viewer = childInstance((receiver as MediaHolder).viewer) as MediaViewerModel?
                if (viewer != null) {
                    trackWithParams(viewer.analytics, AnalyticsEvent.MEDIA_DOWNLOAD, Pair("media_url", viewer.post.url))
                    viewer.scope.launch(block = DownloadTask(viewer))
                }
            }
            16 -> {
                val viewer = childInstance((receiver as MediaHolder).viewer) as MediaViewerModel?
                if (viewer != null) {
                    trackWithParams(viewer.analytics, AnalyticsEvent.MEDIA_SHARE, Pair("media_url", viewer.post.url))
                    viewer.scope.launch(block = ShareTask(viewer))
                }
            }
            17 -> (receiver as Analytics).flush()
            18 -> (receiver as SubscriptionComponent).select()
            19 -> (receiver as SubscriptionComponent).dismiss()
            20 -> (receiver as SubscriptionComponent).restore()
            21 -> {
                val sheet = receiver as SubscribeSheet
                // The dismissal is logged with a null second argument before the sheet's close
                // callback runs.
                sheet.logEvent(AnalyticsEvent.SUBSCRIBE_DISMISSED, null)
                (sheet.output.onClose as CloseAction).invoke()
            }
            22 -> (receiver as ConversationModel).onBack()
            23 -> ((receiver as TaskListComponent).output.onClose as CloseAction).invoke()
            24 -> (receiver as TaskListComponent).select(true)
            25 -> (receiver as TaskListComponent).select(false)
            26 -> {
                val component = receiver as TaskListComponent
                var state: TaskListUiState
                // Reads the current state through a compare-and-set loop before refreshing.
                do {
                    val flow = component.state
                    val current = flow.value
                    // Every value read must be a TaskListUiState, or this cast throws inside the
                    // loop.
                    state = current as TaskListUiState
                } while (!flow.d(current, state))
                // RefreshTask receives the value from the last loop pass, the one for which d
                // returned true.
                component.scope.launch(block = RefreshTask(component, state))
            }
            27 -> {
                val store = receiver as TaskListStore
                // Loading runs as a coroutine in the store's own scope, so invoke returns before
                // it finishes.
                store.scope.launch(block = LoadTask(store))
            }
            28 -> (receiver as TaskListState).reload()
            else -> {
                // Reached for every index above 28. The receiver must be a PagesComponent, and its
                // navigation is given PopTransformer together with NavigationCompletion(1).
                val pages = receiver as PagesComponent
                pages.navigation.a(PopTransformer, NavigationCompletion(1))
            }
        }
        // Every branch returns Unit here, so results of the called methods, launched jobs
        // included, are discarded.
        return Unit
    }

    /**
     * Supplies only reflection metadata for the onBack constructor. Indices without their own
     * entry, such as 0 or 7, default to DefaultSettingsStackComponent.
     */
    companion object {
        /** Owner class of the bound `onBack` reference for the given case. */
        private fun onBackOwner(caseIndex: Int): Class<*> =
            when (caseIndex) {
                2 -> DefaultSettingsStackComponent::class.java
                3 -> DefaultSettingsStackComponent::class.java
                4 -> DefaultSettingsStackComponent::class.java
                5 -> DefaultSettingsStackComponent::class.java
                6 -> DefaultSettingsStackComponent::class.java
                22 -> ConversationModel::class.java
                29 -> PagesComponent::class.java
                else -> DefaultSettingsStackComponent::class.java
            }
    }
}
