package C1

import analytics.Tracker

/** Merged one-argument tracker callbacks, by [kind]. Kind 3: the photo-access prompt was shown. */
class c_2(private val tracker: Tracker, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = when (kind) {
        3 -> tracker.logPhotoPermissionPromptShown()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
