package inject

/** Supplies one dependency on each call. */
interface InstanceProvider {
    fun get(): Any?
}
