package app.mood

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ht.x_2
import java.util.Arrays
import app.ui8.u_2
import typography.fontFamilyForWeight
import ut.v_2
import ut.z_2
import zq.b0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight

// Vector images cached after they are first built.
var autoMirroredKeyboardArrowLeft: ImageVector? = null
var cachedVectorSecond: ImageVector? = null

// ─────────────────── Rest card ──────────────────────────────

@Composable
fun restCardDefault() {
    Box(
        modifier = Modifier.padding(20.dp),
    ) {
        timerRing(totalSeconds = 90)
    }
}

@Composable
fun restCardCompact() {
    Box(
        modifier = Modifier.padding(20.dp),
    ) {
        timerRing(
            totalSeconds = 90, elapsedSeconds = 84, progress = 0.93f, highlighted = true,
        )
    }
}

@Composable
fun timerRing(
    totalSeconds: Int, elapsedSeconds: Int = 0, progress: Float = 0f, highlighted: Boolean = false,
    dark: Boolean = false, onClick: () -> Unit = {}, modifier: Modifier = Modifier,
) {
    val surfaceBg = Color(if (dark) 0xFF1A1613 else 0xFFF4EEDD)
    val onBg = Color(if (dark) 0xFFEDE4D1 else 0xFF0A0806)
    val ACCENT = Color(0xFFFB6900)

    // Progress is clamped to 0..1, while elapsed time is capped only at the total, so 84 of 90
    // seconds shows "1:24 / 1:30".
    val p = progress.coerceIn(0f, 1f)
    val es = elapsedSeconds.coerceAtMost(totalSeconds)
    val mins = es / 60
    val secs = String.format("%02d", es % 60)
    val totalMins = totalSeconds / 60
    val totalSecs = String.format("%02d", totalSeconds % 60)

    Box(
        modifier = modifier.fillMaxWidth().background(applyAlphaOverlay(0.04f, onBg, dark)),
    ) {
        // Progress fill behind the row content
        Box(
            modifier = Modifier.matchParentSize()
                .fillMaxWidth(if (highlighted) p else 0.18f)
                .background(if (highlighted) ACCENT.copy(alpha = 0.18f) else applyAlphaOverlay(0.1f, onBg, dark)),
        )
        Canvas(
            modifier = Modifier.fillMaxWidth().height(1.dp).align(Alignment.TopCenter),
        ) {
            drawRect(applyAlphaOverlay(0.1f, onBg, dark))
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = 12.dp,
                top = if (highlighted) 7.dp else 6.dp,
                end = if (highlighted) 8.dp else 12.dp,
                bottom = if (highlighted) 7.dp else 6.dp,
            ),
            horizontalArrangement = if (highlighted) Arrangement.SpaceBetween else Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Outlined.Timer, null,
                    modifier = Modifier.size(11.dp),
                    tint = if (highlighted) onBg else applyAlphaOverlay(0.55f, onBg, dark),
                )
                if (highlighted) {
                    Text("RESTING", style = TextStyle(color = onBg, fontSize = 9.5.sp, fontWeight = FontWeight.s0, fontFamily = fontFamilyForWeight(700), letterSpacing = 1.4.sp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text("${mins}:${secs}", style = TextStyle(color = onBg, fontSize = 11.sp, fontWeight = FontWeight.u0, fontFamily = fontFamilyForWeight(900), letterSpacing = 0.4.sp))
                        Text("/", modifier = Modifier.padding(horizontal = 1.dp), style = TextStyle(color = applyAlphaOverlay(0.55f, onBg, dark), fontSize = 11.sp, fontWeight = FontWeight.u0, fontFamily = fontFamilyForWeight(900)))
                        Text("${totalMins}:${totalSecs}", style = TextStyle(color = onBg, fontSize = 11.sp, fontWeight = FontWeight.u0, fontFamily = fontFamilyForWeight(900), letterSpacing = 0.4.sp))
                    }
                } else {
                    Text("REST · ${totalSeconds}s", style = TextStyle(color = applyAlphaOverlay(0.55f, onBg, dark), fontSize = 9.5.sp, fontWeight = FontWeight.s0, fontFamily = fontFamilyForWeight(700), letterSpacing = 1.4.sp))
                }
            }
            // The skip button appears only in the highlighted state, so onClick is never reachable
            // otherwise.
            if (highlighted) renderSkipButton(onBg, surfaceBg, onClick)
        }
    }
}

// ─────────────────────────────────────────────────────────────
// Annotation readers
// ─────────────────────────────────────────────────────────────

/** Reads the integer count argument of the annotation, or 0 when the annotation is absent. */
fun v_2.readIntAnnotation(): Int {
    val ann = getAnnotations().r0(`as`.o_2.q) ?: return 0
    val value = b0_2.Q(`as`.p_2.e, ann.c()) as ht.k_2
    // Any Number type is accepted here, and fractional values are truncated by toInt.
    return (value.a as Number).toInt()
}

