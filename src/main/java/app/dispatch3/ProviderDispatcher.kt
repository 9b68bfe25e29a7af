/*
 * Builds child components for several navigation stacks, choosing the branch by caseIndex; one
 * branch instead reacts to a change between two states. Each builder branch works the same way. It
 * casts p1 to that stack's config type and p2 to o9.d_2, and casts the bound receiver to the
 * owning component. It then matches the config subtype and bundles callbacks into a holder: some
 * forwarded from the receiver, some newly bound to it. It pulls dependencies from the receiver's
 * factory providers, constructs the component and wraps it in the matching child type. The types
 * chain together: a component built in one branch is the receiver type of another, for example
 * ImageFeedPage built in case 4 and received in case 2.
 */
package app.dispatch3

import actions.IndexedAction
import adapters.BackCallbacks
import analytics.AnalyticsEvent
import analytics.EventLogger
import analytics.FeatureFlag
import analytics.FeatureFlagProvider
import android.content.Context
import attachments.AttachmentStore
import auth.AuthManager
import billing.SubscriptionManager
import callbacks.ActionCallback
import callbacks.NoArgCallback
import callbacks.SingleArgCallback
import chat.ChatComponent
import chat.ChatController
import chat.ChatSettings
import chat.ChatState
import com.google.android.gms.internal.measurement.F1_2
import common.AccountStore
import common.Bundle5
import components.ComponentAction
import components.ComponentCache
import connectivity.ConnectivityMonitor
import conversation.ChatChild
import conversation.ChatConfig
import conversation.ConversationAction
import conversation.ConversationCallback
import app.conversation.ConversationComponent
import conversation.ConversationComponentFactory
import conversation.ConversationConfig
import conversation.HighlightsArgs
import conversation.HighlightsListChild
import conversation.HighlightsListConfig
import conversations.ConversationRepository
import app.dispatch3.BriveVelComponent
import brivevel.BriveVelFactory
import debugmenu.DebugComponent
import debugmenu.DebugFactory
import drafts.DraftStore
import feed.FeedAction
import feed.FeedCallback
import feed.FeedConfig
import feed.FeedItemAction
import feed.FeedParams
import feed.HighlightsChild
import feed.HighlightsConfig
import app.ui.nav.ImageFeedPage
import feed.ImagineConfig
import feed.ImagineFeedChild
import feed.LegacyImagineFeedChild
import feedcallbacks.ImagineCallbacks
import filters.DefaultFilter
import flows.EventBus
import flowcas.d
import flows.FlowCollectors
import functions.CombinedCallback
import functions.ForwardingCallback
import gallery.GalleryAction
import gallery.GalleryComponent
import gallery.GalleryConfig
import gallery.GalleryDetailChild
import gallery.GalleryDetailConfig
import gallery.GalleryRootChild
import gallery.GalleryRootConfig
import handlers.ConversationHandler
import highlights.HighlightsListComponent
import highlights.HighlightsRepository
import history.HistoryStore
import holders.Bundle9
import historyui.HistoryComponent as HomeComponent
import home.HomeFactory
import imagine.ImagineFeedFactory
import imagine.LegacyImagineFeedFactory
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import app.dispatch3.LicensesComponent
import licenses.LicensesFactory
import listeners.ConversationListener
import logging.LogLevel
import logging.LogWriter
import logging.LogWriters
import mainsettings.Bundle10
import mainsettings.MainSettingsComponent
import mainsettings.MainSettingsFactory
import mappers.StateMapper
import media.MediaPicker
import modelselector.ModelSelectorSource
import models.ModelRepository
import navigationcallbacks.NavigationCallback
import options.FeedOptions
import playback.PlaybackSettings
import preferences.AppPreferences
import preferences.UserSettings
import presentation.CachedProvider
import presentation.DialogController
import presentation.RequestPresenter
import presentation.SnackbarController
import privacy.PrivacySettings
import privacy.Redactor
import profile.ProfileRepository
import purchases.PurchaseManager
import recentlydeleted.ControllerSource
import recentlydeleted.RecentlyDeletedAction
import app.dispatch3.RecentlyDeletedComponent
import controllers.RecentlyDeletedComponentFactory as RecentlyDeletedFactory
import references.CapturingLambda
import references.HighlightsCallbacks
import references.SingleArgFunctionReference
import app.history.HistoryRootComponent
import root.HomeChild
import root.HomeConfig
import root.RootCallback
import root.RootConfig
import root.RootNavigationAction
import root.SettingsStackChild
import root.SettingsStackConfig
import root.SubscriptionChild
import root.SubscriptionConfig
import sections.ChatSection
import sessions.SessionManager
import app.dispatch3.SharedLinksComponent
import sharedlinks.SharedLinksController
import sharedlinks.SharedLinksFactory
import sharing.ShareHelper
import state.ConversationCleared
import state.ConversationStarted
import status.LoadStatus
import storage.KeyValueStore
import subscription.IndexedCallback
import subscription.SubscriptionComponent
import subscription.SubscriptionFactory
import tracking.AnalyticsLogging
import tuples.Bundle7
import app.dispatch3.UserProfileComponent
import userprofile.UserProfileFactory
import voice.VoiceSession

