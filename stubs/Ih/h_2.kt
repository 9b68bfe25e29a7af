// Stands in for kotlinx.serialization.json.JsonConfiguration under its renamed name (fields a..p in its constructor order).
package Ih

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNamingStrategy

class h_2(
    @JvmField val a: Boolean, // encodeDefaults
    @JvmField val b: Boolean, // ignoreUnknownKeys
    @JvmField val c: Boolean, // isLenient
    @JvmField val d: Boolean, // allowStructuredMapKeys
    @JvmField val e: Boolean, // prettyPrint
    @JvmField val f: Boolean, // explicitNulls
    @JvmField val g: String, // prettyPrintIndent
    @JvmField val h: Boolean, // coerceInputValues
    @JvmField val i: Boolean, // useArrayPolymorphism
    @JvmField val j: String, // classDiscriminator
    @JvmField val k: Boolean, // allowSpecialFloatingPointValues
    @JvmField val l: Boolean, // useAlternativeNames
    @JvmField val m: JsonNamingStrategy?, // namingStrategy
    @JvmField val n: Boolean, // decodeEnumsCaseInsensitive
    @JvmField val o: Boolean, // allowTrailingComma
    @JvmField val p: ClassDiscriminatorMode, // classDiscriminatorMode
) {
    companion object {
        @JvmStatic
        fun of(c: JsonConfiguration): h_2 = h_2(c.encodeDefaults, c.ignoreUnknownKeys, c.isLenient, c.allowStructuredMapKeys,
            c.prettyPrint, c.explicitNulls, c.prettyPrintIndent, c.coerceInputValues, c.useArrayPolymorphism,
            c.classDiscriminator, c.allowSpecialFloatingPointValues, c.useAlternativeNames, c.namingStrategy,
            c.decodeEnumsCaseInsensitive, c.allowTrailingComma, c.classDiscriminatorMode)
    }
}
