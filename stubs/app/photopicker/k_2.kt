// Stands in for com.squareup.moshi.JsonAdapter as the base of generated adapters under its renamed name.
package app.photopicker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** A JsonAdapter base whose subclasses override only what they read or write. */
abstract class k_2<T> : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? =
        throw JsonDataException("No reader for ${this} at ${reader.path}")

    override fun toJson(writer: JsonWriter, value: T?) {
        throw JsonDataException("No writer for ${this} at ${writer.path}")
    }
}
