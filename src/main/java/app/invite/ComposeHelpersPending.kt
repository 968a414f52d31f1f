package app.invite

import androidx.compose.foundation.Image
import libbridge.SpacerKtBridge
import libbridge.RowKtBridge
import libbridge.ColumnKtBridge
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.AppFonts as FontFamilies
import app.theme.ThemeColors as BrushThemeColors
import app.strings.LocalizedStrings
import app.preview.ContentPreviews
import app.preview.ThemePreviews
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import kotlin.math.min
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import app.cache.CacheHolder
import app.pledge.PreviewContents
import kotlin.math.max
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import app.icons.AppIcons
import app.cyvaro.ui.Palette as ColorPalette
import app.pledge.HolderWrapper
import app.pledge.TaskStatus
import app.theme.AppColors
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalSemanticColors
import app.cyvaro.ui.ThemeStyle as RedeemWrapper
import app.toggle.AppTheme2
import app.fonts.FontFamilies.loadSohne as LifePhaseButton
import android.content.Context
import app.dispatch.IconVectors
import c2.ShapePresets
import app.ui4.DrawBlocks
import app.season.ui.SizedIconRestarter
import app.mood2.ActionWrappers
import jj.Images
import app.nav.PreviewRestarters
import app.animation2.AnimateFloatAsState
import app.animation2.AnimateUtils
import app.animation2.SemanticsBlocks
import app.countdown.PreviewContents as CountdownPreviewContents
import app.countdown.StepProgressRowRestarter
import app.pledge.TaskPhase
import app.analytics5.DefaultProvider
import p3.Color2
import p4.SemanticsModifiers
import app.ui8.RangeUtils
import app.ui8.TypographyStyles
import app.cyvaro.ui.SemanticColors
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.Dimens as Strokes
import app.theme.ThemeColors as CyvaroUiThemeColors
import app.cyvaro.ui.TypeStyles
import libbridge.PainterResources_androidKtBridge
import libbridge.TextUnitKtBridge
import s4.TextStyle as TextStyleCopies
import app.coroutines.tasks.Icons
import app.coroutines.tasks.Texts
import u1.BoxLayout
import v1.PreconditionChecks
import androidx.compose.runtime.Composer
import y6.ComposeCleanup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.hilt.navigation.compose.hiltViewModel
import app.viewmodel2.AppViewModel
import buttons.PrimaryButton
import app.theme.ThemeColors
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import app.components.GenericButton
import app.components.IconLabelButton
import app.preview.PreviewContent
import app.rewards.XpStarColor
import app.theme.ThemeColors as ColorsThemeColors
import app.cyvaro.ui.AppTheme.lightColors as CyvaroLocalSemanticColors
import app.cyvaro.ui.Palette
import app.strings.LocalizedStrings.format as formatLiteral
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import kotlinx.coroutines.delay
import app.ui.theme.LocalAppColors
import app.ui.theme.ShapeScale
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import app.theme.ChipBackground
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.schedule.ScheduleWeekCard
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.schedule.ScheduleProgressionChange
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import libbridge.ColorBridge
import androidx.compose.foundation.layout.fillMaxHeight
import libbridge.BackgroundKtBridge
import libbridge.ClickableKtBridge
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.ui.graphics.graphicsLayer
import libbridge.BorderKtBridge

/**
 * Own ComposeHelpers members whose pieces are nowhere in the tree yet (see sources-not-built.txt);
 * each goes back into ComposeHelpers as it compiles.
 */
internal object ComposeHelpersPending {
    /**
     * Full-height page that introduces rank seasons: a goblet tile, a title, a sentence with the
     * tier names highlighted, a leaderboard picture that fades into the background, a ring of tier
     * badges and a button that calls onDismiss. The column scrolls vertically, so on short screens
     * the lower part is reached by scrolling.
     */
    @Composable
    fun RankSeasonsWelcomeDialog(
        onDismiss: () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(BrushThemeColors.background)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(30.dp))

            // This 30 dp tile has a 20% white fill behind the goblet. RoundedCornerShape(15) takes
            // an Int, which is read as a percent of the shorter side, so the corners get a 4.5 dp
            // radius on the 30 dp square.
            Box(
                modifier = Modifier.size(30.dp)
                    .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(15)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.goblet_white),
                    contentDescription = null,
                    modifier = Modifier.padding(6.dp)
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Title
            Text(
                text = LocalizedStrings.format("Welcome to Rank Seasons!"),
                modifier = Modifier.padding(horizontal = 35.dp),
                color = Color.White,
                fontSize = 24.sp,
                fontFamily = FontFamilies.textFontFamily(700, 2, false),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Description
            val annotated = buildAnnotatedString {
                // Five spans are appended in order: the plain parts use white at weight 400, and
                // the two tier names use the highlight color at weight 700. Each fragment is
                // passed through LocalizedStrings.format on its own, so the spaces around " to "
                // must stay inside those strings for the sentence to join correctly.
                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamilies.spanFontFamily(400, 2, false)
                    )
                ) {
                    append(LocalizedStrings.format("Compete with yourself and your friends in seasons. Climb from "))
                }

