/*
 * Words that typed text is checked against: reserved ones that can't be taken, blocked ones that
 * are refused. Both start empty; the lists are filled from configuration.
 */
package vocabulary

object Vocabulary {
    @JvmField
    val reserved: MutableSet<String> = HashSet()

    @JvmField
    val blocked: MutableSet<String> = HashSet()
}
