// Stands in for kotlinx.serialization.json.JsonLiteralSerializer (package-private there) under its renamed name.
package Ih;

import kotlinx.serialization.KSerializer;

public final class p_2 {
    /**
     * A failed lookup makes p_2's first use throw ExceptionInInitializerError.
     */
    public static final KSerializer<?> a_2 = load();

    private p_2() {
    }

    private static KSerializer<?> load() {
        try {
            java.lang.reflect.Field field = Class.forName("kotlinx.serialization.json.JsonLiteralSerializer").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return (KSerializer<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
