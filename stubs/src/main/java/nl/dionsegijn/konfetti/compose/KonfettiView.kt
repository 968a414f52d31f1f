// Stand-in for konfetti-compose's KonfettiView (konfetti is not served here); see ../core/Position.kt.
package nl.dionsegijn.konfetti.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position

private const val LIFETIME_MS = 2000L

private class Particle(val party: Party, val color: Color, val angle: Double, val speed: Float, val delayMs: Long)

/** Bursts each party's particles from its position; they fly out, fall and fade within two seconds. */
@Composable
fun KonfettiView(modifier: Modifier = Modifier, parties: List<Party>) {
    val particles = remember(parties) {
        parties.flatMap { party ->
            val count = party.emitter.particleCount
            List(count) { i ->
                Particle(
                    party = party,
                    color = Color(0xFF000000L or party.colors[i % party.colors.size].toLong()),
                    angle = Random.nextDouble(0.0, 2 * Math.PI),
                    speed = Random.nextFloat() * 0.6f + 0.3f,
                    delayMs = if (count == 0) 0 else party.emitter.emittingTime * i / count,
                )
            }
        }
    }
    var elapsed by remember(parties) { mutableLongStateOf(0L) }
    LaunchedEffect(parties) {
        val start = withFrameMillis { it }
        while (elapsed < LIFETIME_MS + particles.maxOfOrNull { it.delayMs }.let { it ?: 0L }) {
            elapsed = withFrameMillis { it } - start
        }
    }
    Canvas(modifier) {
        particles.forEach { p ->
            val t = (elapsed - p.delayMs).coerceAtLeast(0L)
            if (elapsed < p.delayMs || t > LIFETIME_MS) return@forEach
            val origin = when (val pos = p.party.position) {
                is Position.Relative -> Offset((size.width * pos.x).toFloat(), (size.height * pos.y).toFloat())
            }
            val s = t / 1000f
            val x = origin.x + cos(p.angle).toFloat() * p.speed * size.width * s
            val y = origin.y + sin(p.angle).toFloat() * p.speed * size.width * s + 0.5f * size.height * s * s
            drawRect(p.color.copy(alpha = 1f - t.toFloat() / LIFETIME_MS), Offset(x, y), Size(14f, 8f))
        }
    }
}
