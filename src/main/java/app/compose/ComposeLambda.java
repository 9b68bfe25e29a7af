/*
 * Packs the arguments of one composable call into a single Function2 object that can be stored,
 * passed around and invoked later with a Composer and an Integer. A constructor stores up to five
 * captured values in the slots first to fifth, plus an int of flags and a kind; some constructors
 * fix the kind and others take it as an argument. When invoked, a switch on kind casts each slot
 * to the type that kind expects and calls one composable with them. The constructor used and the
 * kind must agree, because a mismatch is not caught when the object is built and shows up only as
 * a failing cast at invoke time.
 */
package app.compose;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import app.actions.ContentAction;

import app.archive.ArchiveState;

import app.backanim.ContentLauncher;

import app.cards.CardColors;
import app.cards.ComposableItem;

import app.chat.MediaPostList;
import app.chat.MediaPostRepository;

import app.chat4.DeveloperViews;

import app.config.ConfigEntry;

import app.content.ContentScope;

import app.developer.DeveloperList;

import app.dialog.ChipIconHolder;
import app.dialog.DialogContent;

import app.photopicker.DialogsKt;

import app.draw.ChipRowHost;
import app.draw.ChipRowLayouts;

import app.feed.FeedListener;

import app.feedback.FeedbackSheets;

import app.funding.FundingParser;

import app.grok.media.ItemAnchor;
import app.grok.media.ListSettings;
import app.grok.media.MainMedia;
import app.grok.media.VideoGeneratingState;
import app.grok.media.VideoGenerationState;

import imagegen.ui.ImageGenScreenState;

import app.imagemeta.ImageMetadataStore;

import app.itemdraw.ItemDrawHelpers;

import app.labels.LabelStyle;

import androidx.compose.runtime.internal.ComposableLambda;

import app.layout.FocusLambda;
import app.layout.LayoutSpec;
import androidx.compose.foundation.layout.PaddingValues;

import userui.ItemScope;

import app.media2.ComponentsKt;
import app.media2.MediaComposables;
import app.media2.MediaLabels;

import app.models.ModelCatalog;

import app.results.ResultConverter;

import app.richtext.RichTextUi;

import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import app.section.SectionHeader;
import app.section.SectionOptions;

import app.settings.FeedSettings;

import app.sheet.ChatMessage;
import app.sheet.FeedbackSheetHost;
import app.sheet.FeedbackSheetState;

import app.sheetactions.MediaSheetAction;

import app.state.FeedState;

import app.support.AppUtils;

import app.switches.Switch;

import app.tasks.ui.ArchiveScreensKt;

import ui.text.annotated.PhraseOptions;
import ui.text.annotated.TextOverflowState;

import androidx.compose.ui.Modifier;

import image.ui.ImageComposables;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Implementing Function2 lets a caller treat each instance as a two-argument composable body:
 * every branch of invoke casts the first argument to Composer and the second to Integer, so
 * callers must pass exactly those types.
 */
public final class ComposeLambda implements Function2 {
    /**
     * The five slots carry no fixed meaning: third holds a Modifier for kind 10, an
     * ItemDrawHelpers for kind 6 and an ImageGenScreenState for kind 17, so the type of each slot
     * has to be read from the matching case in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Stored unchanged at construction; most kinds set its lowest bit and pass it through
     * ComposeHelpers.updateChangedFlags, while kinds 11, 14, 15 and 16 hand it on raw as a
     * separate argument.
     */
    public final int flags;
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 falls to the default branch, which
     * expects a FeedListener in first, a String in second and a Float in fourth.
     */
    public final int kind;
    // Only kind 6 sets this; it is passed on to chipRowDialog.
    private ChipIconHolder chipIconHolder;

    /**
     * General constructor: the arguments land in first, second, fourth and fifth, with the
     * Modifier in third. A caller using it for kind 19 would pass a ConfigEntry, a String, an
     * ItemAnchor, a ListSettings and then the Modifier, matching the casts in that case.
     */
    public ComposeLambda(Object firstValue, Object secondValue, Object fourthValue, Object fifthValue, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
        this.third = modifier;
        this.flags = flags;
    }

