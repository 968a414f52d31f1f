/*
 * Handles the step of finishing one lesson in a course. The reward for the current lesson is
 * always granted first. On the last lesson, it starts a background analytics coroutine for the
 * course and then calls onFinish. Otherwise it moves lessonIndex forward, resets completionTime,
 * and starts a background ScheduleEntry coroutine for the new lesson. It also starts a
 * NavigatorTask coroutine on the list state.
 */
package app.habit3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.analytics3.ScheduleEntry;

import app.analytics4.AnalyticsTrackingCoroutine;

import app.reward.ToolRewardManager;

import build.designand.cyvaro.data.habitAcademy.HabitCourse;
import build.designand.cyvaro.data.habitAcademy.HabitLesson;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.foundation.lazy.LazyListState;
import w1.NavigatorTask;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class LessonCompletionAction implements Function0 {
    public final HabitCourse $course;
    public final ToolRewardManager $toolRewardManager;
    public final MutableLongState $completionTime;
    /**
     * Decides whether invoke ends the course or moves to the next lesson. When this is false,
     * lessonIndex + 1 must be a valid index into the course's lessons, or the lookups below throw.
     */
    public final boolean $isLastLesson;
    public final HabitLesson $lesson;
    public final MutableIntState $lessonIndex;
    public final Function0 $onFinish;
    public final Function1 $onUpdate;
    public final LazyListState $listState;
    public final CoroutineScope $scope;

    public LessonCompletionAction(HabitCourse course, HabitLesson lesson, CoroutineScope scope, ToolRewardManager toolRewardManager, Function0 onFinish, Function1 onUpdate, LazyListState listState, MutableIntState lessonIndex, MutableLongState completionTime, boolean isLastLesson) {
        this.$isLastLesson = isLastLesson;
        this.$course = course;
        this.$scope = scope;
        this.$onFinish = onFinish;
        this.$lesson = lesson;
        this.$onUpdate = onUpdate;
        this.$toolRewardManager = toolRewardManager;
        this.$completionTime = completionTime;
        this.$lessonIndex = lessonIndex;
        this.$listState = listState;
    }

    @Override // Function0
    public final Object invoke() {
        // This runs before completionTime is reset, so the reward step still sees the finished
        // lesson's timestamp.
        HabitCourseUi.rewardLessonCompletion(this.$lesson, this.$onUpdate, this.$toolRewardManager, this.$course, this.$scope, this.$completionTime);
        // onFinish is called only after the analytics coroutine has been launched. The index and
        // timestamp are left unchanged on this path.
        if (this.$isLastLesson) {
            String courseId = this.$course.getId();
            BuildersKt.launch(this.$scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AnalyticsTrackingCoroutine(6, courseId, null));
            this.$onFinish.invoke();
            return Unit.INSTANCE;
        }
        // The index must move forward before the lookups below so that they describe the next
        // lesson. For example, index 0 becomes 1, and lessons.get(1) supplies the id and title.
        this.$lessonIndex.setIntValue(this.$lessonIndex.getIntValue() + 1);
        // The timestamp restarts, so the next lesson's timing counts from this moment.
        this.$completionTime.setLongValue(System.currentTimeMillis());
        String lessonId = this.$course.getLessons().get(this.$lessonIndex.getIntValue()).getId();
        String title = this.$course.getLessons().get(this.$lessonIndex.getIntValue()).getTitle();
        String id = this.$course.getId();
        BuildersKt.launch(this.$scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScheduleEntry(3, null, lessonId, title, id));
        // This launch uses the scope's own context instead of the IO dispatcher used by the two
        // background launches.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigatorTask(this.$listState, null));
        return Unit.INSTANCE;
    }
}
