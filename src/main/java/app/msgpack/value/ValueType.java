/*
 * Kinds of value, each with a raw flag; only STRING and BINARY set raw to true.
 */
package app.msgpack.value;

public enum ValueType
{
    NIL(false),
    BOOLEAN(false),
    INTEGER(false),
    FLOAT(false),
    STRING(true),
    BINARY(true),
    ARRAY(false),
    MAP(false),
    EXTENSION(false);

    public final boolean raw;

    private ValueType(boolean raw) {
        this.raw = raw;
    }
}
