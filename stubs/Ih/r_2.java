// Stands in for kotlinx.serialization.json.JsonNullSerializer under its renamed name.
package Ih;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

public final class r_2 {
    public static final KSerializer<?> a_2 = JsonNullSerializer.INSTANCE;

    private r_2() {
    }
}
