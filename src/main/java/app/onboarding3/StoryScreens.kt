/*
 * Builds an onboarding page that lets the user switch between fixed success stories and read each
 * one as a vertical timeline of days. The hard-coded stories list feeds personInfo, which keeps
 * the selected story index as the page's one piece of selection state. taskRow shows that index as
 * a snapping avatar carousel and writes back through onNavigate when the user taps an avatar or
 * scrolls to another one. Each change fades the name block and the timeline to the new story.
 * Every day in the timeline becomes a storyCard that combines the date header, score block,
 * comment, photo and task list.
 */
package app.onboarding3

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.colors.BackgroundDark
import app.colors.BorderGray
import app.colors.DotInner
import app.colors.DotOuter
import app.colors.Orange
import app.colors.OrangeLight
import app.colors.SurfaceGray
import app.colors.TextPrimary
import app.colors.TextSecondary
import app.components.GradientButton
import app.components.MarkdownBoldText
import app.components.painterByName
import app.fonts.FontFamilies.loadSohne as primaryFont
import app.fonts.FontFamilies.loadInstrumentSans as secondaryFont
import app.localization.localized
import build.designand.cyvaro.R
import io.sentry.config.dpToSp
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the story data and the composables, with no state of its own; stories is built once, on
 * first access of the object. date() starts from Calendar.getInstance() and sets only year, month
 * and day, so each stored Date keeps the time of day and default time zone of that first access.
 * Only the day part, which dayHeader formats, carries meaning. The month argument is shifted down
 * by one because Calendar months count from 0, so m = 1 becomes Calendar month 0.
 */
object StoryScreens {

