/*
 * Implements many zero-argument producers with one Function0 class, picking what invoke returns by
 * the int id fixed at construction. Most ids return a serializer for the onboarding thrift inputs
 * and subtasks. A branch either asks an enum companion for its serializer, passes an enum's
 * qualified name and constants to Hh.z0_2.b, or builds a new Hh object around a static INSTANCE.
 * Id 14 is the exception: it sizes a directory on disk and returns a new C8.i_2 built around it.
 * Nothing is cached here, so every invoke on a constructing branch yields a fresh object.
 */
package onboarding.flows.serializers;

import android.os.StatFs;

import app.onboarding.serial.ActionListItemCompanion;
import app.onboarding.serial.ActionListItemSerializer;
import app.onboarding.serial.ActionListSubtaskCompanion;
import app.onboarding.serial.ButtonAppearanceCompanion;
import app.onboarding.serial.ButtonCompanion;
import app.onboarding.serial.ButtonSerializer;
import app.onboarding.serial.CTASubtaskCompanion;

import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.OneTapInput;
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.OneTapInputType;
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SettingsListInput;
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SingleSignOnInput;
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.TopicsSelectorInput;
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.TweetSelectionURTInput;
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.URTUserRecommendationsInput;
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.UserRecommendationsInput;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ActionListItem;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ActionListSubtask;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ActionType;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.AutoCapitalizationType;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.Button;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ButtonAppearance;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ButtonSize;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ButtonStyle;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.CTASubtask;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.CtaStyle;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.CtaTextAlignment;
import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignOnProvider;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Every instance carries only its id, so two instances with the same id behave the same.
 */
public final class ThriftSerializerDispatcher implements Function0 {

    /**
     * Ids 0 to 28 each select one branch. Any other value, negative ones included, falls through
     * to the last branch and gets the CtaStyle serializer, so a mistyped id fails silently rather
     * than throwing.
     */
    public final int id;

    public ThriftSerializerDispatcher(int i) {
        this.id = i;
    }


