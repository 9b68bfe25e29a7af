/*
 * Defines the extra-extra-large button size. It passes two padding sets, the value 24 and a 56 by
 * 56 size modifier to ButtonSize. Its fontSize resolves a typography holder from composition
 * locals. When no theme key is provided, the key is chosen from the dark-theme flag and a
 * lights-out check. Equality, hashing and text form depend only on fillMaxWidth.
 */
package app.ui.button;

import layout.ButtonPadding;
import layout.SizeModifiers;

import platform.LocalDarkTheme;

import androidx.compose.runtime.Composer;

import system.StringFormat;

import theme.ButtonDimens;
import theme.LocalKeys;
import theme.ThemeKey;
import theme.TypographyHolder;
import theme.TypographyKeys;
import theme.TypographyProvider;

import ui.ModifierCompanion;

import util.ComposerHelper;

public final class XXLargeButtonSize extends ButtonSize {
    /**
     * Always false, because no constructor sets it, so every instance compares equal and shares
     * one hash code.
     */
    public final boolean fillMaxWidth = false;

    public XXLargeButtonSize() {
        // The first padding is large horizontally and small vertically; the second is small on all
        // four sides.
        super(
                new ButtonPadding(ButtonDimens.large, ButtonDimens.small, ButtonDimens.large, ButtonDimens.small),
                new ButtonPadding(ButtonDimens.small, ButtonDimens.small, ButtonDimens.small, ButtonDimens.small),
                24,
                SizeModifiers.sizeOf(56, 56, ModifierCompanion.INSTANCE)
        );
    }

    @Override
    public final boolean isFillMaxWidth() {
        return fillMaxWidth;
    }

    @Override
    public final long fontSize(Composer composer) {
        Composer composerImpl = (Composer) composer;
        // Everything from here to the matching endReplaceGroup is one group, so the conditional
        // consume calls below keep the slot table stable.
        composerImpl.startReplaceGroup(686373218);
        TypographyHolder typographyHolder = (TypographyHolder) composerImpl.consume(TypographyKeys.holderKey);
        if (typographyHolder == null) {
            TypographyProvider typographyProvider = (TypographyProvider) composerImpl.consume(TypographyKeys.providerKey);
            ThemeKey themeKey = (ThemeKey) composerImpl.consume(LocalKeys.themeKey);
            if (themeKey == null) {
                composerImpl.startReplaceGroup(1295570122);
                // A dark theme maps to STANDARD before the lights-out check is made, so LIGHTS_OUT
                // is picked only when the dark flag is false.
                boolean booleanValue = (Boolean) composerImpl.consume(LocalDarkTheme.key);
                composerImpl.endReplaceGroup();
                if (booleanValue) {
                    themeKey = ThemeKey.STANDARD;
                } else if (StringFormat.isLightsOut(composerImpl, 1295571704, composerImpl, false)) {
                    themeKey = ThemeKey.LIGHTS_OUT;
                } else {
                    themeKey = ThemeKey.STANDARD;
                }
            }
            // The provider is used only when no holder was provided directly.
            typographyHolder = typographyProvider.provide(themeKey, composerImpl);
        }
        long value2 = typographyHolder.colorScheme.primary.value;
        composerImpl.endReplaceGroup();
        return value2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XXLargeButtonSize)) {
            return false;
        }
        XXLargeButtonSize xXLargeButtonSize = (XXLargeButtonSize) obj;
        return this.fillMaxWidth == xXLargeButtonSize.fillMaxWidth;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fillMaxWidth);
    }

    @Override
    public final String toString() {
        // Always yields XXLarge(fillMaxWidth=false).
        return ComposerHelper.appendValue(new StringBuilder("XXLarge(fillMaxWidth="), this.fillMaxWidth, ")");
    }
}
