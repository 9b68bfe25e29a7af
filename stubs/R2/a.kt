// Stands in for a renamed library interface (not served) whose one member a answers yes or no.
package R2

interface a {
    fun a(): Boolean
}
