// Stands in for the Play Install Referrer service interface (not served).
package app.referrerapi

import android.os.Bundle

interface ReferrerService {
    /** The referrer details for the package named in [request] ("install_referrer", ...). */
    fun fetchDetails(request: Bundle): Bundle
}
