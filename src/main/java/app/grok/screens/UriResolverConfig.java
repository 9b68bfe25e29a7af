package app.grok.screens;

/**
 * The config that a Resolver maps to its resolution result.
 */
public interface UriResolverConfig {
}
