// Stands in for merged static helpers of AndroidX credentials and saved-state (renamed k9.a), handed on to those libraries.
package k9

import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException

object a {
    /**
     * The credentials library's DOM exception factory: a new exception of the prototype's kind carrying
     * [domError] and [message]. Any other prototype kind is not a DOM exception type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> v(domError: DomError, message: String?, prototype: T): T = when (prototype) {
        is GetPublicKeyCredentialDomException -> GetPublicKeyCredentialDomException(domError, message) as T
        is CreatePublicKeyCredentialDomException -> CreatePublicKeyCredentialDomException(domError, message) as T
        // The library's parsing failure, whose class Kotlin code can't name (it is internal to the library).
        else -> throw Class.forName("androidx.credentials.internal.FrameworkClassParsingException")
            .getDeclaredConstructor().newInstance() as Exception
    }

    /** The saved-state reader's error for a key that is missing or holds a value of another type. */
    @JvmStatic
    fun L(key: String): Nothing =
        throw IllegalArgumentException(
            "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type."
        )
}
