/*
 * Renders the per-attribute progress cards for one habit. renderHabitAttributes works out a
 * completion percentage for every task tied to a name in attributeNames, using the given day
 * items. For each pillar the current habit feeds, it adds up the shares of all tasks feeding that
 * pillar and builds a sentence explaining them. Each card goes to renderAttributeCard, which draws
 * a background image with a dark overlay, the title, either renderImprovementPercent's badge or a
 * placeholder, and the explanation through renderMarkdownText, which turns **bold** spans into
 * styled runs. All task data is read from BaseHabitTasks.baseHabitTasksMap.
 */
package app.progress3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v5.BaseHabitTasks
import build.designand.cyvaro.data.utils.tasks.generateTaskChangesText
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings.format as localized
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToLong

/**
 * Shows only a placeholder text when taskKey is absent from the task map or lists no pillars;
 * otherwise it shows one card per pillar, in the order the habit lists them.
 */
@Composable
fun renderHabitAttributes(
    taskKey: String,
    userState: UserState?,
    dayItems: List<DayItem>
) {
    // Get the attribute contributions from the task configuration
    val contributingPillars = remember(taskKey) {
        // An unknown taskKey falls back to an empty list, which selects the placeholder branch
        // below.
        BaseHabitTasks.baseHabitTasksMap[taskKey]?.contributingPillars ?: emptyList()
    }
    
    // Number of pillars each relevant task contributes to
    val pillarCounts = remember {
        // Remembered with no key, so it is computed once while this stays composed. It maps every
        // task that feeds at least one name in attributeNames to how many pillars it lists in
        // total, counting pillars outside attributeNames too; a task listing focus, discipline and
        // strength maps to 3.
        attributeNames.associateWith { attribute ->
            BaseHabitTasks.baseHabitTasksMap
                .filter { (_, config) -> attribute in config.contributingPillars }
                .keys
        }.values.flatten().toSet().associateWith { taskKey ->
            BaseHabitTasks.baseHabitTasksMap[taskKey]?.contributingPillars?.size ?: 0
        }
    }
    
    // Calculate progress for every task that contributes to an attribute using completion rate formula
    val taskProgress = remember(dayItems) {
        // Only tasks feeding a name in attributeNames get an entry; the set keeps a task that
        // feeds several of them from being computed twice on each dayItems change.
        val relevantTaskKeys = attributeNames.flatMap { attribute ->
            BaseHabitTasks.baseHabitTasksMap
                .filter { (_, config) -> attribute in config.contributingPillars }
                .keys
        }.toSet()
        
        relevantTaskKeys.associateWith { taskKey ->
            val relevantDayItems = dayItems.filter { it.key == taskKey }
            // A task with no day items still gets an entry with zero percentage and zero days, so
            // the lookups below find it and the explanation treats it as not yet started.
            if (relevantDayItems.isEmpty()) {
                TaskProgressData(
                    changeText = generateTaskChangesText(taskKey, 0.0, 0),
                    percentage = 0.0,
                    completedDays = 0
                )
            } else {
                // Target quantity is the largest recorded quantity over a 30-day section
                val maxQuantity = relevantDayItems
                    .maxOfOrNull { (it.currentQuantity ?: 0f).toDouble() } ?: 0.0
                // The target uses the largest recorded quantity.
                // Example: a largest quantity of 2 gives a target of 60; recorded
                // quantities summing to 45 give 75%. Nothing caps the result, so more than 30
                // items can push it past 100.
                val daysInSection = 30
                // A null currentQuantity counts as 0, so a task whose items all lack quantities
                // gets a target of 0 and the guard below yields 0%.
                val targetQuantity = maxQuantity * daysInSection
                
                // Calculate actual quantity sum from all relevant day items
                val actualQuantitySum = relevantDayItems.sumOf { (it.currentQuantity ?: 0f).toDouble() }
                
                // Count completed or partial days
                val completedCount = relevantDayItems.count { 
                    // Only these two exact status strings count; items with any other status still
                    // add their quantity to the sum but not to the day count.
                    it.status in listOf("completed", "partial") 
                }
                
                // Calculate percentage using completion rate formula: (sum of actual quantities / (maxQuantity * daysInSection)) * 100
                val percentage = if (targetQuantity > 0) {
                    (actualQuantitySum / targetQuantity) * 100
                } else 0.0
                
                // The text is made from the unrounded percentage and the day count; its wording is
                // decided by generateTaskChangesText.
                val changesText = generateTaskChangesText(taskKey, percentage, completedCount)
                TaskProgressData(
                    changeText = changesText,
                    percentage = percentage,
                    completedDays = completedCount
                )
            }
        }
    }
    
    if (contributingPillars.isEmpty()) {
        Text(
            text = localized("This habit doesn't contribute to any attributes yet."),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = Color(0xFFCCCCCC),
            fontSize = 14.sp,
            fontFamily = FontFamilies.loadSohne(400)
        )
    } else {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            // Each card's figures cover all tasks feeding that pillar, not just the current habit.
            contributingPillars.forEach { attribute ->
                // Calculate attribute-specific improvement percentage; each task's share is split across its pillars
                val attributeTasks = BaseHabitTasks.baseHabitTasksMap
                    .filter { (_, config) -> attribute in config.contributingPillars }
                    .keys
                
                // A task that feeds this pillar but no name in attributeNames has no taskProgress
                // entry and adds 0.
                val attributePercentage = attributeTasks.sumOf { taskKey ->
                    val taskData = taskProgress[taskKey] ?: return@sumOf 0.0
                    // A task missing from pillarCounts, or listed there with 0, divides by 1
                    // instead of producing infinity or NaN.
                    val pillarCount = pillarCounts[taskKey]?.takeIf { it > 0 } ?: 1
                    // Shares split evenly: a task at 60% feeding 3 pillars adds 20 to each, so a
                    // pillar fed by that task and by one at 30% with 2 pillars sums to 20 + 15 =
                    // 35.
                    taskData.percentage / pillarCount
                }
                
                // Generate contribution explanation
                val explanationTasks = BaseHabitTasks.baseHabitTasksMap
                    .filter { (_, config) -> attribute in config.contributingPillars }
                    .keys
                // An empty explanation makes renderAttributeCard show its generic prompt instead
                // of marked-up text.
                val explanation = if (explanationTasks.isEmpty()) {
                    ""
                } else {
                    explanationTasks
                        .mapNotNull { taskKey ->
                            taskProgress[taskKey]?.let { data ->
                                if (data.percentage > 0.0 || data.completedDays > 0) {
                                    // A task counts as active if it has any nonzero percentage or
                                    // any completed or partial day; inactive tasks are left out of
                                    // the sentence.
                                    data.changeText
                                } else null
                            }
                        }
                        .let { changes ->
                            when (changes.size) {
                                // With no active task, the raw task keys are listed and the pillar
                                // name gets a capital first letter, so focus becomes Focus.
                                0 -> "Start working on habits like ${explanationTasks.joinToString(", ")} to improve ${attribute.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}."
                                1 -> "Because you ${changes.first()}"
                                // Two changes join with and; three or more use commas plus a final
                                // comma before and, so a, b, c gives Because you a, b, and c.
                                2 -> "Because you ${changes.joinToString(" and ")}"
                                else -> "Because you ${changes.dropLast(1).joinToString(", ")}, and ${changes.last()}"
                            }
                        }
                }
                
                renderAttributeCard(
                    attributeName = attribute,
                    improvementPercentage = attributePercentage,
                    contributionText = explanation
                )
            }
        }
    }
}

