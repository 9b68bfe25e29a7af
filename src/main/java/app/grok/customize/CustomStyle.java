/*
 * The custom response style as a serializable value with a shared INSTANCE. All CustomStyle
 * instances compare equal, so the constant hash code stays consistent with equals, and toString
 * yields "Custom".
 */
package app.grok.customize;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import onboarding.serializers.SerializerFactory;

@Serializable
public final class CustomStyle implements ResponseStyle.Custom {
    public static final CustomStyle INSTANCE = new CustomStyle();
    /**
     * The serializer comes from SerializerFactory(9) and is built on the first serializer() call.
     * In PUBLICATION mode racing threads may each run the factory, but all of them receive the one
     * stored result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(9));

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CustomStyle) ? false : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 252876299;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Custom";
    }
}
