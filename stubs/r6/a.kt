// Stands in for the AndroidX credentials DOM error factory (renamed r6.a), handed on to the library's DomError types.
package r6

import androidx.credentials.exceptions.domerrors.AbortError
import androidx.credentials.exceptions.domerrors.ConstraintError
import androidx.credentials.exceptions.domerrors.DataCloneError
import androidx.credentials.exceptions.domerrors.DataError
import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.domerrors.HierarchyRequestError
import androidx.credentials.exceptions.domerrors.InUseAttributeError
import androidx.credentials.exceptions.domerrors.InvalidCharacterError
import androidx.credentials.exceptions.domerrors.InvalidModificationError
import androidx.credentials.exceptions.domerrors.InvalidNodeTypeError
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.domerrors.NamespaceError
import androidx.credentials.exceptions.domerrors.NetworkError
import androidx.credentials.exceptions.domerrors.NoModificationAllowedError
import androidx.credentials.exceptions.domerrors.NotAllowedError
import androidx.credentials.exceptions.domerrors.NotFoundError
import androidx.credentials.exceptions.domerrors.NotReadableError
import androidx.credentials.exceptions.domerrors.NotSupportedError
import androidx.credentials.exceptions.domerrors.OperationError
import androidx.credentials.exceptions.domerrors.OptOutError
import androidx.credentials.exceptions.domerrors.QuotaExceededError
import androidx.credentials.exceptions.domerrors.ReadOnlyError
import androidx.credentials.exceptions.domerrors.SecurityError
import androidx.credentials.exceptions.domerrors.SyntaxError
import androidx.credentials.exceptions.domerrors.TimeoutError
import androidx.credentials.exceptions.domerrors.TransactionInactiveError
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.domerrors.VersionError
import androidx.credentials.exceptions.domerrors.WrongDocumentError

/** The library's DOM errors in the order of their type names (abort first, wrong document last). */
private val domErrors: List<() -> DomError> = listOf(
    ::AbortError, ::ConstraintError, ::DataCloneError, ::DataError, ::EncodingError, ::HierarchyRequestError,
    ::InUseAttributeError, ::InvalidCharacterError, ::InvalidModificationError, ::InvalidNodeTypeError,
    ::InvalidStateError, ::NamespaceError, ::NetworkError, ::NoModificationAllowedError, ::NotAllowedError,
    ::NotFoundError, ::NotReadableError, ::NotSupportedError, ::OperationError, ::OptOutError,
    ::QuotaExceededError, ::ReadOnlyError, ::SecurityError, ::SyntaxError, ::TimeoutError,
    ::TransactionInactiveError, ::UnknownError, ::VersionError, ::WrongDocumentError,
)

/** The DOM error at [kind] in that order. */
fun a(kind: Int): DomError = domErrors[kind]()

/** The DOM error whose type name is [type]. */
fun a(type: String): DomError =
    domErrors.asSequence().map { it() }.firstOrNull { it.type == type } ?: throw IllegalArgumentException(type)
