/*
 * Holds a fixed table of habit descriptions keyed by short strings, and the Compose screens that
 * show them: a horizontal picker of cover-art cards and a scrolling detail page for the chosen
 * habit. HabitDetailScreen owns the selected index and passes it down to HabitPicker. The picker
 * reports changes back through onSelect, from a tap on a card or from the list scrolling to a new
 * card. The detail page looks up the selected key in the habits map and draws that entry's bullet
 * points, impact figures and research rows; a tapped research row opens its url with a view
 * intent. A Continue button floats over the scrolling column and calls onProceed, and
 * rememberCoverArtPainter draws a dark placeholder when a card's cover art is not among the
 * drawables.
 */
package app.habits.ui

import app.theme.ThemeColors
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import build.designand.cyvaro.R
import build.designand.cyvaro.data.program.v5.getCoverArtFullName
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import app.components.GradientButton
import app.fonts.AppFonts.bodyFontFamily
import app.fonts.AppFonts.titleFontFamily
import app.localization.localized
import app.onboarding.ProgramStyle
import app.resources.rememberDrawableId
import app.ui8.BoldMarkdownText
import components.GradientText
import typography.scaledSp


/**
 * Static habit content, looked up by the same string keys that HabitCard uses to pick an icon and
 * to build a cover-art name through getCoverArtFullName. mapOf keeps insertion order, though
 * lookups here go only by key. Every one of the 21 entries has exactly three items, three impacts
 * and three research insights. The detail screen gives each impact a weight(1f) column, so three
 * impacts take a third of the row each; a fourth would narrow all of them. Text inside double
 * asterisks in items is drawn bold by BoldMarkdownText. Titles, impact titles, changes and insight
 * texts are passed through localized() when drawn. A key with no entry here gets a card with no
 * title and no detail section.
 */
