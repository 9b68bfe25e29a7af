/*
 * Decorates the input text field: inside one column node it draws a decoration box around the
 * inner field and then the media-type tabs beneath it. The decoration box takes its placeholder
 * from $title and its padding from the size state in $colors. Its leading slot follows from the
 * kind of InputBarAction and the enabled flag. For Compact styles, its trailing slot is a
 * ContentPanel that receives the current counter, text, media and callbacks. Decoration reads the
 * three State fields each time it runs, so changes to them reach the next composition.
 */
package app.backgesture;

import colors.TextFieldColorDefaults;

import com.google.android.gms.internal.measurement.G1_2;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;

import decoration.InnerContent;

import style.ThemeBrush;
import app.brivevel.FeedState;

import imagegen.ui.ImageEditBarState;
import imagegen.ui.ImageInputBarState;
import imagegen.ui.InputBarAction;
import imagegen.InputBarStyle;
import imagegen.ui.MediaGenBarState;

import imagine.ImagineUiUtils;

import androidx.compose.ui.focus.FocusManager;
import input.InputTheme;

import interaction.InteractionState;

import lambdas.RestartLambda;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingInsets;
import layout.SizeModifiers;

import app.grok.media.MainMedia;
import app.grok.media.PhotoPickerState;

import modifiers.ModifierApplier;

import node.NodeFactory;
import node.NodeSetters;

import permissions.PermissionState;

import placeholder.PlaceholderContent;

import app.chat.ChatPreferences;
import platform.LocalContext;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import shapes.CornerShape;
import shapes.CornerShapes;

import textfield.EditableText;
import androidx.compose.foundation.text.input.TextFieldDecorator;

import textfield.DecorationBoxes;
import androidx.compose.material3.TextFieldColors;

import theme.ThemeColors;

import trailing.TrailingContent;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import units.SizeValue;

