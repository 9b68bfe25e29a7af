/*
 * Drives the image feed screen by keeping one ImageFeedState in a StateFlow and sending one-off
 * messages through a SharedFlow. The state is filled from the like repository's templates, the
 * loaded feature config and the action handler's progress events. User input arrives as
 * ImageFeedEvent values in onEvent. Each event either forwards navigation to output, starts
 * repository paging or refresh, or builds a MediaActionCommand for a container found in the feed
 * store and submits it to the action handler. The handler's events then come back through the
 * observers set up in init, which set or clear the pending action and refresh the feed.
 */
package app.imagefeed

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.analytics.ext.trackWith
import app.imagefeed.model.DestinationSelected
import app.imagefeed.model.FeedActionCancelled
import app.imagefeed.model.FeedActionClicked
import app.imagefeed.model.FeedBackClicked
import app.imagefeed.model.FeedItemClicked
import app.imagefeed.model.FeedLoadMoreRequested
import app.imagefeed.model.FeedPendingDismissed
import app.imagefeed.model.FeedRefreshRequested
import app.imagefeed.model.FeedUpgradeClicked
import app.imagefeed.model.ImageFeedEvent
import app.imagefeed.model.ImageFeedState
import app.imagefeed.model.PendingActionConfirmed
import app.imagefeed.model.SheetToggled
import app.imagefeed.model.ShowActionMessage
import app.imagefeed.model.ShowMediaNotice
import app.imagegen.ImageRequestQueue
import app.imagine.model.ConfirmRequest
import app.imagine.model.CopyAction
import app.imagine.model.DeleteAction
import app.imagine.model.DestinationRequest
import app.imagine.model.DownloadAction
import app.imagine.model.DownloadRequest
import app.imagine.model.EditRequest
import app.imagine.model.FeatureConfigHolder
import app.imagine.model.InfoAction
import app.imagine.model.LikeAction
import app.imagine.model.LikeRequest
import app.imagine.model.MediaActionCommand
import app.imagine.model.MediaRequest
import app.imagine.model.MoreAction
import app.imagine.model.RemixAction
import app.imagine.model.RemixRequest
import app.imagine.model.ReportAction
import app.imagine.model.ReportRequest
import app.imagine.model.ShareAction
import app.imagine.model.ShareRequest
import app.imagine.model.SheetState
import app.imagine.model.UnlikeRequest
import app.imagine.model.snapshotOf
import app.media.EntryOrigin
import app.media.MediaLibraryHolder
import app.media.MediaNoticeSource
import app.media.actions.ActionMessage
import app.media.actions.ActionProgress
import app.media.actions.MediaActionHandler2
import app.media.model.CustomPrompt
import app.media.model.PresetPrompt
import app.media.model.PromptSpec
import app.media.model.TextPrompt
import app.output.AsyncTypefaceResult
import app.paging.TemplatesHolder
import app.util.FlowObserver
import app.util.LaunchHelper
import app.util.toggled
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import imagine.config.ImagineConfigLoader
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import media.like.LikeRepository

