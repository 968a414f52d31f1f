/*
 * Holds reusable, parameterless composable lambdas for the task form: a centered handle-bar row,
 * hint and label texts, and two identical dividers. The JvmName annotation sets the generated
 * class name to TaskFormComposables, and @JvmField exposes the annotated lambdas as static fields
 * rather than getters. Labels pass through localized, while the digit texts are fixed strings.
 */
@file:JvmName("TaskFormComposables")

package app.habit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localization.localized
import app.fonts.FontFamilies.loadSohne as appFontFamily
/** Composable lambdas for the task form. */
@JvmField internal val rowLayout =
    @Composable {
        // With three children, SpaceBetween puts the first at the start, the middle one at the
        // center and the last at the end. The spacers have height but no width, so the handle bar
        // ends up horizontally centered. Its 2 dp corner radius is half its 4 dp height, which
        // makes both ends fully round.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.height(8.dp))
            // Small rounded handle bar
            Box(
                Modifier.width(36.dp).height(4.dp).clip(RoundedCornerShape(2.dp))
                    .background(Color.White.copy(alpha = 0.4f))
            )
            Spacer(Modifier.height(8.dp))
        }
    }

@JvmField internal val nameHint =
    @Composable {
        // This hint is drawn at 0.5 alpha, brighter than the 0.3 of the other hint texts, and
        // passes weight 500 to the imported font loader.
        Text(localized("Enter task name"), color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp, fontFamily = appFontFamily(500))
    }

@JvmField internal val divider =
    @Composable {
        HorizontalDivider(thickness = 1.dp, color = Color.Gray.copy(alpha = 0.5f))
    }

/**
 * These are fixed digits at the muted 0.3 alpha and are not passed through localized.
 */
@JvmField internal val countTwo = @Composable { Text("2", color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp) }
@JvmField internal val countFive = @Composable { Text("5", color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp) }
@JvmField internal val optionalLabel =
    @Composable {
        Text(
            localized("Optional"),
            color = Color.White.copy(alpha = 0.3f),
            fontSize = 14.sp,
        )
    }
/**
 * This has the same text and style as optionalLabel but is kept as a separate instance.
 */
@JvmField internal val optionalLabelAlt =
    @Composable {
        Text(
            localized("Optional"),
            color = Color.White.copy(alpha = 0.3f),
            fontSize = 14.sp,
        )
    }
@JvmField internal val unitsHint =
    @Composable {
        Text(
            localized("e.g. km, mins, reps"),
            color = Color.White.copy(alpha = 0.3f),
            fontSize = 14.sp,
        )
    }
internal val dividerAlt =
    @Composable {
        HorizontalDivider(thickness = 1.dp, color = Color.Gray.copy(alpha = 0.5f))
    }