val habits: Map<String, HabitInfo> = mapOf(
    "sleep" to HabitInfo(
        title = "Consistent Wake Time",
        items = listOf(
            "**Consistent wake schedules** strengthen circadian rhythms and improve alertness.",
            "Morning **light exposure** stabilizes circadian phase and has antidepressant effects.",
            "Regular sleep timing is linked to better **mental** and **cardiometabolic health** outcomes.",
        ),
        impacts = listOf(
            Impact("📈","Productivity","+15%"),
            Impact("🩺","Chronic Disease Risk","-10%"),
            Impact("😌","Stress levels","-5%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Consistent wake schedules strengthen circadian entrainment and stabilize sleep-wake cycles.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC7202392/"
            ),
            ResearchInsight(
                text = "Later sleep timing and variability are linked to poorer health outcomes.",
                url = "https://academic.oup.com/sleep/article/47/9/zsae151/7706142"
            ),
            ResearchInsight(
                text = "Morning light exposure has demonstrated antidepressant effects.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC4344919/"
            )
        )
    ),
    "water" to HabitInfo(
        title = "Drink Water",
        items = listOf(
            "Even **2% dehydration** impairs cognitive performance and **reaction time**.",
            "Adequate hydration maintains **mental clarity** and prevents **fatigue**.",
            "Proper hydration supports optimal **metabolic function** and **energy levels**."
        ),
        impacts = listOf(
            Impact("🧠","Cognitive Performance","+14%"),
            Impact("🔋","Energy Levels","+10%"),
            Impact("💧","Mental Clarity","+8%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Even 2% dehydration impairs both physical and cognitive performance.",
                url = "https://www.osha.gov/sites/default/files/2023BeatTheHeatWinners/Contest_Innovative_KentPrecision_CognitiveEffectsHydration.pdf"
            ),
            ResearchInsight(
                text = "Reduced hydration status was associated with greater cognitive decline over 2 years.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC9993798/"
            ),
            ResearchInsight(
                text = "Thirsty individuals performed significantly worse on reaction time tasks.",
                url = "https://www.cambridge.org/core/journals/british-journal-of-nutrition/article/effects-of-hydration-status-on-cognitive-performance-and-mood/1210B6BE585E03C71A299C52B51B22F7"
            )
        )
    ),
    "run" to HabitInfo(
        title = "Run",
        items = listOf(
            "Aerobic exercise increases **hippocampal volume by ~2%** over 12 months of training.",
            "Running boosts **BDNF up to 3-fold**, promoting neurogenesis and brain health.",
            "Effect sizes for depression reduction **parallel pharmacotherapy** treatments."
        ),
        impacts = listOf(
            Impact(emoji = "🧠", title = "Hippocampal Volume", change = "+2%"),
            Impact(emoji = "📉", title = "Depression Risk", change = "-20%"),
            Impact(emoji = "🏃‍♂️", title = "VO₂ max", change = "+12%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Exercise-induced neurogenesis increases new neuron formation by 30-40%.",
                url = "https://bmcpsychiatry.biomedcentral.com/articles/10.1186/s12888-024-06013-6"
            ),
            ResearchInsight(
                text = "Aerobic exercise at 60-80% max HR elevates BDNF up to 3-fold.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC12479544/"
            ),
            ResearchInsight(
                text = "Treatment effect sizes parallel conventional pharmacotherapy for depression.",
                url = "https://journals.plos.org/plosone/article?id=10.1371/journal.pone.0314846"
            )
        )
    ),
    "gym" to HabitInfo(
        title = "Resistance Training",
        items = listOf(
            "Resistance training improves **upper-limb strength by 15.26 kg** on average.",
            "RT is associated with **reduced all-cause mortality** and CVD incidence.",
            "Multiple sets per exercise optimize **muscle hypertrophy** and strength gains."
        ),
        impacts = listOf(
            Impact(emoji = "💪", title = "Strength Gains", change = "+15kg"),
            Impact(emoji = "❤️", title = "All-cause Mortality", change = "-21%"),
            Impact(emoji = "🔥", title = "Metabolic rate", change = "+5%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Resistance training improves physical functioning, mental health, and reduces depression.",
                url = "https://pubmed.ncbi.nlm.nih.gov/35968662/"
            ),
            ResearchInsight(
                text = "RT is favorably associated with reduction in all-cause mortality and CVD.",
                url = "https://cdnsciencepub.com/doi/10.1139/apnm-2020-0245"
            ),
            ResearchInsight(
                text = "High-load training produces superior strength gains; multiple sets optimize hypertrophy.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC10579494/"
            )
        )
    ),
    "read" to HabitInfo(
        title = "Read",
        items = listOf(
            "Regular readers live an average of **23 months longer** than non-readers.",
            "8 weeks of reading significantly improves **working memory** and **episodic memory**.",
            "**12 hours/week** of reading is linked to improved brain structure."
        ),
        impacts = listOf(
            Impact(emoji = "⏳", title = "Life Expectancy", change = "+23 mo"),
            Impact(emoji = "📉", title = "Cognitive Decline Risk", change = "-10%"),
            Impact(emoji = "🧠", title = "Memory", change = "+12%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Regular readers live an average of 23 months longer than non-readers.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC8482376/"
            ),
            ResearchInsight(
                text = "8 weeks of book reading significantly improved working memory and episodic memory.",
                url = "https://beckman.illinois.edu/news/article/2022/12/05/reading-for-pleasure-can-strengthen-memory-in-older-adults-beckman-researchers-find"
            ),
            ResearchInsight(
                text = "12 hours/week of reading linked to improved brain structure.",
                url = "https://www.nature.com/articles/s41598-025-88398-2"
            )
        )
    ),
    "screentime" to HabitInfo(
        title = "Reduce Screentime",
        items = listOf(
            "Limiting social media to **30 min/day** reduces depression by **24.8%** and anxiety by **16%**.",
            "A **1-week break** from social media improves well-being, depression, and anxiety scores.",
            "Social media deactivation for 4 weeks improves **subjective well-being by 25-40%**."
        ),
        impacts = listOf(
            Impact(emoji = "📉", title = "Depression", change = "-25%"),
            Impact(emoji = "😌", title = "Anxiety", change = "-16%"),
            Impact(emoji = "⏳", title = "Attention span", change = "+10%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Limiting social media to 30 min/day significantly reduces depression, anxiety, and loneliness.",
                url = "https://pubmed.ncbi.nlm.nih.gov/35512731/"
            ),
            ResearchInsight(
                text = "1-week break from social media improves well-being, depression, and anxiety scores.",
                url = "https://www.medicalnewstoday.com/articles/1-week-social-media-break-could-boost-mental-health"
            ),
            ResearchInsight(
                text = "Social media deactivation for 4 weeks improves subjective well-being by 25-40%.",
                url = "https://www.hhs.gov/sites/default/files/sg-youth-mental-health-social-media-advisory.pdf"
            )
        )
    ),
    "meditate" to HabitInfo(
        title = "Meditate",
        items = listOf(
            "Meditation interventions reduce **cortisol levels** with a medium effect size (g=0.345).",
            "Mindfulness enhances **brain regions** related to emotional processing and perception.",
            "Regular practice induces **long-term neural changes** improving emotional regulation."
        ),
        impacts = listOf(
            Impact(emoji = "📉", title = "Cortisol Reduction", change = "-21%"),
            Impact(emoji = "😌", title = "Anxiety levels", change = "-10%"),
            Impact(emoji = "🧘‍♂️", title = "Emotional resilience", change = "+12%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Meditation interventions efficiently reduce cortisol with effect size g=0.345.",
                url = "https://www.tandfonline.com/doi/full/10.1080/17437199.2020.1760727"
            ),
            ResearchInsight(
                text = "MBSR enhances brain regions related to emotional processing and perception.",
                url = "https://www.mdpi.com/2227-9059/12/11/2613"
            ),
            ResearchInsight(
                text = "Mindfulness improves attention, emotional control, and induces neural changes.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC5069287/"
            )
        )
    ),
    "shower" to HabitInfo(
        title = "Cold Shower",
        items = listOf(
            "Cold water immersion at 14°C increases **dopamine and norepinephrine up to 5-fold**.",
            "Cold exposure triggers release of **dopamine, serotonin, and β-endorphin**.",
            "Brief cold stimulation promotes **alertness** and can **boost mood**."
        ),
        impacts = listOf(
            Impact(emoji = "⚡️", title = "Dopamine", change = "+250%"),
            Impact(emoji = "❤️", title = "Circulation", change = "+8%"),
            Impact(emoji = "🧠", title = "Mental alertness", change = "+12%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Cold water immersion at 14°C increases plasma dopamine and norepinephrine up to 5-fold.",
                url = "https://pubmed.ncbi.nlm.nih.gov/10751106/"
            ),
            ResearchInsight(
                text = "Cold exposure triggers release of dopamine, serotonin, and β-endorphin.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC11872954/"
            ),
            ResearchInsight(
                text = "Brief cold stimulation promotes alertness and can boost mood.",
                url = "https://www.mdpi.com/2076-3417/15/13/7107"
            )
        )
    ),
    "fap" to HabitInfo(
        title = "No Fap",
        items = listOf(
            "Reducing compulsive pornography use helps **restore reward pathway** sensitivity.",
            "Abstinence periods allow the brain's **dopamine receptors** to recalibrate.",
            "Breaking the habit supports improved **focus**, **motivation**, and **self-control**."
        ),
        impacts = listOf(
            Impact(emoji = "🧠", title = "Reward Sensitivity", change = "Restored"),
            Impact(emoji = "🎯", title = "Focus", change = "+12%"),
            Impact(emoji = "💪", title = "Self-Control", change = "+15%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Compulsive sexual behavior shows similar brain activation patterns to substance addiction.",
                url = "https://pubmed.ncbi.nlm.nih.gov/24871202/"
            ),
            ResearchInsight(
                text = "Pornography consumption is associated with reduced prefrontal cortex activity.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC7145784/"
            ),
            ResearchInsight(
                text = "Altered reward pathways can recover with abstinence periods.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC8055940/"
            )
        )
    ),
    "pushup" to HabitInfo(
        title = "Push-ups",
        items = listOf(
            "Men able to do **40+ push-ups** have **96% lower risk** of cardiovascular events.",
            "Progressive push-up variations target **different muscle groups** and enhance **functional strength**.",
            "Consistent push-up practice increases **muscle endurance** and supports **core stability**."
        ),
        impacts = listOf(
            Impact(emoji = "❤️", title = "CVD Risk", change = "-96%"),
            Impact(emoji = "💪", title = "Upper body strength", change = "+18%"),
            Impact(emoji = "⚡️", title = "Functional power", change = "+10%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Men completing 40+ push-ups had 96% reduced CVD risk vs those doing <10.",
                url = "https://jamanetwork.com/journals/jamanetworkopen/fullarticle/2724778"
            ),
            ResearchInsight(
                text = "Push-up capacity is more predictive of CVD risk than treadmill testing.",
                url = "https://pubmed.ncbi.nlm.nih.gov/30768197/"
            ),
            ResearchInsight(
                text = "Simple measure provides accurate cardiovascular disease risk assessment.",
                url = "https://www.hsph.harvard.edu/news/push-up-capacity-cardiovascular-disease-events-men/"
            )
        )
    ),
    "situp" to HabitInfo(
        title = "Core Training",
        items = listOf(
            "Core stability exercises **reduce pain** and **disability** significantly better than general exercise.",
            "Regular core training enhances **spinal stability** and supports **better posture** throughout the day.",
            "Progressive core training increases **athletic performance** and reduces **lower back pain risk**."
        ),
        impacts = listOf(
            Impact(emoji = "🎯", title = "Pain reduction", change = "-25%"),
            Impact(emoji = "📐", title = "Posture improvement", change = "+15%"),
            Impact(emoji = "🏃‍♂️", title = "Disability score", change = "-14%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Core stability exercises reduce pain (MD -1.29) better than general exercise.",
                url = "https://journals.plos.org/plosone/article?id=10.1371/journal.pone.0052082"
            ),
            ResearchInsight(
                text = "Core training promotes coordinated development of abdomen, back, and buttocks.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC9340836/"
            ),
            ResearchInsight(
                text = "Planks and core exercises effectively activate deep trunk muscles.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC6801665/"
            )
        )
    ),
    "pray" to HabitInfo(
        title = "Prayer",
        items = listOf(
            "Daily prayer practice is associated with **lower cortisol** and reduced stress reactivity.",
            "Meditative prayer activates the **prefrontal cortex**, enhancing emotional regulation.",
            "Consistent spiritual practice increases **life satisfaction** and **psychological resilience**."
        ),
        impacts = listOf(
            Impact(emoji = "🙏", title = "Stress Reduction", change = "-20%"),
            Impact(emoji = "😌", title = "Life Satisfaction", change = "+15%"),
            Impact(emoji = "🧠", title = "Emotional Regulation", change = "+12%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Prayer and meditation activate prefrontal regions linked to emotional control.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC10026337/"
            ),
            ResearchInsight(
                text = "Spiritual practices are associated with lower cortisol and stress resilience.",
                url = "https://pubmed.ncbi.nlm.nih.gov/23724462/"
            ),
            ResearchInsight(
                text = "Regular prayer correlates with greater psychological well-being and life satisfaction.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC7457012/"
            )
        )
    ),
    "journal" to HabitInfo(
        title = "Journaling",
        items = listOf(
            "Expressive writing reduces **intrusive thoughts** and improves **working memory**.",
            "Journaling for 15-20 minutes strengthens **immune function** and lowers **blood pressure**.",
            "Regular reflection writing enhances **emotional processing** and **self-awareness**."
        ),
        impacts = listOf(
            Impact(emoji = "📝", title = "Emotional Clarity", change = "+18%"),
            Impact(emoji = "🧠", title = "Working Memory", change = "+12%"),
            Impact(emoji = "😌", title = "Stress Levels", change = "-15%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Expressive writing reduces intrusive thoughts and improves working memory.",
                url = "https://pubmed.ncbi.nlm.nih.gov/11561925/"
            ),
            ResearchInsight(
                text = "Writing about emotional experiences strengthens immune function.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC3830620/"
            ),
            ResearchInsight(
                text = "Journaling reduces symptoms of anxiety and depression in clinical populations.",
                url = "https://pubmed.ncbi.nlm.nih.gov/29946959/"
            )
        )
    ),
    "skincare" to HabitInfo(
        title = "Skincare Routine",
        items = listOf(
            "Daily sunscreen use reduces **skin aging by 24%** and **melanoma risk significantly**.",
            "Consistent routines improve **skin barrier function** and reduce **inflammation**.",
            "A basic routine (cleanse, moisturize, SPF) produces **visible results within 4-6 weeks**."
        ),
        impacts = listOf(
            Impact(emoji = "✨", title = "Skin Aging", change = "-24%"),
            Impact(emoji = "🛡️", title = "Skin Health", change = "+20%"),
            Impact(emoji = "😊", title = "Self-Confidence", change = "+15%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Daily sunscreen use reduces clinical skin aging by 24%.",
                url = "https://pubmed.ncbi.nlm.nih.gov/23732711/"
            ),
            ResearchInsight(
                text = "Moisturizer use improves skin barrier function and reduces inflammation.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC6715121/"
            ),
            ResearchInsight(
                text = "Skin appearance significantly affects self-esteem and social confidence.",
                url = "https://pubmed.ncbi.nlm.nih.gov/17076244/"
            )
        )
    ),
    "cleaning" to HabitInfo(
        title = "Cleaning & Tidying",
        items = listOf(
            "Cluttered environments increase **cortisol levels** and reduce **focus and productivity**.",
            "Cleaning activates a sense of **control** and **accomplishment**, reducing anxiety.",
            "A tidy space improves **sleep quality** and **decision-making clarity**."
        ),
        impacts = listOf(
            Impact(emoji = "🧹", title = "Stress Levels", change = "-20%"),
            Impact(emoji = "🎯", title = "Focus", change = "+15%"),
            Impact(emoji = "😴", title = "Sleep Quality", change = "+10%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Home clutter is associated with higher cortisol and depressed mood.",
                url = "https://pubmed.ncbi.nlm.nih.gov/19934011/"
            ),
            ResearchInsight(
                text = "Clean environments promote healthier food choices and self-regulation.",
                url = "https://pubmed.ncbi.nlm.nih.gov/23922514/"
            ),
            ResearchInsight(
                text = "Bedroom tidiness is associated with better sleep quality outcomes.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC4667384/"
            )
        )
    ),
    "alcohol" to HabitInfo(
        title = "Reduce Alcohol",
        items = listOf(
            "Cutting alcohol improves **liver function markers** within **2-4 weeks** of abstinence.",
            "Reducing intake improves **sleep architecture**, especially **REM sleep quality**.",
            "Even moderate reduction lowers **blood pressure** and **cardiovascular risk**."
        ),
        impacts = listOf(
            Impact(emoji = "🫀", title = "Liver Health", change = "+25%"),
            Impact(emoji = "😴", title = "Sleep Quality", change = "+20%"),
            Impact(emoji = "❤️", title = "Blood Pressure", change = "-10%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "One month of alcohol abstinence improves liver function and insulin resistance.",
                url = "https://pubmed.ncbi.nlm.nih.gov/29127987/"
            ),
            ResearchInsight(
                text = "Alcohol disrupts sleep architecture, particularly REM sleep cycles.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC5821259/"
            ),
            ResearchInsight(
                text = "Reducing alcohol lowers blood pressure independent of other factors.",
                url = "https://pubmed.ncbi.nlm.nih.gov/28438689/"
            )
        )
    ),
    "smoke" to HabitInfo(
        title = "Quit Smoking",
        items = listOf(
            "Quitting smoking improves **lung function by 10%** within the first 9 months.",
            "Carbon monoxide levels in blood return to **normal within 24 hours** of quitting.",
            "Heart attack risk drops by **50% within 1 year** of smoking cessation."
        ),
        impacts = listOf(
            Impact(emoji = "🫁", title = "Lung Function", change = "+10%"),
            Impact(emoji = "❤️", title = "Heart Attack Risk", change = "-50%"),
            Impact(emoji = "⏳", title = "Life Expectancy", change = "+10yr")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Smoking cessation improves lung function within months of quitting.",
                url = "https://pubmed.ncbi.nlm.nih.gov/16398611/"
            ),
            ResearchInsight(
                text = "Cardiovascular risk drops substantially within 1-2 years of cessation.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC6298945/"
            ),
            ResearchInsight(
                text = "Quitting before 40 reduces excess mortality by about 90%.",
                url = "https://pubmed.ncbi.nlm.nih.gov/23288288/"
            )
        )
    ),
    "cardio" to HabitInfo(
        title = "Cardio",
        items = listOf(
            "150 minutes per week of moderate cardio reduces **all-cause mortality by 31%**.",
            "Aerobic exercise increases **VO₂ max**, the strongest predictor of longevity.",
            "Regular cardio improves **mood**, **sleep**, and **cognitive performance**."
        ),
        impacts = listOf(
            Impact(emoji = "❤️", title = "Mortality Risk", change = "-31%"),
            Impact(emoji = "🏃", title = "VO₂ Max", change = "+15%"),
            Impact(emoji = "😌", title = "Mood", change = "+18%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "150 min/week moderate exercise reduces all-cause mortality by 31%.",
                url = "https://pubmed.ncbi.nlm.nih.gov/22611987/"
            ),
            ResearchInsight(
                text = "Cardiorespiratory fitness is the strongest predictor of longevity.",
                url = "https://pubmed.ncbi.nlm.nih.gov/30376008/"
            ),
            ResearchInsight(
                text = "Aerobic exercise has robust antidepressant effects comparable to medication.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC6064756/"
            )
        )
    ),
    "study" to HabitInfo(
        title = "Study",
        items = listOf(
            "Spaced repetition increases **long-term retention by 200%** vs massed studying.",
            "Active recall testing produces **50% better** retention than passive re-reading.",
            "Consistent daily study sessions build **neural pathways** more effectively than cramming."
        ),
        impacts = listOf(
            Impact(emoji = "📚", title = "Retention", change = "+200%"),
            Impact(emoji = "🧠", title = "Recall Accuracy", change = "+50%"),
            Impact(emoji = "🎯", title = "Focus Duration", change = "+20%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Spaced practice dramatically improves long-term retention of material.",
                url = "https://pubmed.ncbi.nlm.nih.gov/19076480/"
            ),
            ResearchInsight(
                text = "Retrieval practice (testing) enhances learning more than re-studying.",
                url = "https://pubmed.ncbi.nlm.nih.gov/18276894/"
            ),
            ResearchInsight(
                text = "Distributed practice leads to better transfer and long-term learning.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC5126970/"
            )
        )
    ),
    "sleephours" to HabitInfo(
        title = "Sleep Hours",
        items = listOf(
            "Adults sleeping **7-9 hours** have optimal **cognitive function** and **immune health**.",
            "Sleeping less than 6 hours increases **all-cause mortality risk by 12%**.",
            "Consistent sleep duration stabilizes **hormones**, **mood**, and **metabolic function**."
        ),
        impacts = listOf(
            Impact(emoji = "😴", title = "Cognitive Function", change = "+20%"),
            Impact(emoji = "🛡️", title = "Immune Function", change = "+15%"),
            Impact(emoji = "⚡️", title = "Energy Levels", change = "+18%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Short sleep duration is associated with increased all-cause mortality.",
                url = "https://pubmed.ncbi.nlm.nih.gov/20469800/"
            ),
            ResearchInsight(
                text = "7-9 hours of sleep optimizes cognitive performance and health outcomes.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC6267703/"
            ),
            ResearchInsight(
                text = "Consistent sleep duration improves metabolic and cardiovascular markers.",
                url = "https://pubmed.ncbi.nlm.nih.gov/32700156/"
            )
        )
    ),
    "screentime_blocked" to HabitInfo(
        title = "Screen Time Blocker",
        items = listOf(
            "App-blocking interventions reduce **daily phone usage by 30-45 minutes** on average.",
            "Removing access to distracting apps improves **deep work sessions** by **40%**.",
            "Digital boundaries restore **attention span** and reduce **compulsive checking behavior**."
        ),
        impacts = listOf(
            Impact(emoji = "🚫", title = "Phone Usage", change = "-38min"),
            Impact(emoji = "🎯", title = "Deep Focus", change = "+40%"),
            Impact(emoji = "🧠", title = "Attention Span", change = "+15%")
        ),
        researchInsights = listOf(
            ResearchInsight(
                text = "Digital detox interventions significantly reduce problematic smartphone use.",
                url = "https://pubmed.ncbi.nlm.nih.gov/35512731/"
            ),
            ResearchInsight(
                text = "App restrictions improve self-regulation and reduce compulsive checking.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC7366939/"
            ),
            ResearchInsight(
                text = "Notification blocking improves sustained attention and task performance.",
                url = "https://pmc.ncbi.nlm.nih.gov/articles/PMC6449671/"
            )
        )
    )
)


