package n1

/** The look of an icon action button: over media, on a darker scrim. */
enum class g_2 {
    OnMediaDarker,
}
