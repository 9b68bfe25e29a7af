// Stands in for kotlinx.serialization.json.Json (and its configuration-and-module constructor) under its renamed name.
package Ih

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

typealias n_2 = Json

fun n_2(configuration: h_2, module: SerializersModule): Json = Json {
    encodeDefaults = configuration.a
    ignoreUnknownKeys = configuration.b
    isLenient = configuration.c
    allowStructuredMapKeys = configuration.d
    prettyPrint = configuration.e
    explicitNulls = configuration.f
    // A non-default indent without prettyPrint is dropped here; the library's builder would throw
    // instead.
    if (configuration.e) prettyPrintIndent = configuration.g
    coerceInputValues = configuration.h
    useArrayPolymorphism = configuration.i
    classDiscriminator = configuration.j
    allowSpecialFloatingPointValues = configuration.k
    useAlternativeNames = configuration.l
    namingStrategy = configuration.m
    decodeEnumsCaseInsensitive = configuration.n
    allowTrailingComma = configuration.o
    classDiscriminatorMode = configuration.p
    serializersModule = module
}
