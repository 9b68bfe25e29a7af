/*
 * Manages voice mode's permission flow and connection. It keeps a StateFlow whose State holds the
 * rationale for whichever voice permission is still missing, and refreshes it at construction, on
 * each resume and on each connect. Permission requests run in the component's coroutine scope, and
 * each one sets the nudge through the checker's callback before handing off to connect().
 * connect() asks the client to connect only from a disconnected or permission-blocked status.
 * Destroying the lifecycle calls disconnect().
 */
package app.voice

import callbacks.SuspendBlock
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnResume
import concurrency.Semaphore
import config.Configuration
import haptics.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.LogRegistry
import permissions.Permission
import permissions.PermissionChecker
import settings.SettingsRegistry
import state.GlobalState
import ui.toPermission
import kotlin.coroutines.CoroutineContext

class GrokVoiceComponent(
  private val componentContext: ComponentContext,
  private val configuration: Configuration,
  val client: VoiceController,
  private val hapticFeedback: HapticFeedback,
  private val settingsRegistry: SettingsRegistry,
  internal val permissionChecker: PermissionChecker,
  globalState: GlobalState,
  coroutineContext: CoroutineContext,
  val permissionLauncher: VoicePermissionLauncher = VoicePermissionLauncher.None,
) : ComponentContext by componentContext
{
  val settings: SettingsRegistry get() = settingsRegistry
  // This scope comes from the Essenty lifecycle coroutines helper, so it is bound to this
  // component's lifecycle and hosts every refresh and permission request launched below.
  internal val coroutineScope: CoroutineScope = coroutineScope(coroutineContext)
  // It starts with no nudge and is written within the module, while outside callers observe only
  // the read-only state below.
  internal val stateFlow = MutableStateFlow(State(null))
  val state: StateFlow<State> = stateFlow.asStateFlow()
  private val stateFlowHolder = Semaphore(1)

  // The refresh runs once at construction and again on every resume, so a permission granted in
  // system settings while the component was paused updates the nudge when the user returns.
  init {
    lifecycle.doOnResume { coroutineScope.launch(block = stateUpdateCoroutine()) }
    lifecycle.doOnDestroy { disconnect() }
    coroutineScope.launch(block = stateUpdateCoroutine())
  }

  /** Returns the rationale for the first missing permission, or null when nothing is missing. */
  internal suspend fun checkPermissionRationale(): VoiceModePermissionRationale? {
    // The microphone is checked first, so with RECORD_AUDIO denied the result is
    // MicrophoneRationale whatever the notification state. NotificationRationale is returned only
    // when the microphone is granted and POST_NOTIFICATIONS is denied.
    if (permissionChecker.isGranted(Permission.RECORD_AUDIO)) {
      if (!permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)) {
        return NotificationRationale(permissionChecker.shouldShowRationale(Permission.POST_NOTIFICATIONS))
      }
      return null
    }
    return MicrophoneRationale(permissionChecker.shouldShowRationale(Permission.RECORD_AUDIO))
  }

  // Notifications are requested only if they were never requested before, but the microphone is
  // requested on every call. Each request is awaited in turn, and connect() runs afterwards
  // whatever the results.
  private suspend fun requestMissingPermissions() {
    configuration.onUserAction()
    if (!permissionChecker.hasBeenRequested(Permission.POST_NOTIFICATIONS)) {
      requestPermission(NotificationRationale(false))
    }
    requestPermission(MicrophoneRationale(false))
    connect()
  }

  // Suspends until the checker yields its result. The block handed to the checker stores this
  // rationale as the visible nudge.
  suspend fun requestPermission(rationale: VoiceModePermissionRationale) =
    permissionChecker.request(
      listOf(rationale.toPermission()),
      SuspendBlock { stateFlow.update { it.copy(visibleVoiceModePermissionNudge = rationale) } },
    ).result

  fun requestPermissions() {
    coroutineScope.launch { requestMissingPermissions() }
  }

  // Launches a nudge refresh and, without waiting for it, reads the client's current status. Any
  // status other than MissingPermission or Disconnected leaves the client untouched, so repeated
  // calls do not start a second connect.
  fun connect() {
    coroutineScope.launch(block = stateUpdateCoroutine())
    val status = client.state.value.status
    if (status == ConnectionStatus.MissingPermission || status == ConnectionStatus.Disconnected) {
      configuration.onUserAction()
      client.connect()
    }
  }

  fun disconnect() {
    configuration.onUserAction()
    val conversationId = client.state.value.conversationId
    // Only loggers whose minimum level is at or below Info receive the disconnect message.
    val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
    val message = "Disconnecting Voice Mode for Conversation: $conversationId"
    for (logger in loggers) {
      logger.log(null, "DefaultGrokVoiceComponent", message)
    }
    // The conversation id read from the client state is passed on as is, whatever value the client
    // currently holds.
    configuration.onDisconnect(conversationId)
  }
}
