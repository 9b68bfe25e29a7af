/*
 * Builds kotlinx serialization serializers for onboarding subtask types and their fields on
 * demand, choosing one of thirty recipes by the integer fixed at construction. Each instance is a
 * no-argument Kotlin function, so a caller can hold many providers that differ only in classId and
 * run invoke() later, when a serializer is first needed. Enum recipes pass the enum's qualified
 * name and its constants to EnumSerializers.createEnumSerializer, and collection recipes wrap an
 * element serializer in ElementCollectionSerializer. The remaining recipes return an enum
 * Companion's serializer(). The object keeps no state besides classId, so invoke() may be called
 * any number of times.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PermissionPromptStyle;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PermissionRepromptBehavior;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PersistedDataType;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichText;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichTextAlignment;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichTextSize;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichTextStyle;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.Section;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SecurityKeyActionType;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SecurityKeySubtask;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SelectionType;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SettingValueType;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SettingsGroupData;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SettingsListSubtask;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SettingsValue;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignOnProvider;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignOnScope;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignupIdentifierConfig;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignupSubtask;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SingleSignOnSubtask;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.StylingRange;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.StylingType;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.TextField;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ToggleContent;

import kotlin.jvm.functions.Function0;

import serializers.ElementCollectionSerializer;
import serializers.EnumSerializers;
import serializers.PrimitiveValueSerializer;

/**
 * Implements the raw Function0 type, so invoke() returns Object and callers must cast the result
 * to the serializer type they expect.
 */
public final class SubtaskSerializerProvider implements Function0 {
    // Selects which serializer invoke() builds.
    public final int classId;

    /**
     * classId is stored as given with no range check; a value outside 0 through 28 is not rejected
     * here but selects the default branch in invoke().
     */
    public SubtaskSerializerProvider(int classId) {
        this.classId = classId;
    }

    /**
     * Nothing is cached, so every call runs the chosen case again. The ElementCollectionSerializer
     * and createEnumSerializer cases return a new object each time, and the Companion.serializer()
     * cases return whatever that method yields. Example: new
     * SubtaskSerializerProvider(25).invoke() builds a collection serializer around
     * SignOnScope.Companion.serializer().
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Cases 0, 1, 2, 8, 9, 10, 12, 14, 15, 20, 21, 22 and 27 pass values(), which for a
            // Java enum returns a fresh array of all its constants in declaration order.
            case 0:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PermissionPromptStyle", PermissionPromptStyle.values());
            case 1:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PermissionRepromptBehavior", PermissionRepromptBehavior.values());
            case 2:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PersistedDataType", PersistedDataType.values());
            case 3:
                // Reading a Companion static field makes the JVM initialize the class that
                // declares it before the serializer is built; the local is not read again.
                RichTextCompanion richTextCompanion0 = RichText.Companion;
                return new ElementCollectionSerializer(RichTextItemSerializer.INSTANCE);
            case 4:
                // Cases 4, 5 and 6 reach the RichTextStyle, RichTextSize and RichTextAlignment
                // serializers through those enums' Companion objects, while cases 10, 9 and 8
                // build serializers for the same enums directly from their constants.
                RichTextCompanion richTextCompanion = RichText.Companion;
                return RichTextStyle.Companion.serializer();
            case 5:
                RichTextCompanion richTextCompanion2 = RichText.Companion;
                return RichTextSize.Companion.serializer();
            case 6:
                RichTextCompanion richTextCompanion3 = RichText.Companion;
                return RichTextAlignment.Companion.serializer();
            case 7:
                RichTextCompanion richTextCompanion4 = RichText.Companion;
                // The same StylingRangeSerializer.INSTANCE object is wrapped on every call; only
                // the surrounding collection serializer is new.
                return new ElementCollectionSerializer(StylingRangeSerializer.INSTANCE);
            case 8:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichTextAlignment", RichTextAlignment.values());
            case 9:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichTextSize", RichTextSize.values());
            case 10:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichTextStyle", RichTextStyle.values());
            case 11:
                SectionCompanion sectionCompanion = Section.Companion;
                // Case 28 returns the same kind of serializer, a collection of
                // PrimitiveValueSerializer elements, but initializes TextField instead of Section
                // first.
                return new ElementCollectionSerializer(PrimitiveValueSerializer.INSTANCE);
            case 12:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SecurityKeyActionType", SecurityKeyActionType.values());
            case 13:
                SecurityKeySubtaskCompanion securityKeySubtaskCompanion = SecurityKeySubtask.Companion;
                return SecurityKeyActionType.Companion.serializer();
            case 14:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SelectionType", SelectionType.values());
            case 15:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SettingValueType", SettingValueType.values());
            case 16:
                SettingsGroupDataCompanion settingsGroupDataCompanion = SettingsGroupData.Companion;
                // GeneratedSerializerN3.INSTANCE is the element serializer here, whereas cases 17
                // and 18 and the default branch wrap SettingsValueSerializer.INSTANCE.
                return new ElementCollectionSerializer(GeneratedSerializerN3.INSTANCE);
            case 17:
                SettingsGroupDataCompanion settingsGroupDataCompanion2 = SettingsGroupData.Companion;
                return new ElementCollectionSerializer(SettingsValueSerializer.INSTANCE);
            case 18:
                SettingsListSubtaskCompanion settingsListSubtaskCompanion = SettingsListSubtask.Companion;
                return new ElementCollectionSerializer(SettingsValueSerializer.INSTANCE);
            case 19:
                SettingsValueCompanion settingsValueCompanion = SettingsValue.Companion;
                return SettingValueType.Companion.serializer();
            case 20:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignOnProvider", SignOnProvider.values());
            case 21:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignOnScope", SignOnScope.values());
            case 22:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignupIdentifierConfig", SignupIdentifierConfig.values());
            case 23:
                SignupSubtaskCompanion signupSubtaskCompanion = SignupSubtask.Companion;
                return SignupIdentifierConfig.Companion.serializer();
            case 24:
                SingleSignOnSubtaskCompanion singleSignOnSubtaskCompanion = SingleSignOnSubtask.Companion;
                return SignOnProvider.Companion.serializer();
            case 25:
                SingleSignOnSubtaskCompanion singleSignOnSubtaskCompanion2 = SingleSignOnSubtask.Companion;
                // Cases 13, 19, 23, 24 and 26 return a Companion serializer directly, but this
                // case uses SignOnScope's Companion serializer as the element type of a
                // collection.
                return new ElementCollectionSerializer(SignOnScope.Companion.serializer());
            case 26:
                StylingRangeCompanion stylingRangeCompanion = StylingRange.Companion;
                return StylingType.Companion.serializer();
            case 27:
                return EnumSerializers.createEnumSerializer("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.StylingType", StylingType.values());
            case 28:
                TextFieldCompanion textFieldCompanion = TextField.Companion;
                return new ElementCollectionSerializer(PrimitiveValueSerializer.INSTANCE);
            // Any unlisted classId, including negatives and values above 28, lands here and yields
            // a collection of SettingsValueSerializer elements.
            default:
                ToggleContentCompanion toggleContentCompanion = ToggleContent.Companion;
                return new ElementCollectionSerializer(SettingsValueSerializer.INSTANCE);
        }
    }
}
