/*
 * Renders one fixed string resource as text, with the string chosen by kind; the four shared
 * instances cover kinds 0 to 3 and are wrapped as composable lambdas elsewhere. invoke takes the
 * composer and the changed flags as its two arguments. It skips the whole body when the flags
 * report the lambda unchanged and the composer is skipping, and otherwise emits the text.
 */
package app.grok.userprofile;

import com.google.android.gms.internal.measurement.G1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lambdas2.ChipLayout;

import androidx.compose.runtime.Composer;

public final class StringResourceContent implements Function2 {
    /**
     * These shared instances let every wrapper reuse the same object. Any kind value outside 0-2
     * falls to the default branch.
     */
    public static final StringResourceContent firstInstance = new StringResourceContent(0);
    public static final StringResourceContent secondInstance = new StringResourceContent(1);
    public static final StringResourceContent thirdInstance = new StringResourceContent(2);
    public static final StringResourceContent fourthInstance = new StringResourceContent(3);
    public final int kind;

    public StringResourceContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    // (flags & 3) == 2 means unchanged with bit 0 clear, so 2 can skip while 0 or
                    // 3 always draws. The Composer cast runs only when that first test passes,
                    // because of short-circuit evaluation.
                    if ((((Number) changedObject).intValue() & 3) == 2
                            && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The kinds differ only in the string resource id; all other arguments are
                        // identical across the branches.
                        ChipLayout.text(G1_2.b0(composer, 2131820654), null, 0L, null, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changedObject).intValue() & 3) == 2
                            && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ChipLayout.text(G1_2.b0(composer, 2131820656), null, 0L, null, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changedObject).intValue() & 3) == 2
                            && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ChipLayout.text(G1_2.b0(composer, 2131820651), null, 0L, null, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3, and any other value, renders this resource.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    Composer composerImpl;
                    if ((((Number) changedObject).intValue() & 3) == 2
                            && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ChipLayout.text(G1_2.b0(composer, 2131820663), null, 0L, null, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
