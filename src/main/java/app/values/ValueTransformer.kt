package app.values

/** A navigation transformer that replaces the current configuration with [value]. */
class ValueTransformer<T>(val value: T, val kind: Int) : (T?) -> T? {
    override fun invoke(current: T?): T? = value
}
