/*
 * A composable body for one MenuEntry. Kind 0 passes the entry's title resource, resolved through
 * G1_2.b0, to ChipLayout.text. Any other kind passes the entry's icon and its resolved icon label
 * to N1_2.J. Both branches skip when the changed bits say nothing changed and the composer is
 * skipping.
 */
package video.option;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.N1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lambdas2.ChipLayout;

import androidx.compose.runtime.Composer;

import menu.MenuEntry;

public final class TitleLambda implements Function2 {

    public final int kind;

    public final MenuEntry item;

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // The second argument must be a Number. Only its low two bits decide whether to skip.
        int changedBits = ((Number) o2).intValue();
        switch (kind) {
            case 0:
                // Runs unless (changedBits & 3) == 2 and the composer is skipping. For example, 2
                // with skipping true skips the body, and 1 always runs it.
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Only the title string and the composer are passed, with no style, so
                    // ChipLayout.text gets null where a style could go. The trailing mask is
                    // 262142.
                    ChipLayout.text(G1_2.b0(composer, item.titleRes), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    MenuEntry entry = item;
                    // The icon label string is resolved first and then passed as the second
                    // argument with the icon.
                    String iconLabel = G1_2.b0(composer, entry.iconLabelRes);
                    N1_2.J(entry.icon, iconLabel, null, 0L, false, composer, 0, 28);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public TitleLambda(MenuEntry item, int kind) {
        this.kind = kind;
        this.item = item;
    }
}
