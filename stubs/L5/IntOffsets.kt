// Hands Compose's IntOffset (renamed L5.j) to Java callers, boxed from its packed Long.
package L5

object IntOffsets {
    @JvmStatic fun box(packed: Long): Any = j(packed as Number)
}
