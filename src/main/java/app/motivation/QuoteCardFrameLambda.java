/*
 * Calls quote-card frames again. classId 0 to 3 call one of four card composables with the card
 * data, two sizes and an edit flag, and any other value shows unlock categories from a list. The
 * first constructor takes classId from its last argument, and the second fixes it to 4 for the
 * list form.
 */
package app.motivation;

import build.designand.cyvaro.data.model.MotivationalQuoteCardData;

import java.util.List;

import app.auth2.AuthHelpers;
import app.dayitem.AppHelpers;
import app.quote.ui.AuthScreens;
import app.ui7.RitualComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class QuoteCardFrameLambda implements Function2 {
    public final int classId;
    /**
     * Holds MotivationalQuoteCardData for ids 0 to 3 and a List otherwise. invoke casts by id, so
     * the first constructor needs an id from 0 to 3.
     */
    public final Object $cardData;
    public final float $cardHeight;
    public final float $cardWidth;
    public final boolean $canEdit;
    /**
     * Serves only as the changed-flags base. Every branch sets its lowest bit before passing it
     * on.
     */
    public final int $rarity;

    public QuoteCardFrameLambda(float f, float f2, MotivationalQuoteCardData motivationalQuoteCardData, boolean z, int i, int i2) {
        this.classId = i2;
        this.$cardWidth = f;
        this.$cardHeight = f2;
        this.$cardData = motivationalQuoteCardData;
        this.$canEdit = z;
        this.$rarity = i;
    }

    /**
     * List form. The arguments arrive in a different order from the first constructor but fill the
     * same fields.
     */
    public QuoteCardFrameLambda(List list, float f, float f2, boolean z, int i) {
        this.classId = 4;
        this.$cardData = list;
        this.$cardWidth = f;
        this.$cardHeight = f2;
        this.$canEdit = z;
        this.$rarity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                MotivationalQuoteCardData motivationalQuoteCardData = (MotivationalQuoteCardData) this.$cardData;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit, so a stored 8 is passed as 9.
                int i = this.$rarity | 1;
                RitualComposables.drawMotivationalCard(this.$cardWidth, this.$cardHeight, motivationalQuoteCardData, this.$canEdit, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                break;
            case 1:
                MotivationalQuoteCardData motivationalQuoteCardData2 = (MotivationalQuoteCardData) this.$cardData;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.$rarity | 1;
                AuthScreens.MotivationalQuoteCard(this.$cardWidth, this.$cardHeight, motivationalQuoteCardData2, this.$canEdit, composer2, RecomposeScopeImplKt.updateChangedFlags(i2));
                break;
            case 2:
                MotivationalQuoteCardData motivationalQuoteCardData3 = (MotivationalQuoteCardData) this.$cardData;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = this.$rarity | 1;
                AppHelpers.MotivationalQuoteCard(this.$cardWidth, this.$cardHeight, motivationalQuoteCardData3, this.$canEdit, composer3, RecomposeScopeImplKt.updateChangedFlags(i3));
                break;
            case 3:
                MotivationalQuoteCardData motivationalQuoteCardData4 = (MotivationalQuoteCardData) this.$cardData;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = this.$rarity | 1;
                AuthHelpers.drawQuoteCard(this.$cardWidth, this.$cardHeight, motivationalQuoteCardData4, this.$canEdit, composer4, RecomposeScopeImplKt.updateChangedFlags(i4));
                break;
            default:
                // The list and the two sizes go first, then the edit flag, in the order
                // showUnlockCategories takes them.
                List list = (List) this.$cardData;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i5 = this.$rarity | 1;
                AppHelpers.showUnlockCategories(list, this.$cardWidth, this.$cardHeight, this.$canEdit, composer5, RecomposeScopeImplKt.updateChangedFlags(i5));
                break;
        }
        return Unit.INSTANCE;
    }
}
