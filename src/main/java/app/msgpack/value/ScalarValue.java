/*
 * Empty marker sub-interface of Value; it adds no methods.
 */
package app.msgpack.value;

public interface ScalarValue extends Value
{
}
