package T0

/** The photo permission's state and status under the names the photo gallery uses. */
typealias i_2 = permissions.PhotoPermissionState

typealias h_2 = permissions.PhotoAccessStatus
