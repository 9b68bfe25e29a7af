package app.history;

/**
 * The history root's {@code Config.Settings} object as the serializer table names it: {@link #INSTANCE}
 * is the config object {@link ResolveUriLambda} itself.
 */
public final class DefaultSettingsConfigSerializer {
    public static final ResolveUriLambda INSTANCE = ResolveUriLambda.INSTANCE;

    private DefaultSettingsConfigSerializer() {
    }
}
