package holders

/** Nine positional slots, each assigned once before the holder reaches its factory. */
class DependencyHolder {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var eighth: Any? = null
    var ninth: Any? = null
}
