/*
 * Returns OneTapInputType's serializer from its cachedSerializer Lazy, which builds the value on
 * first access and reuses it afterwards.
 */
package onboarding.flows.serializers;

import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.OneTapInputType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class OneTapInputTypeLazySerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) OneTapInputType.cachedSerializer).getValue();
    }
}
