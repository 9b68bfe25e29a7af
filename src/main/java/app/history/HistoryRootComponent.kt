/*
 * Holds a stack of VideoRepository configurations and switches the whole stack between two
 * single-entry states whenever the f_2.I(settingsSource) value changes. That value is checked at
 * start, on resume, on back and on close. The last result is cached in predictiveBackEnabled, so
 * the stack is replaced only on a change. onBack forwards dismissal to a HistoryChild instance,
 * while handleBack trims the stack or calls the exit callback when nothing is left behind.
 */
package app.history

import D9.f_2
import Xf.g_2
import analytics.Analytics
import app.dispatch3.ChildStateProvider
import app.dispatch3.ProviderDispatcher
import app.tasks.PageFactory
import chat.ExitCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import credentials.CredentialsRepository
import navigation.HistoryNavigator
import routing.StackUpdate
import screens.ChildController
import screens.HistoryDependencies

class HistoryRootComponent(
    val componentContext: ComponentContext,
    val navigation: HistoryNavigator,
    val dependencies: HistoryDependencies,
    val childStateProvider: ChildStateProvider,
    val pageFactory: PageFactory,
    val settingsSource: CredentialsRepository,
    val scope: Analytics,
) : BackNavigable, ComponentContext by componentContext {
    val callbacks: HistoryNavigator get() = navigation
    val homeFactory: HistoryDependencies get() = dependencies
    val settingsStackFactory: ChildStateProvider get() = childStateProvider
    val subscriptionFactory: PageFactory get() = pageFactory
    /**
     * This is the navigation source for childStackValue; every navigate call here goes through it.
     */
    val childStack = StackNavigation<VideoRepository>()
    /**
     * Holds the last seen f_2.I result, which updatePredictiveBackEnabled compares against to skip
     * navigation when nothing changed.
     */
    var predictiveBackEnabled = f_2.I(settingsSource)
    val childStackValue = childStack(
        source = childStack,
        serializer = VideoRepository.serializer(),
        initialConfiguration = if (f_2.I(settingsSource)) {
            CreateMediaPostRequestLambda
        } else {
            ResolveUriLambda
        },
        handleBackButton = true,
        childFactory = ProviderDispatcher(
            2,
            this,
            HistoryRootComponent::class.java,
            "child",
            "child(Lai/x/grok/history/DefaultGrokHistoryRootComponent\$Config;Lcom/arkivanov/decompose/ComponentContext;)Lai/x/grok/history/GrokHistoryRootComponent\$Child;",
            0,
            5,
        ),
    )

    override fun onResume() {
        updatePredictiveBackEnabled()
    }

    override fun onBack() {
        updatePredictiveBackEnabled()
        // Collects instances from every stack item, not just the active one, before filtering to
        // HistoryChild.
        val instances = childStackValue.value.items.map { it.instance }
        val children = instances.filterIsInstance<HistoryChild>()
        // If this yields null, nothing is dismissed.
        val activeChild = g_2.A1(children) as HistoryChild?
        if (activeChild != null) {
            (activeChild.instance() as ChildController).dismiss()
        }
    }

    // Pops the back stack, or exits when it is empty.
    fun handleBack() {
        if (childStackValue.value.backStack.isNotEmpty()) {
            childStack.navigate(StackTrimmer, StackChangeHandler(2))
        } else {
            (navigation.onExit as ExitCallback).invoke()
        }
    }

    /** The settings' back: the signed-in state re-read first (signed out, only settings stays), then [handleBack]. */
    fun close() {
        updatePredictiveBackEnabled()
        handleBack()
    }

    fun updatePredictiveBackEnabled() {
        val enabled = f_2.I(settingsSource)
        // Equal values return early, so repeated calls cause no navigation.
        if (enabled == predictiveBackEnabled) return
        predictiveBackEnabled = enabled
        if (enabled) {
            // For example, if f_2.I turns from false to true, the stack is navigated with a
            // StackUpdate holding only CreateMediaPostRequestLambda.
            childStack.navigate(StackUpdate(arrayOf<VideoRepository>(CreateMediaPostRequestLambda), 3), StackChangeHandler(3))
        } else {
            childStack.navigate(StackUpdate(arrayOf<VideoRepository>(ResolveUriLambda), 4), StackChangeHandler(4))
        }
    }
}
