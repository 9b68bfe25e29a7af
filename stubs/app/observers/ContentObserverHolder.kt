// Stands in for the measurement SDK's settings loader (its content resolver) under a renamed name.
package app.observers

import android.content.ContentResolver

/** Watches settings through [resolver]; its observer is unregistered when it closes. */
class ContentObserverHolder(val resolver: ContentResolver)
