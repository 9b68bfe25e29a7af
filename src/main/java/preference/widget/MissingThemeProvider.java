/*
 * Supplies the default value of the three preference color composition locals in
 * PreferenceComposables. Every instance throws when invoked, whatever its variant, so reading one
 * of those locals with no provider above it fails with the message below.
 */
package preference.widget;

import kotlin.jvm.functions.Function0;

public final class MissingThemeProvider implements Function0 {

    public static final MissingThemeProvider SUMMARY_FALLBACK = new MissingThemeProvider(0);
    public static final MissingThemeProvider TITLE_FALLBACK = new MissingThemeProvider(1);
    public static final MissingThemeProvider ICON_FALLBACK = new MissingThemeProvider(2);

    private static final String msg =
            "No preference theme provided. Please be sure to call this within the context of a Preference" +
            "composable and/or wrap your content with a PreferenceThemeProvider.";

    public final int variant;

    public MissingThemeProvider(int variant) {
        this.variant = variant;
    }

    /**
     * Default value of the preference color locals: always throws, as no theme was provided.
     */
    @Override
    public final Object invoke() {
        throw new IllegalStateException(msg);
    }
}
