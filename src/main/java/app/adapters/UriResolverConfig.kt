/*
 * Component callbacks that a view registers with the application while it is attached
 * (AttachListener kind 0); registered keeps registering and unregistering paired.
 */
package app.adapters

import android.content.ComponentCallbacks

class UriResolverConfig(val callbacks: ComponentCallbacks) {
    var registered: Boolean = false
}
