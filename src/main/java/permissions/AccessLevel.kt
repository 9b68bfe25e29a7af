// How far the app may read the device's photos, under the name the photo card reads it by: PhotoAccessStatus.
package permissions

typealias AccessLevel = PhotoAccessStatus
