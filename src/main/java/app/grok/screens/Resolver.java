/*
 * Turns a UriResolverConfig into a Resolution through a single resolve call.
 */
package app.grok.screens;

import app.resolution.Resolution;

public interface Resolver {
    Resolution resolve(UriResolverConfig config);
}
