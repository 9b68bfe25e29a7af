/*
 * Marker interface that joins Value and ScalarValue and declares no members of its own.
 */
package app.msgpack.value;

public interface ImmutableValue extends Value, ScalarValue
{
}