public class ImageFeedComponent(
  componentContext: ComponentContext,
  private val output: AsyncTypefaceResult,
  private val repository: LikeRepository,
  private val feedStore: ImageRequestQueue,
  loader: MediaNoticeSource,
  private val actionHandler: MediaActionHandler2,
  private val mediaApi: ImagineConfigLoader,
  private val analytics: Analytics,
  mediaLibrary: MediaLibraryHolder
) : ComponentContext by componentContext {

  /**
   * The essenty coroutineScope extension ties this scope to the component's lifecycle, and the
   * SupervisorJob keeps one failing observer or launch from cancelling its siblings.
   */
  private val scope = coroutineScope(SupervisorJob())

  /**
   * Internal rather than private, so code elsewhere in the module can write to it. Every write
   * here goes through update, which may rerun its lambda under contention, so those lambdas should
   * only compute a new state.
   */
  internal val state =
    MutableStateFlow(
      ImageFeedState(
        TemplatesHolder(),
        FeatureConfigHolder(),
        SheetState(),
        null,
      )
    )
  public val models: StateFlow<ImageFeedState> = state.asStateFlow()

  /**
   * It has no replay and no buffer, so emit suspends until each current collector has taken the
   * value, and anything emitted while nothing collects outputs is lost.
   */
  private val events = MutableSharedFlow<Any>()
  public val outputs: SharedFlow<Any> = events.asSharedFlow()

  init {
    FlowObserver.observe(repository.templates, scope) { templates ->
      state.update { it.copy(templates = templates) }
    }

    FlowObserver.observe(loader.notices, scope) { notice ->
      events.emit(ShowMediaNotice(notice))
    }

    LaunchHelper.launch(scope) {
      val config = mediaApi.load()
      state.update { it.copy(featureConfig = config) }
    }

    // refreshFeed and onMediaUpdated both launch a refresh in the repository's own scope, so a
    // refresh keeps running even after this component's scope is cancelled.
    val refreshFeed = { LaunchHelper.launch(repository.scope) { repository.refresh() } }
    val clearPending = { state.update { it.copy(pending = null) } }
    val onMediaUpdated = { LaunchHelper.launch(repository.scope) { repository.refresh() } }

    // Any handler event that is not an ActionMessage, ActionProgress included, starts a feed
    // refresh. An ActionMessage instead clears the pending action.
    FlowObserver.observe(actionHandler.events, scope) { event ->
      if (event is ActionMessage) clearPending() else refreshFeed()
    }

    FlowObserver.observe(actionHandler.updates, scope) {
      onMediaUpdated()
    }

    // This second collector of the same events stores an ActionProgress action as pending and
    // turns an ActionMessage into a ShowActionMessage output. An ActionMessage is therefore
    // handled both here and by the collector above.
    FlowObserver.observe(actionHandler.events, scope) { event ->
      if (event is ActionProgress) {
        state.update { it.copy(pending = event.action) }
      } else if (event is ActionMessage) {
        events.emit(ShowActionMessage(event.message))
      }
    }

    // The media library is bound to this lifecycle once per component, before the gallery-opened
    // event is tracked.
    mediaLibrary.bind(componentContext.lifecycle)
    analytics.track(AnalyticsEvent.IMAGE_FEED_GALLERY_OPENED)
  }

  public fun onEvent(event: ImageFeedEvent) {
    when (event) {
      is FeedItemClicked -> output.onOpen(event.target)

      is FeedActionClicked -> {
        // An unknown container id drops the click, and nothing is submitted.
        val container = feedStore.find(event.containerId)
        if (container != null) {
          val action = event.action
          val request: MediaRequest =
            when (action) {
              is RemixAction -> {
                // The prompt is rebuilt from the container's last active entry. Example: type
                // "text", value "a cat" and action.enabled true give TextPrompt("a cat", false).
                // With no active entry, type is null, and the result is PresetPrompt("normal",
                // "normal", 12, false).
                val entry = container.entries.lastOrNull { it.isActive }
                val type = entry?.type
                val value = entry?.value
                val keepText = !action.enabled
                val prompt: PromptSpec =
                  if (type == "custom") {
                    // Here value is passed on even when null, while the text branch below replaces
                    // null with an empty string.
                    CustomPrompt(value, 2)
                  } else if (type == "text") {
                    TextPrompt(value ?: "", keepText)
                  } else {
                    val name = type ?: "normal"
                    PresetPrompt(name, name, 12, false)
                  }
                RemixRequest(prompt, null)
              }

              is LikeAction -> if (action.liked) LikeRequest else UnlikeRequest

              DownloadAction -> DownloadRequest

              ShareAction -> ShareRequest

              ReportAction -> ReportRequest

              is CopyAction, is DeleteAction, InfoAction, MoreAction -> return
            }
          // Clicks from the feed always use the Library origin. The confirm path below takes its
          // origin from the target instead.
          val origin = EntryOrigin.Library
          // The flag is true only when the built request is an EditRequest, while the destination
          // and confirm paths always pass true.
          val snapshot = snapshotOf(container, request is EditRequest)
          actionHandler.submit(MediaActionCommand(request, container.id, snapshot, origin))
        }
      }

      is FeedLoadMoreRequested ->
        LaunchHelper.launch(repository.scope) { repository.loadMore() }

      is FeedBackClicked -> output.onBack()

      is FeedUpgradeClicked -> {
        // The tracked source and the upgrade reason are fixed strings, the same pair that
        // MediaLibraryComponent sends.
        analytics.trackWith(AnalyticsEvent.IMAGINE_UPGRADE_CLICKED, "source" to "video_gen_rate_limit")
        output.onUpgrade("mediaLibraryRateLimit")
      }

      // The sheet is flipped inside one atomic update, so concurrent writes to other fields are
      // kept.
      SheetToggled ->
        state.update { it.copy(sheet = toggled(it.sheet)) }

      is DestinationSelected -> {
        val origin = EntryOrigin.Library
        val destination = event.destination
        val containerId = event.containerId
        val container = feedStore.find(containerId)
        // A container missing from the feed store yields a null command, and the selection is then
        // ignored.
        val command =
          if (container != null) {
            MediaActionCommand(
              DestinationRequest(destination),
              container.id,
              snapshotOf(container, true),
              origin,
            )
          } else {
            null
          }
        if (command == null) return
        actionHandler.submit(command)
      }

      // The pull-to-refresh is tracked before the refresh is launched in the repository scope.
      FeedRefreshRequested -> {
        analytics.track(AnalyticsEvent.IMAGINE_LIBRARY_PULL_TO_REFRESH)
        LaunchHelper.launch(repository.scope) { repository.refresh() }
      }

      FeedPendingDismissed ->
        state.update { it.copy(pending = null) }

      is PendingActionConfirmed -> {
        // Pending is cleared first, so the confirmation closes even when the target container is
        // gone and the method returns early.
        state.update { it.copy(pending = null) }
        val target = event.target
        val container = feedStore.find(target.containerId) ?: return
        // The target supplies both the container id used for the lookup and the origin of the
        // command.
        val request = ConfirmRequest(event.action, target)
        actionHandler.submit(
          MediaActionCommand(request, container.id, snapshotOf(container, true), target.origin)
        )
      }

      is FeedActionCancelled -> actionHandler.cancel(event.value)
    }
  }
}
