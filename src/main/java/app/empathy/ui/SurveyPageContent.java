package app.empathy.ui;

import androidx.compose.runtime.Composer;
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

/**
 * Content lambda for one survey page. classId picks the page: 0 multiple choice, 1 and 2 slider,
 * anything else single choice.
 */
public final class SurveyPageContent implements Function2 {
    public final int classId;
    public final String $pageId;
    public final SurveyPageDefinition $pageDefinition;
    public final String $selection;
    public final Function0 $onContinue;
    public final Function1 $onSelect;

    public SurveyPageContent(String str, SurveyPageDefinition surveyPageDefinition, String str2, Function0 function0, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$pageId = str;
        this.$pageDefinition = surveyPageDefinition;
        this.$selection = str2;
        this.$onContinue = function0;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.$pageId;
        SurveyPageDefinition surveyPageDefinition = this.$pageDefinition;
        String str2 = this.$selection;
        Function0 function0 = this.$onContinue;
        Function1 function1 = this.$onSelect;
        // Every page gets the same five captured values, in the same order, plus the composer.
        switch (this.classId) {
            case 0:
                BasicInfoSurveyPageKt.MultipleChoicePage(str, surveyPageDefinition, str2, function0, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BasicInfoSurveyPageKt.SliderPage(str, surveyPageDefinition, str2, function0, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                BasicInfoSurveyPageKt.SliderPage(str, surveyPageDefinition, str2, function0, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BasicInfoSurveyPageKt.SingleChoicePage(str, surveyPageDefinition, str2, function0, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
