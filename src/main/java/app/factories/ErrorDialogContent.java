/*
 * Shared singleton body for the error dialog, drawing one line of text, the app's generic error
 * title, with the text composable's defaults.
 */
package app.factories;

import app.lambdas2.ChipLayout;

import com.google.android.gms.internal.measurement.G1_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContent implements Function2 {
    public static final ErrorDialogContent INSTANCE = new ErrorDialogContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the flags equal 2 and the composer allows skipping, like
        // the loading dialog's body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChipLayout.text(G1_2.b0(composer, app.R.string.error_generic_title), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