    /**
     * Branches are tested in order with no shared state. Several ids give equal results: 0 and 5
     * both give the SignOnProvider serializer, 9 to 12 build the same Hh.e_2, 19, 21, 25 and 26
     * share ButtonStyle, and 20 and 22 share ButtonSize. Renumbering one of them changes only the
     * callers that hold that number.
     */
    @Override
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            ThriftSubtaskSerializerProviderZ2 oneTapInputCompanion = OneTapInput.Companion;
            return SignOnProvider.Companion.serializer();
        }
        else if (i == 1) {
            ThriftSubtaskSerializerProviderZ2 oneTapInputCompanion = OneTapInput.Companion;
            return new Hh.e_2(Hh.w0_2.a);
        }
        else if (i == 2) {
            ThriftSubtaskSerializerProviderZ2 oneTapInputCompanion = OneTapInput.Companion;
            return OneTapInputType.Companion.serializer();
        }
        else if (i == 3) {
            // Hands the fully qualified enum name and values() to Hh.z0_2.b. values() returns the
            // constants in declaration order, so reordering or adding OneTapInputType constants
            // changes what this branch receives.
            return Hh.z0_2.b("com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.OneTapInputType", OneTapInputType.values());
        }
        else if (i == 4) {
            ThriftSubtaskSerializerProviderI3 settingsListInputCompanion = SettingsListInput.Companion;
            // Builds a new Hh.e_2 on every call around ThriftSubtaskSerializerG3.INSTANCE. Ids 6,
            // 7, 16 and 27 follow the same pattern with other INSTANCE values.
            return new Hh.e_2(ThriftSubtaskSerializerG3.INSTANCE);
        }
        else if (i == 5) {
            ThriftSubtaskSerializerProviderQ3 singleSignOnInputCompanion = SingleSignOnInput.Companion;
            return SignOnProvider.Companion.serializer();
        }
        else if (i == 6) {
            ThriftSubtaskSerializerProviderU3 topicsSelectorInputCompanion = TopicsSelectorInput.Companion;
            return new Hh.e_2(ThriftSubtaskSerializerC3.INSTANCE);
        }
        else if (i == 7) {
            ThriftSubtaskSerializerProviderU3 topicsSelectorInputCompanion = TopicsSelectorInput.Companion;
            return new Hh.e_2(ThriftSubtaskSerializerA1.INSTANCE);
        }
        else if (i == 8) {
            ThriftSubtaskSerializerProviderY2 tweetSelectionInputCompanion = TweetSelectionURTInput.Companion;
            // Ids 8 to 12 all build a separate Hh.e_2 around the same Hh.U_2.a.
            return new Hh.e_2(Hh.U_2.a);
        }
        else if (i == 9) {
            ThriftInputSerializerProviderC1 urtUserRecommendationsInputCompanion = URTUserRecommendationsInput.Companion;
            return new Hh.e_2(Hh.U_2.a);
        }
        else if (i == 10) {
            ThriftInputSerializerProviderK1 userRecommendationsInputCompanion = UserRecommendationsInput.Companion;
            return new Hh.e_2(Hh.U_2.a);
        }
        else if (i == 11) {
            ThriftInputSerializerProviderK1 userRecommendationsInputCompanion = UserRecommendationsInput.Companion;
            return new Hh.e_2(Hh.U_2.a);
        }
        else if (i == 12) {
            ThriftInputSerializerProviderK1 userRecommendationsInputCompanion = UserRecommendationsInput.Companion;
            return new Hh.e_2(Hh.U_2.a);
        }
        else if (i == 13) {
            ThriftInputSerializerProviderK1 userRecommendationsInputCompanion = UserRecommendationsInput.Companion;
            // The only branch that builds Hh.I_2. It pairs Hh.U_2.a, the value used by ids 8 to
            // 12, with Hh.N_2.a and the int 1.
            return new Hh.I_2(Hh.U_2.a, Hh.N_2.a, 1);
        }
        else if (i == 14) {

            ji.z_2 fileSystem = ji.q.x;

            EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;

            // Resolves the "coil3_disk_cache" child of ji.q.Y. Both the size probe below and the
            // returned C8.i_2 use this same directory.
            ji.F_2 directory = ji.q.Y.i("coil3_disk_cache");

            // 10485760 is 10 × 1048576, the lower bound of the clamp. It stays as the result when
            // any step in the try block throws.
            long j = 10485760L;
            try {

                File directoryFile = directory.j();

                // The return value is ignored, so an existing directory is fine. The directory has
                // to exist so that StatFs can query the volume it sits on.
                directoryFile.mkdir();

                StatFs stats = new StatFs(directoryFile.getAbsolutePath());
                // Worked example: 4096-byte blocks × 1,000,000 blocks = 4,096,000,000 bytes, 2% =
                // 81,920,000, which is already inside the range. A 100 MB volume gives 2,097,152,
                // which is raised to 10,485,760. A 50 GB volume gives about 1 GB, which is cut to
                // 262,144,000.
                long blockCount = stats.getBlockCountLong();

                // 2% of the volume, kept between 10 MB and 250 MB
                j = RangesKt.coerceIn((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 250 * 1048576L);
            }
            catch (Exception unused) {
            }

            // Hands C8.i_2 the clamped size, the file system from ji.q.x, the directory, and
            // EmptyCoroutineContext.
            return new C8.i_2(j, fileSystem, directory, emptyCoroutineContext);
        }
        else if (i == 15) {
            ActionListItemCompanion actionListItemCompanion = ActionListItem.Companion;
            return ActionType.Companion.serializer();
        }
        else if (i == 16) {
            ActionListSubtaskCompanion actionListSubtaskCompanion = ActionListSubtask.Companion;
            return new Hh.e_2(ActionListItemSerializer.INSTANCE);
        }
        else if (i == 17) {
            // Same pattern as id 3, applied to ActionType's qualified name and constants. Ids 18,
            // 23 and 24 do the same for AutoCapitalizationType, ButtonSize and ButtonStyle.
            return Hh.z0_2.b("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ActionType", ActionType.values());
        }
        else if (i == 18) {
            return Hh.z0_2.b("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.AutoCapitalizationType", AutoCapitalizationType.values());
        }
        else if (i == 19) {
            ButtonCompanion buttonCompanion = Button.Companion;
            return ButtonStyle.Companion.serializer();
        }
        else if (i == 20) {
            ButtonCompanion buttonCompanion = Button.Companion;
            return ButtonSize.Companion.serializer();
        }
        else if (i == 21) {
            ButtonAppearanceCompanion buttonAppearanceCompanion = ButtonAppearance.Companion;
            return ButtonStyle.Companion.serializer();
        }
        else if (i == 22) {
            ButtonAppearanceCompanion buttonAppearanceCompanion = ButtonAppearance.Companion;
            return ButtonSize.Companion.serializer();
        }
        else if (i == 23) {
            return Hh.z0_2.b("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ButtonSize", ButtonSize.values());
        }
        else if (i == 24) {
            return Hh.z0_2.b("com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ButtonStyle", ButtonStyle.values());
        }
        else if (i == 25) {
            CTASubtaskCompanion ctaSubtaskCompanion = CTASubtask.Companion;
            return ButtonStyle.Companion.serializer();
        }
        else if (i == 26) {
            CTASubtaskCompanion ctaSubtaskCompanion = CTASubtask.Companion;
            // Identical to id 25. Both return the ButtonStyle serializer.
            return ButtonStyle.Companion.serializer();
        }
        else if (i == 27) {
            CTASubtaskCompanion ctaSubtaskCompanion = CTASubtask.Companion;
            return new Hh.e_2(ButtonSerializer.INSTANCE);
        }
        else if (i == 28) {
            CTASubtaskCompanion ctaSubtaskCompanion = CTASubtask.Companion;
            return CtaTextAlignment.Companion.serializer();
        }
        else {
            // Reached by id 29 and by every id not matched above.
            CTASubtaskCompanion ctaSubtaskCompanion = CTASubtask.Companion;
            return CtaStyle.Companion.serializer();
        }
    }
}
