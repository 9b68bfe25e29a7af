/*
 * Renders parts of a top bar. Two bars and an action button each pass a title lambda and a click
 * callback to z3_2.c; a menu-entry list draws actions through q.b and separators through a0_2.i;
 * an anchor plus dropdown is drawn through q.a. Every function calls d0 with a fixed key and
 * builds a dirty mask with two bits per parameter from changed. It calls U() when the masked bits
 * show nothing changed and D() is true; otherwise it resolves defaults and draws. When s() returns
 * a scope, each function ends by assigning to that scope's d field a value built from its resolved
 * arguments.
 */
package app.ui.topbar

import A.P
import A.z_2
import D.A_2
import D1.E_2
import Fi.a0_2
import N4.s_2
import S3.H_2
import S3.w0_2
import S3.w_2
import appearance.Appearance
import appearance.LocalAppearance
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.play_billing.s0_2
import theme.LocalThemeColors
import theme.LocalThemeColorsFactory
import theme.ThemeColors
import theme.ThemeColorsFactory
import app.lambdas2.P3_2
import app.lambdas2.Q3_2
import app.lambdas2.p2_2
import app.lambdas2.q
import app.lambdas2.z3_2
import z4.i0_2
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*
import app.lambdas2.*

object TopBarContent {

    fun closeableTopBar(
        title: String?,
        modifier: s_2?,
        onClose: () -> Unit,
        composer: p_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.d0(516266154)
        // Slot 0xe is forced to 6 and never checked. Title uses 0x30 and onClose uses 0x180; each
        // gets the higher value (32 or 256) when g or i returns true, and the lower value (16 or
        // 128) otherwise.
        var dirty = changed or 6
        var title1: String?
        if ((changed and 0x30) == 0) {
            val titleFlag: Int
            if ((defaults and 2) == 0) {
                title1 = title
                titleFlag = if (composerImpl.g(title)) 32 else 16
            } else {
                title1 = title
                // With defaults bit 2 set, the title is replaced below, so it is not checked and
                // counts as 16.
                titleFlag = 16
            }
            dirty = dirty or titleFlag
        } else {
            title1 = title
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.i(onClose)) 256 else 128
        }
        val modifier1: s_2?
        if ((dirty and 0x93) == 146 && composerImpl.D()) {
            // Reached when dirty and 0x93 equals 146 (2, 16 and 128 set and bit 0 clear, as in
            // dirty 150 = 6|16|128) and D() returns true.
            composerImpl.U()
            modifier1 = modifier
        } else {
            composerImpl.W()
            if ((changed and 1) != 0 && !composerImpl.B()) {
                composerImpl.U()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                modifier1 = modifier
            } else {
                // On this path the modifier is always N4.p_2.x, whatever was passed.
                val defaultModifier = N4.p_2.x
                if ((defaults and 2) != 0) {
                    title1 = G1_2.b0(composerImpl, 2131820615)
                    dirty = dirty and 0x70.inv()
                }
                modifier1 = defaultModifier
            }
            composerImpl.r()
            // The mask remaps slots for z3_2.c: slot 0 moves to 0x70 and onClose's 0x380 bits move
            // to 0xe, plus 0x180000. With dirty 6|16|256 the result is 48|4|0x180000 = 0x180034.
            z3_2.c(
                (dirty shl 3 and 0x70) or ((dirty shr 6 and 0xe) or 0x180000),
                60,
                modifier1,
                null,
                null,
                onClose,
                H4.l.c(-1282518840, z_2(title1, 3), composerImpl),
                null,
                composerImpl,
                false
            )
        }
        // Lets the scope recompose this button with the same arguments.
        val scope = composerImpl.s()
        if (scope != null) {
            // Captures modifier1 and title1 as resolved on this pass, not the raw parameters. The
            // last argument 0 pairs with navigateBackBar's 1.
            scope.d = a(this, modifier1, title1, onClose, changed, defaults, 0)
        }
    }

    fun H_2.overflowMenuSlot(
        menuItems: eh.e_2,
        onMenuItemClick: () -> Unit,
        composer: p_2?,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.d0(-1200357805)
        var dirty: Int
        // menuItems uses slot 0x30, and bit 0x40 of changed selects i instead of g for its check.
        // The receiver's slot 0xe gets no bits, so the skip test below masks 0x91 rather than
        // 0x93.
        if ((changed and 0x30) == 0) {
            dirty = (if (if ((changed and 0x40) == 0) composerImpl.g(menuItems) else composerImpl.i(menuItems)) 32 else 16) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.i(onMenuItemClick)) 256 else 128
        }
        // Skips when 16 and 128 are set and bit 0 is clear (as in dirty 144) and D() returns true.
        if ((dirty and 0x91) == 144 && composerImpl.D()) {
            composerImpl.U()
        } else {
            @Suppress("UNCHECKED_CAST")
            for (item in menuItems as Iterable<MenuItem>) {
                if (item is MenuItem.Action) {
                    composerImpl.b0(2146805032)
                    val icon = item.icon
                    composerImpl.b0(-1177669530)
                    val menuItemTrailingIcon =
                        if (icon == null) {
                            null
                        } else {
                            H4.l.c(-1669959074, D0.f_2(icon, 1), composerImpl)
                        }
                    composerImpl.q(false)
                    val paddingValues = w0_2.a(16.0f, 0.0f, 2)
                    val colors = p2_2(
                        B9.i_2.D(composerImpl).c_3,
                        B9.i_2.D(composerImpl).d,
                        B9.i_2.D(composerImpl).d,
                        B9.i_2.D(composerImpl).d,
                        B9.i_2.D(composerImpl).d,
                        B9.i_2.D(composerImpl).d
                    )
                    val text = H4.l.c(299575324, G0.m_2(item, 7), composerImpl)
                    composerImpl.b0(-1633490746)
                    // onClick is rebuilt when onMenuItemClick's bits in 0x380 are exactly 256,
                    // when i(item) returns true, or when O() still returns the o_2.a sentinel;
                    // otherwise the stored P(16, ...) value is reused. Bits the caller supplied in
                    // 0x180 count as well, because dirty keeps changed's value there.
                    val invalid = ((dirty and 0x380) == 256) or composerImpl.i(item)
                    var remembered = composerImpl.O()
                    if (invalid || remembered === o_2.a) {
                        remembered = P(16, onMenuItemClick, item)
                        composerImpl.m0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composerImpl.q(false)
                    q.b(
                        text,
                        onClick,
                        null,
                        null,
                        menuItemTrailingIcon,
                        false,
                        colors,
                        paddingValues,
                        null,
                        composerImpl,
                        12582918,
                        300
                    )
                    composerImpl.q(false)
                } else {
                    // Any item that is neither Action nor Separator throws whatever A_2.x returns.
                    if (item != MenuItem.Separator) {
                        throw A_2.x(-1177675654, composerImpl, false)
                    }
                    composerImpl.b0(-2146776409)
                    // Takes colors from LocalThemeColors. When that is null, it builds them with
                    // the factory from LocalThemeColorsFactory and the LocalAppearance value,
                    // falling back to s0_2.E(composerImpl) if the appearance is also null.
                    var themeColors = composerImpl.k(LocalThemeColors) as ThemeColors?
                    if (themeColors == null) {
                        val factory = composerImpl.k(LocalThemeColorsFactory) as ThemeColorsFactory
                        var appearance = composerImpl.k(LocalAppearance) as Appearance?
                        if (appearance == null) {
                            appearance = s0_2.E(composerImpl)
                        }
                        themeColors = factory.create(appearance, composerImpl)
                    }
                    // Makes the same a0_2.i call as ColorVisibilityContent, with
                    // themeColors.divider as the color.
                    a0_2.i(0.0f, 48, 1, themeColors.divider, null, composerImpl)
                    composerImpl.q(false)
                }
            }
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = C.b_2(this@TopBarContent, this, menuItems, onMenuItemClick, changed, 15)
        }
    }

    fun navigateBackBar(
        title: String?,
        modifier: s_2?,
        onNavigateBack: () -> Unit,
        composer: p_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.d0(114248774)
        // Defaults bit 1 marks modifier as omitted: its slot 0xe is forced to 6 and N4.p_2.x is
        // substituted below. Otherwise g(modifier) sets 4 or 2.
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifier1: s_2?
        if (modifierDefault != 0) {
            dirty = changed or 6
            modifier1 = modifier
        } else if ((changed and 6) == 0) {
            modifier1 = modifier
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            modifier1 = modifier
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // The title slot is set to 0x10 without calling g, so the title never counts as
            // changed.
            dirty = dirty or 0x10
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.i(onNavigateBack)) 256 else 128
        }
        val title1: String?
        if ((dirty and 0x93) == 146 && composerImpl.D()) {
            composerImpl.U()
            title1 = title
        } else {
            composerImpl.W()
            val dirty1: Int
            if ((changed and 1) != 0 && !composerImpl.B()) {
                composerImpl.U()
                dirty1 = dirty and 0x70.inv()
                title1 = title
            } else {
                modifier1 = if (modifierDefault != 0) N4.p_2.x else modifier1
                // On this path the title always comes from G1_2.b0, whatever was passed, whereas
                // closeableTopBar does this only when defaults bit 2 is set.
                title1 = G1_2.b0(composerImpl, 2131820605)
                dirty1 = dirty and 0x70.inv()
            }
            composerImpl.r()
            // Uses the same slot remapping as closeableTopBar, applied to dirty1 with 0x70
            // cleared.
            z3_2.c(
                (dirty1 shl 3 and 0x70) or ((dirty1 shr 6 and 0xe) or 0x180000),
                60,
                modifier1,
                null,
                null,
                onNavigateBack,
                H4.l.c(95082088, z_2(title1, 4), composerImpl),
                null,
                composerImpl,
                false
            )
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = a(this, modifier1, title1, onNavigateBack, changed, defaults, 1)
        }
    }

    fun actionButton(
        changed: Int,
        modifier: s_2?,
        title: String?,
        onClick: () -> Unit,
        composer: p_2?
    ) {
        val composerImpl = composer as t_2
        composerImpl.d0(-1887511216)
        // ActionButtonSlot calls this with 0xc00 and with onClick's bits already in 0x380, so the
        // onClick check below is skipped on that path.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            // When the caller supplied no title bits, dirty is rebuilt from changed or 0x16, which
            // sets 2, 4 and 16. For example, changed 0xd00 becomes 0xd16.
            dirty = changed or 0x16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.i(onClick)) 256 else 128
        }
        val modifier1: s_2?
        val title1: String?
        if ((dirty and 0x93) == 146 && composerImpl.D()) {
            // From ActionButtonSlot with onClick unchanged (changed 0xc80), dirty becomes 0xc96
            // and masks to 146, so D() decides. With onClick changed (0xd00), dirty masks to 18
            // and the call never skips.
            composerImpl.U()
            modifier1 = modifier
            title1 = title
        } else {
            composerImpl.W()
            val dirty1: Int
            if ((changed and 1) != 0 && !composerImpl.B()) {
                composerImpl.U()
                dirty1 = dirty and 0x70.inv()
                modifier1 = modifier
                title1 = title
            } else {
                modifier1 = N4.p_2.x
                title1 = G1_2.b0(composerImpl, 2131821804)
                dirty1 = dirty and 0x70.inv()
            }
            composerImpl.r()
            // For dirty1 0xd06, the 0xd06 shr 6 and 0xe term is 4 and the 6 shl 3 term is 48,
            // giving 0x180034.
            z3_2.c(
                (dirty1 shr 6 and 0xe) or 0x180000 or (dirty1 shl 3 and 0x70),
                60,
                modifier1,
                null,
                null,
                onClick,
                H4.l.c(-1184315278, z_2(title1, 5), composerImpl),
                null,
                composerImpl,
                false
            )
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = C.b_2(this, modifier1, title1, onClick, changed, 14)
        }
    }

    fun expandableMenu(
        menuItems: eh.e_2,
        modifier: s_2?,
        expanded: Boolean,
        content: Function3<Any?, Any?, Any?, Any?>?,
        composer: p_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.d0(710791644)
        var dirty: Int
        // menuItems uses slot 0xe, and bit 8 of changed selects i over g. modifier uses 0x30 and
        // is forced to 0x30 when defaults bit 2 marks it omitted.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composerImpl.g(menuItems) else composerImpl.i(menuItems)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var modifier1: s_2?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            modifier1 = modifier
        } else if ((changed and 0x30) == 0) {
            modifier1 = modifier
            dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
        } else {
            modifier1 = modifier
        }
        // The expanded slot 0x180 is always set to both bits, so expanded never affects skipping.
        // Content uses 0xc00, and with defaults bit 8 set it gets 0xd80, which also carries 0x180.
        var dirty1 = dirty or 0x180
        val contentDefault = defaults and 8
        var content1: Function3<Any?, Any?, Any?, Any?>?
        if (contentDefault != 0) {
            dirty1 = dirty or 0xd80
            content1 = content
        } else if ((changed and 0xc00) == 0) {
            content1 = content
            dirty1 = dirty1 or if (composerImpl.i(content)) 2048 else 1024
        } else {
            content1 = content
        }
        var expanded1 = expanded
        // Skips when 2, 16, 128 and 1024 are set and bit 0 is clear (dirty1 and 0x493 equals 1170)
        // and D() returns true.
        if ((dirty1 and 0x493) == 1170 && composerImpl.D()) {
            composerImpl.U()
        } else {
            if (modifierDefault != 0) {
                modifier1 = N4.p_2.x
            }
            if (contentDefault != 0) {
                // d_2.a is substituted only when defaults bit 8 is set; otherwise a null content
                // throws at the invoke below.
                content1 = d_2.a
            }
            composerImpl.b0(1849434622)
            var state = composerImpl.O()
            val empty = o_2.a
            // expandedState starts as z4.k_2.n(false) and is created only when O() returns the
            // o_2.a sentinel; later passes reuse the stored one.
            if (state === empty) {
                state = z4.k_2.n(false)
                composerImpl.m0(state)
            }
            val expandedState = state as i0_2
            composerImpl.q(false)

            // Box around the anchor content and the dropdown menu.
            val measurePolicy = w_2.d(N4.c_2.a, false)
            val compoundKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = B9.i_2.P(modifier1, composerImpl)
            val nodeFactory = n5.h_2.b
            // Builds the surrounding node in the same order as ComposableSwitchLambda's kinds 6
            // and above, except that the hash goes through z4.k_2.l and an extra z4.k_2.s step
            // runs.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
            z4.k_2.v(localMap, n5.h_2.e, composerImpl)
            z4.k_2.l(composerImpl, compoundKeyHash, n5.h_2.g)
            z4.k_2.s(composerImpl, n5.h_2.h)
            z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl)

            composerImpl.b0(5004770)
            var rememberedOpen = composerImpl.O()
            if (rememberedOpen === empty) {
                // onOpen and onDismiss both wrap expandedState through E_2 and differ only in the
                // arguments 12 and 13. Each is created once inside its own b0(5004770)/q(false)
                // pair.
                rememberedOpen = E_2(expandedState, 12)
                composerImpl.m0(rememberedOpen)
            }
            @Suppress("UNCHECKED_CAST")
            val onOpen = rememberedOpen as () -> Unit
            composerImpl.q(false)
            // Content gets onOpen, 6 in its first slot, and its own 0xc00 bits moved to 0x70. If
            // content is ActionButtonSlot, 1024 becomes 16, so it sees 22 and 0x13 gives 18, which
            // allows a skip; 2048 becomes 32, giving 2, which forces drawing.
            content1!!.invoke(onOpen, composerImpl, (dirty1 shr 6 and 0x70) or 6)

            val isExpanded = expandedState.value as Boolean
            composerImpl.b0(5004770)
            var rememberedDismiss = composerImpl.O()
            if (rememberedDismiss === empty) {
                rememberedDismiss = E_2(expandedState, 13)
                composerImpl.m0(rememberedDismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = rememberedDismiss as () -> Unit
            composerImpl.q(false)
            val shape = (composerImpl.k(Q3_2.a_2) as P3_2).d
            var themeColors = composerImpl.k(LocalThemeColors) as ThemeColors?
            if (themeColors == null) {
                val factory = composerImpl.k(LocalThemeColorsFactory) as ThemeColorsFactory
                val appearance = composerImpl.k(LocalAppearance) as Appearance?
                themeColors = factory.create(appearance ?: s0_2.E(composerImpl), composerImpl)
            }
            val containerColor = themeColors.menuContainer
            val menuContent = H4.l.c(333724039, A.H_2(14, menuItems, expandedState), composerImpl)
            expanded1 = false
            q.a(
                isExpanded,
                onDismiss,
                null,
                0L,
                null,
                null,
                shape,
                containerColor,
                0.0f,
                0.0f,
                null,
                menuContent,
                composerImpl,
                48,
                48,
                1852
            )
            composerImpl.q(true)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            // Captures modifier1 and content1 with any defaults substituted on this pass, along
            // with the original changed and defaults.
            scope.d = O.c_2(this, menuItems, modifier1, expanded1, content1, changed, defaults)
        }
    }
}
