package app.history;

/**
 * The history root's {@code Config.History} object as the serializer table names it: {@link #INSTANCE}
 * is the config object {@link CreateMediaPostRequestLambda} itself.
 */
public final class DefaultHistoryConfigSerializer {
    public static final CreateMediaPostRequestLambda INSTANCE = CreateMediaPostRequestLambda.INSTANCE;

    private DefaultHistoryConfigSerializer() {
    }
}
