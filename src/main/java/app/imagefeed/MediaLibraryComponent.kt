/*
 * Runs the media library screen with the same state-and-outputs shape as ImageFeedComponent. Here,
 * though, templates are merged with liked state from MediaCache, the share sheet state comes from
 * the action handler, and user actions go straight to the handler's perform. Lifecycle hooks
 * resync the library and start the handler's observation on resume, and stop it on destroy. Events
 * in onEvent navigate through output or launcher, page or refresh the repository, or adjust the
 * pending and share state.
 */
package app.imagefeed

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.analytics.ext.trackWith
import app.imagefeed.model.ActionCancelled
import app.imagefeed.model.ActionClicked
import app.imagefeed.model.BackClicked
import app.imagefeed.model.ItemClicked
import app.imagefeed.model.LoadMoreRequested
import app.imagefeed.model.MediaLibraryEvent
import app.imagefeed.model.MediaLibraryState
import app.imagefeed.model.PendingDismissed
import app.imagefeed.model.RefreshRequested
import app.imagefeed.model.ShareSheetDismissed
import app.imagefeed.model.ShowActionMessage
import app.imagefeed.model.ShowMediaNotice
import app.imagefeed.model.UpgradeClicked
import app.imagine.model.ConfirmAction
import app.imagine.model.FeatureConfigHolder
import app.imagine.model.MediaShareState
import app.imagine.model.ShareHidden
import app.media.EntryOrigin
import app.media.Launcher
import app.caldaza.work.MediaCache
import app.media.actions.ActionMessage
import app.media.actions.ActionProgress
import app.media.actions.MediaActionHandler2 as MediaActionHandler
import app.media.model.ActionButton
import app.media.model.SourceInfo
import app.output.AsyncTypefaceResult
import app.paging.TemplatesHolder
import app.util.FlowObserver
import app.util.LaunchHelper
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnResume
import imagine.config.ImagineConfigLoader
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import media.like.LikeRepository as MediaLikeRepository
import kotlin.coroutines.CoroutineContext

public class MediaLibraryComponent(
    componentContext: ComponentContext,
    private val output: AsyncTypefaceResult,
    private val interactor: MediaLikeRepository,
    cache: MediaCache,
    private val repository: MediaActionHandler,
    private val loader: ImagineConfigLoader,
    private val analytics: Analytics,
    private val launcher: Launcher,
    private val coroutineContext: CoroutineContext,
) : ComponentContext by componentContext {

  /**
   * The injected context is combined with a SupervisorJob, so the caller chooses the dispatcher
   * and a failing child does not cancel its sibling observers.
   */
  private val scope = coroutineScope(coroutineContext + SupervisorJob())

  private val state =
    MutableStateFlow(
      MediaLibraryState(
        TemplatesHolder(),
        FeatureConfigHolder(),
        null,
        MediaShareState(),
      )
    )

  public val models: StateFlow<MediaLibraryState> = state.asStateFlow()

  private val events = MutableSharedFlow<Any>()

  public val outputs: SharedFlow<Any> = events.asSharedFlow()

  init {
    // combine waits until both flows have emitted once, then re-merges on every new value from
    // either side. distinctUntilChanged skips the state write when the merged templates equal the
    // last ones.
    FlowObserver.observe(
      combine(interactor.templates, cache.likes) { templates, likes -> templates.withLikes(likes) }
        .distinctUntilChanged(),
      scope,
    ) { templates ->
      state.update { it.copy(templates = templates) }
    }

    // Unlike in ImageFeedComponent, handler events here never start a refresh. Event types other
    // than progress and message are ignored.
    FlowObserver.observe(repository.events, scope) { event ->
      when (event) {
        is ActionProgress -> state.update { it.copy(pending = event.action) }
        is ActionMessage -> events.emit(ShowActionMessage(event.message))
        else -> Unit
      }
    }

    FlowObserver.observe(cache.notices, scope) { notice ->
      events.emit(ShowMediaNotice(notice))
    }

    // Each shareState emission replaces the whole share field, including a status set locally by
    // ShareSheetDismissed.
    FlowObserver.observe(repository.shareState, scope) { share ->
      state.update { it.copy(share = share) }
    }

    LaunchHelper.launch(scope) {
      val config = loader.load()
      state.update { it.copy(featureConfig = config) }
    }

    // Both resume hooks fire on every resume, so sync and startObserving can run many times, while
    // stopObserving runs once, on destroy.
    componentContext.lifecycle.doOnResume {
      interactor.sync()
    }

    componentContext.lifecycle.doOnResume {
      repository.startObserving()
    }

    componentContext.lifecycle.doOnDestroy {
      repository.stopObserving()
    }
  }

  /** Clears the pending action. */
  public fun onPendingConsumed() {
    // This is reached from PendingDismissed and after a ConfirmAction has been passed to the
    // handler.
    state.update { it.copy(pending = null) }
  }

  public fun onEvent(event: MediaLibraryEvent) {
    when (event) {
      is ItemClicked -> {
        val item = event.item
        // Items without media are ignored, so nothing is launched or opened.
        val media = item.media ?: return
        launcher.onOpen(media, EntryOrigin.Library)
        // ActionButton is chosen only when the static check on media returns false and the item
        // does not ask to show its source. Otherwise SourceInfo is used.
        val config =
          if (!com.google.android.gms.internal.play_billing.s0_2.L(media) && !item.showSource) {
            ActionButton(media)
          } else {
            SourceInfo(media)
          }
        output.onOpen(config)
      }

      is ActionClicked -> {
        // The action is handed to the handler before pending is cleared, so a ConfirmAction
        // reaches perform while the pending value is still set.
        repository.perform(event.action, event.item, event.anchor, EntryOrigin.Library, null)
        if (event.action is ConfirmAction) {
          onPendingConsumed()
        }
      }

      is LoadMoreRequested ->
        LaunchHelper.launch(interactor.scope) { interactor.loadMore() }

      is BackClicked -> output.onBack()

      is UpgradeClicked -> {
        analytics.trackWith(AnalyticsEvent.IMAGINE_UPGRADE_CLICKED, "source" to "video_gen_rate_limit")
        output.onUpgrade("mediaLibraryRateLimit")
      }

      PendingDismissed -> onPendingConsumed()

      is ActionCancelled -> repository.cancel(event.value)

      // Only the status is changed, and the rest of the share state is kept.
      ShareSheetDismissed ->
        state.update { it.copy(share = it.share.copy(status = ShareHidden)) }

      // The refresh runs in the interactor's scope rather than in this component's scope.
      RefreshRequested -> {
        analytics.track(AnalyticsEvent.IMAGINE_LIBRARY_PULL_TO_REFRESH)
        LaunchHelper.launch(interactor.scope) { interactor.refresh() }
      }
    }
  }
}
