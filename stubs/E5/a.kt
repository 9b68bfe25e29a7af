// Stands in for compose ui-text's InlineClassHelper (renamed E5.a): hands on to its throwIllegalArgumentException.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package E5

import androidx.compose.ui.text.internal.throwIllegalArgumentException

object a {
    @JvmStatic
    fun a(message: String) = throwIllegalArgumentException(message)
}
