// Stands in for googleid's GoogleIdTokenParsingException (not served).
package com.google.android.libraries.identity.googleid

class GoogleIdTokenParsingException(cause: Throwable?) : Exception(cause)
