/*
 * Lays out a day's items as a grid of tappable Compose cards. renderDayItems splits the list by
 * key: the "water" and "screentime" items share a top row, and every other item goes into rows of
 * two below it. For the water item and each other item it looks up an optional HabitTask from
 * TaskSession.manager. It passes that task to renderWater or renderHabit, which use it for the
 * unit, multiplier, accent colour and fallback title; renderScreenTime gets no HabitTask. All
 * three card functions share one frame: a 14dp rounded shape and a theme background, plus a
 * thicker tinted border and coloured shadow once the item's status is "completed".
 */
package app.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import app.fonts.AppFonts as FontFamilies
import icons.AppHelpers
import app.cyvaro.ui.Palette
import session.TaskSession
import app.theme.ThemeColors

/**
 * Accent colours read once when the file loads: the water bar, the screen-time text, the completed
 * state and the habit kinds each take one of them.
 */
val accentColor = Palette.waterAccent
val mutedColor = Palette.screenAccent
val completedColor = ThemeColors.success
val avoidanceColor = Palette.avoidanceAccent
val quantityColor = Palette.quantityAccent
val defaultColor = Palette.habitAccent

/**
 * Shows whole numbers with no decimal and others with one, using String.format in the default
 * locale, so 2f gives "2" and 1.5f gives "1.5".
 */
fun formatQuantity(
      value: Float
): String {
      // A remainder of zero is true for 0 and for negative whole numbers too, so -3f also prints
      // as "-3".
      return if (value % 1f == 0f) {
            "%.0f".format(value)
      } else {
            "%.1f".format(value)
      }
}

/**
 * Composes the whole day grid. Three callbacks route taps: the water card and screen card each get
 * their own callback, while every other card calls onOtherTaskTap with its own DayItem. The
 * caller's modifier applies to the outer Column only; the inner rows build their own modifiers.
 */
@Composable
fun renderDayItems(
      items: List<DayItem>,
      isDarkTheme: Boolean,
      onWaterTap: () -> Unit,
      onScreenTap: () -> Unit,
      onOtherTaskTap: (DayItem) -> Unit,
      modifier: Modifier,
) {
      // The manager can be null (every use goes through ?.), and then each HabitTask passed down
      // is null and the cards fall back to their defaults.
      val taskManager = TaskSession.manager
      // find keeps only the first item with each of the two fixed keys, while filter keeps every
      // other item, including repeated keys.
      val water = items.find { it.key == "water" }
      val screenTime = items.find { it.key == "screentime" }
      val others =
            items.filter { it.key != "water" && it.key != "screentime" }

      Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
      ) {
            // Fixed Water & Screen Time Row
            if (water != null || screenTime != null) {
                  // Weights split the row 0.65 to 0.35 when both cards exist; a lone card gets
                  // weight 1f and takes the full width.
                  Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                  ) {
                        // Water Card (Larger)
                        if (water != null) {
                              // remember is keyed on the item key only, so the lookup runs once
                              // per key and the cached task is reused across recompositions even
                              // if TaskSession.manager later returns a different object.
                              val waterTask =
                                    remember(water.key) {
                                          taskManager?.getHabitTask(water.key)
                                    }
                              renderWater(
                                    water,
                                    waterTask,
                                    isDarkTheme,
                                    onWaterTap,
                                    modifier =
                                          Modifier.weight(
                                                if (screenTime != null) 0.65f else 1f
                                          ),
                              )
                        }

                        // Screen Time Card (Smaller)
                        if (screenTime != null) {
                              renderScreenTime(
                                    screenTime,
                                    isDarkTheme,
                                    onScreenTap,
                                    modifier =
                                          Modifier.weight(
                                                if (water != null) 0.35f else 1f
                                          ),
                              )
                        }
                  }
            }

            // Others Row (Other Tasks)
            if (others.isNotEmpty()) {
                  // Pairs the items into rows: five items give rows of 2, 2 and 1.
                  val chunkedOthers = others.chunked(2)

                  Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                  ) {
                        // Each remember below sits at a position inside this loop and is also
                        // keyed on item.key, so the lookup reruns when a different item lands in
                        // the same slot.
                        chunkedOthers.forEach { rowItems ->
                              Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement =
                                          Arrangement.spacedBy(10.dp),
                              ) {
                                    rowItems.forEach { item ->
                                          val habit =
                                                remember(item.key) {
                                                      taskManager?.getHabitTask(
                                                            item.key
                                                      )
                                                }

                                          renderHabit(
                                                item,
                                                habit,
                                                isDarkTheme,
                                                onTaskClick = {
                                                      onOtherTaskTap(item)
                                                },
                                                Modifier.weight(1f),
                                          )
                                    }
                                    // Add spacer if odd number of items in last row to keep table alignment
                                    if (rowItems.size == 1) {
                                          // The empty half of a one-item row is filled with an
                                          // equal-weight Spacer, so the lone card stays half width
                                          // like the cards above it.
                                          Spacer(modifier = Modifier.weight(1f))
                                    }
                              }
                        }
                  }
            }
      }
}

