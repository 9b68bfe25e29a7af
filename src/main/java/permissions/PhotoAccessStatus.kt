package permissions

/** How far the app may read the device's photos. */
enum class PhotoAccessStatus {
    /** Every photo may be read. */
    GRANTED,

    /** Only the photos the user picked may be read (Android 14 and later). */
    LIMITED,

    /** Access was refused. */
    DENIED,

    /** Access was never asked for. */
    NOT_REQUESTED,
    ;

    /** True when at least some photos may be read. */
    val isGranted: Boolean
        get() = this == GRANTED || this == LIMITED

    /** [isGranted] under the name the photo gallery calls it by. */
    fun a(): Boolean = isGranted
}