/**
 * The text column decides the card's size, while the image and overlay are stretched over it.
 */
@Composable
fun renderAttributeCard(
    attributeName: String,
    improvementPercentage: Double,
    contributionText: String
) {
    // Only the first letter is capitalised, so confidence yields Confidence Improvement.
    val cardTitle = "${attributeName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }} Improvement"
    
    // Get appropriate image resource based on attribute
    val imageResource = remember(attributeName) {
        // Matched case-insensitively; any other name falls back to the discipline background.
        when (attributeName.lowercase()) {
            "confidence" -> R.drawable.changes_confidence_bg
            "discipline" -> R.drawable.changes_discipline_bg
            "focus" -> R.drawable.changes_focus_bg
            "wisdom" -> R.drawable.changes_wisdom_bg
            "strength" -> R.drawable.changes_strength_bg
            else -> R.drawable.changes_discipline_bg // Default fallback
        }
    }
    
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Background image with a dark overlay
        Image(
            painter = painterResource(imageResource),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // matchParentSize lets the image and this overlay take the Box's size without adding to
        // it. Drawing order matters: the overlay comes after the image so it darkens it, and the
        // column comes after both so the text stays on top.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.3f))
        )
        
        // Header with title and improvement info
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Attribute title and improvement number in same row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = cardTitle,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.loadSohne(700),
                )
                
                // The weighted spacer takes all remaining width, pushing the badge or placeholder
                // to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                
                // Improvement indicator, or a placeholder when the change is negligible
                if (improvementPercentage > 0.1) {
                    // Values at or below 0.1 show the placeholder; anything above shows the badge,
                    // where a value such as 0.3 rounds to +0%.
                    renderImprovementPercent(improvementPercentage)
                } else {
                    Text(
                        text = localized("No change yet"),
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(6.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color.LightGray,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.loadSohne(500)
                    )
                }
            }
                
            
            // Dynamic contribution explanation with markdown bold support
            if (contributionText.isNotEmpty()) {
                // Text without any ** pair renders as one regular-weight run.
                renderMarkdownText(
                    text = contributionText,
                    fontSize = 14.sp,
                    textColor = Color(0xFFCCCCCC),
                    boldColor = Color.White
                )
            } else {
                Text(
                    text = localized("Track your habits to see progress here."),
                    color = Color(0xFFCCCCCC),
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.loadSohne(400),
                )
            }
        }
    }
}

