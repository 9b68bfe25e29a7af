package navigation

/** Handles the uncaught errors of the screens. */
class ExceptionHandler
