/*
 * A composable body for one MenuOption, with the same rules as the MenuEntry version. Kind 0
 * passes the title resource through ChipLayout.text, and any other kind passes the option's icon
 * with its resolved icon label to N1_2.J.
 */
package video.option;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.N1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lambdas2.ChipLayout;

import androidx.compose.runtime.Composer;

import menu.MenuOption;

public final class LabelLambda implements Function2 {

    public final int kind;

    public final MenuOption item;

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // Must be a Number, and only its low two bits are read.
        int changedBits = ((Number) o2).intValue();
        switch (kind) {
            case 0:
                // Skipped only when (changedBits & 3) == 2 and the composer is skipping. For
                // example, 6 gives 2 and can skip, while 5 gives 1 and always runs.
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // No text style is passed, so the style argument is null and the trailing mask
                    // is 262142.
                    ChipLayout.text(G1_2.b0(composer, item.titleRes), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    MenuOption option = item;
                    // The icon label is resolved inline, inside the call's argument list.
                    N1_2.J(option.icon, G1_2.b0(composer, option.iconLabelRes), null, 0L, false, composer, 0, 28);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The item must be non-null, because both branches read its fields.
     */
    public LabelLambda(MenuOption item, int kind) {
        this.kind = kind;
        this.item = item;
    }
}
