package settings

/** The ten positional slots of the settings root, each assigned once before the factory reads them. */
class RootSettingsParams {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var eighth: Any? = null
    var ninth: Any? = null
    var tenth: Any? = null
}
