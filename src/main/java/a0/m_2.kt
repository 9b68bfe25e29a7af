package a0

/** Offset lambdas of slide transitions, selected by [kind]; kind 4: the full size (slide in from and out to the bottom edge). */
class m_2(private val kind: Int) : Function1<Int, Int> {
    override fun invoke(size: Int): Int = when (kind) {
        4 -> size
        else -> throw IllegalArgumentException("kind $kind")
    }
}
