/*
 * Renders list content in one of three ways, chosen by the constructor. Variant 0 draws only the
 * item at selectedIndex through a four-argument content lambda. Variant 1 draws one switch row per
 * item of a collection. Variant 2 hands each IndexedItem to ItemRow.render. The four shared fields
 * hold different types in each variant, so a field may only be cast in the branch whose
 * constructor filled it.
 */
package app.draw;

import app.dispatch.ComposeLambdaHolder;
import app.lambdas2.MaterialSwitch;

import callbacks.ItemCallbacks;

import com.google.android.gms.internal.measurement.N1_2;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambda2;

import kotlinx.coroutines.CoroutineScope;

import foundation.ComposerHelper;

import graphics.ClipModifier;

import androidx.compose.foundation.interaction.InteractionSource;

import items.IndexedItem;
import items.ItemRow;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import runtime.Composables;
import androidx.compose.runtime.Composer;

import selection.ContentPadding;
import selection.ItemAction;

import shape.ShapeDefaults;

public final class PreferenceItemsContent implements Function2 {
    /**
     * Picks the invoke branch and is fixed by the constructor that ran; any value other than 0 or
     * 1 reaches the IndexedItem branch.
     */
    public final int variant;
    /**
     * Variant 0 keeps the ChipRowHost passed as the first content argument here, variant 1 the
     * Collection that is iterated, and variant 2 the CoroutineScope given to ItemRow.render.
     */
    public final Object group;
    /**
     * Variants 0 and 1 keep the ComposableLambda that draws an item here; variant 2 keeps the
     * ItemCallbacks for every row.
     */
    public final Object itemContent;
    /**
     * Variant 0 keeps the List indexed by selectedIndex here, variant 1 the Function2 wrapped into
     * each row's ItemAction, and variant 2 the List of IndexedItem drawn in order.
     */
    public final Object items;
    /**
     * In variant 0 this must be a valid position in items, or get throws; in variants 1 and 2 it
     * is compared against each row's position or index to mark one row as selected.
     */
    public final int selectedIndex;

    public PreferenceItemsContent(ComposableLambda composableLambda, ChipRowHost chipRowHost, List list, int i) {
        this.variant = 0;
        this.itemContent = composableLambda;
        this.group = chipRowHost;
        this.items = list;
        this.selectedIndex = i;
    }

    public PreferenceItemsContent(Collection collection, int i, Function2 function2, ComposableLambda composableLambda) {
        this.variant = 1;
        this.group = collection;
        this.selectedIndex = i;
        this.items = function2;
        this.itemContent = composableLambda;
    }

    public PreferenceItemsContent(List list, int i, ItemCallbacks itemCallbacks, CoroutineScope coroutineScope) {
        this.variant = 2;
        this.items = list;
        this.selectedIndex = i;
        this.itemContent = itemCallbacks;
        this.group = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer skipCheck;
                // Skips only when the low two bits of the changed mask are exactly 2 and the
                // composer is skipping; a mask of 3 or 0 always redraws.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (Composer) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    Object obj3 = ((List) this.items).get(this.selectedIndex);
                    // A mask of 0 records nothing about the arguments, so the content lambda has
                    // to check them itself.
                    Integer num = 0;
                    ((ComposableLambda) this.itemContent).invoke((ChipRowHost) this.group, obj3, composer, num);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                Composer skipCheck;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (Composer) composer2).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    int i3 = 0;
                    // Walks the collection in iteration order with a manual index: i3 is the
                    // current position and i4 the next one.
                    for (Object obj4 : (Collection) this.group) {
                        int i4 = i3 + 1;
                        // i3 can only turn negative if the count passes Integer.MAX_VALUE, and
                        // that branch ends in a throw instead of drawing.
                        if (i3 < 0) {
                            N1_2.S0();
                            throw null;
                        }
                        Composer composerImpl = (Composer) composer2;
                        // Keys each row's group by the item itself, so the row's remembered values
                        // follow the item when the collection is reordered.
                        composerImpl.startMovableGroup(1380957518, obj4);
                        int i5 = this.selectedIndex;
                        boolean z = i3 == i5;
                        composerImpl.startReplaceGroup(-1746271574);
                        Function2 function2 = (Function2) this.items;
                        // The click action is rebuilt only when the handler instance, the item or
                        // its index differs from the last composition, or when nothing was
                        // remembered yet; otherwise the stored ItemAction is reused.
                        boolean changedLambda2 = composerImpl.changedInstance(function2) | composerImpl.changed(obj4) | composerImpl.changed(i3);
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object empty = Composables.EMPTY;
                        if (changedLambda2 || rememberedValue == empty) {
                            rememberedValue = new ItemAction(function2, obj4, i3, 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composerImpl.endReplaceGroup();
                        Modifier m = ClipModifier.clip(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, ContentPadding.DEFAULT), ShapeDefaults.RECTANGLE);
                        composerImpl.startReplaceGroup(1849434622);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        // Only the empty marker triggers creation, so each row gets its
                        // interaction source once and keeps it in later compositions.
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = ComposerHelper.createInteractionSource(composerImpl);
                        }
                        InteractionSource interactionSource = (InteractionSource) rememberedValue2;
                        composerImpl.endReplaceGroup();
                        // z marks the selected row: with selectedIndex 2, only the third item is
                        // drawn checked. The row's inner content is the item-drawing lambda bound
                        // to this item.
                        MaterialSwitch.Switch(z, function0, m, false, 0L, 0L, interactionSource,
                                ComposableLambda2.create(-1611359154, new ComposeLambdaHolder(20, (ComposableLambda) this.itemContent, obj4), composerImpl),
                                composerImpl, 14155776, 56);
                        composerImpl.endReplaceGroup();
                        i3 = i4;
                    }
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                Composer skipCheck;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (Composer) composer3).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    // Rows are keyed by each IndexedItem's index, and the index is unboxed for the
                    // selection test, so a null index throws.
                    for (IndexedItem indexedItem : (List<IndexedItem>) this.items) {
                        Integer num2 = indexedItem.index;
                        Composer composerImpl2 = (Composer) composer3;
                        composerImpl2.startMovableGroup(-1493709115, num2);
                        int i6 = this.selectedIndex;
                        ItemRow.render(indexedItem, indexedItem.index == i6, (ItemCallbacks) this.itemContent, (CoroutineScope) this.group, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    }
                }
                return unit;
            }
        }
    }
}
