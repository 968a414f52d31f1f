/*
 * Renders a toggleable list of apps whose selection is a set of string keys. Each picker keeps
 * that set in remembered Compose state and passes it, with a toggle callback, to AppList. AppList
 * draws one AppRow per app, and a tap sends the row's key back up. The picker then assigns a new
 * set, and recomposition redraws each row's colours and check mark from membership in that set.
 */
package app.mood2

import app.focus.SocialApp
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSansFont
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import app.ui.AppHelpers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Both pickers share this list, and AppList draws rows in list order.
 */
internal val supportedApps = listOf(
    BlockedAppV6("IG", "Instagram", SocialApp.Instagram, 0),
    BlockedAppV6("TT", "TikTok", SocialApp.TikTok, 0),
    BlockedAppV6("X", "X", SocialApp.X, 0),
    BlockedAppV6("YT", "YouTube", SocialApp.YouTube, 0),
    BlockedAppV6("R", "Reddit", SocialApp.Reddit, 0),
    BlockedAppV6("S", "Safari", SocialApp.Safari, 0),
)

@Composable
internal fun DefaultAppsPicker() {
    // The set is replaced on every toggle rather than changed in place, because the state only
    // notices assignment.
    var selected by remember {
        mutableStateOf(setOf("IG", "TT", "X"))
    }

    Box(
        modifier = Modifier.padding(22.dp),
    ) {
        AppList(
            apps = supportedApps,
            selection = selected,
            onToggle = { id ->
                selected = selected.toMutableSet().apply { if (id in this) remove(id) else add(id) }
            },
        )
    }
}

@Composable
internal fun SupportedAppsPicker() {
    var selected by remember {
        // Starts with every key in supportedApps selected.
        mutableStateOf(supportedApps.map { it.key }.toSet())
    }

    Box(
        modifier = Modifier.padding(22.dp),
    ) {
        AppList(
            apps = supportedApps,
            selection = selected,
            onToggle = { id ->
                val active = id !in selected
                selected = selected.toMutableSet().apply { if (active) add(id) else remove(id) }
            },
        )
    }
}

/**
 * AppList keeps no state of its own, and selected keys that match no app are simply not shown.
 */
@Composable
internal fun AppList(
    apps: List<BlockedAppV6>,
    selection: Set<String>,
    onToggle: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Rows that share a key would show and toggle together, since both selection and callback
        // go by key alone.
        apps.forEach { app -> AppRow(app, app.key in selection, onToggle = { onToggle(app.key) }) }
    }
}

@Composable
internal fun AppRow(
    app: BlockedAppV6,
    selected: Boolean,
    onToggle: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    // A selected row gets a brighter fill (0.10 versus 0.03 alpha) and a stronger border (0.28
    // versus 0.08).
    val bg = if (selected) Color.White.copy(alpha = 0.10f) else Color.White.copy(alpha = 0.03f)
    val border = if (selected) Color.White.copy(alpha = 0.28f) else Color.White.copy(alpha = 0.08f)
    // Clip comes before background so the fill follows the rounded corners, and clickable comes
    // before padding so the padding area also takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(bg)
            .border(1.dp, border, shape)
            .clickable { onToggle() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(app.brand)
        Text(
            text = app.name,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = instrumentSansFont(700),
                lineHeight = 15.4.sp,
            ),
        )
        SelectionCheck(selected = selected)
    }
}

@Composable
internal fun SelectionCheck(selected: Boolean) {
    // Selected shows a filled white circle with a dark tick, otherwise a transparent circle with a
    // faint border.
    Box(
        Modifier
            .size(22.dp)
            .clip(CircleShape)
            .background(if (selected) Color.White else Color.Transparent)
            .border(1.5.dp, if (selected) Color.White else Color.White.copy(alpha = 0.3f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            Icon(
                Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color(0xFF0A0A0A),
            )
        }
    }
}

// Apps without a known social icon get a placeholder tile.
@Composable
internal fun AppIcon(app: SocialApp?) {
    // Both branches are 36.dp, so rows with and without a brand icon line up.
    if (app != null) AppHelpers.SocialIcon(app = app, size = 36.dp)
    else PromptCard()
}

/**
 * The default empty content leaves the tile blank when AppIcon calls it with no arguments.
 */
@Composable
internal fun PromptCard(
    content: @Composable () -> Unit = {},
) {
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(shape)
            .background(Color.White.copy(alpha = 0.08f))
            .border(1.dp, Color.White.copy(alpha = 0.12f), shape),
        contentAlignment = Alignment.Center,
    ) { content() }
}

@Preview
@Composable
internal fun PreviewAppPicker() {
    // Every preview app has a null brand, so all rows show placeholder tiles, and one starts
    // selected.
    var selected by remember { mutableStateOf(setOf("com.example.foo")) }
    Box(
        modifier = Modifier.padding(22.dp),
    ) {
        AppList(
            apps = listOf(
                BlockedAppV6(
                    "com.example.foo",
                    "Foo Calendar", null, 8
                ), BlockedAppV6("com.example.bar", "Bar Notes", null, 8), BlockedAppV6("com.example.baz", "Baz Mail", null, 8)
            ),
            selection = selected,
            onToggle = { id ->
                selected = selected.toMutableSet().apply { if (id in this) remove(id) else add(id) }
            },
        )
    }
}
