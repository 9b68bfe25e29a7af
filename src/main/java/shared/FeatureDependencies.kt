package shared

/** Four providers for a feature factory; [kind] picks the factory. */
class FeatureDependencies(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this(first, second, third, fourth, -1)
}
