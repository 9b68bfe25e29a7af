// Stands in for kotlinx.serialization's serializer-cache lambdas that give a parametrized class's element classifier.
package lookup

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** The classifier of the first of [types] (an array's element type); [kind] names the cache (0 non-null, 1 nullable). */
class TypeArgumentClassifier(val kind: Int, val types: List<*>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