    /* ───────── Success stories ───────── */
    val stories: List<CaseStudyUser> = listOf(
        CaseStudyUser(
            id = "ethan",
            displayName = "Ethan, 19",
            location = "Melbourne, Australia",
            profileImageName = "ethan_d33",
            days = listOf(
                DaySectionData(
                    dayNumber = 1,
                    weekNumber = 1,
                    date = date(2025, 3, 12),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 55, null)
                    ),
                    comment = "Fresh out of school, I didn't know what to do. I hadn't exercised in weeks, my YouTube channel was failing, so **I decided to give Life Reset a try.**",
                    imageName = "ethan_d1",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 10am",
                        "pushup" to "30 push ups",
                        "screentime" to "No more than 3 hours social media",
                        "business" to "1.5 hours work on business"
                    ),
                    stackOffsetYDp = 0
                ),
                DaySectionData(
                    dayNumber = 10,
                    weekNumber = 2,
                    date = date(2025, 3, 22),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 65, 10),
                        AttributeScoreChange(ScoreAttribute.FOCUS, 66, 11)
                    ),
                    comment = "I started waking up a bit earlier to make use of my mornings. My workouts increased from 1 to 1.5 hours, I began running and hit my first 2km, and **my screen time dropped by 40% in just 10 days.**",
                    imageName = "ethan_d10",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 9am",
                        "pushup" to "40 push ups",
                        "screentime" to "No more than 2 hours social media",
                        "business" to "2 hours work on business",
                        "run" to "2km run"
                    ),
                    stackOffsetYDp = -12
                ),
                DaySectionData(
                    dayNumber = 33,
                    weekNumber = 4,
                    date = date(2025, 4, 14),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 72, 17),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 74, 19)
                    ),
                    comment = "Waking up at 8am became my new normal. I felt more refreshed and finally had a solid routine. My days started with a workout or even a 4km run. With fewer social media distractions, I focused more on deep work, and **my YouTube channel started gaining traction.**",
                    imageName = "ethan_d33",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 8am",
                        "pushup" to "60 push ups",
                        "screentime" to "No more than 1 hour social media",
                        "run" to "5km run",
                        "business" to "4 hours work on business"
                    ),
                    stackOffsetYDp = -24
                ),
                DaySectionData(
                    dayNumber = 66,
                    weekNumber = 10,
                    date = date(2025, 5, 17),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 89, 34),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 87, 32)
                    ),
                    comment = "By the end of the program, I was waking up at **6am** and had cut out social media completely. My productivity jumped **400%**, and I now spend 6--7 hours daily building my content business. Physically and mentally, I'm running 7km regularly and staying disciplined with Life Reset.",
                    imageName = "ethan_d66",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 6am",
                        "screentime" to "No social media",
                        "business" to "6 hours work on business",
                        "run" to "7km run",
                        "gym" to "2hr workout"
                    ),
                    stackOffsetYDp = -36
                )
            )
        ),
        CaseStudyUser(
            id = "kuba",
            displayName = "Kuba, 17",
            location = "Warsaw, Poland",
            profileImageName = "kuba_d33",
            days = listOf(
                DaySectionData(
                    dayNumber = 1,
                    weekNumber = 1,
                    date = date(2025, 1, 22),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 55, null)
                    ),
                    comment = "At the beginning of 2025, I was at **my lowest point**. School was crushing me, and I felt like I had no time for anything. I would spend 4 hours on TikTok alone and go to sleep late, which led to lower performance during the day. The stress pushed me into eating junk food regularly, and my physique kept getting worse. That's when **I decided to start Life Reset.**",
                    imageName = "kuba_d1",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 7am",
                        "pushup" to "30 push ups",
                        "screentime" to "No more than 1 hour social media",
                        "business" to "1.5 hours work on business"
                    ),
                    stackOffsetYDp = 0
                ),
                DaySectionData(
                    dayNumber = 10,
                    weekNumber = 2,
                    date = date(2025, 1, 31),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 65, 10),
                        AttributeScoreChange(ScoreAttribute.FOCUS, 66, 11)
                    ),
                    comment = "I started to focus on the 3 most important habits for me: lowering my screen time, studying more, and waking up early. I noticed I had **more energy during the day** and didn't crash as often. I also started getting **better grades.**",
                    imageName = "kuba_d10",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 9am",
                        "pushup" to "40 push ups",
                        "screentime" to "No more than 2 hours social media",
                        "business" to "2 hours work on business"
                    ),
                    stackOffsetYDp = -12
                ),
                DaySectionData(
                    dayNumber = 33,
                    weekNumber = 4,
                    date = date(2025, 2, 23),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 74, 19),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 72, 17)
                    ),
                    comment = "Most of the habits became easier after 33 days. I was **30% more productive** than a month before and got my report card with grades I couldn't have imagined getting before.",
                    imageName = "kuba_d33",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 8am",
                        "pushup" to "60 push ups",
                        "screentime" to "No more than 1 hour social media",
                        "run" to "5km run",
                        "business" to "4 hours work on business"
                    ),
                    stackOffsetYDp = -24
                ),
                DaySectionData(
                    dayNumber = 66,
                    weekNumber = 10,
                    date = date(2025, 3, 27),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 88, 33),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 89, 34)
                    ),
                    comment = "I finished the Life Reset program but kept waking up early and running. I noticed that I could now run longer distances. I uninstalled TikTok, and instead of mindlessly scrolling after school, I studied and still had free time left. **My life felt balanced and in control.**",
                    imageName = "kuba_d66",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 8am",
                        "pushup" to "60 push ups",
                        "screentime" to "No more than 1 hour social media",
                        "run" to "5km run",
                        "business" to "4 hours work on business"
                    ),
                    stackOffsetYDp = -36
                )
            )
        ),
        CaseStudyUser(
            id = "liam",
            displayName = "Liam, 15",
            location = "Australia",
            profileImageName = "liam_d66",
            days = listOf(
                DaySectionData(
                    dayNumber = 1,
                    weekNumber = 1,
                    date = date(2024, 4, 1),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 55, null)
                    ),
                    comment = "After breaking my arm, I lost all progress, no habits, no friends, and **my life was a mess.** Finding Life Reset gave me purpose, and **I started my reset** to rebuild discipline and take control again.",
                    imageName = "liam_d1",
                    tasks = toTaskItems(
                        "read" to "Read 20 pages daily",
                        "run" to "Walked 20 minutes",
                        "screentime" to "No more than 3 hours social media",
                        "gym" to "Workout: 1 hour, 3x a week"
                    ),
                    stackOffsetYDp = 0
                ),
                DaySectionData(
                    dayNumber = 10,
                    weekNumber = 2,
                    date = date(2024, 4, 10),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 65, 10),
                        AttributeScoreChange(ScoreAttribute.FOCUS, 66, 11)
                    ),
                    comment = "I was **surprised by how much I was getting done**. I started waking up at 7AM, reading daily, and cut my social media usage a lot after starting the life reset.",
                    imageName = "liam_d10",
                    tasks = toTaskItems(
                        "read" to "Read 20 pages daily",
                        "run" to "Walked 30 minutes",
                        "screentime" to "No more than 2.5 hours social media",
                        "gym" to "Workout: 1 hour, 3x a week"
                    ),
                    stackOffsetYDp = -12
                ),
                DaySectionData(
                    dayNumber = 33,
                    weekNumber = 4,
                    date = date(2024, 5, 4),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 72, 17),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 76, 21)
                    ),
                    comment = "Even during the hardest time of my life, I kept a 5:30AM streak thanks to the Life Reset challenge. It gave me purpose, I **pushed through the pain** with cold showers, daily workouts, and consistent studying.",
                    imageName = "liam_d33",
                    tasks = toTaskItems(
                        "read" to "Read 20 pages daily",
                        "run" to "Walked 40 minutes",
                        "screentime" to "No more than 2 hours social media",
                        "gym" to "Workout: 1 hour, 4x a week"
                    ),
                    stackOffsetYDp = -24
                ),
                DaySectionData(
                    dayNumber = 66,
                    weekNumber = 10,
                    date = date(2024, 6, 5),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 89, 34),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 89, 34)
                    ),
                    comment = "I completely transformed **mentally**, **physically**, with friends, knowledge and money. With Life Reset's structure and community, I built real friendships, grew in every area, and became my best self.",
                    imageName = "liam_d66",
                    tasks = toTaskItems(
                        "read" to "Read 25 pages daily",
                        "run" to "Walked 60 minutes daily",
                        "screentime" to "No more than 2 hours social media",
                        "gym" to "Workout: 1 hour, 5x a week",
                        "journal" to "Journaling 10 min daily"
                    ),
                    stackOffsetYDp = -36
                )
            )
        ),
        CaseStudyUser(
            id = "diego",
            displayName = "Diego, 31",
            location = "United States",
            profileImageName = "diego_d66",
            days = listOf(
                DaySectionData(
                    dayNumber = 1,
                    weekNumber = 1,
                    date = date(2025, 6, 6),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 55, null)
                    ),
                    comment = "It was a Saturday morning. I was feeling groggy and out of it. I saw the Life Reset app and thought **I need this.** After setting it up, I started strong by going on a 1 mile run \u2014 something I hadn\u2019t done in several months.",
                    imageName = "diego_d1",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 10am",
                        "screentime" to "3 hours screen time limit",
                        "business" to "1.5 hours work on business",
                        "run" to "1 mile run"
                    ),
                    stackOffsetYDp = 0
                ),
                DaySectionData(
                    dayNumber = 10,
                    weekNumber = 2,
                    date = date(2025, 6, 16),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 65, 10),
                        AttributeScoreChange(ScoreAttribute.FOCUS, 66, 11)
                    ),
                    comment = "By now I was doing **more than what was recommended.** I got back into meditating and praying, did daily push-ups and sit-ups, took cold showers, and finished my first book in over a year. I felt disciplined again.",
                    imageName = "diego_d10",
                    tasks = toTaskItems(
                        "meditate" to "Meditate 20 minutes",
                        "sleep" to "Wake up at 9am",
                        "screentime" to "15 minutes screen time limit",
                        "pushup" to "Daily push-ups",
                        "situp" to "Daily sit-ups",
                        "shower" to "Cold shower",
                        "read" to "Read daily"
                    ),
                    stackOffsetYDp = -12
                ),
                DaySectionData(
                    dayNumber = 33,
                    weekNumber = 4,
                    date = date(2025, 7, 9),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 72, 17),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 76, 21)
                    ),
                    comment = "Waking up before **6am became easy.** Cold showers followed my 2\u20133 mile morning runs. I reduced social media to about an hour a day and redirected that energy into my side business and my 9\u20135 job. I was also more present with my family.",
                    imageName = "diego_d33",
                    tasks = toTaskItems(
                        "sleep" to "Wake up before 6am",
                        "run" to "2\u20133 mile run",
                        "shower" to "Cold shower",
                        "screentime" to "Max 1 hour screen time",
                        "business" to "Work on side business",
                        "gym" to "Workout 1 hour, 3x a week"
                    ),
                    stackOffsetYDp = -24
                ),
                DaySectionData(
                    dayNumber = 66,
                    weekNumber = 10,
                    date = date(2025, 8, 11),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 89, 34),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 76, 21)
                    ),
                    comment = "Meditation and learning a new language became daily habits. I took walks with my family and completely **cut out social media for a full week.** I had more time, more freedom, and more motivation to grow my business than ever before.",
                    imageName = "diego_d66",
                    tasks = toTaskItems(
                        "meditate" to "Meditate daily",
                        "language" to "Practice new language",
                        "screentime" to "No social media",
                        "hike" to "Daily walks with family",
                        "business" to "Grow side business"
                    ),
                    stackOffsetYDp = -36
                )
            )
        ),
        CaseStudyUser(
            id = "sora",
            displayName = "Sora, 25",
            location = "South Korea",
            profileImageName = "sora_d66",
            days = listOf(
                DaySectionData(
                    dayNumber = 1,
                    weekNumber = 1,
                    date = date(2025, 1, 5),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 52, null)
                    ),
                    comment = "At the start of 2025, I was completely **burnt out**. I stayed up doom-scrolling until 2 AM, woke up exhausted, and needed four cups of coffee just to function. My brain felt foggy and my body felt heavy \u2014 I was just going through the motions.",
                    imageName = "sora_d1",
                    tasks = toTaskItems(
                        "read" to "Read 10 pages",
                        "meditate" to "Meditate 10 minutes",
                        "screentime" to "No social media after 10 PM"
                    ),
                    stackOffsetYDp = 0
                ),
                DaySectionData(
                    dayNumber = 15,
                    weekNumber = 3,
                    date = date(2025, 1, 19),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 64, 12),
                        AttributeScoreChange(ScoreAttribute.FOCUS, 68, 16)
                    ),
                    comment = "I slowly started getting my mornings back. Instead of checking my phone in bed, I meditated, drank water, and went for a walk. My late-night scrolling dropped massively, I slept a full **7 hours**, and for the first time in years I felt awake before coffee.",
                    imageName = "sora_d15",
                    tasks = toTaskItems(
                        "meditate" to "Meditate 15 minutes",
                        "water" to "Drink water after waking",
                        "hike" to "20 minute morning walk",
                        "read" to "Read 15 pages",
                        "protein" to "Eat a healthy breakfast",
                        "screentime" to "No social media after 10 PM"
                    ),
                    stackOffsetYDp = -12
                ),
                DaySectionData(
                    dayNumber = 33,
                    weekNumber = 5,
                    date = date(2025, 2, 6),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 75, 23),
                        AttributeScoreChange(ScoreAttribute.FOCUS, 78, 26)
                    ),
                    comment = "I became way more productive at work and hit a **30-day streak of no phone before bed**. The brain fog was completely gone, and I could handle stressful meetings without falling apart \u2014 which felt like a massive win.",
                    imageName = "sora_d33",
                    tasks = toTaskItems(
                        "meditate" to "Meditate 20 minutes",
                        "read" to "Read 20 pages",
                        "gym" to "Workout 45 minutes, 3x a week",
                        "journal" to "Journal 5 minutes",
                        "screentime" to "No phone before bed"
                    ),
                    stackOffsetYDp = -24
                ),
                DaySectionData(
                    dayNumber = 66,
                    weekNumber = 10,
                    date = date(2025, 3, 11),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 88, 36),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 92, 40)
                    ),
                    comment = "After finishing Life Reset, the habits felt **automatic**. I lost weight from sleeping better and stress-eating less, but more importantly I felt in control of my time again. My boss even commented on my improved leadership presence and energy.",
                    imageName = "sora_d66",
                    tasks = toTaskItems(
                        "sleep" to "7\u20138 hours sleep",
                        "meditate" to "Daily meditation",
                        "gym" to "Regular workouts",
                        "screentime" to "No phone before bed",
                        "journal" to "Daily journaling"
                    ),
                    stackOffsetYDp = -36
                )
            )
        ),
        CaseStudyUser(
            id = "olivia",
            displayName = "Olivia, 31",
            location = "United States",
            profileImageName = "olivia_d66",
            days = listOf(
                DaySectionData(
                    dayNumber = 1,
                    weekNumber = 1,
                    date = date(2025, 6, 6),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 55, null)
                    ),
                    comment = "I found Life Reset through an ad and was at a point where I felt **completely stuck**. I had gained 50 lbs over the last decade and felt unmotivated and unfulfilled. I wanted real change, and I hoped this could help me finally get there.",
                    imageName = "olivia_d1",
                    tasks = toTaskItems(
                        "sleep" to "Wake up at 10am",
                        "screentime" to "3 hours screen time limit",
                        "business" to "1.5 hours work on business"
                    ),
                    stackOffsetYDp = 0
                ),
                DaySectionData(
                    dayNumber = 10,
                    weekNumber = 2,
                    date = date(2025, 6, 16),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 65, 10),
                        AttributeScoreChange(ScoreAttribute.FOCUS, 66, 11)
                    ),
                    comment = "I felt a surge of **energy and purpose** after starting the program and joining the Discord community. Completing tasks daily and sharing wins helped me stay motivated. The workouts pushed me to try new things in a fun, guilt-free way that helped me grow without shame.",
                    imageName = "olivia_d10",
                    tasks = toTaskItems(
                        "meditate" to "Meditate 20 minutes",
                        "sleep" to "Wake up at 9am",
                        "screentime" to "15 minutes screen time limit"
                    ),
                    stackOffsetYDp = -12
                ),
                DaySectionData(
                    dayNumber = 33,
                    weekNumber = 4,
                    date = date(2025, 7, 9),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 72, 17),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 76, 21)
                    ),
                    comment = "Even through physical and mental struggles, I stayed **consistent**. Life Reset helped me break my all-or-nothing mindset and focus on progress instead of perfection. I was living a new life rooted in learning, self-love, and grace.",
                    imageName = "olivia_d33",
                    tasks = toTaskItems(
                        "meditate" to "Meditate 20 minutes",
                        "read" to "Read 20 pages",
                        "screentime" to "15 minutes screen time limit"
                    ),
                    stackOffsetYDp = -24
                ),
                DaySectionData(
                    dayNumber = 66,
                    weekNumber = 10,
                    date = date(2025, 8, 11),
                    scoreChanges = listOf(
                        AttributeScoreChange(ScoreAttribute.OVERALL, 89, 34),
                        AttributeScoreChange(ScoreAttribute.STRENGTH, 76, 21)
                    ),
                    comment = "Finishing my first Life Reset program proved to me that I could **finish what I started**. I lost 20 lbs in my first 66 days and another 15 lbs continuing beyond the program. More than the weight, I built a routine of truly taking care of myself.",
                    imageName = "olivia_d66",
                    tasks = toTaskItems(
                        "sleep" to "Consistent sleep routine",
                        "meditate" to "Daily meditation",
                        "read" to "Daily reading",
                        "gym" to "Regular workouts"
                    ),
                    stackOffsetYDp = -36
                )
            )
        )
    )

    // month is 1-based
    fun date(y: Int, m: Int, d: Int): Date =
        Calendar.getInstance().apply { set(y, m - 1, d) }.time

    /**
     * Turns key-to-title pairs into CaseStudyTask objects in argument order. The key later picks
     * the icon in habitIcon, and the title is the text handed to localized. A call with no pairs
     * returns an empty list.
     */
    fun toTaskItems(vararg pairs: Pair<String, String>): ArrayList<CaseStudyTask> {
        // Capacity is set to the pair count up front, so filling the list never has to grow it.
        val list = ArrayList<CaseStudyTask>(pairs.size)
        // Each Pair is destructured into its first element, the icon key, and its second, the
        // display title.
        for ((key, title) in pairs) {
            list.add(CaseStudyTask(key, title))
        }
        return list
    }

    /* ───────── Generic blocks ───────── */
    @Composable
    fun dayHeader(day: Int, date: Date) {
        // A new formatter is built on each composition with the device's default locale, so month
        // names follow the device language. The MMMM pattern gives the full month name, followed
        // by the day and the four-digit year.
        val formattedDate = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(date)
        Column(modifier = Modifier.padding(start = 12.dp)) {
            // The day number is passed to localized along with the format string, so a translation
            // has to keep the %d placeholder for it.
            Text(
                localized("Day %d", day),
                color = TextPrimary,
                fontSize = dpToSp(18f),
                fontFamily = primaryFont(700)
            )
            Spacer(Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The calendar icon has no content description; the formatted date next to it is
                // the readable text.
                Image(painterResource(R.drawable.calendar_gray_2), null, Modifier.size(12.dp))
                Text(
                    formattedDate,
                    color = TextSecondary,
                    fontSize = dpToSp(12f),
                    fontFamily = secondaryFont(500)
                )
            }
        }
    }

    // isOverallExpanded: flag marker and orange connector; isCommentExpanded: no connector below the marker
    @Composable
    fun storyCard(
        day: DaySectionData,
        isOverallExpanded: Boolean,
        isCommentExpanded: Boolean,
        modifier: Modifier = Modifier
    ) {
        // Screen width in dp, read from the current configuration, sizes the day photo further
        // down.
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        // IntrinsicSize.Min gives this Row a finite height equal to its tallest child, the content
        // column. The marker column's fillMaxHeight and the connector's weight(1f) depend on that
        // height, so the connector line runs the full height of the day's card, including its
        // bottom padding, and meets the next day's marker.
        Row(modifier.height(IntrinsicSize.Min)) {
            // Timeline marker with the connector line down to the next day
            Column(
                Modifier
                    .padding(start = (if (isOverallExpanded) 20 else 26).dp, top = 12.dp)
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The start padding offsets the two marker sizes. Both 20 + 32/2 and 26 + 20/2 put
                // the marker's center 36dp from the left, so flags and dots line up on one
                // vertical axis with the connector.
                if (isOverallExpanded) {
                    countryFlag()
                } else {
                    colorDot()
                }
                // The connector takes whatever height is left under the marker. When
                // isCommentExpanded is true, no line is drawn and the timeline ends at that
                // marker. personInfo passes true for both flags only on the last day, so that day
                // shows the flag and nothing below it.
                if (!isCommentExpanded) {
                    Box(
                        Modifier
                            .width(2.dp)
                            .weight(1f)
                            .background(if (isOverallExpanded) Orange else TextSecondary)
                    )
                }
            }
            // This column takes the remaining row width. The 40dp bottom padding is the gap before
            // the next day's card, and the connector covers that gap because the padding counts
            // toward this Row's height.
            Column(
                Modifier
                    .weight(1f)
                    .padding(
                        start = (if (isOverallExpanded) 8 else 2).dp,
                        top = 4.dp,
                        end = 30.dp,
                        bottom = 40.dp
                    )
            ) {
                dayHeader(day.dayNumber, day.date)
                Spacer(Modifier.height(12.dp))
                // The border and the clip share a 12dp corner radius, so the score strip and
                // comment backgrounds inside are cut to the same rounded outline that the border
                // draws.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .border(1.dp, BorderGray, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    // A list with one score change or none uses the compact Overall layout. Two or
                    // more changes switch to the side-by-side layout. For example, a day whose
                    // only entry is an OVERALL change of 55 with a null delta lands here.
                    if (day.scoreChanges.size <= 1) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .background(SurfaceGray)
                                .padding(12.dp)
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // In this branch the label is always Overall, whatever type the
                                // single change has.
                                Image(painterResource(R.drawable.star_white), null, Modifier.size(14.dp))
                                Text(
                                    localized("Overall"),
                                    color = Color.White,
                                    fontSize = dpToSp(12f),
                                    fontFamily = primaryFont(600)
                                )
                            }
                            Spacer(Modifier.height(4.dp))
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // An empty scoreChanges list shows 0 here instead of failing.
                                val first = day.scoreChanges.firstOrNull()
                                Text(
                                    (first?.currentScore ?: 0).toString(),
                                    color = Color.White,
                                    fontSize = dpToSp(18f),
                                    fontFamily = primaryFont(800)
                                )
                                // This branch draws a fixed orange triangle icon and never a
                                // deltaBadge, even when the single change carries a delta.
                                Image(painterResource(R.drawable.down_triangle_orange), null, Modifier.size(11.dp))
                            }
                        }
                    } else {
                        // A full-width strip holds up to two score columns in one row, with
                        // tighter vertical padding than the compact layout.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(SurfaceGray)
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only the first two changes are drawn, and any further entries are
                            // ignored. For example, OVERALL 65 (+10) and FOCUS 66 (+11) render as
                            // 65 with a +10 badge, then a divider, then 66 with a +11 badge.
                            day.scoreChanges.take(2).forEachIndexed { index, change ->
                                Column {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Icon and title come from the change's ScoreAttribute, so
                                        // each attribute type supplies its own label here instead
                                        // of a fixed string.
                                        Image(painterResource(change.type.iconRes), null, Modifier.size(14.dp))
                                        Text(
                                            change.type.title,
                                            color = Color.White,
                                            fontSize = dpToSp(12f),
                                            fontFamily = primaryFont(600)
                                        )
                                    }
                                    Spacer(Modifier.height(4.dp))
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            change.currentScore.toString(),
                                            color = Color.White,
                                            fontSize = dpToSp(18f),
                                            fontFamily = primaryFont(800)
                                        )
                                        val delta = change.delta
                                        // A null delta, which the stories use for starting values,
                                        // hides the badge and leaves only the score.
                                        if (delta != null) {
                                            deltaBadge(delta)
                                        }
                                    }
                                }
                                // The first column is followed by a 12dp gap, a divider 1dp wide
                                // and 42dp tall, and another 12dp gap. The second column is
                                // followed by a weighted spacer that takes the leftover width, so
                                // both columns stay packed toward the start.
                                if (index == 0) {
                                    Spacer(Modifier.width(12.dp))
                                    Box(
                                        Modifier
                                            .width(1.dp)
                                            .height(42.dp)
                                            .background(BorderGray)
                                    )
                                    Spacer(Modifier.width(12.dp))
                                } else {
                                    Spacer(Modifier.weight(1f))
                                }
                            }
                        }
                    }
                    // A 1dp rule separates the score strip from the comment section below.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(BorderGray)
                    )
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(BackgroundDark)
                            .padding(12.dp)
                    ) {
                        // The arguments are positional, so their order must match
                        // MarkdownBoldText's parameter list. The story comments mark emphasised
                        // phrases with double asterisks. Two colours (TextSecondary and white) and
                        // two weights (400 and 600) are passed along with the text.
                        MarkdownBoldText(
                            day.comment,
                            dpToSp(13f),
                            null,
                            null,
                            null,
                            true,
                            TextSecondary,
                            Color.White,
                            400,
                            600,
                            0,
                            dpToSp(19f),
                            null
                        )
                        Spacer(Modifier.height(12.dp))
                        // The photo width is a fixed fraction of the screen; on a 360dp screen,
                        // 360 / 3.55 is about 101dp. FillWidth scales the image to that width, so
                        // its height follows the picture's aspect ratio. painterByName is given
                        // the image name stored on the day.
                        Image(
                            painterByName(day.imageName),
                            null,
                            Modifier
                                .width((screenWidth / 3.55f).dp)
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.FillWidth
                        )
                        Spacer(Modifier.height(12.dp))
                        // The week number comes from the day data and is separate from dayNumber.
                        // For example, day 33 can sit in week 4 or week 5.
                        weekHeader(day.weekNumber)
                        Spacer(Modifier.height(12.dp))
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            // Tasks are listed shortest title first. sortedBy keeps the given
                            // order when titles have equal lengths. Lengths are measured on the
                            // raw title before localized runs, so a translated list may not look
                            // sorted. For example, "Read daily" (10 characters) is listed above
                            // "Cold shower" (11).
                            for (task in day.tasks.sortedBy { it.title.length }) {
                                habitIcon(task.key, task.title)
                            }
                        }
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }
        }
    }

    /**
     * Draws the marker for the highlighted day. A 32dp light-orange disc sits under a 30dp orange
     * disc, which leaves a 1dp light ring, and a 14dp flag icon tinted white sits in the middle.
     */
    @Composable
    fun countryFlag() {
        Box(Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            Box(
                Modifier
                    .size(32.dp)
                    .background(OrangeLight, CircleShape)
            )
            Box(
                Modifier
                    .size(30.dp)
                    .background(Orange, CircleShape)
            )
            Image(
                painterResource(R.drawable.flag),
                null,
                Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }

    /**
     * Draws the plain timeline marker. A 20dp DotOuter disc sits under an 18dp DotInner disc,
     * which leaves a 1dp outer ring.
     */
    @Composable
    fun colorDot() {
        Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            Box(
                Modifier
                    .size(20.dp)
                    .background(DotOuter, CircleShape)
            )
            Box(
                Modifier
                    .size(18.dp)
                    .background(DotInner, CircleShape)
            )
        }
    }

    /**
     * Draws one carousel avatar. Size and ring width switch at once with isSelected; only the
     * opacity animates, on a spring between 0.7 and 1.
     */
    @Composable
    fun profileAvatar(
        user: CaseStudyUser,
        isSelected: Boolean,
        selectedSize: Float,
        unselectedSize: Float,
        selectedStroke: Float,
        unselectedStroke: Float,
        onClick: () -> Unit
    ) {
        val size = if (isSelected) selectedSize else unselectedSize
        val stroke = if (isSelected) selectedStroke else unselectedStroke
        // The spring's 0.8 damping ratio gives slight overshoot at most, and stiffness 200 makes
        // the fade soft rather than snappy.
        val alpha by animateFloatAsState(
            targetValue = if (isSelected) 1f else 0.7f,
            animationSpec = spring(dampingRatio = 0.8f, stiffness = 200f),
            label = "profile_alpha"
        )
        // Every avatar, selected or not, sits in a box of selectedSize + 20, which is 140dp with
        // taskRow's values. All carousel items therefore have the same width, and only the image
        // inside shrinks. A tap shows no ripple, because indication is null.
        Box(
            Modifier
                .size((selectedSize + 20).dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The image diameter is the size minus both strokes: 120 - 2·4 = 112dp when selected
            // and 80 - 2·3 = 74dp otherwise. Modifier order matters here. alpha comes first, so it
            // dims the orange ring as well as the photo. The border is drawn after the clip, on
            // the edge of the circle. The display name serves as the content description.
            Image(
                painterByName(user.profileImageName),
                user.displayName,
                Modifier
                    .size((size - 2 * stroke).dp)
                    .alpha(alpha)
                    .clip(CircleShape)
                    .border(stroke.dp, Orange, CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }

    // Horizontal carousel of user avatars; titleRes is the selected index
    @Composable
    fun taskRow(
        titleRes: Int,
        tasks: List<CaseStudyUser>,
        onNavigate: (Int) -> Unit
    ) {
        // The host view is used to fire a haptic tick when the selection changes.
        val view = LocalView.current
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        // These are avatar sizes in dp: 120 when selected, 80 otherwise, with rings of 4 and 3.
        // selectedSize also sets the item box, the row height and the side padding below, so
        // changing it moves all three.
        val selectedSize = 120f
        val unselectedSize = 80f
        val selectedStroke = 4f
        val unselectedStroke = 3f
        // Negative spacing pulls neighbouring items 8dp into each other.
        val spacing = -8f
        // The list starts at the selected index only on first composition. Later changes to
        // titleRes are applied by the titleRes effect below.
        val listState = rememberLazyListState(titleRes)
        // Snapping makes a fling stop on an item boundary, so the settled firstVisibleItemIndex
        // read below points to a single avatar.
        val flingBehavior = rememberSnapFlingBehavior(listState)
        val scope = rememberCoroutineScope()
        // The scroll collector is started once per listState, so without this it would keep
        // comparing against the titleRes from its first composition. On a tap, onNavigate runs
        // before the scroll starts. By the time the scroll settles, the updated titleRes normally
        // equals the settled index, and onNavigate is not called a second time.
        val currentTitleRes by rememberUpdatedState(titleRes)

        // Selects the avatar the user scrolled to
        LaunchedEffect(listState) {
            // snapshotFlow only emits when the settled index actually changes, and it gives null
            // while a scroll is still running. A scroll therefore gives at most one haptic tick
            // and one onNavigate call. The indices check drops any index outside the list.
            snapshotFlow {
                if (listState.isScrollInProgress) null else listState.firstVisibleItemIndex
            }.collect { index ->
                if (index != null && index != currentTitleRes && index in tasks.indices) {
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    onNavigate(index)
                }
            }
        }
        // Scrolls the carousel to the selected item whenever titleRes changes, including changes
        // that came from this composable's own onNavigate calls. On first composition the list
        // already starts at that index with offset 0, so nothing moves.
        LaunchedEffect(titleRes) {
            listState.animateScrollToItem(titleRes)
        }

        // The 140dp height matches the avatar item box (20 + selectedSize). Offscreen compositing
        // renders the carousel into its own layer. The DstIn rectangles below then fade only the
        // avatars, not whatever is drawn behind this Box.
        Box(
            Modifier
                .fillMaxWidth()
                .height((20 + selectedSize).dp)
                // Fades both horizontal edges of the carousel
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    drawContent()
                    // Each fade band is 40dp wide, converted to pixels for the current density.
                    val fadeWidth = 40.dp.toPx()
                    // DstIn keeps the drawn avatars only where this gradient is opaque, so they
                    // are fully hidden at x = 0 and fully visible from 40dp on. The gradient
                    // clamps past endX, so the rest of the width stays opaque and the content
                    // there is left as it was.
                    drawRect(
                        brush = Brush.horizontalGradient(
                            listOf(Color.Transparent, Color.Black),
                            startX = 0f,
                            endX = fadeWidth
                        ),
                        blendMode = BlendMode.DstIn
                    )
                    // Mirrors the left band: opaque up to 40dp before the right edge and
                    // transparent at the edge itself. The clamp keeps everything to its left
                    // opaque, so the first band's result survives.
                    drawRect(
                        brush = Brush.horizontalGradient(
                            listOf(Color.Black, Color.Transparent),
                            startX = size.width - fadeWidth,
                            endX = size.width
                        ),
                        blendMode = BlendMode.DstIn
                    )
                }
        ) {
            // With -8dp spacing, neighbouring 140dp items overlap, so item centers are 132dp
            // apart. The side padding is (screen width - 120) / 2; on a 390dp screen that is 135dp
            // on each side.
            LazyRow(
                modifier = Modifier.align(Alignment.Center),
                state = listState,
                // Lets the first and last avatar reach the center
                contentPadding = PaddingValues(horizontal = ((screenWidth - selectedSize) / 2).dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                flingBehavior = flingBehavior
            ) {
                // isSelected compares against titleRes, not the scroll position, so the highlight
                // moves only after the parent updates the index. A tap fires the tick, reports the
                // index through onNavigate, and then scrolls the list to it in the remembered
                // coroutine scope.
                itemsIndexed(tasks) { index, user ->
                    profileAvatar(
                        user = user,
                        isSelected = index == titleRes,
                        selectedSize = selectedSize,
                        unselectedSize = unselectedSize,
                        selectedStroke = selectedStroke,
                        unselectedStroke = unselectedStroke,
                        onClick = {
                            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                            onNavigate(index)
                            scope.launch { listState.animateScrollToItem(index) }
                        }
                    )
                }
            }
        }
    }

    /**
     * Maps a task key to its icon drawable. Any key not in the list, including a misspelt one,
     * falls back to icon_gray. The label string is passed through localized as given.
     */
    @Composable
    fun habitIcon(iconRes: String, labelRes: String) {
        val icon = when (iconRes) {
            "language" -> R.drawable.icon_language
            "journal" -> R.drawable.icon_journal
            "business" -> R.drawable.icon_business
            "pushup" -> R.drawable.icon_pushup
            "shower" -> R.drawable.icon_shower
            "meditate" -> R.drawable.icon_meditate
            "screentime" -> R.drawable.icon_screentime
            "protein" -> R.drawable.icon_protein
            "gym" -> R.drawable.icon_gym
            "run" -> R.drawable.icon_run
            "hike" -> R.drawable.icon_hike
            "read" -> R.drawable.icon_read
            "situp" -> R.drawable.icon_situp
            "sleep" -> R.drawable.icon_sleep
            "water" -> R.drawable.icon_water
            else -> R.drawable.icon_gray
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 18dp slot makes every label start at the same x, even though 14dp-tall
            // icons can differ in width.
            Box(Modifier.width(18.dp), contentAlignment = Alignment.CenterStart) {
                Image(painterResource(icon), null, Modifier.height(14.dp))
            }
            Text(
                localized(labelRes),
                color = Color.White,
                fontSize = dpToSp(12f),
                fontFamily = primaryFont(700)
            )
        }
    }

    /**
     * Draws a centered week label between two 1dp rules. Both rules have weight 1, so they split
     * the remaining width evenly and keep the text in the middle.
     */
    @Composable
    fun weekHeader(week: Int) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(BorderGray)
            )
            // The week number fills the %d in the localized format string.
            Text(
                localized("Tasks in week %d", week),
                color = TextSecondary,
                fontSize = dpToSp(12f),
                fontFamily = primaryFont(800)
            )
            Box(
                Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(BorderGray)
            )
        }
    }

    /**
     * Draws an orange pill that shows a score gain with a plus sign in front and a black
     * up-triangle after it; a delta of 10 reads +10.
     */
    @Composable
    fun deltaBadge(delta: Int) {
        Row(
            Modifier
                .background(Orange, CircleShape)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "+$delta",
                color = Color.Black,
                fontSize = dpToSp(11f),
                fontFamily = primaryFont(600),
                letterSpacing = dpToSp(0.5f)
            )
            Image(painterResource(R.drawable.triangle_up_black), null, Modifier.size(10.dp))
        }
    }

    // caption is the id of the story shown first
    @Composable
    fun personInfo(
        onNext: () -> Unit,
        caption: String,
        modifier: Modifier = Modifier
    ) {
        // Finds the starting story by id. An id that matches no story makes indexOfFirst return
        // -1, which coerceAtLeast turns into 0, the first story. The lookup is keyed on caption,
        // so it runs again only when the id changes.
        val initialIndex = remember(caption) {
            stories.indexOfFirst { it.id == caption }.coerceAtLeast(0)
        }
        // The selected index is keyed on caption. A different id resets it to that story, while
        // the same id keeps whatever the user picked. Every value written to it comes from
        // taskRow, which reports only indices of users, so the users lookup below stays in range.
        val selectedIndex = remember(caption) { mutableIntStateOf(initialIndex) }
        // users is the same stories list; taskRow and the lookup below both index into it.
        val users = remember { stories }
        // This is read on every recomposition, so a new selection passes the new user straight to
        // both AnimatedContent blocks.
        val user = users[selectedIndex.intValue]
        // One scroll state covers the whole page, so the header, carousel and timeline scroll
        // together.
        val scrollState = rememberScrollState()
        // The navigation bar height is added to the button's bottom padding so the button sits
        // above the system bar.
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

        // This Box stacks the scrolling page with the Next button pinned to its bottom. The button
        // is declared later, so it draws over the content.
        Box(
            Modifier
                .fillMaxSize()
                .background(BackgroundDark)
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // The gradient and the header column are siblings in this Box. The gradient
                // therefore sits behind the header, and the Box is as tall as the taller of the
                // two.
                Box(Modifier.fillMaxWidth()) {
                    // Four evenly spaced stops fall at 0, 150, 300 and 450dp. The gradient is
                    // transparent down to 150dp, then orange rises to 20% alpha at 300dp and 40%
                    // at the bottom edge.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(450.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.Transparent,
                                        Orange.copy(alpha = 0.2f),
                                        Orange.copy(alpha = 0.4f)
                                    )
                                )
                            )
                    )
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp, bottom = 30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painterResource(R.drawable.icon_gray_border), null, Modifier.size(36.dp))
                        Spacer(Modifier.height(20.dp))
                        Text(
                            localized("Real story from our users"),
                            color = Color.White,
                            fontSize = dpToSp(20f),
                            fontFamily = primaryFont(700)
                        )
                        Spacer(Modifier.height(20.dp))
                        // taskRow receives the current index and writes new ones straight into
                        // selectedIndex. The recomposition that follows passes the index back to
                        // taskRow, whose effect scrolls the carousel to it.
                        taskRow(selectedIndex.intValue, users, onNavigate = { selectedIndex.intValue = it })
                        Spacer(Modifier.height(20.dp))
                        // Fades the name and location to the new user on each selection change.
                        // The content lambda reads shownUser rather than user, so the outgoing
                        // text keeps showing the old user while it fades out.
                        AnimatedContent(
                            targetState = user,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = "person_info_animation"
                        ) { shownUser ->
                            Column(
                                Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    shownUser.displayName,
                                    color = Color.White,
                                    fontSize = dpToSp(18f),
                                    fontFamily = primaryFont(700)
                                )
                                Text(
                                    shownUser.location,
                                    color = TextSecondary,
                                    fontSize = dpToSp(14f),
                                    fontFamily = primaryFont(500)
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
                // The timeline has its own transition, so the day cards cross-fade to the new
                // story separately from the header text.
                AnimatedContent(
                    targetState = user,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "timeline_animation"
                ) { shownUser ->
                    Column {
                        // Only the last day gets both flags, so it draws the flag marker and no
                        // connector. Earlier days draw a dot and a gray line down to the next day.
                        shownUser.days.forEachIndexed { index, day ->
                            storyCard(
                                day,
                                isOverallExpanded = index == shownUser.days.lastIndex,
                                isCommentExpanded = index == shownUser.days.lastIndex
                            )
                        }
                    }
                }
            }
            // Keeps the button pinned at the bottom of the screen over the scrolling content,
            // raised 30dp above the navigation bar inset.
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = bottomInset + 30.dp),
                contentAlignment = Alignment.Center
            ) {
                // All arguments are positional, so they must follow GradientButton's parameter
                // order. onNext is passed through unchanged, and the label comes from
                // localized("Next").
                GradientButton(
                    false,
                    onNext,
                    "#ffffff",
                    "#FF6B00",
                    "#FF9B53",
                    "#733000",
                    R.drawable.arrow_right_white,
                    18.0f,
                    true,
                    44.0f,
                    142.0f,
                    0.0f,
                    localized("Next"),
                    16.0f,
                    700,
                    null,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    false,
                    false,
                    null
                )
            }
        }
    }
}
