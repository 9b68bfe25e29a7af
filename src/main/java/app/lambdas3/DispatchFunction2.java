/*
 * Packs up to four captured arguments and an int of flags into one two-argument function object,
 * then on invoke picks one of thirty target calls by $caseIndex. The typed constructors fix the
 * index themselves (11, 13, 19, 21, 28, 29), while the generic ones take it as a parameter, and
 * each constructor decides which slot every argument lands in. invoke expects the composition
 * context as its first argument and a number as its second. It casts the slots back to the types
 * the chosen target needs and forwards them with flags derived from $bits. The slot placement at
 * construction must agree with the casts in the matching case, or the call fails with
 * ClassCastException when invoked.
 */
package app.lambdas3;

import app.composition.ContentLambda;

import app.adapters.ImageMetadataStore;
import app.backanim.ContentLauncher;
import app.chat5.ChatUiHelpersKt;
import app.flow.ContentFlow;
import app.grok.userprofile.ProfileComposables;
import app.layout.ColumnLayoutScope;
import app.layout.ContentPadding;
import app.lifecycle.flows.VideoRepository;
import app.ui.topbar.TopBarContent;
import app.voice.VoiceComponent;
import app.voice.VoiceComponents;

import app.ui.modifier.UiModifier;

import app.conversation.header.ConversationHeaderState;

import app.settings.FeedSettings;
import app.settings.ThemeKey;

import app.theme.ThemeStyle;

import app.scroll.ScrollPosition;

import app.result.ResultHolder;

import app.lazylayout.ConversationViewModel2;

import app.toolbar.ComposedResult;
import app.toolbar.ToolbarLayout;

import app.switches.SwitchComposables;

import android.app.Activity;

import androidx.lifecycle.F_2;

import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.changes.ChangeEvent;

import app.dialogs.ChipIconHolder;
import app.dialogs.DialogContent;

import app.feed.FeedState;

import app.actions.ActionItems;

import app.lambdas.PlacesUiKt;
import app.places.ScreenBanner;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import app.funding.FundingParser;

import app.state.ChangeEventState;
import app.state.DialogState;

import app.menu.MenuContent;

import qb.CommonUtils;

import app.resultpage.ResultConverter;

import app.model.ChatItemWrapper;
import app.model.DialogData;
import app.model.FundingConfig;

import ui.collapsingheader.ActionRequirementUiState;
import ui.collapsingheader.HeaderStateHolder;

import ui.section.SectionScopeInstance;

import userprofile.data.LoggedInUserProfileData;
import userprofile.data.UserProfileDetails;

import app.video.VideoPlaybackController;

import app.runtime.ComposeContext;
import app.runtime.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Dispatches to the composable selected by $caseIndex, passing the captured slots.
public final class DispatchFunction2 implements Function2 {
    /**
     * Flags captured at construction; most cases forward them as changedFlags(bits | 1), while
     * cases 24 and 25 pass them through unchanged.
     */
    public final int $bits;

    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and every other value,
     * including 29 from the ChangeEventState constructor, runs the default branch.
     */
    public final int $caseIndex;

    /**
     * Read as object2 in invoke and cast to whatever the chosen case needs: often a UiModifier,
     * but a Function0 in case 6 and a ChatItemWrapper in case 2.
     */
    public final Object $slotA;

    /**
     * Read as object3; usually the first argument of the target, and in cases 14 and 15 the
     * TopBarContent receiver whose method is called.
     */
    public final Object $slotB;

    /**
     * Read as object4; in case 11 it carries the String that is passed first to showChipList.
     */
    public final Object $slotC;

    /**
     * Read as object; often a callback (Function0, Function1 or ContentLambda), though case 4
     * casts it to String and case 26 to ContentPadding.
     */
    public final Object $slotD;


    /**
     * Fixes case 13 and stores the arguments so that case 13 passes them back in the same order:
     * modifier, state, store, lambda.
     */
    public DispatchFunction2(UiModifier modifier, ConversationHeaderState conversationHeaderState, ImageMetadataStore imageMetadataStore, ContentLambda composableLambda, int bits) {
        this.$caseIndex = 13;
        this.$slotA = modifier;
        this.$slotB = conversationHeaderState;
        this.$slotC = imageMetadataStore;
        this.$slotD = composableLambda;
        this.$bits = bits;
    }

    /**
     * Generic form: the first three arguments go to slots B, C and D and the fourth to slot A, so
     * callers must order them to suit the case chosen by i.
     */
    public DispatchFunction2(Object obj, Object obj2, Object obj3, Object obj4, int bits, int i) {
        this.$caseIndex = i;
        this.$slotB = obj;
        this.$slotC = obj2;
        this.$slotD = obj3;
        this.$slotA = obj4;
        this.$bits = bits;
    }

