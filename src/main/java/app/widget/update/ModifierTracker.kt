package app.widget.update

import app.ui.compose2.EmptyModifier
import app.ui.compose2.Modifier

/**
 * Splits a modifier chain in two while folding it: [matched] holds the elements that are kept
 * together, [others] the rest.
 */
class ModifierTracker(
    @JvmField val matched: Modifier = EmptyModifier.Empty,
    @JvmField val others: Modifier = EmptyModifier.Empty
) {
    companion object {
        /**
         * A copy of [tracker] with the given chains; bit 1 of [defaults] keeps the tracker's
         * matched chain, bit 2 its others chain.
         */
        @JvmStatic
        fun combine(tracker: ModifierTracker, matched: Modifier?, others: Modifier?, defaults: Int): ModifierTracker =
            ModifierTracker(
                if ((defaults and 1) != 0 || matched == null) tracker.matched else matched,
                if ((defaults and 2) != 0 || others == null) tracker.others else others
            )
    }
}
