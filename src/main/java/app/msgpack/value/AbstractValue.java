/*
 * Abstract base for Value implementations; it supplies none of Value's methods.
 */
package app.msgpack.value;

public abstract class AbstractValue implements Value
{
}
