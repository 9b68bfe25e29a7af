// Stands in for the credentials Play services provider's HiddenActivity (credentials-play-services-auth is not served).
package androidx.credentials.playservices

import android.app.Activity

open class HiddenActivity : Activity()
