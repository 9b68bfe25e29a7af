package factories

import model.ModelSpec

/** Builds graph objects from their specs. */
object Builders {
    @JvmStatic
    fun create(spec: ModelSpec): Any = spec.create()
}
