// Stands in for kotlinx.serialization.json.JsonArraySerializer under its renamed name.
package Ih;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

public final class e_2 {
    public static final KSerializer<?> a_2 = JsonArraySerializer.INSTANCE;

    private e_2() {
    }
}
