// Stands in for merged static helpers of AndroidX credentials and saved-state and the licence list of aboutlibraries (renamed k9.a), handed on to those libraries.
package k9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer
import composebridge.runComposable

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

    /**
     * The open-source licence list of [libraries] (null while they load) in [modifier], in compiled-Compose
     * form: aboutlibraries' Material 3 LibrariesContainer. The caller passes the container's other 28
     * parameters as their placeholders (nulls and falses) with no default mask, so they keep the defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(
        libraries: Libs?, modifier: Modifier,
        p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
        p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?,
        p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Any?, p27: Any?, p28: Any?, p29: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        runComposable(composer) { LibrariesContainer(libraries, modifier) }
    }
}
