/*
 * Singleton companion whose serializer method supplies the serializer that
 * ActionRequirementUiState.Companion exposes.
 */
package app.grok.media;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import Dh.d_2;
import kotlinx.serialization.KSerializer;

public final class ActionRequirementUiStateCompanion {
    public static final ActionRequirementUiStateCompanion INSTANCE_HOLDER = new ActionRequirementUiStateCompanion();

    public final KSerializer serializer() {
        // Each call constructs a new d_2 from a fixed qualified name, the KClass of
        // ActionRequirementUiState and three empty arrays; nothing is cached.
        return new d_2("ai.x.grok.image.api.model.ActionRequirementContract.ActionRequirementUiState", Reflection.getOrCreateKotlinClass(ActionRequirementUiState.class), new KClass[0], new KSerializer[0], new Annotation[0]);
    }
}
