/*
 * Renders one selectable profile-customisation tile, picked by a numeric kind: a banner, a label
 * with description, a frame with title and date, or an icon. The class holds the item list, the
 * dark-mode flag, the shared selection state and the kind; invoke is called with an index and
 * sends that item to the private composable for its kind. Each tile marks itself selected when its
 * key (banner or icon string, label title, or frame id) equals selectedState.value. A tap invokes
 * a remembered SetValueAction built from that key and selectedState.
 */
package app.season.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import build.designand.cyvaro.data.userProfile.UserProfileAssets
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import app.theme.ThemeColors

/**
 * All tiles made by one instance share the same selectedState and isDark. Every item in items must
 * have the type that kind expects.
 */
class ProfileItemContent(
    val items: List<Any?>,
    val isDark: Boolean,
    val selectedState: MutableState<String?>,
    val kind: Int
) {

    // kind picks the item type: 0 banner, 1 label, 2 frame, anything else icon
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        // items[index] is cast without a check. An item of the wrong type for kind throws
        // ClassCastException, and an index outside the list throws IndexOutOfBoundsException. Any
        // kind other than 0, 1 or 2 falls through to the icon tile.
        when(kind){
            0 -> BannerItem(items[index] as String, isDark, selectedState)
            1 -> LabelItem(items[index] as Pair<*, *>, isDark, selectedState)
            2 -> FrameItem(items[index] as UserProfileUnlockable, isDark, selectedState)
            else -> IconItem(items[index] as String, isDark, selectedState)
        }
    }

    @Composable
    private fun FrameItem(it: UserProfileUnlockable, isDark: Boolean, selectedState: MutableState<String?>) {
        // The mapping can return null. In that case no image is drawn, but the title and date
        // still appear.
        val frameId = UserProfileAssets.frameIdToDrawableId(it.id)
        val isSelected = selectedState.value == it.id
        val title = it.title
        val receivedDate = it.receivedDate

        // The date is parsed as an ISO date-time that must carry an offset or zone, and is shown
        // as dd/MM/yy. For example, the fifth of March of a year ending in 24 gives "05/03/24".
        // Any parse failure gives an empty string instead of an error.
        val date = receivedDate?.let {
            try {
                val formatter = ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME)
                formatter.format(DateTimeFormatter.ofPattern("dd/MM/yy"))
            } catch (e: Exception) {
                ""
            }

        } ?: ""

        // remember keyed on the item keeps one action instance across recompositions and builds a
        // new one only when the item changes.
        val clickAction = remember(it){ SetValueAction(it.id, selectedState, 7) }
        // clip comes before background so the fill is rounded. The border is drawn after the
        // background. clickable comes before padding, so the vertical padding area also takes
        // taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (isDark) ThemeColors.surfaceDark else ThemeColors.surfaceLight)
                .border(3.dp, if (isSelected) ThemeColors.accent else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable { clickAction() }
                .padding(vertical = 12.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (frameId != null) {
                    Image(painterResource(frameId), "Frame ${it.id}", Modifier.height(140.dp), contentScale = ContentScale.Fit)
                }
                if(title != null)
                    Text(title, color = (if (isDark) Color.White else Color.Black), fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                // The guard tests the raw receivedDate, not the parsed text. An unparseable date
                // therefore still adds an empty Text row.
                if(receivedDate != null)
                    Text(date, color = (if (isDark) Color.White else Color.Black).copy(alpha = if (isDark) 0.7f else 0.6f), fontSize = 10.sp, fontWeight = FontWeight.Medium)
            }

            // The badge is declared after the Column, so it draws on top of it. Offset -8 x and +8
            // y moves it 8dp inward from the top-right corner.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .offset(x= -8.dp, y=8.dp)
                        .background(ThemeColors.accent, CircleShape),
                    contentAlignment = Alignment.Center
                ) { Icon(Icons.Filled.Check, "Selected", Modifier.size(12.dp), tint = Color.White) }
            }
        }
    }

    @Composable
    private fun LabelItem(it: Pair<*, *>, isDark: Boolean, selectedState: MutableState<String?>){
        // Both halves of the Pair are force-cast to String. A non-String half throws
        // ClassCastException.
        val title = it.first as String
        val description = it.second as String
        // Selection is matched by title alone. Two labels with the same title would both show as
        // selected.
        val isSelected = selectedState.value == title
        val bgColor = if (isSelected) {
            if (isDark) ThemeColors.accent.copy(alpha = 0.15f) else ThemeColors.accent.copy(alpha = 0.1f)
        } else Color.Transparent
        // Keyed on title, so the action is rebuilt only when the title changes.
        val quote = remember(title){ SetValueAction(title, selectedState, 1) }

        // The first padding (20 horizontal, 4 vertical) sits outside clip, background and border.
        // This gives an inset rounded card, while the clickable area still covers that outer
        // margin. The second padding (16, 12) insets the content. When the label is unselected,
        // the border has zero width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { quote() }
                .padding(horizontal = 20.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(bgColor)
                .border(if (isSelected) 2.dp else 0.dp, if (isSelected) ThemeColors.accent else Color.Transparent, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, fontSize = 24.sp)
            val descColor = if (isSelected) {
                if (isDark) Color.White else Color.Black
            } else {
                if (isDark) Color.White else Color.Black
            }

            // weight(1f) makes the description take the remaining width. This pushes the check
            // badge to the row's end and keeps the title at its natural width.
            Text(description, color = descColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(ThemeColors.accent, CircleShape),
                    contentAlignment = Alignment.Center
                ){ Icon(Icons.Filled.Check, "Selected", modifier = Modifier.size(12.dp), tint = Color.White) }
            }
        }
    }

    @Composable
    private fun BannerItem(it: String, isDark: Boolean, selectedState: MutableState<String?>) {
        // A null mapping falls back to a gray block of the same 120dp height, so tiles stay the
        // same size whether or not the banner resolves.
        val bannerId = UserProfileAssets.bannerIdToDrawableId(it)
        val isSelected = selectedState.value == it
        val action = remember(it){ SetValueAction(it, selectedState, 0) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (isDark) ThemeColors.surfaceDark else ThemeColors.surfaceLight)
                .border(3.dp, if (isSelected) ThemeColors.accent else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable { action() }
        ) {
            if (bannerId != null) {
                // Crop fills the full width at 120dp height, cutting off any overflow instead of
                // letterboxing.
                Image(painterResource(bannerId), "Banner $it", Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
            } else {
                Box(modifier = Modifier.fillMaxWidth().height(120.dp).background(Color.Gray))
            }
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .offset(x= -8.dp, y=8.dp)
                        .background(ThemeColors.accent, CircleShape),
                    contentAlignment = Alignment.Center
                ) { Icon(Icons.Filled.Check, "Selected", Modifier.size(12.dp), tint = Color.White) }
            }
        }
    }

    @Composable
    private fun IconItem(it: String, isDark: Boolean, selectedState: MutableState<String?>){
        // The outer Box has a fixed 90dp size. Only the image or placeholder inside it is
        // clickable, not the badge.
        val iconRes = UserProfileAssets.iconIdToDrawableId(it)
        val isSelected = selectedState.value == it

        Box(
            modifier = Modifier.size(90.dp),
            contentAlignment = Alignment.Center
        ) {
            if (iconRes != null) {
                // The drawn-icon branch and the placeholder branch each build their action inside
                // the branch, with different third arguments. A change of branch for the same key
                // gives a fresh remembered instance.
                val action = remember(it){ SetValueAction(it, selectedState, 2) }
                Image(
                    painterResource(iconRes),
                    "Icon $it",
                    Modifier
                        .size(90.dp)
                        .clip(CircleShape)
                        .border(3.dp, if (isSelected) ThemeColors.accent else Color.Transparent, CircleShape)
                        .clickable { action() },
                    contentScale = ContentScale.Crop
                )
            } else {
                val action = remember(it){ SetValueAction(it, selectedState, 3) }
                // The placeholder circle keeps the same 90dp size, clip, border and click handling
                // as the image. Only its fill differs, following the theme surface colour.
                Box(
                    modifier = Modifier
                        .size(90.dp)
                        .clip(CircleShape)
                        .background(if (isDark) ThemeColors.surfaceDark else ThemeColors.surfaceLight)
                        .border(3.dp, if (isSelected) ThemeColors.accent else Color.Transparent, CircleShape)
                        .clickable { action() }
                )
            }
            // The badge is declared last, so it draws above the circle.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .offset(4.dp, -4.dp)
                        .background(ThemeColors.accent, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Filled.Check,
                        "Selected",
                        Modifier.size(12.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
