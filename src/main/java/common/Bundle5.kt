package common

/**
 * Five callbacks handed over by position. As the settings stack's callbacks, [first] is the one
 * run once settings is left ([onFinished]).
 */
class Bundle5(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) {
    val onFinished: Any? get() = first
}