/**
 * Only **...** is recognised; any other markdown stays as literal characters.
 */
@Composable
fun renderMarkdownText(
    text: String,
    fontSize: TextUnit,
    textColor: Color,
    boldColor: Color
) {
    // Simple markdown parser for bold text (**word**)
    val boldPattern = Pattern.compile("\\*\\*(.*?)\\*\\*")
    // The lazy group stops at the first closing **, so **a** and **b** gives two bold runs rather
    // than one spanning the middle. Dot does not match line breaks, so a pair split across lines
    // stays literal, as does an unpaired **.
    val matcher = boldPattern.matcher(text)
    
    val annotatedString = buildAnnotatedString {
        // lastEnd marks where the previous match ended; the check before each plain run skips
        // empty runs when two bold spans touch.
        var lastEnd = 0
        
        while (matcher.find()) {
            // Add text before the match
            if (matcher.start() > lastEnd) {
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamilies.loadSohne(400)
                    )
                ) {
                    // For Because you **ran** daily, this step adds Because you, the bold step
                    // adds ran, and the tail step adds daily with its leading space.
                    append(text.substring(lastEnd, matcher.start()))
                }
            }
            
            // Add bold text (without the ** markers)
            withStyle(
                style = SpanStyle(
                    color = boldColor,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamilies.loadSohne(600)
                )
            ) {
                // The input **** yields an empty group, so an empty bold run is appended and the
                // markers disappear.
                append(matcher.group(1) ?: "")
            }
            
            lastEnd = matcher.end()
        }
        
        // Add remaining text
        if (lastEnd < text.length) {
            // Covers the text after the last match, or the whole string when nothing matched.
            withStyle(
                style = SpanStyle(
                    color = textColor,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamilies.loadSohne(400)
                )
            ) {
                append(text.substring(lastEnd))
            }
        }
    }
    
    // Line height is 1.4 times the font size's value, so 14.sp gives 19.6.sp.
    Text(
        text = annotatedString,
        fontSize = fontSize,
        lineHeight = (fontSize.value * 1.4).sp
    )
}

/**
 * The value is shown as a whole number; roundToLong rounds halves upward, so 12.5 shows +13% and
 * 12.4 shows +12%.
 */
@Composable
fun renderImprovementPercent(percent: Double) {
    Row(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "+${percent.roundToLong()}%",
            color = Color.Black,
            fontSize = 14.sp,
            fontFamily = FontFamilies.loadSohne(700)
        )
        // The arrow is tinted black at 14dp to sit beside the black percentage text.
        Icon(Icons.Filled.ArrowDropUp, "Improvement", modifier = Modifier.size(14.dp), tint = Color.Black)
    }
}

// Attribute names list
val attributeNames =
    listOf("confidence", "focus", "discipline", "strength", "wisdom")
