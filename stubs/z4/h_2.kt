// Stands in for a renamed library function interface (not served): apply_2 maps an input to an output.
package z4

interface h_2 {
    fun apply_2(input: Any?): Any?
}
