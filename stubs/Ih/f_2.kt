// Stands in for kotlinx.serialization.json.JsonBuilder under its renamed name (its fields a..q as the merged copy reads them).
package Ih

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.modules.SerializersModule

class f_2 {
    /**
     * Every field starts from Json.Default's settings and module; the library's JsonBuilder is
     * built from a given Json and copies that instance's configuration and module.
     */
    private val defaults = Json.Default.configuration

    /** encodeDefaults */
    @JvmField var a: Boolean = defaults.encodeDefaults
    /** explicitNulls */
    @JvmField var b: Boolean = defaults.explicitNulls
    /** ignoreUnknownKeys */
    @JvmField var c: Boolean = defaults.ignoreUnknownKeys
    /** isLenient */
    @JvmField var d: Boolean = defaults.isLenient
    /** prettyPrint */
    @JvmField var e: Boolean = defaults.prettyPrint
    /** prettyPrintIndent */
    @JvmField var f: String = defaults.prettyPrintIndent
    /** coerceInputValues */
    @JvmField var g: Boolean = defaults.coerceInputValues
    /** classDiscriminator */
    @JvmField var h: String = defaults.classDiscriminator
    /** classDiscriminatorMode */
    @JvmField var i: ClassDiscriminatorMode = defaults.classDiscriminatorMode
    /** useAlternativeNames */
    @JvmField var j: Boolean = defaults.useAlternativeNames
    /** namingStrategy */
    @JvmField var k: JsonNamingStrategy? = defaults.namingStrategy
    /** decodeEnumsCaseInsensitive */
    @JvmField var l: Boolean = defaults.decodeEnumsCaseInsensitive
    /** allowTrailingComma */
    @JvmField var m: Boolean = defaults.allowTrailingComma
    /** allowSpecialFloatingPointValues */
    @JvmField var n: Boolean = defaults.allowSpecialFloatingPointValues
    /** allowStructuredMapKeys */
    @JvmField var o: Boolean = defaults.allowStructuredMapKeys
    /** useArrayPolymorphism */
    @JvmField var p: Boolean = defaults.useArrayPolymorphism
    /** serializersModule */
    @JvmField var q: SerializersModule = Json.Default.serializersModule
}
