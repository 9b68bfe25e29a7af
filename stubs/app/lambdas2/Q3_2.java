// Stands in for Material3's LocalShapes (internal there) under a renamed class.
package app.lambdas2;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Q3_2 {
    public static final ProvidableCompositionLocal<Shapes> a_2 = ShapesKt.getLocalShapes();

    private Q3_2() {
    }
}
