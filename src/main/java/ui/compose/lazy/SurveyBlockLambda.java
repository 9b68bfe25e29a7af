/*
 * Wraps one of three deferred composable calls as a Function2 for the composer to call later; the
 * constructor used decides which. Every constructor fills the same six fields with values of
 * different types, and invoke casts them back according to state. States 0 and 1 call their
 * renderer again with adjusted flags and return Unit. State 2 passes the raw flags and the
 * caller's int through and returns whatever PdfAttachmentBlockKt.a returns.
 */
package ui.compose.lazy;

import android.content.Context;

import cache.CacheEntry;

import chat.DisplayModeState;

import chips.ChipIconHolder;

import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;

import content.ContentScope;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import list.ListRenderer;
import list.ListState;

import survey.SurveyContent;

import androidx.compose.ui.Modifier;

public final class SurveyBlockLambda implements Function2 {
    public final int $changed;
    public final Object $surveyState;
    public final Object index;
    public final Object scrollState;
    public final Object size;
    /**
     * 0 comes from the float-first constructor, 1 from the ListState constructor and 2 from the
     * Context constructor; any value other than 0 or 1 takes the attachment path.
     */
    public final int state;
    public final float this_run;

    public SurveyBlockLambda(ListState listState, List list, CacheEntry cacheEntry, float f, Modifier modifier, int i) {
        this.state = 1;
        this.$surveyState = listState;
        this.size = list;
        this.index = cacheEntry;
        this.this_run = f;
        this.scrollState = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is set before the flags are adjusted, so 4 becomes 5; obj2 is not read in
                // states 0 and 1.
                int changed = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                ChipIconHolder.displayModeItem(this.this_run, (DisplayModeState) this.$surveyState, (Modifier) this.scrollState, (SurveyContent) this.size, (Function2) this.index, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ComposeHelpers.updateChangedFlags(this.$changed | 1);
                ListRenderer.render((ListState) this.$surveyState, (List) this.size, (CacheEntry) this.index, this.this_run, (Modifier) this.scrollState, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // Only this state unboxes obj2, so here it must be a non-null Integer or the cast
                // throws.
                int intValue = ((Integer) obj2).intValue();
                // Unlike the other states, $changed is passed on unadjusted, and the call's result
                // is returned instead of Unit.
                return PdfAttachmentBlockKt.a((Context) this.$surveyState, (String) this.scrollState, (BlockAttachment) this.size, (ContentScope) this.index, this.this_run, this.$changed, composer3, intValue);
        }
    }

    public SurveyBlockLambda(float f, DisplayModeState displayModeState, Modifier modifier, SurveyContent surveyContent, Function2 function2, int i) {
        this.state = 0;
        this.this_run = f;
        this.$surveyState = displayModeState;
        this.scrollState = modifier;
        this.size = surveyContent;
        this.index = function2;
        this.$changed = i;
    }

    public SurveyBlockLambda(Context context, String str, BlockAttachment blockAttachment, ContentScope contentScope, float f, int i) {
        this.state = 2;
        this.$surveyState = context;
        this.scrollState = str;
        this.size = blockAttachment;
        this.index = contentScope;
        this.this_run = f;
        this.$changed = i;
    }
}