/**
 * Draws the screen-time card, whose title shows the item's limit. The success colour marks the
 * done state through the border, text and check icon, while the shadow uses the muted screen
 * colour.
 */
@Composable
fun renderScreenTime(
      item: DayItem,
      isDarkTheme: Boolean,
      onTaskClick: () -> Unit,
      modifier: Modifier,
) {
      val context = LocalContext.current
      // Only the exact status string "completed" counts as done; null or any other value draws the
      // idle card.
      val isDone = item.status == "completed"

      // Screen time limit is stored in minutes and shown in hours
      val title =
            remember(item.quantity) {
                  // Minutes become hours for the title: 90 gives 1.5 and "< 1.5 hr", and 120 gives
                  // "< 2 hr". A null quantity, zero or a negative value falls back to "Screen".
                  item.quantity?.let { mins ->
                        if (!(mins <= 0f)) {
                              val hrs = mins / 60f
                              "< ${formatQuantity(hrs)} hr"
                        } else "Screen"
                  }
                        ?: "Screen"
            }

      val bgColor = if (isDarkTheme) ThemeColors.dark else ThemeColors.light
      // Here the accent is the completed colour itself, so the idle title uses mutedColor and
      // switches to this accent only when done.
      val accent = completedColor
      val borderColor =
            if (isDone) accent.copy(0.3f)
            else (if (isDarkTheme) Color.White else ThemeColors.dark).copy(0.08f)
      val shape = RoundedCornerShape(14.dp)

      // Modifier order matters: the shadow goes on before the background so it draws behind the
      // card. Click comes before padding, so the padded edge is tappable too, and the padding
      // insets only the content. indication = null turns off the press ripple.
      Box(
            modifier =
                  modifier
                        .then(
                              if (isDone)
                                    Modifier.shadow(
                                          6.dp,
                                          shape,
                                          ambientColor = mutedColor.copy(0.4f),
                                          spotColor = mutedColor.copy(0.4f),
                                    )
                              else Modifier
                        )
                        .background(bgColor, shape)
                        .border(if (isDone) 1.5.dp else 1.dp, borderColor, shape)
                        .clickable(
                              interactionSource = remember { MutableInteractionSource() },
                              indication = null,
                        ) { onTaskClick() }
                        .padding(horizontal = 10.dp, vertical = 10.dp),
      ) {
            // The title gets weight 1f so it takes the leftover width and ellipsizes, keeping the
            // icon and check mark visible.
            Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(8.dp),
                  verticalAlignment = Alignment.CenterVertically,
            ) {
                  Text(text = "📱", fontSize = 14.sp)

                  Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = if (isDone) accent else mutedColor,
                        fontSize = 11.sp,
                        fontFamily = FontFamilies.bodyFont(500),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                  )

                  // The check mark is composed only when done, so an idle title gets the extra
                  // width.
                  if (isDone) {
                        Icon(
                              imageVector = AppHelpers.checkIcon(),
                              contentDescription = null,
                              modifier = Modifier.size(10.dp),
                              tint = completedColor,
                        )
                  }
            }
      }
}

/**
 * Draws a generic habit card. The accent colour from the HabitTask tints only the done-state
 * shadow; the border, title and check mark use the shared completed colour.
 */
@Composable
fun renderHabit(
      item: DayItem,
      habit: HabitTask?,
      isDarkTheme: Boolean,
      onTaskClick: () -> Unit,
      modifier: Modifier,
) {
      val context = LocalContext.current
      val isDone = item.status == "completed"

      // Cached per HabitTask instance, so the when below runs again only when a different task
      // object is passed.
      val accent =
            remember(habit) {
                  when {
                        // Avoidance is checked first, so an avoidance task whose kind is QUANTITY
                        // still gets avoidanceColor. A null habit makes every branch false and
                        // lands on defaultColor.
                        habit?.isAvoidanceTask() == true -> avoidanceColor
                        // Both QUANTITY and QUANTITY_ONLY share the quantity colour; any other
                        // kind gets the default.
                        habit?.kind == HabitKind.QUANTITY ||
                              habit?.kind == HabitKind.QUANTITY_ONLY ->
                              quantityColor
                        else -> defaultColor
                  }
            }

      // Recomputed when either the item's title or the habit object changes.
      val title =
            remember(item.title, habit) {
                  // Fallback chain: the item's own title, then the habit's "title" template, then
                  // the key with hyphens turned into spaces and the first letter raised, so
                  // "morning-walk" becomes "Morning walk".
                  item.title
                        ?: habit?.stringTemplates?.get("title")
                        ?: item.key
                              .replace("-", " ")
                              .replaceFirstChar { c -> c.uppercase() }
            }

      val bgColor = if (isDarkTheme) ThemeColors.dark else ThemeColors.light
      val textColor = if (isDarkTheme) Color.White else ThemeColors.dark
      val borderColor =
            if (isDone) completedColor.copy(0.3f)
            else (if (isDarkTheme) Color.White else ThemeColors.dark).copy(0.08f)
      val shape = RoundedCornerShape(14.dp)

      Box(
            modifier =
                  modifier
                        .then(
                              if (isDone)
                                    Modifier.shadow(
                                          6.dp,
                                          shape,
                                          ambientColor = accent.copy(0.4f),
                                          spotColor = accent.copy(0.4f),
                                    )
                              else Modifier
                        )
                        .background(bgColor, shape)
                        .border(if (isDone) 1.5.dp else 1.dp, borderColor, shape)
                        .clickable(
                              interactionSource = remember { MutableInteractionSource() },
                              indication = null,
                        ) { onTaskClick() }
                        .padding(horizontal = 10.dp, vertical = 10.dp),
      ) {
            Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(8.dp),
                  verticalAlignment = Alignment.CenterVertically,
            ) {
                  // Three fixed keys get their own emoji; every other key shares the same fallback
                  // glyph.
                  val icon =
                        when (item.key) {
                              "alcohol" -> "🍷"
                              "smoke" -> "🚬"
                              "fap" -> "✋"
                              else -> "⚫"
                        }

                  Text(text = icon, fontSize = 14.sp)

                  // The title uses the theme text colour until done, then the completed colour.
                  Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = if (isDone) completedColor else textColor,
                        fontSize = 11.sp,
                        fontFamily = FontFamilies.bodyFont(500),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                  )

                  if (isDone) {
                        Icon(
                              imageVector = AppHelpers.checkIcon(),
                              contentDescription = null,
                              modifier = Modifier.size(10.dp),
                              tint = completedColor,
                        )
                  }
            }
      }
}

