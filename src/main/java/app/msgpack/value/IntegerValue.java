/*
 * Integer value contract that exposes the number both as a long and as a BigInteger.
 */
package app.msgpack.value;

import java.math.BigInteger;

public interface IntegerValue extends Value
{
    long longValue();

    BigInteger toBigInteger();
}
