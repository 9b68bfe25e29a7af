// Stands in for the Firebase components SDK's Qualified key (not served): a type with its qualifier annotation.
package components

class Qualified<T>(val qualifier: Class<out Annotation>, val type: Class<T>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val key = other as? Qualified<*> ?: return false
        return qualifier == key.qualifier && type == key.type
    }

    override fun hashCode(): Int = qualifier.hashCode() * 31 + type.hashCode()

    override fun toString(): String =
        if (qualifier == Unqualified::class.java) type.name else "@${qualifier.name} ${type.name}"

    /** Marks a key without a qualifier. */
    annotation class Unqualified

    companion object {
        @JvmStatic
        fun <T> unqualified(type: Class<T>): Qualified<T> = Qualified(Unqualified::class.java, type)
    }
}
