package app.ui3

import app.voice.VoiceModePermissionRationale
import permissions.Permission
import ui.toPermission

/** The permission that this rationale asks for, under the name that the voice coroutines use. */
fun VoiceModePermissionRationale.toPermissionType(): Permission = toPermission()
