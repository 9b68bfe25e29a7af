// Stands in for a renamed foundation lambda that accepts every value change (confirmValueChange = { true }).
package S3

class s1_2(private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = true
}
