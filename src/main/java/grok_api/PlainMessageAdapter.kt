package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.Buffer

/**
 * The adapter of a plain proto3 message of the tasks, typeahead and highlights services: [writeFields] writes its
 * fields (default values left out), [readFields] reads them back; its size is that of its written fields.
 */
internal class PlainMessageAdapter<T : Any>(
    type: KClass<T>,
    typeUrl: String,
    private val writeFields: ProtoWriter.(T) -> Unit,
    private val readFields: ProtoReader.() -> T,
) : ProtoAdapter<T>(FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/$typeUrl", Syntax.PROTO_3, null, "grok_api/pages.proto") {
    override fun encodedSize(value: T): Int = Buffer().also { ProtoWriter(it).writeFields(value) }.size.toInt()

    override fun encode(writer: ProtoWriter, value: T) = writer.writeFields(value)

    override fun decode(reader: ProtoReader): T = reader.readFields()

    override fun redact(value: T): T = value
}

/** Writes [value] at [tag] unless it is the proto3 default. */
internal fun ProtoWriter.string(tag: Int, value: String) {
    if (value.isNotEmpty()) ProtoAdapter.STRING.encodeWithTag(this, tag, value)
}

internal fun ProtoWriter.bool(tag: Int, value: Boolean) {
    if (value) ProtoAdapter.BOOL.encodeWithTag(this, tag, true)
}

internal fun ProtoWriter.int(tag: Int, value: Int) {
    if (value != 0) ProtoAdapter.INT32.encodeWithTag(this, tag, value)
}