/**
 * Draws the water card as a "current / target unit" label beside a 90dp progress bar. The
 * HabitTask, when present, supplies the multiplier and unit.
 */
@Composable
fun renderWater(
      item: DayItem,
      habit: HabitTask?,
      isDarkTheme: Boolean,
      onTaskClick: () -> Unit,
      modifier: Modifier,
) {
      val context = LocalContext.current
      val isDone = item.status == "completed"

      // With no task, the multiplier is 1f and the stored quantities are shown as they are.
      val multiplier = habit?.quantityMultiplier ?: 1f

      // Missing quantities count as 0. With currentQuantity 4, quantity 8 and multiplier 0.25, the
      // label reads "1 / 2" followed by the unit, which falls back to "L" when there is no task.
      val current = (item.currentQuantity ?: 0f) * multiplier
      val target = (item.quantity ?: 0f) * multiplier

      val text = "${formatQuantity(current)} / ${formatQuantity(target)} " + (habit?.unit ?: "L")

      // current over target, capped at 1: 3 of 2 gives 1.5, which caps to a full bar. A target of
      // 0 or below skips the division and shows an empty bar.
      val progress =
            if (target > 0f) {
                  (current / target).coerceAtMost(1f)
            } else 0f

      val bgColor = if (isDarkTheme) ThemeColors.dark else ThemeColors.light
      val subtitleColor =
            if (isDarkTheme) Color.White.copy(0.5f) else ThemeColors.dark.copy(0.5f)
      // The empty track is a faint tint of the theme's text colour.
      val track =
            if (isDarkTheme) Color.White.copy(0.1f) else ThemeColors.dark.copy(0.1f)
      // The water accent tints the done border, the shadow and the filled part of the bar alike.
      val accent = accentColor
      val borderColor =
            if (isDone) accent.copy(0.4f)
            else (if (isDarkTheme) Color.White else ThemeColors.dark).copy(0.08f)
      val shape = RoundedCornerShape(14.dp)

      Box(
            modifier =
                  modifier
                        .then(
                              if (isDone)
                                    Modifier.shadow(
                                          6.dp,
                                          shape,
                                          ambientColor = accent.copy(0.4f),
                                          spotColor = accent.copy(0.4f),
                                    )
                              else Modifier
                        )
                        .background(bgColor, shape)
                        .border(if (isDone) 1.5.dp else 1.dp, borderColor, shape)
                        .clickable(
                              interactionSource = remember { MutableInteractionSource() },
                              indication = null,
                        ) { onTaskClick() }
                        .padding(horizontal = 10.dp, vertical = 10.dp),
      ) {
            Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(8.dp),
                  verticalAlignment = Alignment.CenterVertically,
            ) {
                  // A fixed 24dp width keeps the emoji column the same size whatever the label
                  // length.
                  Text(text = "💧", modifier = Modifier.width(24.dp), fontSize = 18.sp)

                  // Quantities use the number font rather than the body font the other cards use
                  // for titles.
                  Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = subtitleColor,
                        fontSize = 11.sp,
                        fontFamily = FontFamilies.numberFont(500),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                  )

                  // Progress track with the filled part on top
                  Box(
                        modifier =
                              Modifier.width(90.dp)
                                    .height(8.dp)
                                    .background(track, RoundedCornerShape(5.dp))
                  ) {
                        // The fill covers the progress fraction of the 90dp track, so 0.5 gives
                        // 45dp; both layers use the same 5dp corners so the fill lines up with the
                        // track.
                        Box(
                              modifier =
                                    Modifier.fillMaxWidth(progress)
                                          .height(8.dp)
                                          .background(accent, RoundedCornerShape(5.dp))
                        )
                  }
            }
      }
}
