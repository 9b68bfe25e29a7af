package app.lambdas2

/**
 * One-argument lambdas selected by [kind]: kind 12 is the recent photos row's item key
 * (`app/photopicker/PhotoGallery.kt`), and `ViewPathHelper` takes one to build its kind 16. No
 * first-commit file shows a kind's body, so calling one reports the kind.
 */
class o5_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = throw IllegalArgumentException("kind $kind")
}
