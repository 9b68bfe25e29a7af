package screens

import android.net.Uri

/** Photos picked from the chat's photo picker. */
data class ChatPhotoSelection(val uris: List<Uri>)

/** Where a redirect out of the chat came from, and where it goes. */
data class RedirectSource(val source: String, val url: String?)
