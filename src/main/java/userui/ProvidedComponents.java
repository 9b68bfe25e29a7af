package userui;

import runtime.ComposePolicy;
import runtime.ContextKey;

public abstract class ProvidedComponents {
    public static final ContextKey componentFactory;

    static {
        ComposePolicy composePolicy = ComposePolicy.DEFAULT;
        // Defaults to provider case 0, which yields null when no value is supplied.
        componentFactory = new ContextKey(new ComponentProvider(0), composePolicy);
    }
}
