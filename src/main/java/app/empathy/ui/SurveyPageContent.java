/*
 * Composes one survey page. It picks the page composable by classId and passes it the same page
 * id, definition, current selection, continue callback and select callback. Variant 0 shows a
 * multiple-choice page, 1 and 2 both show a slider page, and any other value shows a single-choice
 * page.
 */
package app.empathy.ui;

import androidx.compose.runtime.Composer;
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

public final class SurveyPageContent implements Function2 {
    public final int classId;
    public final String $pageId;
    public final SurveyPageDefinition $pageDefinition;
    public final String $selection;
    public final Function0 $onContinue;
    public final Function1 $onSelect;

    /**
     * changed is accepted but not stored; classId, the last argument, picks the page type.
     */
    public SurveyPageContent(String pageId, SurveyPageDefinition pageDefinition, String selection, Function0 onContinue, Function1 onSelect, int changed, int classId) {
        this.classId = classId;
        this.$pageId = pageId;
        this.$pageDefinition = pageDefinition;
        this.$selection = selection;
        this.$onContinue = onContinue;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String pageId = this.$pageId;
        SurveyPageDefinition pageDefinition = this.$pageDefinition;
        String selection = this.$selection;
        Function0 onContinue = this.$onContinue;
        Function1 onSelect = this.$onSelect;
        switch (this.classId) {
            case 0:
                BasicInfoSurveyPageKt.MultipleChoicePage(pageId, pageDefinition, selection, onContinue, onSelect, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BasicInfoSurveyPageKt.SliderPage(pageId, pageDefinition, selection, onContinue, onSelect, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // Same call as variant 1.
                BasicInfoSurveyPageKt.SliderPage(pageId, pageDefinition, selection, onContinue, onSelect, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BasicInfoSurveyPageKt.SingleChoicePage(pageId, pageDefinition, selection, onContinue, onSelect, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