/** Reads the single string argument of the annotation as a name, if it is a valid identifier. */
fun v_2.readNameAnnotation(): ct.f_2? {
    val ann = getAnnotations().r0(`as`.o_2.r) ?: return null
    val args = ann.c().values as Iterable<*>
    // A first argument of any other type yields null.
    val typed = zq.n_2.K0(args) as? x_2 ?: return null
    val s = typed.a as String? ?: return null
    // A string that fails the identifier check yields null rather than a name.
    return s.takeIf { ct.f_2.f(it) }?.let { ct.f_2.e(it) }
}

// ─────────────────────────────────────────────────────────────
// Function type construction
// ─────────────────────────────────────────────────────────────

/**
 * Builds a function type from the given types and return type, adding the receiver
 * annotation and the count annotation when they are not present yet.
 *
 * @param mutable selects the class descriptor from `builtIns.u` instead of the one looked up by name.
 */
fun buildFunctionType(
    builtIns: `as`.i_2,
    baseAnnotations: es.h_2,
    receiverType: v_2?,
    paramTypes: List<v_2>,
    contextParams: ArrayList<v_2>,
    returnType: v_2,
    mutable: Boolean,
): z_2 {
    // Capacity covers every parameter, every context parameter, the optional receiver and one more
    // slot for the return type, which is always added last.
    val projections = buildList(contextParams.size + paramTypes.size + (if (receiverType != null) 1 else 0) + 1) {
        addAll(paramTypes.map { u_2.p(it) })
        du.j.a(this, receiverType?.let { u_2.p(it) })
        contextParams.forEachIndexed { _, type -> add(u_2.p(type)) }
        add(u_2.p(returnType))
    }

    // Arity counts parameters, context parameters and the receiver but not the return type; for
    // example, two parameters, one context parameter and a receiver give 4, so "Function4" is
    // looked up.
    val arity = paramTypes.size + contextParams.size + (if (receiverType == null) 0 else 1)
    val classDescriptor = if (mutable) builtIns.u(arity) else builtIns.j("Function$arity")

    var annotations: es.h_2 = baseAnnotations
    if (receiverType != null) {
        val fqName = `as`.o_2.p
        // The annotation is merged in only when absent, so a caller-supplied one is kept and never
        // duplicated.
        if (!annotations.Q(fqName)) {
            val merged = annotations.plus(es.j(builtIns, fqName, emptyMap()))
            // An empty merge result falls back to es.g_2.a instead of wrapping an empty list.
            annotations = if (merged.isEmpty()) es.g_2.a else es.i_2(0, merged)
        }
    }

    // The count annotation records only paramTypes.size, so context parameters and the receiver
    // are not counted, and no annotation is added when there are no parameters.
    if (paramTypes.isNotEmpty()) {
        val count = paramTypes.size
        val fqName = `as`.o_2.q
        if (!annotations.Q(fqName)) {
            val args = mapOf(`as`.p_2.e to ht.k_2(count))
            val merged = annotations.plus(es.j(builtIns, fqName, args))
            annotations = if (merged.isNotEmpty()) es.i_2(0, merged) else es.g_2.a
        }
    }
    return ut.c_2.s(ut.c_2.B(annotations), classDescriptor, projections)
}

// ─────────────────────────────────────────────────────────────
// Canvas curve helper
// ─────────────────────────────────────────────────────────────

fun drawCurve(path: DrawScope, fn: (Float) -> Float, totalW: Float, h: Float, color: Color, width: Float) {
    val p = Path()
    val steps = 200
    for (i in 0 until steps) {
        // Dividing by steps - 1 makes the last sample land exactly on t = 1, so the curve spans
        // the full width.
        val t = i.toFloat() / (steps - 1)
        // Canvas y grows downward, so fn(t) = 1 draws at the top and 0 at the bottom; values
        // outside 0..1 go past the bounds.
        val y = h - fn(t) * h
        if (i == 0) p.moveTo(t * totalW, y) else p.lineTo(t * totalW, y)
    }
    path.drawPath(p, color, style = Stroke(width = width))
}

// ─────────────────────────────────────────────────────────────
// Shared utility
// ─────────────────────────────────────────────────────────────

/** Combines the given instances: an empty one for none, the instance itself for one, else a composite. */
fun combine(vararg props: c0.p_2): c0.p_2 {
    val list = Arrays.asList(*props)
    return when (list.size) {
        // With no instances a new empty c0.r_2 is returned, and a single instance is returned as
        // is without wrapping.
        0 -> c0.r_2()
        1 -> list[0]
        else -> c0.q_2(list)
    }
}
