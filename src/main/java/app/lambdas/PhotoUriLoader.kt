/*
 * Fetches a place photo URI into Compose state, skipping the fetch when the state already holds
 * one.
 */
package app.lambdas

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineScope

class PhotoUriLoader(
    private val client: PlacesClient,
    private val placeId: String,
    private val maxWidth: Int,
    private val photoUriState: MutableState<Uri?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun load(scope: CoroutineScope) {
        if (photoUriState.value != null) return
        // If this yields null, the URI stays null but loading still ends, which PlacePhoto renders
        // as the placeholder icon.
        val uri = PhotoUriResolver.resolve(client, placeId, maxWidth)
        photoUriState.value = uri
        loadingState.value = false
    }
}