import upload.ImageUploadContent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ReplyComposable implements TextFieldDecorator {
    public final FeedState $scope;
    public final EditableText $session;
    public final String $title;
    public final InputBarAction $status;
    public final boolean $enabled;
    public final boolean $multiline;
    public final PermissionState $theme;
    public final PhotoPickerState $keyboard;
    public final Function1 $onClick;
    public final MainMedia $modifier;
    public final InteractionState $padding;
    public final int $shape;
    public final InputTheme $index;
    /**
     * Holds a SizeValue whose value becomes all four content paddings of the decoration box.
     */
    public final State $colors;
    /**
     * Read twice per composition: once for the leading box content and once for the ContentPanel
     * index.
     */
    public final MutableIntState $visible;
    /**
     * Holds a Boolean that goes to ContentPanel and MediaTypeTabs as a value, while
     * TrailingContent receives the State itself.
     */
    public final State $counter;

    public ReplyComposable(FeedState scope, EditableText session, String title, InputBarAction inputBarAction,
            boolean enabled, boolean multiline, PermissionState permissionState, PhotoPickerState photoPickerState,
            Function1 function1, MainMedia mainMedia, InteractionState padding, int shape, InputTheme index,
            State colors, MutableIntState visible, State counter) {
        this.$scope = scope;
        this.$session = session;
        this.$title = title;
        this.$status = inputBarAction;
        this.$enabled = enabled;
        this.$multiline = multiline;
        this.$theme = permissionState;
        this.$keyboard = photoPickerState;
        this.$onClick = function1;
        this.$modifier = mainMedia;
        this.$padding = padding;
        this.$shape = shape;
        this.$index = index;
        this.$colors = colors;
        this.$visible = visible;
        this.$counter = counter;
    }

    @Override
    public final void Decoration(kotlin.jvm.functions.Function2 p0, Composer p1, int p2) {
        Composer composerImpl = (Composer) p1;
        composerImpl.startRestartGroup(1788599455);
        int dirty;
        // When the caller has not already settled the bits under mask 6 for the content lambda, it
        // is compared with the last composition: 4 marks it changed, 2 unchanged. The same check
        // is then made for this instance under mask 0x30, with 32 and 16.
        if ((p2 & 6) == 0) {
            dirty = (composerImpl.changed(p0) ? 4 : 2) | p2;
        } else {
            dirty = p2;
        }
        // Skip when neither the content lambda nor this instance changed.
        if ((((p2 & 0x30) == 0 ? dirty | (composerImpl.changedInstance(this) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.getSkipping()) {
            // Trace with p2 = 0: an unchanged lambda gives 2 and an unchanged instance adds 16, so
            // 18 & 0x13 = 18 and a skipping composer jumps to the group end. A changed lambda
            // gives 4 | 16 = 20, and 20 & 0x13 = 16, so the column is recomposed.
            composerImpl.skipToGroupEnd();
        } else {
            Modifier widthModifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F);
            long surfaceColor = ThemeColors.surface(composerImpl);
            ThemeBrush threadListBrush = SurveyComposables.createThemeBrush(composerImpl);
            FeedState feedState = this.$scope;
            // The result is materialized below and set as the column node's modifier; this.$scope
            // is the only captured field used here.
            Modifier backgroundModifier = G1_2.I(widthModifier, feedState, surfaceColor, threadListBrush, 0.0F, false,
                    0.0F, null, 120);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierApplier.materialize(backgroundModifier, composerImpl);
            NodeFactory companion = NodeSetters.create;
            // startNode must be balanced by the endNode at the close of this branch. Between them,
            // the node is created on first insertion and reused on later compositions.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(companion);
            } else {
                composerImpl.useNode();
            }
            // These setters run after the node is created or reused, so the policy, composition
            // locals, key hash and modifier apply to the current node.
            ComposeHelpers.set(columnPolicy, NodeSetters.setMeasurePolicy, composerImpl);
            ComposeHelpers.set(compositionContext, NodeSetters.setLocals, composerImpl);
            ComposeHelpers.setKeyHash(composerImpl, hashCode, NodeSetters.setKeyHash);
            ComposeHelpers.initNode(composerImpl, NodeSetters.onInit);
            ComposeHelpers.set(modifier, NodeSetters.setModifier, composerImpl);
            DecorationBoxes decorationBoxes = DecorationBoxes.INSTANCE;
            EditableText editableText = this.$session;
            // The current text is copied into a String once, and the decoration box receives that
            // value rather than the live buffer.
            String objectString = editableText.snapshot().text.toString();
            // The replace group brackets the optional placeholder, so its slot layout can change
            // when $title switches between null and a string.
            composerImpl.startReplaceGroup(-1927390829);
            String title = this.$title;
            ComposableLambda titleLambda;
            // A null title leaves the decoration box without a placeholder.
            if (title == null) {
                titleLambda = null;
            } else {
                InputTheme index = this.$index;
                titleLambda = ComposableLambdas.create(1003979027, new PlaceholderContent(27, title, index), composerImpl);
            }
            composerImpl.endReplaceGroup();
            TextFieldColors defaultTextFieldColors = TextFieldColorDefaults.colors(composerImpl);
            float floatValue = ((SizeValue) this.$colors.getValue()).value;
            // A single size value pads every side; for example, a SizeValue of 12 gives 12 on all
            // four sides.
            PaddingInsets paddingInsets = new PaddingInsets(floatValue, floatValue, floatValue, floatValue);
            CornerShape circleShape = CornerShapes.circle;
            MutableIntState counterHolder = (MutableIntState) this.$visible;
            int i3 = counterHolder.getIntValue();
            // Every path through the leading-slot logic ends this group exactly once: the null
            // branch does so right away, and the other branch after the slot is chosen.
            composerImpl.startReplaceGroup(2004444448);
            InputBarAction inputBarAction = this.$status;
            boolean enabled = this.$enabled;
            Function1 onClick = this.$onClick;
            ComposableLambda leadingLambda;
            if (inputBarAction == null) {
                composerImpl.endReplaceGroup();
                leadingLambda = null;
            } else {
                // Modes are checked in this order. An inactive ImageInputBarState gives
                // VideoPrompt, a MediaGenBarState while not enabled gives ImageUpload, and an
                // ImageEditBarState gives ImageEdit. Anything else, such as a MediaGenBarState
                // with enabled true, gives Hidden.
                AttachmentMode mode;
                if (inputBarAction instanceof ImageInputBarState && !((ImageInputBarState) inputBarAction).active) {
                    mode = AttachmentMode.VideoPrompt;
                } else if (inputBarAction instanceof MediaGenBarState && !enabled) {
                    mode = AttachmentMode.ImageUpload;
                } else if (inputBarAction instanceof ImageEditBarState) {
                    mode = AttachmentMode.ImageEdit;
                } else {
                    mode = AttachmentMode.Hidden;
                }
                // Only ImageUpload builds a photo-upload lambda, from the picker, permission, feed
                // state, callback and multiline flag. VideoPrompt and ImageEdit both use the box
                // content built from the counter value, and Hidden leaves the slot empty.
                if (mode == AttachmentMode.ImageUpload) {
                    boolean multiline = this.$multiline;
                    PhotoPickerState photoPickerState = this.$keyboard;
                    PermissionState permissionState = this.$theme;
                    leadingLambda = ComposableLambdas.create(-711828773,
                            new ImageUploadContent(photoPickerState, permissionState, feedState, onClick, multiline),
                            composerImpl);
                } else if (mode == AttachmentMode.VideoPrompt) {
                    leadingLambda = SurveyComposables.createBoxContent(i3);
                } else if (mode == AttachmentMode.ImageEdit) {
                    leadingLambda = SurveyComposables.createBoxContent(i3);
                } else {
                    // Reached only for an AttachmentMode value not handled above, and in that case
                    // it throws.
                    if (mode != AttachmentMode.Hidden) {
                        throw new NoWhenBranchMatchedException();
                    }
                    leadingLambda = null;
                }
                composerImpl.endReplaceGroup();
            }
            int i11 = counterHolder.getIntValue();
            State animatedFloatState = this.$counter;
            boolean booleanValue = (Boolean) animatedFloatState.getValue();
            composerImpl.startReplaceGroup(-1163688496);
            MainMedia mainMedia = this.$modifier;
            ComposableLambda trailingLambda;
            // The trailing slot needs both an enabled bar and a non-null action; otherwise it
            // stays null and the group is closed in the else branch.
            if (enabled && inputBarAction != null) {
                // The focus manager and chat preferences come from composition locals, so they
                // follow the nearest providers around this field.
                FocusManager focusHandle = (FocusManager) composerImpl.consume(LocalContext.localFocus);
                ChatPreferences chatViewModel = (ChatPreferences) composerImpl.consume(LocalContext.localPreferences);
                ComposableLambda composableLambda2 = ComposableLambdas.create(1875085796,
                        new ContentPanel(i11, inputBarAction, booleanValue, chatViewModel, editableText, mainMedia,
                                onClick, focusHandle),
                        composerImpl);
                // Styles other than Compact get no trailing slot, even when enabled.
                trailingLambda = inputBarAction.getStyle() == InputBarStyle.Compact ? composableLambda2 : null;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.endReplaceGroup();
                trailingLambda = null;
            }
            // Wraps the inner text field p0 so that the decoration box places the actual editable
            // field.
            ComposableLambda composableLambda3 = ComposableLambdas.create(-1152980646, new InnerContent(p0, 14),
                    composerImpl);
            ComposableLambda composableLambda4 = ComposableLambdas.create(-1750264799,
                    new TrailingContent(animatedFloatState, inputBarAction, enabled, 4), composerImpl);
            InteractionState padding = this.$padding;
            // The InteractionState is shared with the container lambda, so both react to the same
            // interactions.
            decorationBoxes.render(objectString, composableLambda3, true, false, circleShape, padding, false,
                    titleLambda, composableLambda4, leadingLambda, trailingLambda, null, null, null, null,
                    defaultTextFieldColors, paddingInsets,
                    ComposableLambdas.create(-690441225, new ContentRenderer(padding, 0), composerImpl),
                    composerImpl, 100887984, 113246208, 30784);
            // The tabs sit below the decoration box in the same column and read the Boolean state
            // again instead of reusing the earlier local copy.
            ImagineUiUtils.MediaTypeTabs(enabled, inputBarAction, (Boolean) animatedFloatState.getValue(),
                    editableText, mainMedia, this.$shape, onClick, composerImpl, 262150);
            composerImpl.endNode();
        }
        // A non-null scope means the group can restart; the registered RestartLambda then reruns
        // Decoration with the same content lambda and flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartLambda(this, p0, p2, 15));
        }
    }
}
