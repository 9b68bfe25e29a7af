package app.photopicker.ui;

import H4.k_2;

public abstract class ComposeDefaults {

    /**
     * Created once when the class loads, and every reader shares this same instance.
     */
    public static final k_2 defaultStyle = new k_2(
            -963343558,
            AnimatedVisibilityContent.INSTANCE,
            false);
}
