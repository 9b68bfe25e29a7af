/*
 * Gives app.lightbox.LightboxMode this package's name and adds no members.
 */
package P0

typealias LightboxMode = app.lightbox.LightboxMode
