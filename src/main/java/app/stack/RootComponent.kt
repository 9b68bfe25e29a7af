/*
 * Builds the root navigation component. Constructor arguments are stored first. A coroutine scope
 * and the child stack are created next, and the navigation host supplies both the starting
 * configurations and each child. Two child factories are then built from the component context and
 * values taken from the assisted factories. Last, a ConversationRequest created with 1 is handed
 * to two lifecycle calls. Property initializers and init blocks run in declaration order, so the
 * order of declarations here is the order of construction.
 */
package app.stack

import app.analytics.Analytics
import app.conversation.ConversationStore
import app.credentials.CredentialsRepository
import app.feed.ChildComponentAssistedFactory
import app.feed.FeedRepository
import app.feed.FeedRepositoryAssistedFactory
import app.focus.FocusLambda
import app.navigation.NavigationHost
import app.preferences.PreferenceStore
import app.request.ConversationRequest
import app.routing.Configuration
import app.routing.InitialRoute
import app.routing.ResourceProvider
import app.screens.RouteFactory
import app.screens.ScreenRegistry
import D9.c_2
import G9.g_2
import Yd.a
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlin.coroutines.CoroutineContext
import o9.d_2
import qb.b_2

/**
 * Root component that owns the main child stack and the shared child factories.
 * Everything the component context offers is delegated to [componentContext].
 */
class RootComponent(
    val componentContext: d_2,
    initialStack: InitialRoute,
    navigationHost: NavigationHost,
    dependencies: ChildComponentAssistedFactory,
    searchHolder: FeedRepositoryAssistedFactory,
    credentialsRepository: CredentialsRepository,
    sessionStore: ConversationStore,
    routeFactory: RouteFactory,
    preferenceStore: PreferenceStore,
    screenRegistry: ScreenRegistry,
    analytics: Analytics,
    focusLambda: FocusLambda,
    resourceProvider: ResourceProvider,
    context: CoroutineContext,
) : d_2 by componentContext, g_2 {

    val navigationHost: NavigationHost
    val credentialsRepository: CredentialsRepository
    val sessionStore: ConversationStore
    /**
     * Holds the routeFactory constructor argument under a different name.
     */
    val surfaceCategories: RouteFactory
    val preferenceStore: PreferenceStore
    val screenRegistry: ScreenRegistry
    val analytics: Analytics
    val resourceProvider: ResourceProvider

    // Assigned before the child stack is built, since building it may already create children.
    init {
        this.navigationHost = navigationHost
        this.credentialsRepository = credentialsRepository
        this.sessionStore = sessionStore
        this.surfaceCategories = routeFactory
        this.preferenceStore = preferenceStore
        this.screenRegistry = screenRegistry
        this.analytics = analytics
        this.resourceProvider = resourceProvider
    }

    val coroutineScope = a.a(this, context)

    val childStackHolder = c_2()
    /**
     * childStackHolder must stay declared above this line, because Kotlin initializes properties
     * top to bottom and createChildStack reads it.
     */
    val childStack = createChildStack(initialStack)

    /**
     * Both are assigned only after the child stack exists, so children created while the stack is
     * built cannot use them.
     */
    val childComponentFactory: o9.g_2
    val feedRepository: FeedRepository

    init {
        // Each factory is given the shared component context plus values read from the assisted
        // factory's providers at construction time.
        this.childComponentFactory = o9.g_2(
            componentContext,
            dependencies.factory.mainContext.get(),
            dependencies.factory.repository.get()
        )

        this.feedRepository = FeedRepository(
            componentContext,
            searchHolder.factory.mainContext.get(),
            searchHolder.factory.permissionChecker.get(),
            searchHolder.factory.storage.get()
        )
    }

    /**
     * Created with 1 and used only by the two lifecycle lambdas below.
     */
    val lazyCache = ConversationRequest(1)

    init {
        // The first lambda calls refresh and the second calls clear on the same lazyCache.
        lifecycle.doOnCreate { lazyCache.refresh() }

        lifecycle.doOnDestroy { lazyCache.clear() }
    }

    /**
     * Passes the serializer from Configuration and the name "DefaultChildStack" with two lambdas
     * that defer to navigationHost. One turns initialStack into starting configurations, and the
     * other builds a child from a configuration and its context. This is why navigationHost must
     * be assigned before this runs.
     */
    private fun createChildStack(initialStack: InitialRoute) =
        b_2.x(
            this,
            childStackHolder,
            Configuration.serializer(),
            { navigationHost.initialStack(initialStack) },
            "DefaultChildStack",
            true,
        ) { configuration, childContext ->
            navigationHost.createChild(configuration, childContext)
        }
}