                withStyle(
                    SpanStyle(
                        color = BrushThemeColors.highlight,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.spanFontFamily(700, 2, false)
                    )
                ) {
                    append(LocalizedStrings.format("Bronze V"))
                }

                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamilies.spanFontFamily(400, 2, false)
                    )
                ) {
                    append(LocalizedStrings.format(" to "))
                }

                withStyle(
                    SpanStyle(
                        color = BrushThemeColors.highlight,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.spanFontFamily(700, 2, false)
                    )
                ) {
                    append(LocalizedStrings.format("Legend I"))
                }

                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamilies.spanFontFamily(400, 2, false)
                    )
                ) {
                    append(LocalizedStrings.format(" by completing tasks."))
                }
            }

            // No color is set here because each span carries its own. The 20 sp line height
            // against 14 sp text leaves room between wrapped lines.
            Text(
                text = annotated,
                modifier = Modifier.padding(horizontal = 30.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )

            Spacer(modifier = Modifier.weight(1f))

            // The demo image and its fade overlay share this box. The overlay is declared second,
            // so it is drawn over the image, and BottomCenter pins its 180 dp band to the image's
            // bottom edge.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Image(
                    painter = painterResource(R.drawable.season_leaderboard_demo),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )

                // Fades the bottom of the demo image into the background
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(180.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    BrushThemeColors.surface.copy(alpha = 0.0f),
                                    BrushThemeColors.background
                                )
                            )
                        )
                )
            }

            // The negative 20 dp offset moves the badge ring up so it overlaps the faded lower
            // edge of the picture. Offset changes only where the ring is drawn, so the column
            // still reserves the badge box's full height.
            tierBadgeList(
                modifier = Modifier.fillMaxWidth().offset(y = (-20).dp),
            )

            Spacer(modifier = Modifier.weight(1f))

            // RoundedCornerShape(25) is a percent of the shorter side, so the 50 dp high button
            // gets a 12.5 dp corner radius. The padding comes before height in the chain, so the
            // 40 dp bottom gap lies below the 50 dp button rather than inside it.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .padding(bottom = 40.dp)
                    .height(50.dp),
                shape = RoundedCornerShape(25),
                colors = ButtonDefaults.buttonColors(
                    containerColor = BrushThemeColors.primary
                )
            ) {
                Text(
                    text = LocalizedStrings.format("Got it"),
                    fontSize = 15.sp,
                    color = Color.White
                )
            }
        }
    }

    /**
     * This preview and the next five differ only in the dark flag, the ThemeStyle and the content
     * provider object passed to AppTheme.
     */
    @JvmStatic
    @Composable
    fun PreviewBrutalistDark() {
        AppTheme(
            darkTheme = true,
            style = ThemeStyle.Brutalist,
            content = ThemePreviews.brutalistDark,
        )
    }

    @JvmStatic
    @Composable
    fun PreviewBrutalistLight() {
        AppTheme(
            darkTheme = false,
            style = ThemeStyle.Brutalist,
            content = ThemePreviews.brutalistLight,
        )
    }

    @JvmStatic
    @Composable
    fun PreviewSemiDark() {
        AppTheme(
            darkTheme = true,
            style = ThemeStyle.Semi,
            content = ThemePreviews.semiDark,
        )
    }

    @JvmStatic
    @Composable
    fun PreviewBrutalistDarkContent() {
        AppTheme(
            darkTheme = true,
            style = ThemeStyle.Brutalist,
            content = ContentPreviews.brutalistDark,
        )
    }

    @JvmStatic
    @Composable
    fun PreviewBrutalistLightContent() {
        AppTheme(
            darkTheme = false,
            style = ThemeStyle.Brutalist,
            content = ContentPreviews.brutalistLight,
        )
    }

    @JvmStatic
    @Composable
    fun PreviewSemiDarkContent() {
        AppTheme(
            darkTheme = true,
            style = ThemeStyle.Semi,
            content = ContentPreviews.semiDark,
        )
    }

    /**
     * These four previews pass a screen collection to AppTheme.ThemeWrapper instead of using
     * AppTheme. The leading Boolean is false only for the Brutalist one.
     */
    @JvmStatic
    @Composable
    fun previewBrutalist() {
        AppTheme.ThemeWrapper(
            false,
            style = ThemeStyle.Brutalist,
            screens = PreviewContents.brutalist
        )
    }

    @JvmStatic
    @Composable
    fun previewSemiA() {
        AppTheme.ThemeWrapper(true, style = ThemeStyle.Semi, screens = PreviewContents.semiA)
    }

    @JvmStatic
    @Composable
    fun previewSemiB() {
        AppTheme.ThemeWrapper(true, style = ThemeStyle.Semi, screens = PreviewContents.semiB)
    }

    @JvmStatic
    @Composable
    fun previewSemiC() {
        AppTheme.ThemeWrapper(true, style = ThemeStyle.Semi, screens = PreviewContents.semiC)
    }

    /**
     * This mutable field lives on the object, so one value is shared by every caller for the life
     * of the process. It starts as null, and any reader must handle that.
     */
    @JvmField
    var cachedHolder: CacheHolder? = null

    /**
     * Shows a centered card, at most 320 dp wide, with the hard-mode logo and three steps whose
     * states come from mapTaskStatus(holder, index) for indices 0, 1 and 2. steps must hold at
     * least three labels, because labels[2] throws IndexOutOfBoundsException for a shorter list.
     * Entries after the third are never shown.
     */
    @Composable
    fun PlanCreatingScreen(
        style: RedeemWrapper,
        holder: HolderWrapper,
        steps: List<String> = listOf("Hard mode selected", "Creating your plan", "Ready to start"),
        modifier: Modifier = Modifier,
    ) {
        val labels = steps
        val colors = LocalSemanticColors.current
        // Semi gets 18 dp corners and every other style gets 4 dp. The same shape clips the card
        // and draws its border, so both follow one outline.
        val shape = RoundedCornerShape(if (style == RedeemWrapper.Semi) 18.dp else 4.dp)

        Box(
            modifier = Modifier.fillMaxSize().background(colors.bg).padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The border also depends on the style: Semi gets a 1 dp line at 10% content alpha,
            // and other styles get a Dimens.hairline line in full content color. clip and
            // background come before the padding, so the card fill covers the padded area too.
            Column(
                modifier =
                    Modifier.widthIn(max = 320.dp)
                        .fillMaxWidth()
                        .clip(shape)
                        .background(colors.card)
                        .border(
                            width = if (style == RedeemWrapper.Semi) 1.dp else Dimens.hairline,
                            color = if (style == RedeemWrapper.Semi) colors.content.copy(alpha = 0.1f) else colors.content,
                            shape = shape,
                        )
                        .padding(horizontal = 24.dp)
                        .padding(top = 28.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(R.drawable.logo_hardmode_red),
                        contentDescription = null,
                        modifier = Modifier.width(76.dp),
                        contentScale = ContentScale.Companion.b,
                    )
                }
                Spacer(modifier = Modifier.height(22.dp))
                // Only the first two rows draw a connector, since no step follows the last one.
                PlanStepRow(mapTaskStatus(holder, 0), labels[0], showLine = true)
                PlanStepRow(mapTaskStatus(holder, 1), labels[1], showLine = true)
                PlanStepRow(mapTaskStatus(holder, 2), labels[2], showLine = false)
            }
        }
    }

    /**
     * Draws the loading ring for a running step: a faint full circle at 15% content alpha, with a
     * 255° arc in full content color on top. Both use a 2 dp stroke on a 16 dp canvas.
     */
    @Composable
    fun HardmodeSpinner() {
        val colors = LocalSemanticColors.current
        val transition = rememberInfiniteTransition(label = "hardmode-activating-spinner")
        // The angle climbs linearly from 0 to 360 over 900 ms, then restarts at 0, which is the
        // same position as 360. The arc therefore turns at a steady 400° per second with no
        // visible jump.
        val angle =
            transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(durationMillis = 900, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart,
                    ),
                label = "rotation",
            )

        Canvas(modifier = Modifier.size(16.dp)) {
            val strokePx = 2.dp.toPx()
            drawCircle(
                color = colors.content.copy(alpha = 0.15f),
                style = Stroke(width = strokePx),
            )
            // angle.value is read inside the draw block, so each animation frame redraws the
            // canvas without recomposing. The arc's start follows the angle while its 255° sweep
            // stays fixed.
            drawArc(
                color = colors.content,
                startAngle = angle.value,
                sweepAngle = 255f,
                useCenter = false,
                style = Stroke(width = strokePx, cap = StrokeCap.Round),
            )
        }
    }

    /**
     * Draws one row of the plan card: a 32 dp status circle, an optional connector below it, and
     * the step label.
     */
    @Composable
    fun PlanStepRow(
        status: TaskStatus,
        label: String,
        showLine: Boolean,
    ) {
        val colors = LocalSemanticColors.current

        // With a connector, the icon box grows to 56 dp (32 dp top padding plus the 24 dp line),
        // and the row adds 22 dp of bottom padding below that. The last row has neither.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = if (showLine) 22.dp else 0.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.width(32.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Connector line down to the next step
                if (showLine) {
                    // The connector turns to the accent color only once this step is Done; until
                    // then it stays at 14% content alpha.
                    Box(
                        modifier =
                            Modifier.padding(top = 32.dp)
                                .width(2.dp)
                                .height(24.dp)
                                .background(
                                    if (status == TaskStatus.Done) AppColors.accent else colors.content.copy(alpha = 0.14f),
                                ),
                    )
                }
                // Queued gets a 10% fill and Done gets the accent. Of the statuses mapTaskStatus
                // returns, the else branch means Active, which gets a 14% fill.
                Box(
                    modifier =
                        Modifier.size(32.dp)
                            .clip(CircleShape)
                            .background(
                                when (status) {
                                    TaskStatus.Queued -> colors.content.copy(alpha = 0.1f)
                                    TaskStatus.Done -> AppColors.accent
                                    else -> colors.content.copy(alpha = 0.14f)
                                },
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The center matches the fill: a small 25% dot while queued, a white check
                    // when done, and the spinner in any other status.
                    when (status) {
                        TaskStatus.Queued -> {
                            Box(
                                modifier =
                                    Modifier.size(10.dp)
                                        .clip(CircleShape)
                                        .background(colors.content.copy(alpha = 0.25f)),
                            )
                        }
                        TaskStatus.Done -> {
                            Icon(
                                imageVector = AppIcons.done(),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                            )
                        }
                        else -> {
                            HardmodeSpinner()
                        }
                    }
                }
            }

            // Queued labels are dimmed to 45% alpha and use weight 500. Every other status uses
            // full content color and weight 700.
            Text(
                text = label,
                color = if (status == TaskStatus.Queued) colors.content.copy(alpha = 0.45f) else colors.content,
                fontSize = 15.sp,
                fontWeight = if (status == TaskStatus.Queued) FontWeight.q0 else FontWeight.s0,
                fontFamily = LifePhaseButton(if (status == TaskStatus.Queued) 500 else 700),
                lineHeight = 18.sp,
            )
        }
    }

    /**
     * Draws a round 36 dp icon button: selected chooses which icon is shown, and enabled chooses
     * the fill color and the icon tint.
     */
    @Composable
    fun ToggleButton(
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        val container = if (enabled) ColorPalette.activeFill else ColorPalette.inactiveFill
        val content = if (enabled) Color.White else ColorPalette.inactiveIcon

        // indication = null removes the ripple on tap. The interaction source is remembered, so
        // the same instance survives recomposition.
        Box(
            modifier =
                Modifier.size(36.dp)
                    .clip(CircleShape)
                    .background(container)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = if (selected) AppTheme2.selectedIcon() else android.support.v4.media.session.b_2.Y(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = content,
            )
        }
    }

    /**
     * Draws a rounded base shape with an optional drawable on top, inside a box that
     * horizontalPadding shifts sideways and alpha fades, while driving the Composer directly. The
     * drawable is looked up by resourceName at run time. size, in dp, sets both the base shape's
     * dimensions and the image height.
     */
    @JvmStatic
    fun SizedIcon(
        horizontalPadding: Float,
        size: Float,
        alpha: Float,
        changed: Int,
        resourceName: String,
        composer: Composer,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2103882944)
        // Only the bits in 0x493 are compared with 1170. An unchanged size ORs in 128, which is
        // inside the mask; a changed size ORs in 256, which is outside it and leaves bit 7 to the
        // caller's flags. With changed = 0 the masked value is at most 128, so the body always
        // runs. The group is skipped only when the caller's flags supply the rest of 1170 and the
        // composer reports skipping.
        if (((changed or (if (composerImpl.changed(size)) 256 else 128)) and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The Context is needed further down to turn resourceName into a drawable id.
            val context = composerImpl.consume(LocalContext) as Context
            val modifierCompanion = Modifier
            // horizontalPadding is applied as an offset, so it moves the whole box sideways
            // without changing the space the box takes in layout. alpha fades the base shape and
            // the image together.
            val boxModifier = OffsetKtBridge.offset(modifierCompanion, horizontalPadding, 0.0f, 2).alpha(alpha)
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.Center, false)
            // The key hash, current locals and materialized modifier are collected before the node
            // starts, and each one is written to the node below.
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifierKtBridge.materializeModifier(composerImpl, boxModifier)
            val nodeConstructor = ComposeUiNodeBridge.getConstructor()
            // Emits the box node: measure policy, locals, key hash and modifier.
            composerImpl.startReusableNode()
            // On first composition a new layout node is created; on later passes the node already
            // in this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash costs no node update on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                composerImpl.updateRememberedValue(hashCode)
                composerImpl.apply(hashCode, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, materialized, ComposeUiNodeBridge.getSetModifier())
            // The base shape's size is derived from size: width 0.8 × size, height size, moved
            // down by 0.1 × size. For size 40 that gives a 32 by 40 dp shape shifted 4 down.
            val backgroundModifier = BackgroundKtBridge.background(OffsetKtBridge.offset(modifierCompanion.width(Dp(0.8f * size)).height(Dp(size)), 0.0f, 0.1f * size, 1), Color2.baseColor, ShapePresets.rounded)
            // The graphicsLayer draw block is kept in its own replace group and remembered, so it
            // is created once and reused afterwards. Composer.Empty marks a slot that holds
            // nothing yet.
            composerImpl.startReplaceGroup(2013542768)
            var drawBlock = composerImpl.rememberedValue()
            if (drawBlock === Composer.Empty) {
                drawBlock = DrawBlocks(25)
                composerImpl.updateRememberedValue(drawBlock)
            }
            val drawFunction = drawBlock as Function1<*, *>
            composerImpl.end(false)
            BoxLayout.emptyBox(backgroundModifier.graphicsLayer(drawFunction), composerImpl, 0)
            // getIdentifier returns 0 when no drawable has that name. In that case the image below
            // is left out and only the base shape is drawn.
            val drawableResId = context.resources.getIdentifier(
                resourceName,
                "drawable",
                context.packageName,
            )
            composerImpl.startReplaceGroup(2013552096)
            // The image check sits inside its own replace group, so the slot layout stays
            // consistent whether or not the image is emitted.
            if (drawableResId != 0) {
                Images.image(
                    PainterResources_androidKtBridge.painterResource(drawableResId, composerImpl, 0),
                    null,
                    modifierCompanion.height(Dp(size)),
                    null,
                    ContentScale.fit,
                    0.0f,
                    null,
                    composerImpl,
                    24624,
                    104,
                )
            }
            // end(false) closes the replace group and end(true) closes the box node. These calls
            // must mirror the starts above in reverse order.
            composerImpl.end(false)
            composerImpl.end(true)
        }
        // endRestartGroup returns null when nothing can recompose this group. Otherwise the
        // restarter keeps every argument, so the scope can call SizedIcon again with the same
        // values.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = SizedIconRestarter(horizontalPadding, size, alpha, changed, resourceName)
        }
    }

    /**
     * Maps the phase ordinal and a step index (0, 1 or 2) to that step's status. Step 0 is always
     * Done. Step 1 is Done from ordinal 2 upward, Active at ordinal 1 and Queued at 0. Step 2 is
     * Active from ordinal 2 upward and Queued below that; any other index is Queued. For ordinal 1
     * the three steps read Done, Active, Queued, and step 2 never becomes Done here.
     */
    @JvmStatic
    fun mapTaskStatus(
        phase: TaskPhase,
        index: Int,
    ): TaskStatus {
        // Only the phase's position among its enum constants is used, so reordering TaskPhase's
        // constants changes the result.
        val ordinal = phase.ordinal
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return TaskStatus.Queued
                }
                if (ordinal >= 2) {
                    return TaskStatus.Active
                }
                return TaskStatus.Queued
            }
            if (ordinal >= 2) {
                return TaskStatus.Done
            }
            if (ordinal >= 1) {
                return TaskStatus.Active
            }
            return TaskStatus.Queued
        }
        return TaskStatus.Done
    }

    /**
     * Shows the dark Brutalist preview of the countdown content. The body is skipped only when
     * changed is 0 and the composer allows skipping. The restarter gets changed back, so a later
     * recomposition repeats the same call.
     */
    @JvmStatic
    fun PreviewBrutalist(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-171564135)
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            AppTheme.ThemeWrapper(true, ThemeStyle.Brutalist, CountdownPreviewContents.brutalistDark, composerImpl, 438, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewRestarters(changed, 20)
        }
    }

    /**
     * Light Brutalist variant of the same preview; only the dark flag, content provider, group key
     * and restarter number differ.
     */
    @JvmStatic
    fun PreviewBrutalistAlt(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1572942109)
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            AppTheme.ThemeWrapper(false, ThemeStyle.Brutalist, CountdownPreviewContents.brutalistLight, composerImpl, 438, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewRestarters(changed, 18)
        }
    }

    /**
     * Dark Semi variant of the same preview, built the same way with its own group key and
     * restarter number.
     */
    @JvmStatic
    fun PreviewSemi(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1276933733)
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            AppTheme.ThemeWrapper(true, ThemeStyle.Semi, CountdownPreviewContents.semiDark, composerImpl, 438, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewRestarters(changed, 19)
        }
    }

    /**
     * Draws the top bar of a stepped flow: a track whose accent fill follows progress, and a row
     * with an optional back button on the left and an optional Skip label on the right, while
     * driving the Composer directly. Bits in defaults mark arguments the caller left out. Bit 8 is
     * showSkip, which becomes false; bits 16 and 32 are onBack and onSkip, which get remembered
     * default actions; bit 64 is modifier, which becomes a bare Modifier.
     */
    @JvmStatic
    fun StepProgressRow(
        themeStyle: ThemeStyle,
        progress: Float,
        showBack: Boolean,
        showSkip: Boolean,
        onBack: Function0<*>,
        onSkip: Function0<*>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(836516062)
        var showSkipValue = showSkip
        // dirty starts with the first slot's bits set (6). When showSkip is defaulted, 0xc00 marks
        // its slot as settled. Otherwise the composer is asked: an unchanged value adds 1024 and a
        // changed one adds 2048.
        var dirty = changed or 6
        val skipDefaulted = defaults and 8
        if (skipDefaulted != 0) {
            dirty = changed or 0xc06
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(showSkipValue)) 2048 else 1024)
        }
        val resultStyle: ThemeStyle
        val resultOnBack: Function0<*>
        val resultOnSkip: Function0<*>
        val resultModifier: Modifier
        // 0x1b6000 always sets the mask bits above 0xfff, so the test depends only on the low bits
        // of dirty. Bits 1, 4, 7 and 10 must be set and bit 0 must be clear. A changed showSkip
        // adds 2048 instead of 1024, which leaves bit 10 clear and forces the body to run.
        if (((dirty or 0x1b6000) and 0x92493) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            // On a skip, the caller's arguments are kept as given, so the restarter below repeats
            // them unchanged.
            resultStyle = themeStyle
            resultOnBack = onBack
            resultOnSkip = onSkip
            resultModifier = modifier
        } else {
            resultStyle = ThemeStyle.Brutalist
            if (skipDefaulted != 0) {
                showSkipValue = false
            }
            // Each default action sits in its own replace group with its own remembered slot,
            // created on first composition and reused afterwards. It is used only when the
            // matching defaults bit is set.
            composerImpl.startReplaceGroup(-1481270739)
            var backDefault = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (backDefault === empty) {
                backDefault = DefaultProvider(11)
                composerImpl.updateRememberedValue(backDefault)
            }
            resultOnBack = if ((defaults and 16) != 0) backDefault as Function0<*> else onBack
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1481269811)
            var skipDefault = composerImpl.rememberedValue()
            if (skipDefault === empty) {
                skipDefault = DefaultProvider(11)
                composerImpl.updateRememberedValue(skipDefault)
            }
            resultOnSkip = if ((defaults and 32) != 0) skipDefault as Function0<*> else onSkip
            composerImpl.end(false)
            val colors = composerImpl.consume(AppTheme.LocalColors) as CyvaroUiThemeColors
            // progress is clamped to 0..1 before animating, so 1.4 draws a full track and -0.2 an
            // empty one. Changes glide over 200 ms instead of jumping.
            val animatedProgress = AnimateFloatAsState.animate(
                RangeUtils.coerceIn(progress, 0.0f, 1.0f),
                AnimateUtils.tween(200, 0, null, 6),
                null,
                null,
                composerImpl,
                48,
                28,
            )
            val borderColor = colors.content
            val borderWidth = Strokes.borderWidth
            val modifierCompanion = Modifier
            resultModifier = if ((defaults and 64) != 0) modifierCompanion else modifier
            val fullWidth = resultModifier.fillMaxWidth(1.0f)
            val screenHorizontal = SpacingScale.screenHorizontal
            // The column is full width, with the screen horizontal padding on both sides and the
            // screen top padding above. Its children are spaced by itemGap + 2.
            val columnModifier = PaddingKtBridge.padding(fullWidth, screenHorizontal, SpacingScale.screenTop, screenHorizontal, 0.0f, 8)
            val startArrangement = Arrangement.start
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(
                Arrangement.spacedBy(SpacingScale.itemGap + 2),
                Alignment.Start,
                composerImpl,
                6,
            )
            // The column node is emitted in the same steps as every node in this function: start,
            // create or reuse, then set the measure policy, the locals, the key hash (only if new
            // or changed) and the modifier.
            val columnHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, columnModifier)
            val nodeConstructor = ComposeUiNodeBridge.getConstructor()
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            // The setter references fetched here are reused for the track, row and back-button
            // nodes below, so they must stay declared before those nodes.
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composerImpl, columnLocals, setLocals)
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                composerImpl.updateRememberedValue(columnHash)
                composerImpl.apply(columnHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composerImpl, columnMaterialized, setModifier)

            // Progress track with its animated fill.
            val trackWidth = modifierCompanion.fillMaxWidth(1.0f)
            // The value 4 is used twice: as the track height and as the Skip label's horizontal
            // padding.
            val smallGap = 4f
            val trackSized = trackWidth.height(Dp(smallGap))
            val shape = RectangleShape
            val trackClipped = trackSized.clip(shape)
            val trackColor = colors.content
            val contentColor = colors.content
            // The track is a 10% content-color fill with a full-color border, both drawn on a
            // plain rectangle.
            val trackModifier = BackgroundKtBridge.background(trackClipped, ColorBridge.copy(trackColor, 0.1f), shape)
                .then(BorderKtBridge.border(modifierCompanion, Strokes.borderWidth, contentColor, shape))
            val trackPolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, false)
            val trackHash = composerImpl.compoundKeyHash.hashCode()
            val trackLocals = composerImpl.currentCompositionLocalMap()
            val trackMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, trackModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, trackPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, trackLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != trackHash) {
                composerImpl.updateRememberedValue(trackHash)
                composerImpl.apply(trackHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, trackMaterialized, setModifier)
            // The fill takes animatedProgress as a fraction of the track width, so 0.25 fills the
            // left quarter. The value is read here during composition, so this group recomposes on
            // each animation frame.
            BoxLayout.emptyBox(
                BackgroundKtBridge.background(modifierCompanion.fillMaxHeight(1.0f).fillMaxWidth((animatedProgress.value as Number).toFloat()), SemanticColors.accent, shape),
                composerImpl,
                0,
            )
            // Closes the track node; the fill box above is its only child.
            composerImpl.end(true)

            // Row with the back button and the skip label.
            val rowWidth = modifierCompanion.fillMaxWidth(1.0f)
            // The value 36 serves as both the back button's side and the placeholder spacer's
            // side, so the row lays out the same with or without the back button.
            val rowHeight = 36f
            val rowModifier = androidx.compose.foundation.layout.d_2.b(rowWidth, 0.0f, rowHeight, 1)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48)
            val rowHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, rowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                composerImpl.updateRememberedValue(rowHash)
                composerImpl.apply(rowHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, rowMaterialized, setModifier)
            // The back button and its placeholder each have their own replace group key, so
            // toggling showBack swaps the slot contents instead of reusing one branch's slots for
            // the other.
            if (showBack) {
                composerImpl.startReplaceGroup(-826329998)
                // The back button is a 36 dp square with a 5% content fill, bordered with the same
                // width and color as the track.
                val backModifier = BorderKtBridge.border(BackgroundKtBridge.background(modifierCompanion.size(Dp(rowHeight)).clip(shape), ColorBridge.copy(contentColor, 0.05f), shape), borderWidth, borderColor, shape)
                composerImpl.startReplaceGroup(-1689214251)
                // The click wrapper is built from the resultOnBack of the composition that first
                // fills this slot, and is read back from the slot afterwards.
                var backClick = composerImpl.rememberedValue()
                if (backClick === empty) {
                    backClick = ActionWrappers(26, resultOnBack)
                    composerImpl.updateRememberedValue(backClick)
                }
                val backClickAction = backClick as Function0<*>
                composerImpl.end(false)
                val clickableBack = ClickableKtBridge.clickable(backModifier, false, null, backClickAction, 7)
                composerImpl.startReplaceGroup(-1689212696)
                var backSemantics = composerImpl.rememberedValue()
                if (backSemantics === empty) {
                    backSemantics = SemanticsBlocks(7)
                    composerImpl.updateRememberedValue(backSemantics)
                }
                val backSemanticsBlock = backSemantics as Function1<*, *>
                composerImpl.end(false)
                val backButtonModifier = SemanticsModifiers.semantics(clickableBack, false, backSemanticsBlock)
                val backPolicy = BoxLayout.rememberMeasurePolicy(Alignment.Center, false)
                val backHash = composerImpl.compoundKeyHash.hashCode()
                val backLocals = composerImpl.currentCompositionLocalMap()
                val backMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, backButtonModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, backPolicy, setMeasurePolicy)
                UpdaterBridge.set(composerImpl, backLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != backHash) {
                    composerImpl.updateRememberedValue(backHash)
                    composerImpl.apply(backHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composerImpl, backMaterialized, setModifier)
                val backIcon = IconVectors.arrowBack()
                val iconColor = colors.content
                val iconModifier = modifierCompanion.size(Dp(14f))
                // Draws a 14 dp arrow in full content color. After it, end(true) closes the button
                // node and end(false) closes its replace group.
                Icons.icon(backIcon, null, iconModifier, iconColor, composerImpl, 432, 0)
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-825577411)
                // Stands in for the back button at the same 36 dp size, so the Skip label keeps
                // its position.
                SpacerKtBridge.Spacer(modifierCompanion.size(Dp(rowHeight)), composerImpl, 0)
                composerImpl.end(false)
            }
            if (!(1.0f > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes all the width the other children leave, which pushes the
            // Skip label to the row's right end.
            SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), composerImpl, 0)
            composerImpl.startReplaceGroup(-1689195246)
            // Skip is drawn only when showSkipValue is true, and that value is false whenever the
            // caller left showSkip out.
            if (showSkipValue) {
                // Starts from the label type style and overrides only the size, to 14 sp, and the
                // weight, to medium.
                val skipStyle = TextStyleCopies.copyWithDefaults(
                    TypographyStyles.resolve(TypeStyles.label),
                    0L,
                    TextUnitKtBridge.getSp(14),
                    FontWeight.medium,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777209,
                )
                // The label is dimmed to 55% of the content color.
                val skipColor = ColorBridge.copy(contentColor, 0.55f)
                composerImpl.startReplaceGroup(-1689183115)
                var skipClick = composerImpl.rememberedValue()
                if (skipClick === empty) {
                    skipClick = ActionWrappers(27, resultOnSkip)
                    composerImpl.updateRememberedValue(skipClick)
                }
                val skipClickAction = skipClick as Function0<*>
                composerImpl.end(false)
                // The clickable comes before the padding, so the padded area around the text also
                // responds to taps.
                val skipModifier = ClickableKtBridge.clickable(modifierCompanion, false, null, skipClickAction, 7).padding(Dp(smallGap), Dp(SpacingScale.labelVertical))
                composerImpl.startReplaceGroup(-1689178968)
                var skipSemantics = composerImpl.rememberedValue()
                if (skipSemantics === empty) {
                    skipSemantics = SemanticsBlocks(8)
                    composerImpl.updateRememberedValue(skipSemantics)
                }
                val skipSemanticsBlock = skipSemantics as Function1<*, *>
                composerImpl.end(false)
                val skipLabelModifier = SemanticsModifiers.semantics(skipModifier, false, skipSemanticsBlock)
                val skipFont = FontFamilies.family(400, 2, composerImpl, false)
                Texts.text(
                    "Skip",
                    skipLabelModifier,
                    skipColor,
                    0L,
                    null,
                    null,
                    skipFont,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    skipStyle,
                    composerImpl,
                    6,
                    0,
                    65464,
                )
            }
            // Three groups are still open at this point: the Skip replace group, the row node and
            // the column node.
            ComposeCleanup.endGroups(composerImpl, false, true, true)
        }
        // The restarter receives the resolved values, so defaulted arguments come back as concrete
        // ones, along with the original changed and defaults.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = StepProgressRowRestarter(
                resultStyle,
                progress,
                showBack,
                showSkipValue,
                resultOnBack,
                resultOnSkip,
                resultModifier,
                changed,
                defaults,
            )
        }
    }

    /**
     * Invite-rewards screen.
     *
     * Shows the user's invite code (tap to copy), how many friends are still
     * needed to unlock Rise for 3 months, and a "Redeem" button. While a redeem
     * is running the screen is dimmed and a progress indicator is shown.
     */
    @Composable
    fun InviteScreen(
        viewModel: AppViewModel = hiltViewModel(),
    ) {
        // currentUser is collected as Compose state starting from null, so the first frame is
        // drawn before any user has arrived.
        val user = viewModel.userManager.currentUser.collectAsState(initial = null)
        val isRedeeming = remember { mutableStateOf(false) }
        val redeemError = remember { mutableStateOf("") }
        val redeemMessage = remember { mutableStateOf("") }
        // inviteCount starts at 5. It is handed to redeemInvite together with the three states
        // above, so the view model can update the count, error, message and busy flag, and the
        // screen recomposes from them.
        val inviteCount = remember { mutableIntStateOf(5) }
        // inviteCode below is empty while no profile has loaded. It is null only when a profile
        // exists without a code and the account has none, and only null hides the code row.
        val appUser = viewModel.authenticationManager.userStore.appUser.value
        // The account's own code wins; otherwise fall back to the profile's code.
        val inviteCode: String? = appUser?.invite_code
            ?: user.value.let { if (it != null) it.inviteCode else "" }

        // Children stack in order: a full-screen tap catcher, the card, then the dimming layer and
        // spinner while redeeming. Later layers draw over earlier ones.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Tapping outside the card dismisses the screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = { viewModel.onInviteDismissed() }),
            ) {}
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(20.dp)
                    .navigationBarsPadding(),
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // clip comes before shadow and background, so the gradient is cut to 20 dp
                // corners. The gradient runs from primary to secondary, both at 98% alpha.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .shadow(10.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    ThemeColors.primary.copy(alpha = 0.98f),
                                    ThemeColors.secondary.copy(alpha = 0.98f),
                                ),
                            ),
                        ),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(vertical = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = "Share your invite code",
                            fontFamily = FontFamilies.ResourceFont(800, 2, false),
                            fontSize = io.sentry.config.a_2.Z(22f),
                            color = ThemeColors.contentColor,
                            textAlign = TextAlign.Center,
                        )
                        // The message depends on inviteCount: 0 asks the user to redeem, and 1 to
                        // 4 name that many friends.
                        Text(
                            text = when (inviteCount.intValue) {
                                0 -> LocalizedStrings.format("Redeem to unlock Rise for 3 months")
                                1 -> LocalizedStrings.format("Invite 1 friend to unlock Rise for 3 months")
                                2 -> LocalizedStrings.format("Invite 2 friends to unlock Rise for 3 months")
                                3 -> LocalizedStrings.format("Invite 3 friends to unlock Rise for 3 months")
                                4 -> LocalizedStrings.format("Invite 4 friends to unlock Rise for 3 months")
                                else -> LocalizedStrings.format("Invite 3 friends to unlock Rise for 3 months")
                            },
                            fontFamily = FontFamilies.ResourceFont(700, 2, false),
                            fontSize = io.sentry.config.a_2.Z(15f),
                            color = ThemeColors.contentColor,
                            textAlign = TextAlign.Center,
                        )
                        // The row is left out only when inviteCode is null; an empty code still
                        // shows it.
                        if (inviteCode != null) {
                            InviteCodeRow(inviteCode)
                        }
                        // The error and success messages each appear only when non-empty, the
                        // error in red and the message in black.
                        if (redeemError.value.length > 0) {
                            Text(
                                text = redeemError.value,
                                fontFamily = FontFamilies.ResourceFont(700, 2, false),
                                fontSize = io.sentry.config.a_2.Z(15f),
                                color = Color.Red,
                                textAlign = TextAlign.Center,
                            )
                        }
                        if (redeemMessage.value.length > 0) {
                            Text(
                                text = redeemMessage.value,
                                fontFamily = FontFamilies.ResourceFont(700, 2, false),
                                fontSize = io.sentry.config.a_2.Z(15f),
                                color = Color.Black,
                                textAlign = TextAlign.Center,
                            )
                        }
                        // The click passes the current user and code along with the mutable states
                        // themselves rather than their values, so results written by the view
                        // model flow straight back into this screen.
                        PrimaryButton(
                            text = "Redeem",
                            width = 240.dp,
                            height = 46.dp,
                            onClick = {
                                viewModel.redeemInvite(
                                    user.value,
                                    inviteCode,
                                    inviteCount,
                                    redeemError,
                                    isRedeeming,
                                    redeemMessage,
                                )
                            },
                            isOutlined = false,
                        )
                    }
                }
            }
            // While redeeming, a half-transparent layer in the content color covers the screen,
            // with a spinner scaled 1.5× centered over it. Both come after the card, so they draw
            // on top of it.
            if (isRedeeming.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ThemeColors.contentColor.copy(alpha = 0.5f)),
                ) {}
            }
            if (isRedeeming.value) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .scale(1.5f),
                    color = ThemeColors.primary,
                )
            }
        }
    }

    /**
     * Shows referCode with a copy icon; tapping copies the code to the clipboard and switches to a
     * gray "Copied" state for five seconds. width is in dp. isLight gives white text on an accent
     * button with the light-gray icon; otherwise it gives ink text on white with the dark-gray
     * icon.
     */
    @Composable
    fun referralCodeCopyButton(
        width: Float,
        referCode: String,
        isLight: Boolean,
    ) {
        var copied by remember { mutableStateOf(false) }
        val clipboardManager = LocalClipboardManager.current
        val textColor = if (isLight) Color.White else ColorsThemeColors.inkPrimary
        val iconTint = if (isLight) Color.White else ColorsThemeColors.inkSecondary
        val buttonColor = if (isLight) ColorsThemeColors.accent else Color.White
        val copyDrawable = if (isLight) R.drawable.copy_light_gray else R.drawable.copy_dark_gray
        val buttonHeight = 44f

        // Switches the button back from its "copied" state
        LaunchedEffect(copied) {
            // The effect restarts whenever copied changes. Resetting it to false starts the effect
            // again, and that run does nothing. A second tap cannot shorten the wait, because the
            // Copied button has no click handler.
            if (copied) {
                delay(5000)
                copied = false
            }
        }

        if (copied) {
            // onClick is null, so taps do nothing until the effect resets the state.
            IconLabelButton(
                onClick = null,
                textColor = "#FFFFFF",
                bgColor = "#4D4D4D",
                iconRes = R.drawable.check_white,
                iconSizeDp = 20f,
                heightDp = buttonHeight,
                widthDp = width,
                text = "Copied".formatLiteral(),
            )
        } else {
            // setText puts the code on the clipboard before copied flips, and flipping copied
            // switches the view to the Copied state.
            GenericButton(
                widthDp = width,
                heightDp = buttonHeight,
                onClick = {
                    clipboardManager.setText(AnnotatedString(referCode))
                    copied = true
                },
                buttonColor = buttonColor,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = referCode,
                        color = textColor,
                    )
                    Icon(
                        painter = painterResource(copyDrawable),
                        contentDescription = null,
                        tint = iconTint,
                    )
                }
            }
        }
    }

    /**
     * These three previews call AppTheme with the dark flag, ThemeStyle and PreviewContent
     * provider fixed in each.
     */
    @Composable
    fun darkBrutalistPreview() {
        AppTheme(true, ThemeStyle.Brutalist, PreviewContent.darkBrutalist)
    }

    @Composable
    fun lightBrutalistPreview() {
        AppTheme(false, ThemeStyle.Brutalist, PreviewContent.lightBrutalist)
    }

    @Composable
    fun darkSemiPreview() {
        AppTheme(true, ThemeStyle.Semi, PreviewContent.darkSemi)
    }

    /**
     * Draws a card-like row announcing a finished challenge and the XP gained; isDark swaps the
     * card, border and title colors. For xpEarned 50 the second line reads "+50 XP".
     */
    @JvmStatic
    @Composable
    fun challengeCompleteBanner(
        xpEarned: Int,
        isDark: Boolean,
    ) {
        val cardBg = if (isDark) ColorsThemeColors.cardDark else Color.White
        val borderChromatic = if (isDark) ColorsThemeColors.borderDark else ColorsThemeColors.borderLight
        val titleColor = if (isDark) Color.White else Color.Black
        // shadow, background and border all use the same 16 dp rounded shape, so the shadow and
        // the 0.5 dp border follow the card's corners.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .shadow(
                    12.dp,
                    RoundedCornerShape(16.dp),
                    spotColor = Color.Black.copy(alpha = 0.25f),
                )
                .background(cardBg, RoundedCornerShape(16.dp))
                .border(0.5.dp, borderChromatic, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_trophy),
                contentDescription = "Trophy",
                modifier = Modifier.size(20.dp),
                tint = ColorsThemeColors.accent,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column {
                Text(
                    text = "Challenge Complete!",
                    color = titleColor,
                    fontSize = 14.sp,
                    fontFamily = headingFont(700),
                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_star_fill),
                        contentDescription = "XP",
                        modifier = Modifier.size(12.dp),
                        tint = XpStarColor,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "+$xpEarned XP",
                        color = ColorsThemeColors.accent,
                        fontSize = 12.sp,
                        fontFamily = bodyFont(700),
                    )
                }
            }
        }
    }

    /**
     * Draws a fan of seven tier badges sized from the screen height: the box is 20% of that height
     * and badgeSize is 14%. On an 800 dp tall screen the box is 160 dp and badgeSize is 112. That
     * makes legend_5's diameter 112, while gold_5 and silver_5 get 0.6 of it, 67.2.
     */
    @JvmStatic
    @Composable
    fun tierBadgeList(modifier: Modifier) {
        val totalHeight = LocalConfiguration.current.screenHeightDp.toFloat()
        val badgeSize = totalHeight * 0.14f
        Box(
            modifier = modifier.height((totalHeight * 0.2f).dp),
            contentAlignment = Alignment.Center,
        ) {
            // The diameter factors rise with the distance value: 0.6 at 2, 0.65 at 3, 0.8 at 4,
            // and the full badgeSize at 5 for legend_5.
            drawResourceImage(
                angle = -180f,
                diameter = badgeSize * 0.6f,
                distance = 2f,
                itemId = "gold_5",
            )
            drawResourceImage(
                angle = 200f,
                diameter = badgeSize * 0.6f,
                distance = 2f,
                itemId = "silver_5",
            )
            drawResourceImage(
                angle = -130f,
                diameter = badgeSize * 0.65f,
                distance = 3f,
                itemId = "emerald_1",
            )
            drawResourceImage(
                angle = 150f,
                diameter = badgeSize * 0.65f,
                distance = 3f,
                itemId = "platinum_4",
            )
            drawResourceImage(
                angle = -80f,
                diameter = badgeSize * 0.8f,
                distance = 4f,
                itemId = "diamond_3",
            )
            drawResourceImage(
                angle = 80f,
                diameter = badgeSize * 0.8f,
                distance = 4f,
                itemId = "master_2",
            )
            drawResourceImage(
                angle = 0f,
                diameter = badgeSize,
                distance = 5f,
                itemId = "legend_5",
            )
        }
    }

    /**
     * Draws a page header: a round arrow icon button above a large uppercase title. The button
     * calls onClick, which by default does nothing.
     */
    @JvmStatic
    @Composable
    fun actionButton(
        label: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) {
        val colors = CyvaroLocalSemanticColors.current
        // The column padding leaves 52 dp above the icon button and 14 dp below the title, with 6
        // dp between the two.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(colors.bg)
                .padding(start = 18.dp, top = 52.dp, end = 22.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Round icon button above the title
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(colors.fg.copy(alpha = 0.06f))
                    .border(SpacingScale.spaceTiny, colors.fg.copy(alpha = 0.14f), CircleShape)
                    .clickable { onClick() }
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppIcons.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.fg,
                )
            }
            // The label is uppercased before display, so "settings" shows as SETTINGS. At 34 sp
            // with slightly tightened letter spacing it wraps to at most two lines and is cut with
            // an ellipsis beyond that.
            Text(
                text = label.uppercase(),
                color = colors.fg,
                fontSize = 34.sp,
                fontWeight = FontWeight.Black,
                fontFamily = headingFont(900),
                letterSpacing = (-0.035).em,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }

    /**
     * Multi-line text input with a placeholder, a border that reacts to focus and an optional
     * character counter. The caller owns value and receives every edit through onValueChange,
     * already cut to maxLength when one is set.
     */
    @JvmStatic
    @Composable
    fun CounterTextField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        style: ThemeStyle = ThemeStyle.Brutalist,
        label: String,
        maxLength: Int? = null,
        minHeight: Dp = 110.dp,
        modifier: Modifier = Modifier,
    ) {
        val c = LocalAppColors.current
        val interactionSource = remember { MutableInteractionSource() }
        val focused by interactionSource.collectIsFocusedAsState()
        // Brutalist fields get square corners; other styles use ShapeScale.sm.
        val corner = RoundedCornerShape(
            if (style == ThemeStyle.Brutalist) 0.dp else ShapeScale.sm
        )
        val bg: Color = c.text.copy(alpha = 0.03f)
        // Focus takes priority over style: a focused field always gets the accent border, and only
        // unfocused fields fall back to the style's border color.
        val borderColor: Color = when {
            focused -> Palette.accent
            style == ThemeStyle.Brutalist -> c.border
            else -> c.borderSubtle
        }
        // The width follows the same priority: focused Brutalist is thick, focused in other styles
        // is regular, unfocused Brutalist is regular, and the rest are thin.
        val borderW: Dp = when {
            focused && style == ThemeStyle.Brutalist -> SpacingScale.thick
            focused -> SpacingScale.regular
            style == ThemeStyle.Brutalist -> SpacingScale.regular
            else -> SpacingScale.thin
        }
        // Both border changes animate over 120 ms instead of switching at once.
        val animatedBorderColor by animateColorAsState(borderColor, animationSpec = tween(120))
        val animatedBorderW by animateDpAsState(
            targetValue = borderW,
            animationSpec = tween(120),
        )
        // Brutalist fields cast a 4 dp shadow in the border color. clip = false keeps the shadow
        // from cutting the content, and the clip that follows cuts only the fill and the text to
        // the corner shape.
        val inputShadow = if (style == ThemeStyle.Brutalist) 4.dp else 0.dp
        Column(
            modifier = modifier
                .fillMaxWidth()
                .shadow(inputShadow, corner, clip = false, ambientColor = c.border, spotColor = c.border)
                .clip(corner)
                .background(bg, RectangleShape)
                .border(animatedBorderW, animatedBorderColor, corner),
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight)
                    .padding(horizontal = 12.dp, vertical = 12.dp)
            ) {
                // The label works as a placeholder and shows only while the text is empty. It is
                // declared before the text field, so the field draws over it.
                if (value.text.isEmpty()) {
                    Text(
                        text = label,
                        color = c.textMuted,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamilies.instrumentSans(500),
                    )
                }
                // The change handler is remembered with maxLength as its key, so it is rebuilt
                // only when the limit changes; otherwise it keeps the onValueChange it was first
                // built with. Pasting 14 characters with maxLength 10 hands the caller only the
                // first 10.
                BasicTextField(
                    value = value,
                    // Input beyond maxLength is cut off before it is passed on.
                    onValueChange = remember(maxLength) {
                        { v: TextFieldValue ->
                            onValueChange(if (maxLength == null) v else v.copy(text = v.text.take(maxLength)))
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        fontFamily = FontFamilies.instrumentSans(500),
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        lineHeight = 20.300001f.sp,
                        color = c.text,
                    ),
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(Palette.accent),
                )
            }
            // The counter appears only when a limit is set. At or above the limit it turns to the
            // error color, so 10 / 10 is shown in red.
            if (maxLength != null) {
                val len = value.text.length
                Text(
                    text = "$len / $maxLength",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .padding(bottom = 8.dp),
                    color = if (len >= maxLength) Palette.error else c.textMuted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamilies.instrumentSans(600),
                    textAlign = TextAlign.End,
                )
            }
        }
    }

    /**
     * Groups the weeks in which the schedule changes by month and shows,
     * for each such week, a card with the new (and, if any, the old) schedule.
     */
    @Composable
    fun ScheduleProgressionCalendar(
        progression: ArrayList<ScheduleProgressionChange>,
        startDate: LocalDate,
        taskKey: String,
        currentSchedules: List<String>,
        habitTask: HabitTask,
        modifier: Modifier = Modifier,
    ) {
        // Weeks are deduplicated and sorted, and each is paired with its start date, startDate
        // plus 7 × (week - 1) days. The weeks are then grouped under that date's month and year
        // formatted as MMMM yyyy, and the groups are ordered by the date of their first week.
        // remember recomputes this only when progression or startDate is unequal to the previous
        // keys.
        val segments = remember(progression, startDate) {
            val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
            progression.map { change ->
                // 1-based week of the change; week 1 when it has no days
                val day = change.newDays.lastOrNull()
                // For example, a last day of 7 gives week 1, 8 gives week 2 and 15 gives week 3.
                // Integer division rounds toward zero, so a day of 0 also yields week 1.
                if (day != null) ((day - 1) / 7) + 1 else 1
            }.distinct().sorted().map { week ->
                Pair(week, startDate.plusDays(((week - 1) * 7).toLong()))
            }.groupBy(
                { it.second.format(monthFormatter) },
                { it.first }
            ).entries.sortedBy { entry ->
                startDate.plusDays(((entry.value.first() - 1) * 7).toLong())
            }.map { entry ->
                Pair(entry.key, entry.value.sorted())
            }
        }

        Column(
            modifier = modifier
        ) {
            // Each month gets one block: a chip with the month label, then that month's weeks as
            // cards, two per row.
            segments.forEach { dayCardWrapper ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The padding is applied both outside and inside the clip, so the chip is
                    // inset 20 dp from the screen sides and its content sits 8 by 4 dp from the
                    // chip's edges.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .clip(RoundedCornerShape(25))
                            .background(ChipBackground)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.calendar_black),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color.Black,
                        )
                        Text(
                            text = dayCardWrapper.first,
                            color = Color.Black,
                            fontSize = 13.sp,
                            fontFamily = appFontFamily(500, 2, false),
                        )
                        // The weighted spacer takes the rest of the chip row, so the icon and
                        // label stay at the start.
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Weeks are laid out two per row: weeks 1, 2 and 3 in one month give a
                            // row with 1 and 2, then a row with 3.
                            dayCardWrapper.second.chunked(2).forEach { weekPairs ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                ) {
                                    // The first change whose week matches is shown, so when two
                                    // changes fall in the same week only the earlier one in
                                    // progression gets a card.
                                    weekPairs.forEach { week ->
                                        val schedule = progression.find { candidate ->
                                            val day = candidate.newDays.lastOrNull()
                                            (if (day != null) ((day - 1) / 7) + 1 else 1) == week
                                        }
                                        if (schedule != null) {
                                            // The card gets the new schedule. An old schedule is
                                            // built only when oldSchedules is non-empty; otherwise
                                            // null is passed. Both titles come from
                                            // generateTaskTitle with the matching quantity.
                                            ScheduleWeekCard(
                                                Schedule(
                                                    habitId = taskKey,
                                                    habitName = "",
                                                    title = generateTaskTitle(taskKey, schedule.newQuantity, habitTask),
                                                    description = "",
                                                    schedules = schedule.newSchedules,
                                                    days = schedule.newDays,
                                                    quantity = schedule.newQuantity
                                                ),
                                                week,
                                                false,
                                                true,
                                                oldSchedule = schedule.oldSchedules.takeIf { it.isNotEmpty() }?.let { _ ->
                                                    Schedule(
                                                        habitId = taskKey,
                                                        habitName = "",
                                                        title = generateTaskTitle(taskKey, schedule.oldQuantity, habitTask),
                                                        description = "",
                                                        schedules = schedule.oldSchedules,
                                                        days = schedule.oldDays,
                                                        quantity = schedule.oldQuantity
                                                    )
                                                },
                                                taskTitle = taskKey,
                                                habitTask = habitTask,
                                                modifier = Modifier.weight(1f)
                                            )
                                        } else {
                                            Spacer(
                                                modifier = Modifier.weight(1f)
                                            )
                                        }
                                    }
                                    // A lone week takes half the row instead of stretching,
                                    // because this spacer claims the other weighted half.
                                    if (weekPairs.size == 1) {
                                        Spacer(
                                            modifier = Modifier.weight(1f)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // A spacer with only bottom padding is 8 dp tall. Together with the column's
                    // 12 dp spacing, it separates this month from the next.
                    Spacer(
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
            }
        }
    }
}