/**
 * One fixed-size card in the picker, drawn as stacked layers inside a single Box: cover art, a
 * dark diagonal gradient, a border, and then a centred icon with the title. Every layer shares the
 * 20dp rounded shape. The card only reports taps through onClick. It keeps no state, so whether it
 * looks selected depends wholly on the selected flag the caller passes in. width and height are
 * plain Floats that are read as dp.
 */
@Composable
fun HabitCard(
    habitKey: String,        // "sleep" | "water" | ...
    selected: Boolean,
    info: HabitInfo?,        // title/points for this habit
    width: Float,
    height: Float,
    color: Color,
    onClick: () -> Unit
) {
    // Modifier order matters here. The size comes first. The clip comes before clickable, so the
    // press ripple stays inside the rounded corners. The alpha comes last and dims every child
    // layer together. For example, an unselected card draws its art, gradient, border, icon and
    // title all at 30% opacity, which is what makes the selected card stand out among its
    // neighbours.
    Box(
        modifier = Modifier
            .width(width.dp)
            .height(height.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = { onClick() })
            .alpha(if (selected) 1f else 0.3f),
        contentAlignment = Alignment.Center
    ) {
        // Cover art with a dark diagonal gradient and a border on top
        Image(
            painter = rememberCoverArtPainter(getCoverArtFullName(habitKey)),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // In Compose, an infinite gradient coordinate resolves to the drawing size, so this
        // gradient runs from the bottom-left corner (x 0, y height) to the top-right corner (x
        // width, y 0). It is 93% black at the bottom-left and fades to 7% black at the top-right.
        // This gives the white icon and title enough contrast on any cover art.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color.Black.copy(alpha = 0.93f), Color.Black.copy(alpha = 0.07f)),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
        )
        // Drawn after the image and the gradient so that it sits on top of both. It uses the same
        // 20dp radius as the clip, so the 3dp stroke follows the card edge. Its colour is the
        // picker's borderColor.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(3.dp, color, RoundedCornerShape(20.dp))
        )

        // The Box centres this column, so the icon and the title sit together in the middle of the
        // card, 10dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Maps the habit key to one of seven icon groups. Several keys share an icon. Some
            // keys in these lists, such as "hike", "cycling" and "deep-breathe", have no entry in
            // habits; such a card still gets an icon but no title. Any key that is not listed
            // falls to the sleep icon. For example, "sleep", "sleephours" and an unknown key all
            // take the else branch.
            val iconRes = when (habitKey) {
                "screentime_blocked", "alcohol", "screentime", "junkfood", "fap", "smoke" -> R.drawable.icon_screentime
                "cardio", "hike", "run", "cycling" -> R.drawable.icon_run
                "pushup", "gym", "situp", "weighttraining" -> R.drawable.icon_gym
                "shower", "cleaning", "skincare" -> R.drawable.icon_shower
                "meditate", "pray", "deep-breathe" -> R.drawable.icon_meditate
                "journal", "read", "study" -> R.drawable.icon_read
                "water" -> R.drawable.icon_water
                else -> R.drawable.icon_sleep
            }

            // Always tinted white, whatever the program style, because the icon sits on the dark
            // gradient rather than on the screen background.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )

            // Centered Title
            info?.title?.let { habitTitle ->
                Text(
                    text = localized(habitTitle),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = Color.White,
                    fontSize = scaledSp(12f),
                    fontFamily = titleFontFamily(700),
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * A controlled carousel: the caller holds the selection and passes it in as index, and this
 * composable holds only the scroll position. The selection changes in two ways. A tap calls
 * onSelect directly, and the index effect then scrolls the tapped card to the centre. A drag or
 * fling changes the first visible item, and the snapshot flow reports that item through onSelect.
 * width is the full row width in dp, and the card size is derived from it.
 */
@Composable
fun HabitPicker(
    list: List<String>,
    index: Int,
    onSelect: (Int) -> Unit,
    map: Map<String, HabitInfo>,
    style: ProgramStyle,
    width: Float,
    color: Color
) {
    // Captured for the haptic tick that plays on every selection change, whether from a tap or
    // from scrolling.
    val view = LocalView.current
    // Starts with the selected card as the first visible item. The side padding set on the LazyRow
    // below then places that item in the centre. With a width of 400, an item at scroll offset 0
    // spans 125 to 275, which is the middle 150dp.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = index)
    // Flings come to rest aligned to an item instead of stopping partway between cards.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Card size scales with the row width. For a width of 400, the cards are 150 by 120 dp.
    val itemWidth = 0.375f * width
    val itemHeight = width * 0.3f
    // Only the LIGHT style switches the picker to light colours. Every other ProgramStyle value
    // uses the dark variants for the borders, fades and arrows.
    val isLight = style == ProgramStyle.LIGHT
    val borderColor = if (isLight) ThemeColors.lightHighlight else Color.White

    // Reports the card that snapped into the centre
    LaunchedEffect(listState) {
        // Keyed on the remembered list state, so this collector starts once and keeps the view and
        // onSelect it captured at that time. distinctUntilChanged emits only when the index
        // changes. drop(1) skips the first value, which is the starting index, so opening the
        // screen plays no tick and calls no onSelect. While a drag crosses several cards, each new
        // first visible index is reported in turn.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .drop(1)
            .collect { i ->
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                // Updates the caller's selection while the scroll is still running. The index
                // effect below sees isScrollInProgress as true at that point and does not fight
                // the fling with an animation of its own.
                onSelect(i)
            }
    }
    // Scrolls to a selection made by tapping a card
    LaunchedEffect(index) {
        // This also runs on first composition, when the list already starts at index. A
        // selection reported while the list is still scrolling is left to the fling. After a tap
        // it animates the tapped card into the centre.
        if (!listState.isScrollInProgress) listState.animateScrollToItem(index)
    }

    // Tall enough to leave 10dp above and below a card centred in it. For a width of 400, the row
    // is 120 + 20 = 140 dp high.
    Box(
        Modifier
            .fillMaxWidth()
            .height((itemHeight + 20f).dp)
    ) {
        // Drawn first, so the cards, fades and arrows all draw over it. FillHeight scales the
        // image to the row height.
        Image(
            painter = painterResource(R.drawable.core_habit_picker_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
        // The horizontal content padding of (width - itemWidth) / 2 lets the first and last cards
        // reach the centre. The 20dp spacing leaves part of each neighbour showing. For a width of
        // 400, the padding is 125, so 105dp of each neighbouring card is visible beside the
        // centred one.
        LazyRow(
            modifier = Modifier.align(Alignment.Center),
            state = listState,
            contentPadding = PaddingValues(horizontal = ((width - itemWidth) / 2).dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            flingBehavior = flingBehavior
        ) {
            // Items are built by position with no stable key. Selection is matched by position
            // too: only the card whose position equals index is drawn fully opaque.
            items(list.size) { i ->
                val key = list[i]
                // map[key] can be null, and HabitCard then draws no title. Every card takes the
                // same borderColor. A tap plays the tick and reports this card's position; the
                // card is then moved to the centre by the index effect, not by this lambda.
                HabitCard(
                    habitKey = key,
                    selected = i == index,
                    info = map[key],
                    width = itemWidth,
                    height = itemHeight,
                    color = borderColor,
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                        onSelect(i)
                    }
                )
            }
        }

        // Faded edges on both sides
        Row(modifier = Modifier.fillMaxSize()) {
            // Drawn after the LazyRow, so it fades over the cards at the left edge. It runs from
            // 85% of the background shade to transparent across a sixth of the width, which is
            // about 66.7dp for a width of 400.
            val leftFade = if (isLight) Color.White.copy(alpha = 0.85f) else Color.Black.copy(alpha = 0.85f)
            Box(
                modifier = Modifier
                    .width((width / 6).dp)
                    .fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(leftFade, Color.Transparent)))
            )
            // Takes all the space between the two fades, which pushes the right fade to the far
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Mirrors the left fade. The gradient runs the other way, so it is opaque at the outer
            // edge.
            val rightFade = if (isLight) Color.White.copy(alpha = 0.85f) else Color.Black.copy(alpha = 0.85f)
            Box(
                modifier = Modifier
                    .width((width / 6).dp)
                    .fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(Color.Transparent, rightFade)))
            )
        }

        // Drawn last, so the arrows sit above the fades, 20dp in from each edge and centred
        // vertically. They are plain images with no click handler; the cards move only by tapping
        // or swiping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Tinted black on the light style and white otherwise, so it contrasts with the fade
            // underneath.
            Image(
                painter = painterResource(R.drawable.arrow_left_black),
                contentDescription = "Previous",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(if (isLight) Color.Black else Color.White)
            )
            // Tinted the same way as the left arrow.
            Image(
                painter = painterResource(R.drawable.arrow_right_black),
                contentDescription = "Next",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(if (isLight) Color.Black else Color.White)
            )
        }
    }
}

