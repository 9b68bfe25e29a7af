// Stands in for ConstraintLayout's solver variable (not served): its strength vector of 9 entries.
package solver

class SolverVariable(@JvmField val name: String? = null) {
    @JvmField
    val strengthVector = FloatArray(9)

    override fun toString(): String = name ?: "variable"
}
