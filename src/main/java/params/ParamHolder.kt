package params

/** Five positional slots, each assigned once before the holder reaches its factory; [kind] picks the factory. */
class ParamHolder(val kind: Int) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
}