/**
 * The full habit page. list gives the habit keys, in order, for the picker. The composable owns
 * which position is selected, and every part below (the picker highlight, the bullet points, the
 * impacts and the research links) follows that one index. onProceed is called only from the
 * Continue button.
 */
@Composable
fun HabitDetailScreen(
    list: List<String>,
    style: ProgramStyle = ProgramStyle.ORIGINAL,
    onProceed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Needed to start the browser intent when a research row is tapped.
    val context = LocalContext.current
    // The screen width in dp sets both the picker width and the button width.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    val scrollState = rememberScrollState()
    // Held with remember, so it survives recomposition and starts at the first habit. Both the
    // picker and the detail section read it.
    var selectedIndex by remember { mutableIntStateOf(0) }

    // getOrNull stops an empty list, or an index past the end, from throwing. The key then falls
    // back to "sleep". For example, with an empty list, the picker has no cards and the title
    // reads "The 0 core habits", but the sleep details are still shown below.
    val habit = list.getOrNull(selectedIndex) ?: "sleep"
    // Null when the key has no entry in habits. The whole detail section then disappears, while
    // the picker still shows a card for that key.
    val info = habits[habit]
    val isLight = style == ProgramStyle.LIGHT
    // Background and text colours follow the same LIGHT or other split as the picker.
    val bg = if (isLight) ThemeColors.lightBackground else ThemeColors.darkBackground
    val fg = if (isLight) Color.Black else Color.White
    // The research links' colour is nowhere in the tree: the text colour, dimmed.
    val linkColor = fg.copy(alpha = 0.7f)
    // The system bar heights. The top one offsets the column. The bottom one is used by both the
    // end spacer and the button padding, so that the two stay in step.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    // Stacking order: the scrolling column is drawn first, and the Continue button box is drawn
    // last, on top of it.
    Box(Modifier.fillMaxSize().background(bg)) {
        // The padding comes before verticalScroll, so the status-bar gap plus 40dp stays fixed
        // above the scrolling area and does not scroll away with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topInset + 40.dp)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dark artwork is used on the light style and the white artwork otherwise.
            Image(
                painter = painterResource(if (isLight) R.drawable.icon else R.drawable.icon_white),
                contentDescription = "Rise icon",
                modifier = Modifier.size(35.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The count comes from the size of the passed list, not from the number of entries in
            // habits. For example, a list of five keys reads "The 5 core habits".
            GradientText(
                text = "The ${list.size} core habits",
                colors = if (isLight) listOf(Color.Black, Color.Black) else listOf(Color.White, ThemeColors.mutedSurface),
                fontSize = 24,
                fontWeight = 800
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Selection flows up through onSelect into selectedIndex. The next recomposition
            // passes the new index back down and swaps the detail content below. The full screen
            // width is passed so that the picker's centring padding matches the screen.
            HabitPicker(
                list = list,
                index = selectedIndex,
                onSelect = { selectedIndex = it },
                map = habits,
                style = style,
                width = screenWidthDp,
                color = bg
            )
            Spacer(modifier = Modifier.height(20.dp))

            // Everything below the picker is built from the selected entry and is skipped entirely
            // when there is no entry.
            info?.let { info ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                ) {
                    // Each item becomes a row with a star, followed by text whose double-asterisk
                    // spans are drawn at weight 600. The rest is drawn at weight 400.
                    info.items.forEach { p ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            Image(
                                painter = painterResource(R.drawable.star),
                                contentDescription = "Star",
                                modifier = Modifier.size(10.dp)
                            )
                            // Bold spans get the same colour as the plain text, so they stand out
                            // by weight alone.
                            BoldMarkdownText(
                                input = p,
                                fontSize = 14.sp,
                                useBodyFont = true,
                                color = fg,
                                boldColor = fg,
                                fontWeight = 400,
                                boldFontWeight = 600,
                                lineHeight = 20.sp
                            )
                        }
                    }
                    // Separates the bullet list from the impact card.
                    Spacer(modifier = Modifier.height(20.dp))

                    // Impact section
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Brush.verticalGradient(
                                    if (isLight) listOf(ThemeColors.lightCard, ThemeColors.lightCard)
                                    else listOf(ThemeColors.darkBackground, ThemeColors.darkCard)
                                ),
                                RoundedCornerShape(8.dp)
                            )
                            .border(
                                1.dp,
                                if (isLight) ThemeColors.cardBorder else ThemeColors.darkCard,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(12.dp)
                    ) {
                        // The heading is centred within the left-aligned impact card. On dark
                        // styles it uses the card border colour rather than plain white.
                        Text(
                            text = localized("Impact on your body in 10 weeks"),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = if (isLight) Color.Black else ThemeColors.cardBorder,
                            fontSize = scaledSp(14f),
                            fontFamily = titleFontFamily(800)
                        )
                        // Gap between the heading and the row of impact figures.
                        Spacer(modifier = Modifier.height(12.dp))
                        // The weight(1f) columns fill the row, so SpaceEvenly has no spare space
                        // left to hand out.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // Each impact gets an equal share of the width. With three impacts,
                            // each column is a third of the card width, less the 12dp padding on
                            // each side.
                            info.impacts.forEach { m ->
                                Column(
                                    modifier = Modifier.weight(1f),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The emoji is drawn at a fixed 30.sp, not through scaledSp
                                    // like the other text in this card.
                                    Text(text = m.emoji, fontSize = 30.sp)
                                    Spacer(modifier = Modifier.height(6.dp))
                                    // Long titles wrap within the column and stay centred. The
                                    // explicit line height keeps two-line titles compact.
                                    Text(
                                        text = localized(m.title),
                                        color = fg,
                                        fontSize = scaledSp(10f),
                                        fontFamily = bodyFontFamily(700),
                                        textAlign = TextAlign.Center,
                                        lineHeight = scaledSp(14f)
                                    )
                                    // The change value is drawn in the accent colour and also goes
                                    // through localized(), like the title above it.
                                    Text(
                                        text = localized(m.change),
                                        color = ThemeColors.accent,
                                        fontSize = scaledSp(11f),
                                        fontFamily = titleFontFamily(800)
                                    )
                                }
                            }
                        }
                    }
                    // Separates the impact card from the research card.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Research section; each source opens in the browser
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (isLight) ThemeColors.mutedSurface else ThemeColors.darkBackground)
                            .border(
                                1.dp,
                                if (isLight) ThemeColors.lightBackground else ThemeColors.darkBorder,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(vertical = 8.dp)
                            .padding(horizontal = 12.dp)
                    ) {
                        // Header row of the research card: an icon and a label on the left, and a
                        // hint on the right.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The book icon is drawn at 60% of black or white, so it is quieter
                            // than the label beside it.
                            Image(
                                painter = painterResource(R.drawable.icon_book),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                colorFilter = ColorFilter.tint(
                                    if (isLight) Color.Black.copy(alpha = 0.6f) else Color.White.copy(alpha = 0.6f)
                                )
                            )
                            // Gap between the book icon and the section label.
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                text = localized("Scientific Research"),
                                color = fg,
                                fontSize = scaledSp(12f),
                                fontFamily = titleFontFamily(700)
                            )
                            // The weight spacer pushes the "(click to learn more)" hint to the
                            // right end of the header.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = localized("(click to learn more)"),
                                color = fg.copy(alpha = 0.5f),
                                fontSize = scaledSp(10f),
                                fontFamily = bodyFontFamily(400),
                                lineHeight = scaledSp(12f)
                            )
                        }
                        // One clickable row per insight. The clickable comes before the vertical
                        // padding, so the 4dp above and below each row is also part of its tap
                        // area.
                        info.researchInsights.forEach { r ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // When no installed app handles the view intent,
                                        // the tap does nothing.
                                        try {
                                            // toUri parses the stored url string, and ACTION_VIEW
                                            // lets the system pick an app that can open it. The
                                            // context comes from LocalContext.
                                            context.startActivity(Intent(Intent.ACTION_VIEW, r.url.toUri()))
                                        } catch (_: ActivityNotFoundException) {
                                        }
                                    }
                                    .padding(vertical = 4.dp)
                            ) {
                                // A bullet in the accent colour, spaced 8dp from the text, marks
                                // each research row.
                                Text(
                                    text = "•",
                                    modifier = Modifier.padding(end = 8.dp),
                                    color = ThemeColors.accent,
                                    fontSize = scaledSp(12f),
                                    fontFamily = bodyFontFamily(600)
                                )
                                // The underline and the dimmed linkColor mark the text as a link.
                                // The click itself belongs to the whole row, not to this Text.
                                Text(
                                    text = localized(r.text),
                                    color = linkColor,
                                    fontSize = scaledSp(11f),
                                    fontFamily = bodyFontFamily(400),
                                    textDecoration = TextDecoration.Underline,
                                    lineHeight = scaledSp(16f)
                                )
                            }
                        }
                    }
                }
            }

            // Keeps the last content clear of the button
            Spacer(modifier = Modifier.height(bottomInset + 100.dp))
        }

        // This box overlays the scrolling column instead of belonging to it. The bottom padding
        // keeps the button 30 above the navigation bar. The button's 44 height plus that 30 and
        // the inset fits inside the spacer at the end of the column.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = bottomInset + 30.dp)
        ) {
            // The width of screenWidthDp - 60 leaves 30dp on each side once the button is centred.
            // For a screen width of 400, the button is 340dp wide. The 44.0f value matches the
            // button height that the end spacer is sized to clear. Tapping it calls onProceed and
            // nothing else, so leaving this screen is up to the caller.
            GradientButton(
                false, onProceed, "#ffffff", "#FF6B00", "#FF9B53", "#733000",
                R.drawable.arrow_right_white, 20.0f, true, 44.0f, screenWidthDp - 60, 0f,
                localized("Continue"), 16.0f, 700,
                null, 0f, 0f, 0f, 0f, 0f, false, false, null,
            )
        }
    }
}

/**
 * The painter of the drawable named [name] (a habit's cover art); art missing from the resources
 * is drawn as a plain dark placeholder.
 */
@Composable
fun rememberCoverArtPainter(name: String): Painter {
    // The code treats an id of 0 as meaning that no drawable with this name exists.
    val id = rememberDrawableId(name)
    // A real drawable goes through painterResource. A missing one gets a remembered ColorPainter,
    // so the same dark placeholder instance is reused across recompositions. With Crop scaling,
    // the placeholder fills the whole card.
    return if (id != 0) painterResource(id) else remember { ColorPainter(Color(0xFF2A2A2A)) }
}
