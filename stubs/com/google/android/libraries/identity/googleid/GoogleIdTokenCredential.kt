// Stands in for the Google ID token credential (googleid, not served): the fields of a signed-in Google account.
package com.google.android.libraries.identity.googleid

import android.net.Uri

class GoogleIdTokenCredential(
    val id: String,
    val idToken: String,
    val displayName: String?,
    val familyName: String?,
    val givenName: String?,
    val profilePictureUri: Uri?,
    val phoneNumber: String?,
)
