/*
 * Empty marker that combines Value and ScalarValue and declares no methods.
 */
package app.msgpack.value;

public interface ImmutableCollectionValue extends Value, ScalarValue
{
}
