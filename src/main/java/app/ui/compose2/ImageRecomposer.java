/*
 * Stores the arguments of either an image call or a theme-launch call, so that invoking it with a
 * Composer repeats that call with the same arguments. The int passed to invoke is read and
 * discarded; the flags passed on come from the stored fields, with bit 0 set before k_2.z.
 */
package app.ui.compose2;

import androidx.compose.material3.Typography;
import app.lambdas2.LaunchRequest;
import app.lambdas2.ThemeLauncher;
import app.lambdas2.ThemeValues;

import com.google.android.gms.internal.measurement.G1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.glance.AndroidResourceImageProvider;
import z4.k_2;

// Re-invokes one of two composables, chosen by index.
public final class ImageRecomposer implements Function2 {
    /**
     * 0 selects the image form and 1 the theme form; invoke sends any value other than 0 to the
     * theme branch.
     */
    public final int index;
    public final Object target;
    public final Object label;
    public final Object modifier;
    public final int changedBits;
    public final Object content;
    public final int changedBits2;

    /**
     * The image form stores contentScale in changedBits and the changed flags in changedBits2, the
     * reverse of the theme form, so invoke reads the two fields differently per index.
     * AndroidResourceImageProvider here is the imported androidx.glance class, which shadows the
     * one in this package.
     */
    public ImageRecomposer(AndroidResourceImageProvider provider, String contentDescription, Modifier modifier, int contentScale, ContentLambda colorFilter, int changed) {
        this.index = 0;
        this.target = provider;
        this.label = contentDescription;
        this.modifier = modifier;
        this.changedBits = contentScale;
        this.content = colorFilter;
        this.changedBits2 = changed;
    }

    /**
     * Here changedBits holds the changed flags and changedBits2 the defaults mask, which reaches
     * ThemeLauncher.launch unchanged.
     */
    public ImageRecomposer(LaunchRequest request, ThemeValues values, Typography style, Function2 content, int changed, int defaults) {
        this.index = 1;
        this.target = request;
        this.label = values;
        this.modifier = style;
        this.content = content;
        this.changedBits = changed;
        this.changedBits2 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj;
                G1_2.c((AndroidResourceImageProvider) this.target, (String) this.label, (Modifier) this.modifier, this.changedBits, (ContentLambda) this.content, composer, k_2.z(this.changedBits2 | 1));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj2).intValue();
                ThemeLauncher.launch((LaunchRequest) this.target, (ThemeValues) this.label, (Typography) this.modifier, (Function2) this.content, (Composer) obj, k_2.z(this.changedBits | 1), this.changedBits2);
                return Unit.INSTANCE;
        }
    }
}
