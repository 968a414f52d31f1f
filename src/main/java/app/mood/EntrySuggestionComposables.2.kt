package app.mood

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.cyvaro.preview.PreviewContent
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import nt.o_2
import ut.m0_2
import ut.v_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

object EntrySuggestionComposables {
    internal var cachedVectorSecond: ImageVector? = null

    @JvmStatic
    fun flattenToSet(iterable: Iterable<o_2>): HashSet<Any?>? {
        val hashSet = HashSet<Any?>()
        for (item in iterable) {
            // One item without an iterable makes the whole result null, and an empty input gives
            // an empty set.
            val iterable2 = item.b() as Iterable<*>? ?: return null
            hashSet.addAll(iterable2)
        }
        return hashSet
    }

    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 0) {
            throw IllegalArgumentException("Bytes cannot be negative")
        }
        val strArr = arrayOf("B", "KB", "MB", "GB", "TB")
        val decimalFormat = DecimalFormat("#.##")

        // Find appropriate unit
        var unitIndex = 0
        var size = bytes.toDouble()
        // Stops at TB, so larger sizes are still spelled out in TB and smaller units.
        while (size >= 1024 && unitIndex < strArr.size - 1) {
            size /= 1024.0
            unitIndex++
        }
        // Sizes under 1024 are returned as a single byte count, such as "512 B".
        if (unitIndex == 0) {
            return "${decimalFormat.format(size)} ${strArr[unitIndex]}"
        }

        // Build the string by decomposing into parts
        var remaining = bytes.toDouble()
        val res = StringBuilder()
        // Each unit from the largest down takes the whole count it can hold, so 1536 bytes becomes
        // "1 KB 512 B" and 1048576 becomes "1 MB".
        for (i in unitIndex downTo 0) {
            val divisor = Math.pow(1024.0, i.toDouble())
            val quotient = kotlin.math.floor(remaining / divisor)
            // Units with a zero count are skipped, and trim then drops the space left after the
            // last part.
            if (quotient > 0) {
                res.append(decimalFormat.format(quotient)).append(" ").append(strArr[i]).append(" ")
                remaining -= quotient * divisor
            }
        }
        return res.trim().toString()
    }

    @JvmStatic
    fun parseClassId(string: String, isLocal: Boolean): ct.b_2 {
        val backtickIndex: Int = string.indexOf('`')
        // Searching only before the first backtick keeps slashes inside a backticked name from
        // splitting it, so "a/b/C" gives package "a.b" and name "C".
        val slashIndex: Int = string.lastIndexOf("/", if (backtickIndex == -1) string.length else backtickIndex)
        return if (slashIndex == -1) {
            val string2: String = string.replace("`", "")
            ct.b_2(ct.c_2(""), ct.c_2(string2), isLocal)
        } else {
            val substring: String = string.substring(0, slashIndex)
            val replace: String = substring.replace('/', '.')
            val substring2: String = string.substring(slashIndex + 1)
            ct.b_2(ct.c_2(replace), ct.c_2(substring2.replace("`", "")), isLocal)
        }
    }

    @JvmStatic
    fun toSimpleModel(p: hb.p_2): hb.j {
        return hb.j(
            p.a,
            p.t_3
        )
    }
}

fun getChevronRight(): ImageVector {
    // Built on the first call and reused afterwards.
    val cached = EntrySuggestionComposables.cachedVectorSecond
    if (cached != null) return cached
    return ImageVector.Builder(
        "Filled.ChevronRight",
        24.0f.dp,
        24.0f.dp,
        24.0f,
        24.0f,
        autoMirror = false,
    ).addPath(
        pathData = listOf(
            PathNode.MoveTo(10.0f, 6.0f),
            PathNode.LineTo(8.59f, 7.41f),
            PathNode.LineTo(13.17f, 12.0f),
            PathNode.RelativeLineTo(-4.58f, 4.59f),
            PathNode.LineTo(10.0f, 18.0f),
            PathNode.RelativeLineTo(6.0f, -6.0f),
            PathNode.Close
        ),
        fill = SolidColor(Color.Black),
    ).build().also { EntrySuggestionComposables.cachedVectorSecond = it }
}

/**
 * Returns the types of the first [readIntAnnotation] type arguments of this type, or an empty list if there are none.
 */
