/*
 * The Socratic response style as a serializable value with a shared INSTANCE. All SocraticStyle
 * instances compare equal, so the constant hash code stays consistent with equals, and toString
 * yields "Socratic".
 */
package app.grok.customize;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import onboarding.serializers.SerializerFactory;

@Serializable
public final class SocraticStyle implements ResponseStyle.Socratic {
    public static final SocraticStyle INSTANCE = new SocraticStyle();
    /**
     * The serializer comes from SerializerFactory(11) and is built on the first serializer() call.
     * In PUBLICATION mode racing threads may each run the factory, but all of them receive the one
     * stored result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(11));

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SocraticStyle) ? false : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1174226190;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Socratic";
    }
}
