/*
 * Four shared composable bodies, each picked by kind. Kinds 0 and the default each pass a
 * resource-based label with a body text style to ChipLayout.text, while kinds 1 and 2 pass
 * AppIcons.arrow and ThemeTokens.closeIcon to N1_2.J. Every body skips its work when the changed
 * bits mark the arguments as unchanged and the composer is skipping. The text bodies take
 * typography from the composition. When none is provided they build one from a factory and a theme
 * mode, falling back from a provided mode to inspection mode and then to the system dark setting.
 */
package video.option;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.N1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tooling.ToolingLocals;

import app.lambdas2.ChipLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import icons.AppIcons;

import tokens.ThemeTokens;

import systemtheme.SystemTheme;

import theme.ThemeKey;
import theme.ThemeModeKeys;
import theme.TypographyHolder;
import theme.TypographyProvider;
import theme.TypographyKeys;

public final class ComposableSlots implements Function2 {

    /**
     * One shared instance per kind, so callers need not allocate. ComposableCache wraps these
     * instances.
     */
    public static final ComposableSlots FIRST = new ComposableSlots(0);
    public static final ComposableSlots SECOND = new ComposableSlots(1);
    public static final ComposableSlots THIRD = new ComposableSlots(2);
    public static final ComposableSlots FOURTH = new ComposableSlots(3);

    public final int kind;

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // changedBits must be a Number. Only its low two bits are used, to decide whether to skip.
        int changedBits = ((Number) o2).intValue();
        switch (kind) {
            case 0: {
                // The body is skipped only when (changedBits & 3) == 2 and the composer is
                // skipping. For example, 6 (binary 110) gives 2 and may skip, while 7 gives 3 and
                // always runs.
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    String label = G1_2.b0(composer, 2131820907);
                    ProvidableCompositionLocal typographyKey = TypographyKeys.local;
                    Composer impl = (Composer) composer;
                    // A typography provided in the composition is used as it is. Only a null value
                    // leads to building one.
                    TypographyHolder typography = (TypographyHolder) impl.consume(typographyKey);
                    if (typography == null) {
                        TypographyProvider factory = (TypographyProvider) impl.consume(TypographyKeys.factory);
                        ThemeKey mode = (ThemeKey) impl.consume(ThemeModeKeys.local);
                        // Without a provided mode, fall back to the inspection or system setting.
                        if (mode == null) {
                            // The inspection-mode read is wrapped in its own group with a fixed
                            // key, opened and closed around that single consume call.
                            impl.startReplaceGroup(1295570122);
                            boolean inspecting = (Boolean) impl.consume(ToolingLocals.inspectionMode);
                            impl.endReplaceGroup();
                            // Inspection mode always picks STANDARD without asking the system
                            // theme. Otherwise a dark system gives LIGHTS_OUT and a light one
                            // gives STANDARD.
                            if (inspecting) {
                                mode = ThemeKey.STANDARD;
                            } else if (SystemTheme.isDark(impl, 1295571704, impl, false)) {
                                mode = ThemeKey.LIGHTS_OUT;
                            } else {
                                mode = ThemeKey.STANDARD;
                            }
                        }
                        // When nothing is provided, a typography is built through the factory on
                        // each run of this body.
                        typography = factory.create(mode, impl);
                    }
                    // The resolved label and typography.body are the only values passed besides
                    // the composer and the trailing ints. Every other argument is null, zero or
                    // false.
                    ChipLayout.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBody(), composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The icon goes in with a null second argument, with the trailing ints 48 and
                    // 28.
                    N1_2.J(AppIcons.arrow, null, null, 0L, false, composer, 48, 28);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Same call as kind 1 but with the close icon token.
                    N1_2.J(ThemeTokens.closeIcon, null, null, 0L, false, composer, 48, 28);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 2 comes here. This branch differs from kind 0 only in the
            // string resource id used for the label.
            default: {
                if ((changedBits & 3) != 2 || !((Composer) composer).getSkipping()) {
                    String label = G1_2.b0(composer, 2131820899);
                    ProvidableCompositionLocal typographyKey = TypographyKeys.local;
                    Composer impl = (Composer) composer;
                    TypographyHolder typography = (TypographyHolder) impl.consume(typographyKey);
                    if (typography == null) {
                        TypographyProvider factory = (TypographyProvider) impl.consume(TypographyKeys.factory);
                        ThemeKey mode = (ThemeKey) impl.consume(ThemeModeKeys.local);
                        if (mode == null) {
                            impl.startReplaceGroup(1295570122);
                            boolean inspecting = (Boolean) impl.consume(ToolingLocals.inspectionMode);
                            impl.endReplaceGroup();
                            if (inspecting) {
                                mode = ThemeKey.STANDARD;
                            } else if (SystemTheme.isDark(impl, 1295571704, impl, false)) {
                                mode = ThemeKey.LIGHTS_OUT;
                            } else {
                                mode = ThemeKey.STANDARD;
                            }
                        }
                        typography = factory.create(mode, impl);
                    }
                    ChipLayout.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBody(), composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The constructor is public, so new kinds can be made, but any value above 2 renders the
     * default branch.
     */
    public ComposableSlots(int kind) {
        this.kind = kind;
    }
}
