// Stands in for a maps SDK's map view (maps are not served); seen only as a holder's constructor argument.
package app.map

import android.view.View

interface MapViewHost {
    val view: View?
}
