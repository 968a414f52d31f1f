package app.habit3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reward.ToolRewardManager
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.habitAcademy.HabitLesson
import build.designand.cyvaro.data.habitAcademy.LessonCTAAction
import icons.symbolIcon
import kotlinx.coroutines.CoroutineScope

/**
 * One lesson of CourseScreen's list: its title, its content blocks, the key takeaway, the lesson's
 * call to action and the button that completes it (LessonCompletionAction: the reward, then the
 * next lesson or, after the last, [onDismiss]). The call to action opens what CourseScreen holds
 * for it: the habit stack sheet ([flowState]), the text input ([surveyState], with its placeholder
 * in [emailState] and its save key in [phoneState]), or a page or tool of the host; the program's
 * own pages (task edit, difficulty, progress check) go to the host as pages named by their action.
 */
fun LazyListScope.LessonLazyContent(
    lesson: HabitLesson,
    onDismiss: () -> Unit,
    onComplete: (String) -> Unit,
    toolRewardManager: ToolRewardManager,
    course: HabitCourse,
    scope: CoroutineScope,
    onNavigateToPage: (String) -> Unit,
    onNavigateToTool: (String) -> Unit,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    surveyState: MutableState<Boolean>,
    flowState: MutableState<Boolean>,
    startTime: MutableLongState,
    isLast: Boolean,
    listState: LazyListState,
    currentIndex: MutableIntState,
) {
    item(key = "title-${lesson.id}") {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(LocalizedStrings.format(lesson.title), color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Text(LocalizedStrings.format(lesson.subtitle), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
        }
    }
    items(lesson.content) { block -> LessonBlockContent(block) }
    item { TakeawayCard(LocalizedStrings.format(lesson.keyTakeaway)) }
    item {
        val cta = lesson.ctaAction
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(CardColor)
                .clickable {
                    when (val action = cta.actionType) {
                        LessonCTAAction.OpenHabitStack -> flowState.value = true
                        is LessonCTAAction.OpenTextInput -> {
                            emailState.value = action.placeholder
                            phoneState.value = action.saveKey
                            surveyState.value = true
                        }
                        is LessonCTAAction.RouteToPage -> onNavigateToPage(action.pageId)
                        is LessonCTAAction.RouteToTool -> onNavigateToTool(action.toolId)
                        LessonCTAAction.OpenTaskEdit -> onNavigateToPage("openTaskEdit")
                        LessonCTAAction.AdjustDifficulty -> onNavigateToPage("adjustDifficulty")
                        LessonCTAAction.OpenProgressCheck -> onNavigateToPage("openProgressCheck")
                    }
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(symbolIcon(cta.iconName), contentDescription = null, tint = ContentColor, modifier = Modifier.size(24.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(LocalizedStrings.format(cta.label), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(LocalizedStrings.format(cta.description), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
            }
        }
    }
    item {
        val onNext = LessonCompletionAction(
            course, lesson, scope, toolRewardManager, onDismiss, onComplete, listState, currentIndex, startTime, isLast,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ContentColor)
                .clickable { onNext.invoke() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                LocalizedStrings.format(if (isLast) "Done" else "Continue"),
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
