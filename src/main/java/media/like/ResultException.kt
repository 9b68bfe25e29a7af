package media.like

import results.ApiResult

/** The error of a failed call, null for a success. */
val <E> ApiResult<*, E>.exception: E?
    get() = exceptionOrNull()