// Two-argument function reference shared by several owners; caseIndex selects which owner's method it stands for.
class ProviderDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * The integer given at construction picks the branch. Values 0 through 4 have their own
     * branches, and any other value reaches the else branch, which expects a HistoryRootComponent
     * receiver. Builder branches return a child wrapper and case 1 returns Unit. Nothing is
     * checked before casting, so a caseIndex paired with the wrong receiver or argument types
     * throws ClassCastException at the first cast instead of returning null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // The inner when below is the branch's value and has no else, so the compiler requires
            // it to cover every SettingsConfig subtype; adding a subtype means adding a branch
            // here.
            val config = p1 as SettingsConfig
            val componentContext = p2 as o9.d_2
            // The receiver is the one bound through FunctionReferenceImpl. Here it is the settings
            // stack that owns the factories and callbacks used below.
            val receiver = this@ProviderDispatcher.receiver as DefaultSettingsStackComponent
            val callbacks = receiver.callbacks
            // The parent callback is read once before matching because both the main settings and
            // BriveVel branches hand it on.
            val parentCallback = callbacks.second as NoArgCallback
            when (config) {
                is MainSettingsConfig -> {
                    // This reference stands for the stack's own onBack method. It records the
                    // owner class, name and JVM signature in the same form this class passes to
                    // FunctionReferenceImpl.
                    val onBack = NoArgFunctionReference(
                        0, receiver, DefaultSettingsStackComponent::class.java, "onBack", "onBack()V", 0, 0,
                    )
                    // The parent's plain Function0 is wrapped as a reference to its invoke method,
                    // so it can sit in the bundle next to the bound method reference above.
                    val parentReference = NoArgFunctionReference(
                        0, parentCallback, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, 1,
                    )
                    val thirdCallback = callbacks.third as NoArgCallback
                    val thirdReference = NoArgFunctionReference(
                        0, thirdCallback, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, 2,
                    )
                    // The fourth callback takes one argument, so it is wrapped with arity 1 and a
                    // one-parameter invoke signature, unlike the three no-argument callbacks
                    // before it.
                    val fourthCallback = callbacks.fourth as SingleArgCallback
                    val fourthReference = SingleArgFunctionReference(
                        1, fourthCallback, Function1::class.java, "invoke",
                        "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 1,
                    )
                    // The six navigation actions are bound to the stack with indices 0 to 5. They
                    // land in bundle slots fifth to tenth in the same order, so index n sits in
                    // slot n+5; for example, action3 goes to eighth.
                    val action0 = SettingsNavigationAction(receiver, 0)
                    val action1 = SettingsNavigationAction(receiver, 1)
                    val action2 = SettingsNavigationAction(receiver, 2)
                    val action3 = SettingsNavigationAction(receiver, 3)
                    val action4 = SettingsNavigationAction(receiver, 4)
                    val action5 = SettingsNavigationAction(receiver, 5)
                    // Each of the ten slots is assigned exactly once. The first four hold back,
                    // parent and two forwarded callbacks, and the last six hold the navigation
                    // actions.
                    val mainCallbacks = Bundle10()
                    mainCallbacks.first = onBack
                    mainCallbacks.second = parentReference
                    mainCallbacks.third = thirdReference
                    mainCallbacks.fourth = fourthReference
                    mainCallbacks.fifth = action0
                    mainCallbacks.sixth = action1
                    mainCallbacks.seventh = action2
                    mainCallbacks.eighth = action3
                    mainCallbacks.ninth = action4
                    mainCallbacks.tenth = action5
                    // Providers are matched by position and cast to the type expected there. Nine
                    // of them are resolved with get(), while the tenth is taken from the holder's
                    // field without a get() call. A provider of a different type in any slot fails
                    // its cast while this child is being built.
                    val providers = receiver.mainSettingsFactory.providers
                    val userSettings = (providers.first as Vf.a).get() as UserSettings
                    val eventLogger = (providers.second as Vf.a).get() as EventLogger
                    val preferences = (providers.third as Vf.a).get() as AppPreferences
                    val profileRepository = (providers.fourth as Vf.a).get() as ProfileRepository
                    val keyValueStore = (providers.fifth as Vf.a).get() as KeyValueStore
                    val featureFlags = (providers.sixth as Vf.a).get() as FeatureFlagProvider
                    val authManager = (providers.seventh as Vf.a).get() as AuthManager
                    val context = (providers.eighth as Vd.a).get() as CoroutineContext
                    val subscriptionManager = (providers.ninth as Vf.a).get() as SubscriptionManager
                    val dialogController = (providers.tenth as cf.b_2).a as DialogController
                    val component = MainSettingsComponent(
                        componentContext, mainCallbacks, userSettings, eventLogger, preferences, profileRepository,
                        keyValueStore, featureFlags, authManager, context, subscriptionManager, dialogController,
                    )
                    // Only the wrapped child is returned; the component itself is reached through
                    // it.
                    MainSettingsChild(component)
                }
                is BriveVelConfig -> {
                    // BriveVel receives a single CombinedCallback built from a stack-bound
                    // SettingsChildCallback with index 0 and one made from parentCallback, instead
                    // of separate callbacks.
                    val combined = CombinedCallback(
                        2, SettingsChildCallback(receiver, 0), SettingsChildCallback(parentCallback),
                    )
                    val providers = receiver.briveVelFactory.providers
                    val accountStore = (providers.first as Vf.a).get() as AccountStore
                    val store = (providers.second as Vf.a).get() as BriveVelStore
                    val preferences = (providers.third as Vf.a).get() as AppPreferences
                    val eventLogger = (providers.fourth as Vf.a).get() as EventLogger
                    val featureFlags = (providers.fifth as Vf.a).get() as FeatureFlagProvider
                    val context = (providers.sixth as Vd.a).get() as CoroutineContext
                    val component = BriveVelComponent(
                        componentContext, combined, accountStore, store, preferences, eventLogger, featureFlags, context,
                    )
                    BriveVelChild(component)
                }
                is DebugConfig -> {
                    // Each settings child gets a SettingsChildCallback on the stack with its own
                    // index: BriveVel 0, Debug 2, Licenses 3, RecentlyDeleted 4, SharedLinks 5,
                    // UserProfile 6.
                    val callback = SettingsChildCallback(receiver, 2)
                    val backCallbacks = BackCallbacks(callback)
                    val providers = receiver.debugFactory.providers
                    // The debug factory exposes named providers rather than positional slots, so
                    // no casts of the provider holders are needed here.
                    val authManager = providers.authManagerProvider.get() as AuthManager
                    val preferences = providers.preferencesProvider.get() as AppPreferences
                    val context = providers.contextProvider.get() as CoroutineContext
                    val component = DebugComponent(componentContext, backCallbacks, authManager, preferences, context)
                    DebugChild(component)
                }
                is LicensesConfig -> {
                    val callback = SettingsChildCallback(receiver, 3)
                    // Licenses needs no providers; it is built from the component context and this
                    // one action alone.
                    val action = IndexedAction(callback, 6)
                    val component = LicensesComponent(componentContext, action)
                    LicensesChild(component)
                }
                is RecentlyDeletedConfig -> {
                    val callback = SettingsChildCallback(receiver, 4)
                    val backCallbacks = BackCallbacks(callback)
                    val providers = receiver.recentlyDeletedFactory.providers
                    // The context provider is resolved now, but the controller provider is passed
                    // on unresolved as a ControllerSource. Shared links, below, calls get() on the
                    // same kind of source while building instead.
                    val context = (providers.contextProvider as Vd.a).get() as CoroutineContext
                    val controllerSource = providers.controllerProvider as ControllerSource
                    val component = RecentlyDeletedComponent(componentContext, backCallbacks, controllerSource, context)
                    RecentlyDeletedChild(component)
                }
                is SharedLinksConfig -> {
                    val callback = SettingsChildCallback(receiver, 5)
                    // The stack-bound ComponentAction and the settings callback are joined into
                    // one ForwardingCallback, which is the only callback the shared links
                    // component receives.
                    val action = ComponentAction(receiver, 8)
                    val forwarding = ForwardingCallback(4, callback, action)
                    val providers = receiver.sharedLinksFactory.providers
                    val controller = (providers.controllerProvider as ControllerSource).get() as SharedLinksController
                    val context = (providers.contextProvider as Vd.a).get() as CoroutineContext
                    val component = SharedLinksComponent(componentContext, forwarding, controller, context)
                    SharedLinksChild(component)
                }
                is UserProfileConfig -> {
                    val callback = SettingsChildCallback(receiver, 6)
                    val profileCallback = android.javax.sip.j(callback)
                    val providers = receiver.userProfileFactory.providers
                    // Both user profile dependencies come from named providers and are resolved at
                    // build time.
                    val profileRepository = providers.profileRepositoryProvider.get() as ProfileRepository
                    val context = providers.contextProvider.get() as CoroutineContext
                    val component = UserProfileComponent(componentContext, profileCallback, profileRepository, context)
                    UserProfileChild(component)
                }
            }
        }

        // Called with the previous and current state. Work happens only when receiver.O0 is true
        // and the e() result on current differs from the one on previous. Equal consecutive
        // values, or O0 being false, return Unit with nothing changed.
        1 -> {
            val previous = p1 as S4.D_2
            val current = p2 as S4.D_2
            val receiver = this@ProviderDispatcher.receiver as K3.j0_2
            if (receiver.O0) {
                val focused = (current as S4.E_2).e()
                if (focused != (previous as S4.E_2).e()) {
                    // S0 may be null, in which case the new value is simply not reported.
                    receiver.S0?.invoke(focused)
                    if (focused) {
                        lh.K_2.p(receiver.V0(), null, null, K3.i0_2(receiver, null), 3)
                        // ref starts empty, and the lambda passed to n5.n_2.n captures it together
                        // with the receiver. Whatever ref.element holds after that call is used.
                        // If it is still null, a() is skipped and U0 becomes null.
                        val ref = Ref.ObjectRef<W3.Y>()
                        n5.n_2.n(receiver, CapturingLambda(8, ref, receiver))
                        val handle = ref.element
                        handle?.a()
                        receiver.U0 = handle
                        val node = receiver.V0
                        // On the true edge, l1 runs only when V0 is non-null and its f1().O0
                        // holds.
                        if (node != null && node.f1().O0) {
                            receiver.l1()
                        }
                    } else {
                        // On the false edge, the stored handle gets b() before U0 is cleared, and
                        // then l1 runs unconditionally.
                        receiver.U0?.b()
                        receiver.U0 = null
                        receiver.l1()
                    }
                    // This runs on both edges, after the handle has been stored or released.
                    n5.n_2.j(receiver)
                    // Without R0 the pending-marker bookkeeping below is skipped, and T0 keeps
                    // whatever it held.
                    val source = receiver.R0
                    if (source != null) {
                        if (focused) {
                            // T0 holds at most one pending marker, which is flushed before being
                            // replaced. For example, with T0 = m1 on a true edge, k1 gets
                            // Q3.e_2(m1), then a fresh marker m2, and T0 becomes m2. A later false
                            // edge sends Q3.e_2(m2) and leaves T0 null.
                            val pending = receiver.T0
                            if (pending != null) {
                                receiver.k1(source, Q3.e_2(pending))
                                receiver.T0 = null
                            }
                            val marker = Q3.d_2()
                            receiver.k1(source, marker)
                            receiver.T0 = marker
                        } else {
                            val pending = receiver.T0
                            if (pending != null) {
                                receiver.k1(source, Q3.e_2(pending))
                                receiver.T0 = null
                            }
                        }
                    }
                }
            }
            // Function2 must return a value, so the state branch yields Unit.
            Unit
        }

        2 -> {
            // Feed configs come in two subtypes. Both branches share onFeedEvent, the page's first
            // callback.
            val config = p1 as FeedConfig
            val componentContext = p2 as o9.d_2
            val receiver = this@ProviderDispatcher.receiver as ImageFeedPage
            val callbacks = receiver.callbacks
            val onFeedEvent = callbacks.first as SingleArgCallback
            when (config) {
                is HighlightsConfig -> {
                    // The args copy the config fields in this order: id, title, description,
                    // selected, expanded, source. FeedParams in case 4 uses a different order, so
                    // the positions must not be copied between the two.
                    val args = HighlightsArgs(
                        config.id, config.title, config.description, config.selected, config.expanded, config.source,
                    )
                    // This is a bound reference to the page's own showHighlightsDetail, taking one
                    // argument.
                    val showDetail = SingleArgFunctionReference(
                        1, receiver, ImageFeedPage::class.java, "showHighlightsDetail",
                        "showHighlightsDetail(Lai/x/grok/highlights/HighlightsStory;)V", 0, 3,
                    )
                    val feedAction = FeedAction(receiver, 0)
                    val feedCallback = FeedCallback(receiver, 2)
                    val thirdCallback = callbacks.third as SingleArgCallback
                    // The ninth page callback is cast to NoArgFunctionReference, not
                    // NoArgCallback, so any other kind of callback in that slot fails here.
                    val ninthCallback = callbacks.ninth as NoArgFunctionReference
                    val galleryAction = callbacks.fourth as GalleryAction
                    val actionCallback = callbacks.second as ActionCallback
                    // This mixes the page's forwarded callbacks (fourth, first, second, third,
                    // ninth) with three new bindings to the page. Their constructor positions fix
                    // which role each one fills.
                    val highlightsCallbacks = HighlightsCallbacks(
                        galleryAction, onFeedEvent, actionCallback, feedAction, thirdCallback, feedCallback,
                        ninthCallback, showDetail,
                    )
                    // Dependencies are obtained three ways: get() on providers, a field read on
                    // holders, and get() on a CachedProvider for the event bus. The four
                    // controller providers are passed on unresolved.
                    val providers = receiver.conversationFactory.providers
                    val modelRepository = providers.modelRepositoryProvider.get() as ModelRepository
                    val highlightsRepository = (providers.highlightsRepositoryFactory as cf.b_2).a as HighlightsRepository
                    val chatSettings = (providers.chatSettingsFactory as cf.b_2).a as ChatSettings
                    val featureFlags = providers.featureFlagsProvider.get() as FeatureFlagProvider
                    val eventLogger = providers.eventLoggerProvider.get() as EventLogger
                    val preferences = providers.preferencesProvider.get() as AppPreferences
                    val accountStore = providers.accountStoreProvider.get() as AccountStore
                    val snackbarController = providers.snackbarControllerProvider.get() as SnackbarController
                    val context = (providers.coroutineContextProvider as Vd.a).get() as CoroutineContext
                    val applicationContext = (providers.contextFactory as cf.b_2).a as Context
                    val voiceSession = (providers.voiceSessionFactory as cf.b_2).a as VoiceSession
                    val mediaPicker = (providers.mediaPickerFactory as cf.b_2).a as MediaPicker
                    val connectivityMonitor = providers.connectivityMonitorProvider.get() as ConnectivityMonitor
                    val eventBus = (providers.eventBusProvider as CachedProvider).get() as EventBus
                    val modelSelectorController = providers.modelSelectorController
                    val chatController = providers.chatController
                    val inputController = providers.inputController
                    val cameraPermissionControllerProvider = providers.cameraPermissionControllerProvider
                    val component = ConversationComponent(
                        componentContext, args, highlightsCallbacks, modelSelectorController, modelRepository,
                        chatController, inputController, highlightsRepository, chatSettings, featureFlags, eventLogger,
                        preferences, accountStore, cameraPermissionControllerProvider, snackbarController, context,
                        applicationContext, voiceSession, mediaPicker, connectivityMonitor, eventBus,
                    )
                    HighlightsChild(component)
                }
                is ImagineConfig -> {
                    val customerSupportFlag = FeatureFlag.CUSTOMER_SUPPORT_ENABLED
                    // The gate is checked each time an imagine child is built. Its result is
                    // logged before branching, so every build logs exactly one gate event; for
                    // example, pairs becomes [("isV2", "true")].
                    val isV2 = receiver.featureGate.isImagineV2Enabled()
                    val event = AnalyticsEvent.IMAGINE_REFACTOR_GATE_CHECK
                    val pairs = arrayOf(Pair("isV2", isV2.toString()))
                    AnalyticsLogging.logEvent(receiver.eventLogger, event, pairs)
                    val fifthCallback = callbacks.fifth as SingleArgCallback
                    // Both variants pass the fifth callback first and onFeedEvent last. In
                    // between, v2 passes sixth, FeedItemAction 0 and eighth, while legacy passes
                    // FeedItemAction 1, a RecentlyDeletedAction and seventh.
                    if (isV2) {
                        val itemAction = FeedItemAction(receiver, 0)
                        val sixthCallback = callbacks.sixth as SingleArgCallback
                        val eighthCallback = callbacks.eighth as NoArgCallback
                        val imagineCallbacks = ImagineCallbacks(
                            fifthCallback, sixthCallback, itemAction, eighthCallback, onFeedEvent,
                        )
                        val component = receiver.imagineFeedFactory.create(componentContext, imagineCallbacks)
                        ImagineFeedChild(component)
                    } else {
                        val itemAction = FeedItemAction(receiver, 1)
                        val deletedAction = RecentlyDeletedAction(23)
                        val seventhCallback = callbacks.seventh as NoArgCallback
                        val imagineCallbacks = ImagineCallbacks(
                            fifthCallback, itemAction, deletedAction, seventhCallback, onFeedEvent,
                        )
                        // Only the legacy factory takes options, here DefaultFilter with false.
                        val options = FeedOptions(DefaultFilter, false)
                        val component = receiver.legacyImagineFeedFactory.create(componentContext, imagineCallbacks, options)
                        LegacyImagineFeedChild(component)
                    }
                }
            }
        }

        3 -> {
            val config = p1 as ConversationConfig
            val componentContext = p2 as o9.d_2
            // The receiver here is the ConversationComponent type that case 2 builds for
            // highlights configs.
            val receiver = this@ProviderDispatcher.receiver as ConversationComponent
            when (config) {
                is HighlightsListConfig -> {
                    // The list is given the receiver's current highlights state through a
                    // StateMapper, wrapped as ConversationStarted.
                    val highlightsState = receiver.highlightsState()
                    val mapper = StateMapper(highlightsState, 1)
                    val started = ConversationStarted(mapper)
                    val listener = ConversationListener(receiver, 5)
                    val showDetail = SingleArgFunctionReference(
                        1, receiver, ConversationComponent::class.java, "showHighlightsDetail",
                        "showHighlightsDetail(Lai/x/grok/highlights/HighlightsStory;)V", 0, 6,
                    )
                    val listCallbacks = com.google.firebase.messaging.t_2(14, listener, showDetail)
                    // Providers are read by position, with the third resolved before the first and
                    // second. Only the slot positions matter for correctness, not the order of the
                    // reads.
                    val providers = receiver.highlightsListFactory.providers
                    val context = (providers.third as Vd.a).get() as CoroutineContext
                    val userSettings = (providers.first as Vf.a).get() as UserSettings
                    val preferences = (providers.second as Vf.a).get() as AppPreferences
                    val cleared = (providers.fourth as cf.b_2).a as ConversationCleared
                    val playbackSettings = (providers.fifth as cf.b_2).a as PlaybackSettings
                    val component = HighlightsListComponent(
                        componentContext, started, listCallbacks, context, userSettings, preferences, cleared,
                        playbackSettings,
                    )
                    // The new component's navigation events are collected with a receiver-bound
                    // ConversationAction. Collection runs in receiver.scope rather than in the new
                    // component's context.
                    val events = component.store.navigationEvents
                    val action = ConversationAction(receiver, 2)
                    FlowCollectors.collectIn(events, receiver.scope, action)
                    HighlightsListChild(component)
                }
                is ChatConfig -> {
                    val onEvent = receiver.callbacks.onEvent as SingleArgCallback
                    val callback0 = ConversationCallback(receiver, 0)
                    val callback1 = ConversationCallback(receiver, 1)
                    val callback2 = ConversationCallback(receiver, 2)
                    val callback3 = ConversationCallback(receiver, 3)
                    val componentAction = ComponentAction(receiver, 25)
                    val handler = ConversationHandler(receiver, 5)
                    // The seven callbacks are passed by position: onEvent sits fourth, between the
                    // ConversationCallback bindings 2 and 3, and is followed by the action and the
                    // handler.
                    val chatCallbacks = F1_2(callback0, callback1, callback2, onEvent, callback3, componentAction, handler)
                    val providers = receiver.chatFactory.providers
                    val chatController = (providers.first as Vf.a).get() as ChatController
                    val eventLogger = (providers.second as Vf.a).get() as EventLogger
                    val featureFlags = (providers.third as Vf.a).get() as FeatureFlagProvider
                    val applicationContext = (providers.fourth as cf.b_2).a as Context
                    val context = (providers.fifth as Vd.a).get() as CoroutineContext
                    val attachmentStore = (providers.sixth as cf.b_2).a as AttachmentStore
                    val draftStore = (providers.seventh as Vf.a).get() as DraftStore
                    val sessionManager = (providers.eighth as Vf.a).get() as SessionManager
                    val historyStore = (providers.ninth as cf.b_2).a as HistoryStore
                    val component = ChatComponent(
                        componentContext, chatCallbacks, chatController, eventLogger, featureFlags, applicationContext,
                        context, attachmentStore, draftStore, sessionManager, historyStore,
                    )
                    // The chat state is read right after construction. With a null conversation id
                    // nothing is logged or loaded, and the child is returned as is.
                    val conversationId = ((component.state as app.flow.B0_2).x.value as ChatState).conversationId
                    if (conversationId != null) {
                        // Only writers whose minimum level admits debug output receive the message.
                        val debugWriters = ArrayList<Any?>()
                        for (writer in LogWriters.writers.values) {
                            if ((writer as LogWriter).minLevel().compareTo(LogLevel.Debug) <= 0) {
                                debugWriters.add(writer)
                            }
                        }
                        // The id is passed through Redactor.redact before it is put into the log
                        // text.
                        val loadingMessage = "Loading conversation with id: ${Redactor.redact(conversationId)}"
                        for (writer in debugWriters) {
                            (writer as LogWriter).debug(null, loadingMessage, null)
                        }
                        // A load starts only if the freshly built component has no messages and is
                        // not already loading. For example, empty messages with isLoading false
                        // loads; isLoading true, or any existing message, skips it.
                        if (((component.state as app.flow.B0_2).x.value as ChatState).messages.isEmpty() &&
                            !((component.state as app.flow.B0_2).x.value as ChatState).isLoading
                        ) {
                            // The load goes to the receiver's chat controller, not the
                            // ChatController just resolved from the chat providers.
                            val controller = receiver.chatController()
                            val infoWriters = ArrayList<Any?>()
                            // As with the debug message, writers are filtered by comparing their
                            // minimum level with Info before the load is logged.
                            for (writer in LogWriters.writers.values) {
                                if ((writer as LogWriter).minLevel().compareTo(LogLevel.Info) <= 0) {
                                    infoWriters.add(writer)
                                }
                            }
                            val loadMessage =
                                "Load conversation: ${Redactor.redact(conversationId)}, shareRequested: false"
                            for (writer in infoWriters) {
                                (writer as LogWriter).info(null, "GrokChatController", loadMessage)
                            }
                            // Retry until the state update wins the compare-and-set.
                            do {
                                // The controller's state is set to LOADING with this conversation
                                // id before loadConversation is called. Observers therefore see
                                // the loading state before any load result.
                                val stateFlow = controller.state
                                val value = stateFlow.value
                            } while (!stateFlow.d(
                                    value,
                                    ChatState.copyWith(
                                        value as ChatState, LoadStatus.LOADING, conversationId, null, false,
                                        ChatSection.CONVERSATION, false, false, false, false, false, false, false,
                                        false, false, true, null, 917468,
                                    ),
                                )
                            )
                            // shareRequested is false here, matching the value written in the log
                            // message above.
                            controller.loadConversation(conversationId, null, false)
                        }
                    }
                    ChatChild(component)
                }
            }
        }

        4 -> {
            val config = p1 as GalleryConfig
            val componentContext = p2 as o9.d_2
            // The gallery's first and second callbacks are read before matching because both the
            // detail and root bundles include them.
            val receiver = this@ProviderDispatcher.receiver as GalleryComponent
            val callbacks = receiver.callbacks
            val actionCallback = callbacks.second as ActionCallback
            val eventCallback = callbacks.first as SingleArgCallback
            when (config) {
                is GalleryDetailConfig -> {
                    // FeedParams takes index, id, title, description, source, selected, expanded.
                    // Source is fifth here but last in HighlightsArgs.
                    val params = FeedParams(
                        config.index, config.id, config.title, config.description, config.source, config.selected,
                        config.expanded,
                    )
                    val presenter = receiver.requestPresenter
                    // onShowRequest is bound to the gallery's request presenter, not to the
                    // gallery itself.
                    val onShowRequest = NoArgFunctionReference(
                        0, presenter, RequestPresenter::class.java, "onShowRequest", "onShowRequest()V", 0, 12,
                    )
                    // GalleryAction bindings use index 2 for the detail page and 0 and 1 in the
                    // root bundle below.
                    val galleryAction = GalleryAction(receiver, 2)
                    val eighthCallback = callbacks.eighth as NoArgCallback
                    val ninthCallback = callbacks.ninth as NoArgCallback
                    val thirdCallback = callbacks.third as SingleArgCallback
                    val sixthCallback = callbacks.sixth as SingleArgCallback
                    val seventhCallback = callbacks.seventh as SingleArgCallback
                    // Nine entries are passed by position. The ImageFeedPage built below is the
                    // receiver type case 2 expects, and its callbacks there are read from these
                    // slots.
                    val pageCallbacks = Bundle9(
                        eventCallback, actionCallback, thirdCallback, galleryAction, sixthCallback, seventhCallback,
                        eighthCallback, ninthCallback, onShowRequest,
                    )
                    val providers = receiver.feedPageFactory.providers
                    val conversationFactory = (providers.first as cf.b_2).a as ConversationComponentFactory
                    val legacyImagineFeedFactory = (providers.second as cf.b_2).a as LegacyImagineFeedFactory
                    val imagineFeedFactory = (providers.third as cf.b_2).a as ImagineFeedFactory
                    val shareHelper = (providers.fourth as cf.b_2).a as ShareHelper
                    val context = (providers.fifth as Vd.a).get() as CoroutineContext
                    val privacySettings = (providers.sixth as cf.b_2).a as PrivacySettings
                    val sessionManager = (providers.seventh as Vf.a).get() as SessionManager
                    val featureFlags = (providers.eighth as Vf.a).get() as FeatureFlagProvider
                    val eventLogger = (providers.ninth as Vf.a).get() as EventLogger
                    // The page gets the factories that case 2 later uses for conversation and both
                    // imagine variants.
                    val page = ImageFeedPage(
                        componentContext, params, pageCallbacks, conversationFactory, legacyImagineFeedFactory,
                        imagineFeedFactory, shareHelper, context, privacySettings, sessionManager, featureFlags,
                        eventLogger,
                    )
                    GalleryDetailChild(page)
                }
                is GalleryRootConfig -> {
                    val rootAction = GalleryAction(receiver, 0)
                    val fourthCallback = callbacks.fourth as NoArgCallback
                    val navigationCallback = NavigationCallback(receiver, 8)
                    val detailAction = GalleryAction(receiver, 1)
                    val fifthCallback = callbacks.fifth as NoArgCallback
                    // Seven entries are passed by position: root action, fourth and fifth
                    // callbacks, the navigation callback, the action and event callbacks, and the
                    // detail action.
                    val rootCallbacks = Bundle7(
                        rootAction, fourthCallback, fifthCallback, navigationCallback, actionCallback, eventCallback,
                        detailAction,
                    )
                    val providers = receiver.rootFactory.providers
                    // The three factory holders are read from their fields, while preferences and
                    // the logger are resolved with get().
                    val homeFactory = (providers.third as cf.b_2).a as HomeFactory
                    val settingsStackFactory = (providers.fourth as cf.b_2).a as DefaultSettingsStackFactory
                    val subscriptionFactory = (providers.fifth as cf.b_2).a as SubscriptionFactory
                    val preferences = (providers.first as Vf.a).get() as AppPreferences
                    val eventLogger = (providers.second as Vf.a).get() as EventLogger
                    // The HistoryRootComponent built here is the receiver type the else branch
                    // expects.
                    val root = HistoryRootComponent(
                        componentContext, rootCallbacks, homeFactory, settingsStackFactory, subscriptionFactory,
                        preferences, eventLogger,
                    )
                    GalleryRootChild(root)
                }
            }
        }

        else -> {
            // Every caseIndex outside 0 to 4 lands here, so a misassigned index fails at these
            // casts.
            val config = p1 as RootConfig
            val componentContext = p2 as o9.d_2
            val receiver = this@ProviderDispatcher.receiver as HistoryRootComponent
            val callbacks = receiver.callbacks
            when (config) {
                is HomeConfig -> {
                    val navigationAction = RootNavigationAction(receiver, 0)
                    val actionCallback = callbacks.fifth as ActionCallback
                    val indexedCallback = IndexedCallback(receiver, 23)
                    val rootCallback0 = RootCallback(receiver, 0)
                    val rootCallback1 = RootCallback(receiver, 1)
                    val galleryAction = callbacks.seventh as GalleryAction
                    // The home source combines one root navigation action, two RootCallbacks, one
                    // IndexedCallback and two forwarded root callbacks (fifth and seventh).
                    val source = ModelSelectorSource(
                        navigationAction, actionCallback, indexedCallback, rootCallback0, rootCallback1, galleryAction,
                    )
                    val providers = receiver.homeFactory.providers
                    val context = (providers.sixth as Vd.a).get() as CoroutineContext
                    val conversationRepository = (providers.fourth as cf.b_2).a as ConversationRepository
                    // Providers are matched by slot; sixth is resolved first, and the slot
                    // positions alone decide what each one is.
                    val componentCache = (providers.fifth as cf.b_2).a as ComponentCache
                    val preferences = (providers.first as Vf.a).get() as AppPreferences
                    val eventLogger = (providers.second as Vf.a).get() as EventLogger
                    val connectivityMonitor = (providers.third as Vf.a).get() as ConnectivityMonitor
                    val component = HomeComponent(
                        componentContext, source, context, conversationRepository, componentCache, preferences,
                        eventLogger, connectivityMonitor,
                    )
                    HomeChild(component)
                }
                is SettingsStackConfig -> {
                    // The fourth root callback is cast to NavigationCallback; the subscription
                    // branch below relies on the same slot and type.
                    val navigationCallback = callbacks.fourth as NavigationCallback
                    val onBack = NoArgFunctionReference(
                        0, receiver, HistoryRootComponent::class.java, "onBack", "onBack()V", 0, 17,
                    )
                    val secondCallback = callbacks.second as NoArgCallback
                    val thirdCallback = callbacks.third as NoArgCallback
                    val sixthCallback = callbacks.sixth as SingleArgCallback
                    // Five entries are passed by position: the root's onBack reference, the second
                    // and third callbacks, the sixth, and the navigation callback.
                    val stackCallbacks = Bundle5(onBack, secondCallback, thirdCallback, sixthCallback, navigationCallback)
                    val providers = receiver.settingsStackFactory.providers
                    // These are the same factory types that case 0 reads providers from on its
                    // DefaultSettingsStackComponent receiver.
                    val mainSettingsFactory = (providers.first as cf.b_2).a as MainSettingsFactory
                    val briveVelFactory = (providers.second as cf.b_2).a as BriveVelFactory
                    val debugFactory = (providers.third as cf.b_2).a as DebugFactory
                    val licensesFactory = (providers.fourth as cf.b_2).a as LicensesFactory
                    val recentlyDeletedFactory = (providers.fifth as cf.b_2).a as RecentlyDeletedFactory
                    val sharedLinksFactory = (providers.sixth as cf.b_2).a as SharedLinksFactory
                    val userProfileFactory = (providers.seventh as cf.b_2).a as UserProfileFactory
                    val stack = DefaultSettingsStackComponent(
                        componentContext, stackCallbacks, mainSettingsFactory, briveVelFactory, debugFactory,
                        licensesFactory, recentlyDeletedFactory, sharedLinksFactory, userProfileFactory,
                    )
                    SettingsStackChild(stack)
                }
                is SubscriptionConfig -> {
                    val navigationCallback = callbacks.fourth as NavigationCallback
                    // The subscription component receives a single CombinedCallback joining a
                    // root-bound IndexedCallback with the navigation callback.
                    val combined = CombinedCallback(12, IndexedCallback(receiver, 24), navigationCallback)
                    // The purchase manager is taken from the factory holder's field without a
                    // get() call.
                    val purchaseManager =
                        receiver.subscriptionFactory.providers.purchaseManagerFactory.a as PurchaseManager
                    val component = SubscriptionComponent(componentContext, combined, purchaseManager)
                    SubscriptionChild(component)
                }
            }
        }
    }
}
