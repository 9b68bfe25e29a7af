// Stands in for kotlinx.serialization.json.JsonPrimitiveSerializer under its renamed name.
package Ih;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class u_2 {
    public static final KSerializer<?> a_2 = JsonPrimitiveSerializer.INSTANCE;

    private u_2() {
    }
}
