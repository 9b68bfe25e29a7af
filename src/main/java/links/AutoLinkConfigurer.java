/*
 * An extension that, each time it contributes to a builder, adds one LinkProcessor set up with the
 * link types taken from the config.
 */
package links;

import com.google.firebase.messaging.n_2;

import java.util.EnumSet;

import linking.LinkProcessor;

import parsing.Extension;
import parsing.ExtensionBuilder;

public final class AutoLinkConfigurer implements Extension {

    public final EnumSet types;

    public AutoLinkConfigurer(n_2 config) {
        // The config field is cast to EnumSet, so any other type throws ClassCastException at
        // construction.
        types = (EnumSet) config.Y;
    }

    @Override
    public final void contribute(ExtensionBuilder builder) {
        // Every call builds a new processor, and all of them share the same set.
        LinkProcessor link = new LinkProcessor(types);
        builder.processors.add(link);
    }
}