fun v_2.getValueParameterTypes(): List<v_2> {
    isFunctionLikeType()
    val arity = readIntAnnotation()
    if (arity == 0) return emptyList()
    // Throws if the annotated count exceeds the number of type arguments.
    return q()
        .subList(0, arity)
        .map { it.b() }
}

/**
 * Returns the receiver type of this function type when it is annotated as an extension function type, or `null`.
 */
fun v_2.getReceiverType(): v_2? {
    isFunctionLikeType()
    if (annotations.r0(`as`.o_2.p) != null) {
        // The receiver is the argument right after the leading ones, the same slot
        // getParametersWithoutReceiver skips.
        val index = readIntAnnotation()
        return q()[index].b()
    }
    return null
}

fun ds.h_2.getBuiltInKind(): bs.k_2? {
    // Only ds.e_2 values can have a built-in kind.
    if (this !is ds.e_2) return null

    if (`as`.i_2.H(this)) {
        val classId = kt.d_2.h(this)
        return if (classId.d() && !classId.a.isEmpty()) {
            bs.m_2.b.a(classId.g().e(), classId.f().b())?.a
        } else {
            null
        }
    }
    return null
}

/** Type arguments after the leading ones and the extension receiver, without the last (return) type. */
fun v_2.getParametersWithoutReceiver(): List<m0_2> {
    isFunctionLikeType()
    val arguments = q()
    val leadingCount = readIntAnnotation()
    val receiverCount = if (isFunctionLikeType() && annotations.r0(`as`.o_2.p) != null) 1 else 0
    // The last argument is the return type. With 5 arguments, one leading and a receiver, this
    // yields indexes 2 and 3.
    return arguments.subList(
        receiverCount + leadingCount,
        arguments.size - 1
    )
}

/**
 * Sends snapshot apply notifications each time a global snapshot write is observed, until cancelled.
 */
suspend fun collectWithCleanup() {
    val channel = Channel<Unit>(1)
    val registered = AtomicBoolean(false)

    // The flag and the one-slot channel collapse a burst of writes into a single pending
    // notification.
    val cleanupHandler = Snapshot.registerGlobalWriteObserver {
        if (registered.compareAndSet(false, true)) {
            channel.trySend(Unit)
        }
    }
    try {
        channel.consumeEach {
            // Cleared before sending, so writes made while notifications are applied queue another
            // round.
            registered.set(false)
            Snapshot.sendApplyNotifications()
        }
    } finally {
        // 确保资源总是被释放
        cleanupHandler.dispose()
    }
}

/** Whether this type's classifier is a built-in function or suspend function class. */
fun v_2.isFunctionLikeType(): Boolean {
    val descriptor = x().a()
    if (descriptor != null) {
        val kind = descriptor.getBuiltInKind()
        if (kind == bs.g_2.c || kind == bs.j.c) {
            return true
        }
    }
    return false
}

/** Whether this type's classifier is a built-in suspend function class. */
fun v_2.isSuspendFunctionType(): Boolean {
    val descriptor = x().a()
    return descriptor?.getBuiltInKind() == bs.j.c
}

fun applyAlphaOverlay(alpha: Float, color: Color, raiseLowAlpha: Boolean): Color {
    // Only alphas from 0.1 to 0.4 inclusive are raised to 0.5 when asked, so 0.25 becomes 0.5
    // while 0.05 and 0.45 pass through. The color's own alpha is always replaced.
    return color.copy(alpha = if (raiseLowAlpha && 0.1f <= alpha && alpha <= 0.4f) 0.5f else alpha)
}

fun logNotInstanceOf(expectedClass: Class<*>, hint: Any?, logger: ILogger) {
    logger.log(
        SentryLevel.DEBUG,
        "%s is not %s",
        if (hint != null) hint.javaClass.canonicalName else "Hint",
        expectedClass.canonicalName
    )
}

/**
 * Looks up a serializer for [type] in the caches, the module's contextual serializers and the
 * class lookups; returns `null` when none is found.
 */
