package preference.widget;

import app.adapters.ColorValue;
import app.lambdas2.LocalContent;

import com.google.android.gms.internal.play_billing.s0_2;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambda2;

import foundation.ComposerHelper;

import helpers.ModifierApplier;

import theme.LocalKeys;
import theme.ThemeKey;

import restart.ScopeBlock;

import runtime.ComposeHelpers;
import runtime.ComposePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import slots.ContentLambda;

import theme.ColorScheme;
import theme.ColorSchemeColors;
import theme.ColorSchemeKeys;
import theme.ColorSchemeProvider;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class PreferenceComposables {


    /**
     * Each local defaults to a MissingThemeProvider, so consuming it outside ProvideEnabledContent
     * or another provider throws IllegalStateException.
     */
    public static final ProvidableCompositionLocal titleColorLocal;

    public static final ProvidableCompositionLocal iconColorLocal;
    public static final ProvidableCompositionLocal summaryColorLocal;


    // ---------------------------------------------------------
    // ProvideEnabledContent
    // Applies the enabled/disabled alpha and provides the
    // content, title, icon and summary colors as composition locals.
    // ---------------------------------------------------------
    public static final void ProvideEnabledContent(
            final boolean enabled,
            final ComposableLambda content,
            Composer composer,
            final int changed
    ) {

        Composer impl = (Composer) composer;
        impl.startRestartGroup(1904531728);

        int localChanged = changed;

        // Each parameter owns a bit group in the mask: enabled uses mask 6 and content uses mask
        // 48. A zero group means the caller recorded nothing, so the composer is asked and 4
        // (changed) or 2 (same) is stored for enabled, or 32 or 16 for content.
        if ((changed & 6) == 0) {
            localChanged |= impl.changed(enabled) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            localChanged |= impl.changed(content) ? 32 : 16;
        }

        // Mask 19 covers the low bit and the "same" bit of both groups. A result of 18 means both
        // arguments were recorded as unchanged and the low bit is clear: 2 | 16 = 18 may skip,
        // while 4 | 16 = 20 does not.
        boolean skip =
                ((localChanged & 19) == 18) && impl.getSkipping();

        if (!skip) {

            // Disabled content uses alpha 0.38 and enabled content 1.0; the same factor is applied
            // to all four provided colors.
            float contentAlpha = enabled ? 1.0F : 0.38F;

            long contentColor;

            // Fetch the color scheme from composition locals
            if (enabled) {

                // The two branches open groups with different keys, so toggling enabled replaces
                // one group with the other; the shared endReplaceGroup below closes whichever was
                // opened.
                impl.startReplaceGroup(598934075);

                // An explicit color scheme local wins. Only when it is null does the provider
                // local build a scheme, from the theme key or, when none is provided, from s0_2.E.
                ColorScheme colorScheme = (ColorScheme) impl.consume(ColorSchemeKeys.COLOR_SCHEME);

                if (colorScheme == null) {
                    ColorSchemeProvider provider = (ColorSchemeProvider) impl.consume(ColorSchemeKeys.COLOR_SCHEME_PROVIDER);

                    ThemeKey themeKey = (ThemeKey) impl.consume(LocalKeys.THEME_KEY);

                    colorScheme = provider.provide(themeKey == null ? s0_2.E(impl) : themeKey, impl);
                }

                contentColor = ColorSchemeColors.contentColor(colorScheme);

            } else {

                impl.startReplaceGroup(598935261);

                ColorScheme colorScheme = (ColorScheme) impl.consume(ColorSchemeKeys.COLOR_SCHEME);

                if (colorScheme == null) {
                    ColorSchemeProvider provider = (ColorSchemeProvider) impl.consume(ColorSchemeKeys.COLOR_SCHEME_PROVIDER);

                    ThemeKey themeKey = (ThemeKey) impl.consume(LocalKeys.THEME_KEY);

                    colorScheme = provider.provide(themeKey == null ? s0_2.E(impl) : themeKey, impl);
                }

                // The disabled branch differs only in taking the scheme's disabled content color.
                contentColor = ColorSchemeColors.disabledContentColor(colorScheme);
            }

            impl.endReplaceGroup();

            ProvidedValue[] values = new ProvidedValue[4];
            ProvidableCompositionLocal localColor = LocalContent.COLOR;

            // The surrounding LocalContent.COLOR is provided again with contentAlpha applied
            // through ColorValue.withAlpha.
            values[0] = ComposerHelper.provideWith(
                    ColorValue.withAlpha(ColorValue.packed(impl.consume(localColor)), contentAlpha),
                    localColor);

            long color = ColorValue.withAlpha(contentColor, contentAlpha);
            Object colorValue = ColorValue.box(color);
            // The title color comes from the resolved scheme, while the icon and summary colors
            // come from ModifierApplier.currentDefaults; each is boxed before being provided.
            values[1] = titleColorLocal.provides(colorValue);

            color = ColorValue.withAlpha(ModifierApplier
                    .currentDefaults(impl).iconColor, contentAlpha);
            colorValue = ColorValue.box(color);
            values[2] = iconColorLocal.provides(colorValue);

            color = ColorValue.withAlpha(ModifierApplier
                    .currentDefaults(impl).summaryColor, contentAlpha);
            colorValue = ColorValue.box(color);
            values[3] = summaryColorLocal.provides(colorValue);

            // All four values are in scope while content runs, because ContentLambda wraps it
            // inside provideAll.
            ComposeHelpers.provideAll(values,
                    ComposableLambda2.create(-875229744, new ContentLambda(content, 8), impl),
                    impl, 56);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Branch 0 makes the restart block call ProvideEnabledContent again with the original
            // arguments and the unmodified mask.
            scope.updateScope(new ComposableDelegate(enabled, content, changed, 0));
        }

    }


    // ---------------------------------------------------------
    // ProvideIconContent
    // Provides LocalContent.COLOR from iconColorLocal
    // ---------------------------------------------------------

    public static final void ProvideIconContent(final ComposableLambda content, final Composer composer, final int changed) {

        Composer impl = (Composer) composer;
        impl.startRestartGroup(-706954569);

        int flags = changed;

        // Content is the only parameter, so mask 6 is its whole state. A caller passing 6, as
        // PreferenceScaffoldContent does, bypasses the changed check and leaves flags & 3 equal to
        // 2, which allows a skip.
        if ((changed & 6) == 0) {
            flags |= impl.changed(content) ? 4 : 2;
        }

        if ((flags & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Throws unless iconColorLocal is provided above this point, so this function must sit
            // inside ProvideEnabledContent.
            ComposeHelpers.provideSingle(
                    LocalContent.COLOR.provides(impl.consume(iconColorLocal)),
                    ComposableLambda2.create(1815289719, new ContentLambda(content, 9), impl),
                    impl, 56);
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(changed, 5, content));
        }
    }

    // ---------------------------------------------------------
    // ProvideTitleContent
    // Provides LocalContent.COLOR from titleColorLocal
    // ---------------------------------------------------------

    public static final void ProvideTitleContent(final ComposableLambda content, final Composer composer, final int changed) {

        Composer impl = (Composer) composer;
        impl.startRestartGroup(391898679);

        int flags = changed;

        if ((changed & 6) == 0) {
            flags |= impl.changed(content) ? 4 : 2;
        }

        if ((flags & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Same shape as ProvideIconContent, reading titleColorLocal instead.
            ComposeHelpers.provideSingle(
                    LocalContent.COLOR.provides(impl.consume(titleColorLocal)),
                    ComposableLambda2.create(-1297176201, new ContentLambda(content, 10), impl),
                    impl, 56);
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(changed, 4, content));
        }
    }

    // ---------------------------------------------------------
    // ProvideSummaryContent
    // Provides LocalContent.COLOR from summaryColorLocal
    // ---------------------------------------------------------

    public static final void ProvideSummaryContent(final ComposableLambda content, final Composer composer, final int changed) {

        Composer impl = (Composer) composer;
        impl.startRestartGroup(572949865);

        int flags = changed;

        if ((changed & 6) == 0) {
            flags |= impl.changed(content) ? 4 : 2;
        }

        if ((flags & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Same shape again, reading summaryColorLocal.
            ComposeHelpers.provideSingle(
                    LocalContent.COLOR.provides(impl.consume(summaryColorLocal)),
                    ComposableLambda2.create(869628073, new ContentLambda(content, 11), impl),
                    impl, 56);
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(changed, 3, content));
        }
    }

    static {
        // All three locals share the NEVER_EQUAL policy, and each gets the MissingThemeProvider
        // instance whose name matches it.
        MissingThemeProvider titleFallback = MissingThemeProvider.TITLE_FALLBACK;
        SnapshotMutationPolicy policy = ComposePolicy.NEVER_EQUAL;
        titleColorLocal = CompositionLocalKt.compositionLocalOf(policy, titleFallback);
        MissingThemeProvider iconFallback = MissingThemeProvider.ICON_FALLBACK;
        iconColorLocal = CompositionLocalKt.compositionLocalOf(policy, iconFallback);
        MissingThemeProvider summaryFallback = MissingThemeProvider.SUMMARY_FALLBACK;
        summaryColorLocal = CompositionLocalKt.compositionLocalOf(policy, summaryFallback);
    }
}