    // The last parameter only tells this overload apart.
    public ComposeLambda(Object firstValue, Object fourthValue, Object secondValue, Object fifthValue, Modifier modifier, int flags, int kind, byte marker) {
        this.kind = kind;
        this.first = firstValue;
        this.fourth = fourthValue;
        this.second = secondValue;
        this.fifth = fifthValue;
        this.third = modifier;
        this.flags = flags;
    }

    // The last parameter only tells this overload apart.
    public ComposeLambda(Object firstValue, Object secondValue, Object fifthValue, Object fourthValue, Modifier modifier, int flags, int kind, boolean marker) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.fifth = fifthValue;
        this.fourth = fourthValue;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * Takes third as a plain Object, so it fits kinds whose third slot is not a Modifier, such as
     * kind 7, which casts third to ItemDrawHelpers, and kind 8, which casts it to a Function4.
     */
    public ComposeLambda(Object firstValue, Object thirdValue, Object secondValue, Object fourthValue, Object fifthValue, int flags, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
        this.flags = flags;
    }

    /**
     * Fits kinds whose second and fourth slots are Strings and whose third is a Modifier: kind 4
     * wants a ContentScope first and a ContentAction fifth, and kind 18 an ItemScope first and a
     * String subtitle fifth.
     */
    public ComposeLambda(Object firstValue, String secondText, String fourthText, Modifier modifier, Object fifthValue, int flags, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondText;
        this.fourth = fourthText;
        this.third = modifier;
        this.fifth = fifthValue;
        this.flags = flags;
    }

