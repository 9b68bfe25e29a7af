/*
 * Root contract for values: each one reports its ValueType, offers typed accessors and an
 * immutable form, serializes itself through a MessagePacker and renders JSON.
 */
package app.msgpack.value;

import org.msgpack.value.BooleanValue;
import org.msgpack.value.NumberValue;
import org.msgpack.value.MapValue;
import org.msgpack.value.ExtensionValue;
import org.msgpack.value.RawValue;

import java.io.IOException;

import org.msgpack.core.MessagePacker;

public interface Value
{
    ValueType getType();

    ImmutableValue immutableValue();

    NumberValue asNumber();

    MapValue asMap();

    RawValue asRaw();

    ExtensionValue asExtension();

    ImmutableIntegerValue asBinary();

    ImmutableCollectionValue asArray();

    BooleanValue asBoolean();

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
