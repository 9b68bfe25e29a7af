package o

/**
 * State of a status screen, as qb.CommonUtils.ComponentScaffold and StatusList read it from its
 * [ComposerHelper]: the listed items [a], whether they are loading [b], the message of a failed
 * load [c] (null: none), and the dialog shown over the list [d] (null: none).
 */
data class K_2(
    @JvmField val a: List<Any?> = emptyList(),
    @JvmField val b: Boolean = false,
    @JvmField val c: String? = null,
    @JvmField val d: w_2? = null,
)