    /**
     * Fixes kind 21; invoke reads fifth, second, first and fourth, so MediaLabels.labeledAction
     * receives the values in this constructor's argument order, with secondText ahead of
     * firstText.
     */
    public ComposeLambda(Function0 action, String secondText, String firstText, String fourthText, Modifier modifier, int flags) {
        this.kind = 21;
        this.fifth = action;
        this.second = secondText;
        this.first = firstText;
        this.fourth = fourthText;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * Puts a Function1 in fourth and an untyped value in third; kind 17, for one, casts third to
     * ImageGenScreenState and fourth to Function1, with a FeedSettings first, a LayoutSpec second
     * and a FeedState fifth.
     */
    public ComposeLambda(Object firstValue, Object thirdValue, Function1 callback, Object secondValue, Object fifthValue, int flags, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.fourth = callback;
        this.second = secondValue;
        this.fifth = fifthValue;
        this.flags = flags;
    }

    /**
     * Fixes kind 2 and stores each argument in the slot that invoke reads back for
     * ResultConverter.mediaPostContent, so the callee sees them in this same order.
     */
    public ComposeLambda(MediaPostRepository mediaPostRepository, PaddingValues paddingValues, Modifier modifier, Function1 callback, Function1 otherCallback, int flags) {
        this.kind = 2;
        this.first = mediaPostRepository;
        this.second = paddingValues;
        this.third = modifier;
        this.fourth = callback;
        this.fifth = otherCallback;
        this.flags = flags;
    }

    /**
     * Fixes kind 10. The three actions are spread over fifth, second and fourth, which invoke
     * reads in that order, so archiveScreen receives them in the order they were given here.
     */
    public ComposeLambda(ArchiveState archiveState, Function0 firstAction, Function0 secondAction, Function0 fourthAction, Modifier modifier, int flags) {
        this.kind = 10;
        this.first = archiveState;
        this.fifth = firstAction;
        this.second = secondAction;
        this.fourth = fourthAction;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 14; the search state goes to third rather than a Modifier, and invoke reads
     * first, third, fifth, fourth, second, which hands the callee the arguments in this
     * constructor's order.
     */
    public ComposeLambda(IntercomArticleSearchActivity intercomArticleSearchActivity, ArticleSearchState articleSearchState, Function0 action, Function1 callback, Function1 otherCallback, int flags) {
        this.kind = 14;
        this.first = intercomArticleSearchActivity;
        this.third = articleSearchState;
        this.fifth = action;
        this.fourth = callback;
        this.second = otherCallback;
        this.flags = flags;
    }

    /**
     * Fixes kind 6; the two Function4 values go to second and fourth, and invoke passes them right
     * after itemDrawHelpers in that order, followed by the PhraseOptions from fifth.
     */
    public ComposeLambda(ChipRowHost chipRowHost, ItemDrawHelpers itemDrawHelpers, Function4 content, Function4 otherContent, PhraseOptions phraseOptions, ChipIconHolder chipIconHolder, int flags) {
        this.kind = 6;
        this.first = chipRowHost;
        this.third = itemDrawHelpers;
        this.second = content;
        this.fourth = otherContent;
        this.fifth = phraseOptions;
        this.chipIconHolder = chipIconHolder;
        this.flags = flags;
    }

    /**
     * Fixes kind 27; both Modifiers are kept, the first in third and the second in fifth, and
     * MediaComposables.renderLabeledValue gets them in that order after the text.
     */
    public ComposeLambda(Float value, FeedListener feedListener, String text, Modifier modifier, Modifier otherModifier, int flags) {
        this.kind = 27;
        this.first = value;
        this.fourth = feedListener;
        this.second = text;
        this.third = modifier;
        this.fifth = otherModifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 15; the Modifier is the first argument here and invoke passes it first again,
     * ahead of the Avatar, both Strings and the action.
     */
    public ComposeLambda(Modifier modifier, Avatar avatar, String secondText, String fourthText, Function0 action, int flags) {
        this.kind = 15;
        this.third = modifier;
        this.first = avatar;
        this.second = secondText;
        this.fourth = fourthText;
        this.fifth = action;
        this.flags = flags;
    }

    /**
     * Fixes kind 16; the four actions sit in separate slots and reach the callee in this
     * constructor's order, with the media item ahead of them.
     */
    public ComposeLambda(Answer.MediaAnswer.MediaItem mediaItem, Function0 fifthAction, Function0 thirdAction, Function0 secondAction, Function0 fourthAction, int flags) {
        this.kind = 16;
        this.first = mediaItem;
        this.fifth = fifthAction;
        this.third = thirdAction;
        this.second = secondAction;
        this.fourth = fourthAction;
        this.flags = flags;
    }

    // Each kind forwards the captured values to one composable, with the changed flags forced on.
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // For most kinds the incoming number is checked and then ignored, and the composable gets
        // a value built from the stored flags instead. Kinds 11, 14, 15 and 16 differ: they pass
        // both the stored flags and the incoming number, and return the callee's result instead of
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                // Casting changedValue to Integer and calling getClass on it makes a non-Integer
                // throw ClassCastException and a null throw NullPointerException before any
                // composable runs; the number itself is then discarded.
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // OR-ing in 1 sets the lowest bit whatever the caller stored: stored flags 6
                // become 7 and 7 stays 7, and that result is what updateChangedFlags receives.
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.fourth;
                Function0 action = (Function0) this.fifth;
                // Arguments go in the order first, third, second, fourth, fifth, so the Modifier
                // precedes the String even though the String sits in the earlier slot.
                FeedbackSheets.hostedFeedbackSheet((FeedbackSheetHost) this.first, (Modifier) this.third, (String) this.second, callback, action, composer, changed);
                // Function2 must return an Object, so the Unit.INSTANCE singleton is returned to
                // stand for no result.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                // Same slot layout as kind 0, but first must be a FeedbackSheetState and the call
                // goes to feedbackSheet instead of hostedFeedbackSheet.
                FeedbackSheetState feedbackSheetState = (FeedbackSheetState) this.first;
                Function1 callback = (Function1) this.fourth;
                Function0 action = (Function0) this.fifth;
                FeedbackSheets.feedbackSheet(feedbackSheetState, (Modifier) this.third, (String) this.second, callback, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.fourth;
                Function1 otherCallback = (Function1) this.fifth;
                ResultConverter.mediaPostContent((MediaPostRepository) this.first, (PaddingValues) this.second, (Modifier) this.third, callback, otherCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function1 otherCallback = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.third;
                // Unlike kind 2, the Modifier is passed last, after both callbacks, and first must
                // be a MediaPostList rather than a MediaPostRepository.
                ResultConverter.postListContent((MediaPostList) this.first, (PaddingValues) this.second, (Function1) this.fourth, otherCallback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) this.third;
                ContentAction action = (ContentAction) this.fifth;
                // The two Strings from second and fourth precede the Modifier, and the
                // ContentAction from fifth comes after it.
                FundingParser.fundingRow((ContentScope) this.first, (String) this.second, (String) this.fourth, modifier, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                ComposableLambda otherComposableLambda = (ComposableLambda) this.fifth;
                // The composable lambdas from first and fifth open and close the argument list,
                // around the Modifier, header and options.
                ResultConverter.sectionContent(composableLambda, (Modifier) this.third, (SectionHeader) this.second, (SectionOptions) this.fourth, otherComposableLambda, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                // Reads the same slots as kind 7, except that fourth is a Function4 here and the
                // PhraseOptions sit in fifth instead of fourth.
                ItemDrawHelpers itemDrawHelpers = (ItemDrawHelpers) this.third;
                PhraseOptions phraseOptions = (PhraseOptions) this.fifth;
                // The sixth argument is the icon holder given to the constructor.
                DialogContent.chipRowDialog((ChipRowHost) this.first, itemDrawHelpers, (Function4) this.second, (Function4) this.fourth, phraseOptions, this.chipIconHolder, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                // intValue is called only to check the argument, as getClass is in the other
                // cases; its result is dropped.
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                RichTextUi.RichTextMarkdown((ChipRowHost) this.first, (ItemDrawHelpers) this.third, (Function4) this.second, (PhraseOptions) this.fourth, (TextOverflowState) this.fifth, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.fifth;
                // first and second must be Function2 values and third and fourth Function4 values;
                // none is a Modifier, so this kind needs a constructor that accepts an untyped
                // third argument.
                ChipRowLayouts.chipRowLayout((Function2) this.first, (Function4) this.third, (Function2) this.second, (Function4) this.fourth, composableLambda, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                FeedState feedState = (FeedState) this.second;
                Function1 callback = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.third;
                // fifth is cast to a raw Set, so the type of its elements is not checked at this
                // point.
                DialogContent.focusDialog((FocusLambda) this.first, feedState, (Set) this.fifth, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function0 onUpgradeClick = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.third;
                ArchiveScreensKt.archiveScreen((ArchiveState) this.first, (Function0) this.fifth, (Function0) this.second, onUpgradeClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                Function2 otherContent = (Function2) this.fifth;
                int flags = this.flags;
                // The incoming number and the stored flags go to PlayerSurfaceKt.e unchanged, and
                // whatever it returns becomes the result of invoke.
                return PlayerSurfaceKt.e((Player) this.first, (Modifier) this.third, (Function1) this.fourth, (Function2) this.second, otherContent, flags, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function0 action = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.third;
                // Kinds 12 and 13 share a slot layout and differ only in the type of first and the
                // AppUtils function called.
                AppUtils.ModelSelectorState((ImageMetadataStore) this.first, (Function1) this.fourth, (Function1) this.second, action, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ModelCatalog modelCatalog = (ModelCatalog) this.first;
                Function0 action = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.third;
                AppUtils.ModelSelectionList(modelCatalog, (Function1) this.fourth, (Function1) this.second, action, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                Function1 otherCallback = (Function1) this.second;
                int flags = this.flags;
                // As with kind 11, nothing is combined with the flags here; both ints are
                // forwarded and the callee's result is returned.
                return IntercomArticleSearchActivity.f((IntercomArticleSearchActivity) this.first, (ArticleSearchState) this.third, (Function0) this.fifth, (Function1) this.fourth, otherCallback, flags, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                Function0 action = (Function0) this.fifth;
                int flags = this.flags;
                // The Modifier from third leads this call, followed by the Avatar from first, so
                // the slot order and argument order differ.
                return PostActivityV2Kt.b((Modifier) this.third, (Avatar) this.first, (String) this.second, (String) this.fourth, action, flags, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                Function0 fourthAction = (Function0) this.fourth;
                int flags = this.flags;
                // The four actions are read from fifth, third, second and fourth, the order in
                // which the kind 16 constructor took them.
                return FileActionSheetKt.a((Answer.MediaAnswer.MediaItem) this.first, (Function0) this.fifth, (Function0) this.third, (Function0) this.second, fourthAction, flags, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                LayoutSpec layoutSpec = (LayoutSpec) this.second;
                FeedState feedState = (FeedState) this.fifth;
                // The FeedState in fifth is the last value before the composer; the Function1 in
                // fourth sits between the screen state and the LayoutSpec.
                ContentLauncher.launcherContent((FeedSettings) this.first, (ImageGenScreenState) this.third, (Function1) this.fourth, layoutSpec, feedState, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) this.third;
                // fifth holds a String here and is read as the subtitle; ItemScope.item then takes
                // the changed value first and the composer last, unlike every other call in this
                // switch.
                String subtitle = (String) this.fifth;
                ((ItemScope) this.first).item(changed, modifier, (String) this.second, (String) this.fourth, subtitle, composer);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ListSettings listSettings = (ListSettings) this.fifth;
                Modifier modifier = (Modifier) this.third;
                // The String from second goes between the ItemAnchor and the ListSettings, so the
                // arguments do not follow the slot numbers.
                Switch.settingSwitch((ConfigEntry) this.first, (ItemAnchor) this.fourth, (String) this.second, listSettings, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function2 content = (Function2) this.fifth;
                Modifier modifier = (Modifier) this.third;
                // Both DeveloperList values come from first and second, with the ChatMessage from
                // fourth and the content lambda from fifth after them.
                DeveloperViews.developerComparison((DeveloperList) this.first, (DeveloperList) this.second, (ChatMessage) this.fourth, content, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                String fourthText = (String) this.fourth;
                Modifier modifier = (Modifier) this.third;
                MediaLabels.labeledAction((Function0) this.fifth, (String) this.second, (String) this.first, fourthText, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                LabelStyle labelStyle = (LabelStyle) this.first;
                CardColors cardColors = (CardColors) this.fourth;
                Modifier modifier = (Modifier) this.third;
                // labelDialog here and settingsDialog in kind 23 both take the Modifier as the
                // last argument before the composer.
                DialogsKt.labelDialog(labelStyle, (String) this.second, (Function0) this.fifth, cardColors, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function0 fourthAction = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.third;
                DialogsKt.settingsDialog((FeedSettings) this.first, (ComposableItem) this.second, (Function0) this.fifth, fourthAction, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                MediaSheetAction mediaSheetAction = (MediaSheetAction) this.fifth;
                Modifier modifier = (Modifier) this.third;
                // The MediaSheetAction from fifth comes before the Modifier, and the Function1
                // from fourth sits between it and the VideoGenerationState.
                ImageComposables.MediaSheetLayout((FeedSettings) this.first, (VideoGenerationState) this.second, (Function1) this.fourth, mediaSheetAction, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function1 otherCallback = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.third;
                // Both callbacks, from fourth and fifth, precede the Modifier.
                MediaComposables.renderMediaItem((MainMedia) this.first, (ImageGenScreenState) this.second, (Function1) this.fourth, otherCallback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.third;
                // Kind 26, kind 27 and the default each read a Float from a different slot: fifth
                // here, first in kind 27 and fourth in the default.
                MediaComposables.renderMediaBody((FeedSettings) this.first, (MainMedia) this.second, (Float) this.fifth, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) this.third;
                Modifier otherModifier = (Modifier) this.fifth;
                MediaComposables.renderLabeledValue((Float) this.first, (FeedListener) this.fourth, (String) this.second, modifier, otherModifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.third;
                // Same slots as kind 26, except that fifth holds an ImageGenScreenState instead of
                // a Float.
                MediaComposables.renderImageWithProgress((FeedSettings) this.first, (MainMedia) this.second, (ImageGenScreenState) this.fifth, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                FeedListener feedListener = (FeedListener) this.first;
                VideoGeneratingState generatingState = (VideoGeneratingState) this.fifth;
                Modifier modifier = (Modifier) this.third;
                // Catches every kind above 28 or below 0; such a kind still reaches the casts
                // here, so a kind that does not match its values shows up as a ClassCastException
                // on whichever slot holds another type.
                ComponentsKt.ValueRow(feedListener, (String) this.second, (Float) this.fourth, generatingState, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
