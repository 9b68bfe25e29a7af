// Stands in for Play services' Preconditions (argument checks) under a renamed name.
package gmsinternal

object Checks {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }

    @JvmStatic
    fun checkArgumentFormat(condition: Boolean, format: String, vararg args: Any?) {
        require(condition) { String.format(format, *args) }
    }
}
