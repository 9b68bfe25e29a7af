// The photo access state's status under the name the photo card reads it by.
package app.lambdas

import permissions.PhotoAccessStatus
import permissions.PhotoPermissionState

val PhotoPermissionState.level: PhotoAccessStatus get() = status