    /**
     * Differs from the six-argument constructor only in slot order: the third argument goes to
     * slot A and the fourth to slot D.
     */
    public DispatchFunction2(Object obj, Object obj2, Object obj3, Object obj4, int bits, int i, boolean flag) {
        this.$caseIndex = i;
        this.$slotB = obj;
        this.$slotC = obj2;
        this.$slotA = obj3;
        this.$slotD = obj4;
        this.$bits = bits;
    }

    /**
     * Typed variant of the generic form: obj goes to slot B, the modifier to slot A, obj2 to slot
     * C and the function to slot D, with the case still chosen by i.
     */
    public DispatchFunction2(Object obj, UiModifier modifier, Object obj2, Function function, int bits, int i) {
        this.$caseIndex = i;
        this.$slotB = obj;
        this.$slotA = modifier;
        this.$slotC = obj2;
        this.$slotD = function;
        this.$bits = bits;
    }

    /**
     * Fixes case 19 and stores the callback in slot D, so that case 19 passes it first, ahead of
     * the modifier and the two ComposedResults.
     */
    public DispatchFunction2(Function1 function1, UiModifier modifier, ComposedResult composedResult, ComposedResult composedResult2, int bits) {
        this.$caseIndex = 19;
        this.$slotD = function1;
        this.$slotA = modifier;
        this.$slotB = composedResult;
        this.$slotC = composedResult2;
        this.$bits = bits;
    }

    /**
     * Fixes case 11; the string goes to slot C and the ArrayList to slot B, so that case 11
     * rebuilds the call order string, list, ArrayList, modifier.
     */
    public DispatchFunction2(String str, List list, ArrayList arrayList, UiModifier modifier, int bits) {
        this.$caseIndex = 11;
        this.$slotC = str;
        this.$slotD = list;
        this.$slotB = arrayList;
        this.$slotA = modifier;
        this.$bits = bits;
    }

    /**
     * Uses index 29, which has no case of its own and is served by the default branch of invoke.
     */
    public DispatchFunction2(ChangeEventState changeEventState, UiModifier modifier, Function1 function1, Function2 function2, int bits) {
        this.$caseIndex = 29;
        this.$slotB = changeEventState;
        this.$slotA = modifier;
        this.$slotD = function1;
        this.$slotC = function2;
        this.$bits = bits;
    }

    /**
     * Fixes case 28; the second Function0 is kept in slot A, so case 28 passes it last to
     * showChipGrid.
     */
    public DispatchFunction2(ArrayList arrayList, Function1 function1, Function0 function0, Function0 function02, int bits) {
        this.$caseIndex = 28;
        this.$slotB = arrayList;
        this.$slotD = function1;
        this.$slotC = function0;
        this.$slotA = function02;
        this.$bits = bits;
    }

    /**
     * Fixes case 21; the Activity goes to slot B and the F_2 to slot A, matching the argument
     * order that case 21 rebuilds for showVideoPicker.
     */
    public DispatchFunction2(Activity activity, Boolean bool, F_2 f_2, Function1 function1, int bits) {
        this.$caseIndex = 21;
        ThemeStyle themeStyle = ThemeStyle.Dark;
        this.$slotB = activity;
        this.$slotC = bool;
        this.$slotA = f_2;
        this.$slotD = function1;
        this.$bits = bits;
    }

