package app.history;

/**
 * The history root's {@code Config.Tasks} object as the serializer table names it: {@link #INSTANCE}
 * is the config object {@link UriResolverConfig} itself.
 */
public final class DefaultTasksConfigSerializer {
    public static final UriResolverConfig INSTANCE = UriResolverConfig.INSTANCE;

    private DefaultTasksConfigSerializer() {
    }
}
