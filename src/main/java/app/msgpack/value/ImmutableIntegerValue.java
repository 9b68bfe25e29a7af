/*
 * Integer value contract that adds raw long extraction and a range check.
 */
package app.msgpack.value;

public interface ImmutableIntegerValue extends IntegerValue, ScalarValue
{
    long extractLong();

    boolean isValidRange();
}
