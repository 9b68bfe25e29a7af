/*
 * Holds the arguments of one image call, alpha included, and replays them when invoked: each
 * invocation passes the same final field values to G1_2.d together with the Composer it is given.
 */
package app.ui.compose2;

import com.google.android.gms.internal.measurement.G1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.glance.AndroidResourceImageProvider;
import z4.k_2;

public final class ImageUpdater implements Function2 {
    public final AndroidResourceImageProvider provider;
    public final String contentDescription;
    public final Modifier modifier;
    public final int contentScale;
    public final ContentLambda colorFilterParams;
    public final Float alpha;
    public final int changedFlags;

    /**
     * AndroidResourceImageProvider is the imported androidx.glance type, which shadows the
     * same-named class in this package.
     */
    public ImageUpdater(AndroidResourceImageProvider resourceImageProvider, String contentDescription, Modifier modifier, int contentScale, ContentLambda colorFilterParams, Float alpha, int changedFlags) {
        this.provider = resourceImageProvider;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.colorFilterParams = colorFilterParams;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags first, so for changedFlags 0 the call receives
        // k_2.z(1), and for 6 it receives k_2.z(7).
        int updatedFlags = k_2.z(this.changedFlags | 1);
        AndroidResourceImageProvider provider = this.provider;
        String contentDescription = this.contentDescription;
        Modifier modifier = this.modifier;
        int contentScale = this.contentScale;
        ContentLambda colorFilterParams = this.colorFilterParams;
        Float alpha = this.alpha;
        G1_2.d(provider, contentDescription, modifier, contentScale, colorFilterParams, alpha, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
