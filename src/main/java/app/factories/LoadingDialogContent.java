/*
 * Shared singleton body for the loading dialog, drawing one line of text from the string that
 * G1_2.b0 returns for a fixed id, with the text composable's defaults.
 */
package app.factories;

import app.lambdas2.ChipLayout;

import com.google.android.gms.internal.measurement.G1_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingDialogContent implements Function2 {
    public static final LoadingDialogContent INSTANCE = new LoadingDialogContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl;
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the flags equal 2 and the composer allows skipping (flags
        // 2 or 6); otherwise the text is drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ChipLayout.text(G1_2.b0(composer, 2131821834), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
