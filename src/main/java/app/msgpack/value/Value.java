/*
 * Root contract for values: each one reports its ValueType, offers typed accessors and an
 * immutable form, serializes itself through a MessagePacker and renders JSON.
 */
package app.msgpack.value;

import app.msgpack.types.BinaryDecoder;
import app.msgpack.types.ValueReader;
import app.msgpack.types.ValueSerializer;
import app.msgpack.types.ValueTypeInfo;
import app.msgpack.types.ValueVisitor;

import java.io.IOException;

import org.msgpack.core.MessagePacker;

public interface Value
{
    ValueType getType();

    ImmutableValue immutableValue();

    ValueReader asNumber();

    ValueSerializer asMap();

    ValueVisitor asRaw();

    ValueTypeInfo asExtension();

    ImmutableIntegerValue asBinary();

    ImmutableCollectionValue asArray();

    BinaryDecoder asBoolean();

    /**
     * Writes value to {@link MessagePacker}.
     *
     * @param pk serializer
     */
    void writeTo(MessagePacker pk) throws IOException;

    String toJson();

    /**
     * Redeclaring equals here does not force implementations to write one, because every class
     * already inherits it from Object.
     */
    @Override
    boolean equals(Object o);
}