fun serializerForType(module: cl.s_2, type: KType, requireArgumentSerializers: Boolean): KSerializer<out Any?>? {
    val typeClass = hv.y0_2.i(type)
    val nullable = type.isMarkedNullable
    val typeArguments = type.arguments.map { projection ->
        val argumentType = projection.type
        // Star projections have no type and are rejected here.
        requireNotNull(argumentType) { "Star projections in type arguments are not allowed, but had $argumentType" }
    }
    val cached: KSerializer<out Any?>? = if (typeArguments.isEmpty()) {
        // The cache is skipped when module.j has a serializer for a class passing hv.y0_2.h, so
        // that result is not shadowed by a cached one.
        if (!hv.y0_2.h(typeClass) || module.j(typeClass, emptyList()) == null) {
            if (nullable) dv.k_2.b.x(typeClass) else dv.k_2.a.x(typeClass)
        } else {
            null
        }
    } else if (!module.a_3) {
        (if (!nullable) dv.k_2.c.D(typeClass, typeArguments) else dv.k_2.d.D(typeClass, typeArguments)).getOrNull()
    } else {
        null
    }
    if (cached != null) {
        return cached
    }
    val serializer: KSerializer<out Any?>? = if (typeArguments.isEmpty()) {
        a0.f_2.x0(typeClass)
            ?: module.j(typeClass, emptyList())
            ?: if (hv.y0_2.h(typeClass)) PolymorphicSerializer(typeClass) else null
    } else {
        // One unresolved argument serializer makes the whole lookup return null.
        val argumentSerializers = a0.f_2.y0(module, typeArguments, requireArgumentSerializers) ?: return null
        a0.f_2.t0(typeClass, argumentSerializers, dv.l_2(0, typeArguments))
            ?: module.j(typeClass, argumentSerializers)
            ?: if (hv.y0_2.h(typeClass)) PolymorphicSerializer(typeClass) else null
    }
    if (serializer != null) {
        // The lookups above go by class only, so nullability is applied here.
        return if (nullable) gu.p_2.U(serializer) else serializer
    }
    return null
}

fun toCharArray(text: String): CharArray {
    val length = text.length
    val chars = CharArray(length)
    for (i in 0 until length) {
        chars[i] = text[i]
    }
    return chars
}

fun toClassId(topLevelFqName: ct.c_2): ct.b_2 {
    return ct.b_2(topLevelFqName.e(), topLevelFqName.f())
}

private var autoMirroredKeyboardArrowLeft: ImageVector? = null

/**
 * Gets the AutoMirrored.Filled.KeyboardArrowLeft icon, building it on first use.
 *
 * - Auto-mirrors in RTL languages
 */
fun getAutoMirroredKeyboardArrowLeft(): ImageVector {
    autoMirroredKeyboardArrowLeft?.let { return it }
    autoMirroredKeyboardArrowLeft = ImageVector.Builder(
        "AutoMirrored.Filled.KeyboardArrowLeft",
        24.0f.dp,
        24.0f.dp,
        24.0f,
        24.0f,
        autoMirror = true,
    ).addPath(
        pathData = listOf(
            PathNode.MoveTo(15.41f, 16.59f),
            PathNode.LineTo(10.83f, 12.0f),
            PathNode.RelativeLineTo(4.58f, -4.59f),
            PathNode.LineTo(14.0f, 6.0f),
            PathNode.RelativeLineTo(-6.0f, 6.0f),
            PathNode.RelativeLineTo(6.0f, 6.0f),
            PathNode.RelativeLineTo(1.41f, -1.41f),
            PathNode.Close
        ),
        fill = SolidColor(Color.Black),
    ).build()
    return autoMirroredKeyboardArrowLeft!!
}

/** Returns the current instance's value, or the default value when there is no current one. */
fun currentOrDefaultValue(): String {
    val instance = gf.k_2.G
    if (instance != null) {
        val current = instance.l()
        if (current != null) {
            return current.I
        }
    }
    // Used when there is no instance or it has no current value.
    return gf.n_2.X.I
}

@Composable
fun BrutalistDarkPreview() {
    AppTheme(true, ThemeStyle.Brutalist, PreviewContent.brutalistDark)
}

@Composable
fun BrutalistLightPreview() {
    AppTheme(false, ThemeStyle.Brutalist, PreviewContent.brutalistLight)
}

@Composable
fun BrutalistLightSecondPreview() {
    AppTheme(false, ThemeStyle.Brutalist, PreviewContent.brutalistLightSecond)
}

@Composable
fun SemiDarkPreview() {
    AppTheme(true, ThemeStyle.Semi, PreviewContent.semiDark)
}

const val DEFAULT_FLAGS = 0
const val DEFAULT_INDEX = 0
const val DEFAULT_INDEX2 = 0
