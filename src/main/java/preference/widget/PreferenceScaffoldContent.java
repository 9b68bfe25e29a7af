/*
 * Content lambdas for a preference layout, chosen by variant. Variant 2, and any value from 4 up,
 * puts a Scaffold around a nested instance of this class: variant 1 and variant 3 respectively.
 * Those inner variants draw the trailing slot, when present, before the main content. Variant 0
 * instead emits a layout node itself, with the content under ProvideTitleContent and the trailing
 * slot under ProvideSummaryContent. Variant 0 therefore needs the preference color locals from an
 * enclosing ProvideEnabledContent.
 */
package preference.widget;

import app.lambdas2.ScaffoldColors;
import app.lambdas2.ScaffoldHelper;

import com.google.android.gms.internal.measurement.n2_2;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambda2;

import helpers.ModifierApplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ColumnDefaults;
import layout.ItemDrawHelpers;
import androidx.compose.ui.layout.MeasurePolicy;

import modifier.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import node.NodeFactory;
import node.NodeSetters;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import slots.ContentLambda;
import slots.TrailingContent;

public final class PreferenceScaffoldContent implements Function2 {

    /**
     * 0 builds the node directly, 1 and 3 draw the slots, and 2 or any value from 4 up wraps a
     * Scaffold.
     */
    public final int variant;
    /**
     * Optional: a null value leaves out the trailing section in every variant.
     */
    public final Function2 trailingContent;
    public final ComposableLambda content;

    public PreferenceScaffoldContent(
            int variant,
            ComposableLambda contentLambda,
            Function2 trailingProvider
    ) {
        this.variant = variant;
        this.trailingContent = trailingProvider;
        this.content = contentLambda;
    }


    @Override
    public final Object invoke(Object composerObj, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                Composer skipCheck;
                if ((((Number) rawChanged).intValue() & 3) == 2 && (skipCheck = (Composer) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    MeasurePolicy measurePolicy =
                            ItemDrawHelpers.columnMeasurePolicy(
                                    ColumnDefaults.DEFAULT,
                                    Alignment.CENTER,
                                    composer,
                                    0
                            );

                    Composer impl = (Composer) composer;
                    // The key hash, local map and materialized modifier are read before startNode
                    // and then written into the node by the setters that follow.
                    int compositeHash = impl.getCompoundKeyHash();
                    CompositionLocalMap ctx = impl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier =
                            ModifierApplier.materialize(modifier, composer);

                    // Emit the layout node: create it while inserting, reuse it otherwise
                    NodeFactory factory = NodeSetters.CONSTRUCT;
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }

                    // These setters run after the node is created or reused and before its
                    // children are composed.
                    ComposeHelpers.set(
                            measurePolicy,
                            NodeSetters.SET_MEASURE_POLICY,
                            composer
                    );

                    ComposeHelpers.set(ctx, NodeSetters.SET_COMPOSITION_CONTEXT, composer);
                    ComposeHelpers.setInt(composer, compositeHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeHelpers.init(composer, NodeSetters.SET_BLOCK);
                    ComposeHelpers.set(resolvedModifier, NodeSetters.SET_MODIFIER, composer);

                    // A mask of 6 records the title lambda as unchanged, so ProvideTitleContent
                    // does not compare it and may skip when the composer is skipping.
                    PreferenceComposables.ProvideTitleContent(
                            ComposableLambda2.create(1403870945,
                                    new ContentLambda(this.content, 7),
                                    composer),
                            composer,
                            6
                    );

                    // optional trailing summary section
                    impl.startReplaceGroup(1537249025);
                    // The replace group opens whether or not trailing exists, so the surrounding
                    // group structure stays the same as trailing appears or disappears.
                    Function2 trailing = this.trailingContent;
                    if (trailing != null) {
                        n2_2.v(composer, 0);

                        PreferenceComposables.ProvideSummaryContent(
                                ComposableLambda2.create(-1750169938,
                                        new TrailingContent(10, trailing),
                                        composer),
                                composer,
                                6
                        );
                    }
                    impl.endReplaceGroup();

                    // Closes the node started above; the title and trailing sections composed in
                    // between belong to it.
                    impl.endNode();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changedFlags = ((Number) rawChanged).intValue();
                Integer zero = 0;
                // Inverse of the usual skip test: the body runs when the low two bits are not
                // exactly 2 or the composer is not skipping. Mask 3 runs, while mask 2 skips if
                // the composer is skipping.
                boolean changed = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;

                Composer impl = (Composer) composer;
                if ((changed || !impl.getSkipping())) {
                    Function2 trailing = this.trailingContent;
                    // Distinct group keys for the null and non-null cases keep the two shapes
                    // apart when trailing toggles.
                    if (trailing == null) {
                        impl.startReplaceGroup(-1102039173);
                    } else {
                        impl.startReplaceGroup(795734342);
                        trailing.invoke(impl, zero);
                    }
                    impl.endReplaceGroup();

                    // Both slots get a mask of 0, so each checks its own inputs; the trailing slot
                    // is composed before the content.
                    this.content.invoke(impl, zero);

                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changedFlags = ((Number) rawChanged).intValue();
                boolean changed = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;

                Composer impl = (Composer) composer;
                if ((changed || !impl.getSkipping())) {
                    // The Scaffold's inner lambda is a new variant 1 instance sharing the same
                    // content and trailing slots.
                    ScaffoldHelper.Scaffold(ScaffoldHelper.PADDING, ScaffoldHelper.COLOR,
                            ComposableLambda2.create(-459506658,
                                    new PreferenceScaffoldContent(
                                            1,
                                            this.content,
                                            this.trailingContent),
                                    impl),
                            impl, 438);

                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changedFlags = ((Number) rawChanged).intValue();
                Integer zero = 0;
                boolean changed = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;

                Composer impl = (Composer) composer;
                if ((changed || !impl.getSkipping())) {
                    Function2 trailing = this.trailingContent;
                    // Identical to variant 1 except for the group keys.
                    if (trailing == null) {
                        impl.startReplaceGroup(322524505);
                    } else {
                        impl.startReplaceGroup(-266690648);
                        trailing.invoke(impl, zero);
                    }
                    impl.endReplaceGroup();

                    this.content.invoke(impl, zero);

                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 4 and any higher value; it uses the ScaffoldColors pair and
            // nests variant 3.
            default: {
                Composer composer = (Composer) composerObj;
                int changedFlags = ((Number) rawChanged).intValue();
                boolean changed = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;

                Composer impl = (Composer) composer;
                if ((changed || !impl.getSkipping())) {
                    ScaffoldHelper.Scaffold(ScaffoldColors.SURFACE, ScaffoldColors.CONTENT,
                            ComposableLambda2.create(-1980163584,
                                    new PreferenceScaffoldContent(
                                            3,
                                            this.content,
                                            this.trailingContent),
                                    impl),
                            impl, 438);

                } else {
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
