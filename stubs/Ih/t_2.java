// Stands in for kotlinx.serialization.json.JsonObjectSerializer under its renamed name.
package Ih;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class t_2 {
    public static final KSerializer<?> a_2 = JsonObjectSerializer.INSTANCE;

    private t_2() {
    }
}
