package app.voice

import permissions.PermissionChecker
import ui.toPermission

/** A rationale of voice mode, under the name that the voice component's coroutines use. */
typealias EntryOrigin = VoiceModePermissionRationale

/** The microphone rationale, under the name that the permission coroutine uses. */
typealias RecordAudioOrigin = VoiceModeEvent

/** Answers whether a permission of voice mode is still refused. */
class PermissionGate(private val checker: PermissionChecker) {
    /** True while the permission that [rationale] asks for is not granted. */
    fun isBlocked(rationale: VoiceModePermissionRationale): Boolean = !checker.isGranted(rationale.toPermission())
}

/** The voice component's permission gate, under the name that its coroutines use. */
val GrokVoiceComponent.mutex: PermissionGate
    get() = PermissionGate(permissionChecker)

/** Asks for the permission of [rationale] (showing it first) and returns whether it was granted. */
suspend fun GrokVoiceComponent.requestPermissions(rationale: VoiceModePermissionRationale): Boolean =
    requestPermission(rationale)

/** Starts the voice session, under the name that the permission coroutine uses. */
fun GrokVoiceComponent.startVoiceSession() = connect()

/** Ends voice mode, under the name that the permission coroutine uses. */
fun GrokVoiceComponent.disconnectVoiceMode() = disconnect()

/** Asks for the permissions voice mode still lacks, then connects, under the name that its result lambda uses. */
fun GrokVoiceComponent.ensureVoicePermissions() = requestPermissions()