    /**
     * obj must be the ComposeContext and obj2 a Number; outside cases 24 and 25 the number is
     * unboxed and then ignored. Every case returns Unit.INSTANCE except 24 and 25, which return
     * their callee's result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int bits = $bits;
        // Each slot is read once into a local: object is $slotD, object2 is $slotA, object3 is
        // $slotB and object4 is $slotC, so every case below must be read through this mapping.
        Object object = $slotD;
        Object object2 = $slotA;
        Object object3 = $slotB;
        Object object4 = $slotC;
        switch ($caseIndex) {
            // Every case follows one pattern: cast the context, unbox the second argument, cast
            // the slots to the target's parameter types and pass changedFlags(bits | 1). For
            // example, bits 6 reaches changedFlags as 7, because the OR only sets bit 0, and an
            // odd value such as 7 stays 7.
            case 0:
                ComposeContext $composer = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // The two ArrayLists come from slots B and C, the Function1 from slot D and the
                // modifier from slot A.
                SwitchComposables.showSwitchGroup((ArrayList) object3, (ArrayList) object4, (Function1) object, (UiModifier) object2, $composer, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeContext $composer2 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // Here the flags go first and the composer last, unlike most cases; the three
                // strings come from slots B, C and D.
                SwitchComposables.showSwitch(ComposeHelpers.changedFlags(bits | 1), (UiModifier) object2, (String) object3, (String) object4, (String) object, $composer2);
                return Unit.INSTANCE;
            case 2:
                ComposeContext $composer3 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // The ChatItemWrapper is read from slot A, so whatever builds case 2 must place it
                // there rather than a modifier.
                FundingParser.showFundingForm((FundingConfig) object3, (String) object4, (ChatItemWrapper) object2, (Function1) object, $composer3, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 3:
                ComposeContext $composer4 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                UiModifier modifier = (UiModifier) object2;
                Function1 function1 = (Function1) object;
                MenuContent.showThemePicker((ThemeKey) object3, (ThemeKey) object4, modifier, function1, $composer4, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 4:
                ComposeContext $composer5 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                String str = (String) object;
                UiModifier modifier2 = (UiModifier) object2;
                // Slot B and slot D both hold Strings; the slot D string is passed third, after
                // the PlacesClient from slot C.
                PlacesUiKt.PlacePhoto((String) object3, (PlacesClient) object4, str, modifier2, $composer5, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 5:
                ComposeContext $composer6 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Function1 function12 = (Function1) object;
                UiModifier modifier3 = (UiModifier) object2;
                ScreenBanner.showBanner((List) object3, (ConversationViewModel2) object4, function12, modifier3, $composer6, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 6:
                ComposeContext $composer7 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // All three callbacks are Function0, taken from slots C, D and A in that order, so
                // swapping them at construction would swap which callback runs without any cast
                // failing.
                ContentLauncher.launchContent((ContentFlow) object3, (Function0) object4, (Function0) object, (Function0) object2, $composer7, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 7:
                ComposeContext $composer8 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Function1 function13 = (Function1) object;
                UiModifier modifier4 = (UiModifier) object2;
                ProfileComposables.ShowFieldSection((UserProfileDetails) object3, (ContentPadding) object4, function13, modifier4, $composer8, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 8:
                ComposeContext $composer9 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Function1 function14 = (Function1) object;
                UiModifier modifier5 = (UiModifier) object2;
                // Same layout as case 7; only the type of the first argument and the
                // ProfileComposables method differ.
                ProfileComposables.ShowEditableField((LoggedInUserProfileData) object3, (ContentPadding) object4, function14, modifier5, $composer9, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 9:
                ComposeContext $composer10 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // Here slot A carries a String, not a modifier, and it is passed third, after the
                // String from slot C.
                ProfileComposables.ShowNameFields((SectionScopeInstance) object3, (String) object4, (String) object2, (Function1) object, $composer10, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 10:
                ComposeContext $composer11 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Integer num = (Integer) object;
                UiModifier modifier6 = (UiModifier) object2;
                // The value in slot D is taken as a boxed Integer and handed on boxed, not unboxed
                // to an int.
                SwitchComposables.showSwitchLabel((String) object3, (String) object4, num, modifier6, $composer11, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 11:
                ComposeContext $composer12 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                ArrayList arrayList = (ArrayList) object3;
                UiModifier modifier7 = (UiModifier) object2;
                String str2 = (String) object4;
                List list = (List) object;
                int changedFlags = ComposeHelpers.changedFlags(bits | 1);
                ChipIconHolder.showChipList(str2, list, arrayList, modifier7, $composer12, changedFlags);
                return Unit.INSTANCE;
            case 12:
                ComposeContext $composer13 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                MenuContent.showHeaderSection((HeaderStateHolder) object3, (UiModifier) object2, (ActionRequirementUiState) object4, (ContentLambda) object, $composer13, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 13:
                ComposeContext $composer14 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                ContentLambda composableLambda = (ContentLambda) object;
                s0_2.b((UiModifier) object2, (ConversationHeaderState) object3, (ImageMetadataStore) object4, composableLambda, $composer14, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 14:
                ComposeContext $composer15 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // Slot B is the receiver, and the flags are passed as the first argument of
                // actionButton.
                String str3 = (String) object4;
                ((TopBarContent) object3).actionButton(ComposeHelpers.changedFlags(bits | 1), (UiModifier) object2, str3, (Function0) object, $composer15);
                return Unit.INSTANCE;
            case 15:
                ComposeContext $composer16 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // Slot B is again a TopBarContent receiver, and slot C is the ColumnLayoutScope
                // passed first to overflowMenu.
                ActionItems actionItems = (ActionItems) object;
                Function0 function0 = (Function0) object2;
                ((TopBarContent) object3).overflowMenu((ColumnLayoutScope) object4, actionItems, function0, $composer16, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 16:
                ComposeContext $composer17 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                UiModifier modifier8 = (UiModifier) object2;
                ScrollPosition scrollState = (ScrollPosition) object;
                // The ScrollPosition from slot D is passed after the modifier from slot A.
                ChangeEvent.showChangeList((List) object3, (List) object4, modifier8, scrollState, $composer17, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 17:
                ComposeContext $composer18 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                FeedState feedState = (FeedState) object4;
                Function0 function02 = (Function0) object;
                UiModifier modifier9 = (UiModifier) object2;
                DialogContent.showDialogContent((DialogData) object3, feedState, function02, modifier9, $composer18, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 18:
                ComposeContext $composer19 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Function1 function15 = (Function1) object;
                UiModifier modifier10 = (UiModifier) object2;
                ResultConverter.showResultPage((FeedSettings) object3, (ResultHolder) object4, function15, modifier10, $composer19, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 19:
                ComposeContext $composer20 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                ComposedResult composedResult = (ComposedResult) object3;
                ComposedResult composedResult2 = (ComposedResult) object4;
                // The callback from slot D comes first, matching the case-19 constructor.
                ToolbarLayout.showToolbarContent((Function1) object, (UiModifier) object2, composedResult, composedResult2, $composer20, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 20:
                ComposeContext $composer21 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Function0 function03 = (Function0) object;
                UiModifier modifier11 = (UiModifier) object2;
                ChangeEvent.showChangeDialog((String) object3, (String) object4, function03, modifier11, $composer21, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 21:
                ComposeContext $composer22 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Activity activity = (Activity) object3;
                ThemeStyle themeStyle = ThemeStyle.Dark;
                VideoRepository.showVideoPicker(activity, (Boolean) object4, (F_2) object2, (Function1) object, $composer22, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 22:
                ComposeContext $composer23 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Boolean bool = (Boolean) object4;
                F_2 f_2 = (F_2) object2;
                Function1 function16 = (Function1) object;
                // Same slot layout as case 21, except that slot B holds a VideoPlaybackController
                // instead of an Activity.
                VideoRepository.showVideoPlayback((VideoPlaybackController) object3, bool, f_2, function16, $composer23, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 23:
                ComposeContext $composer24 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                UiModifier modifier12 = (UiModifier) object2;
                String str4 = (String) object;
                // The Function0 callbacks come from slots B and C in that order; the String from
                // slot D follows the modifier.
                ChatUiHelpersKt.ConfirmationDialog((Function0) object3, (Function0) object4, modifier12, str4, $composer24, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 24:
                ComposeContext $composer25 = (ComposeContext) obj;
                // Unlike the other cases, obj2 is cast to Integer and kept, so it must be an
                // Integer and not just any Number, or the cast fails.
                int $changed = (Integer) obj2;
                // The raw bits, without the OR with 1, are passed along with the composer and that
                // integer, and the callee's return value becomes invoke's result.
                return HelpCenterCollectionsScreenKt.a((HelpCenterViewModel) object3, (List) object4, (Function1) object, (Function1) object2, bits, $composer25, $changed);
            case 25:
                ComposeContext $composer26 = (ComposeContext) obj;
                int $changed2 = (Integer) obj2;
                // Same shape as case 24: the raw bits and the caller's integer are passed through,
                // and the result is returned as is.
                return FileUploadErrorComponentKt.a((String) object3, (Answer.MediaAnswer.FileUploadError) object4, (Function0) object, (Function0) object2, bits, $composer26, $changed2);
            case 26:
                ComposeContext $composer27 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                VoiceComponent voiceComponent = (VoiceComponent) object3;
                FeedState feedState2 = (FeedState) object4;
                UiModifier modifier13 = (UiModifier) object2;
                ContentPadding paddingValues = (ContentPadding) object;
                VoiceComponents.VoiceContent(voiceComponent, feedState2, modifier13, paddingValues, $composer27, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 27:
                ComposeContext $composer28 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Function0 function04 = (Function0) object4;
                // Slot C supplies the Function0 passed second and slot A the Function0 passed
                // last.
                CommonUtils.ExpandedDialogContent((DialogState) object3, function04, (Function1) object, (Function0) object2, $composer28, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            case 28:
                ComposeContext $composer29 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                ArrayList arrayList2 = (ArrayList) object3;
                Function0 function05 = (Function0) object4;
                Function0 function06 = (Function0) object2;
                // Mirrors the case-28 constructor: the ArrayList from slot B, the Function1 from
                // slot D, then the Function0s from slots C and A.
                ChipIconHolder.showChipGrid(arrayList2, (Function1) object, function05, function06, $composer29, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
            // Reached for index 29 and for any index without a case, such as 30 or -1; the casts
            // assume the ChangeEventState layout and fail if the slots hold other types.
            default:
                ComposeContext $composer30 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                ChangeEventState changeEventState = (ChangeEventState) object3;
                Function2 function2 = (Function2) object4;
                ChangeEvent.showChangePanel(changeEventState, (UiModifier) object2, (Function1) object, function2, $composer30, ComposeHelpers.changedFlags(bits | 1));
                return Unit.INSTANCE;
        }
    }
}
