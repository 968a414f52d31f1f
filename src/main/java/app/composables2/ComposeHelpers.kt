/*
 * Small helpers for composable code that runs in the middle of a composition, plus plain
 * utilities. The composer helpers close a group or node, open a keyed replace group before a
 * change check, push measure policy, composition locals and key hash into a new layout node
 * through the bridge updaters, or emit spacers. The other helpers build rounded modifiers and
 * paths, join strings, write debug logs, map status codes 1 to 4 to flags, and close several kinds
 * of resource. The composer helpers depend on call order: most leave a group or node open that the
 * caller must close, and getOrCreateStateNode hands back a factory the caller must use right after
 * startNode.
 */
package app.composables2

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.vector.PathBuilder
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import libbridge.ComposeUiNodeBridge
import libbridge.SpacerKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp

object ComposeHelpers {
    @JvmStatic
    fun StringBuilder.appendFour(
        first: String,
        second: String,
        third: String,
        fourth: String
    ) {
        append(first)
        append(second)
        append(third)
        append(fourth)
    }

    /**
     * Closes the current node or replace group, chosen by isNode, then opens a replace group under
     * key and leaves it open for the caller. changedInstance compares the context by identity, so
     * an equal but distinct Context counts as changed.
     */
    fun Composer.shouldShowWithContext(
        isNode: Boolean,
        key: Int,
        context: Context
    ): Boolean {
        if (isNode) endNode() else endReplaceGroup()
        startReplaceGroup(key)
        return changedInstance(context)
    }

    /**
     * Same sequence as shouldShowWithContext, but changed compares the list with equals, so a new
     * list with the same elements counts as unchanged.
     */
    fun Composer.shouldShowWithList(
        isNode: Boolean,
        key: Int,
        items: List<*>
    ): Boolean {
        if (isNode) endNode() else endReplaceGroup()
        startReplaceGroup(key)
        return changed(items)
    }

    /**
     * These three status functions accept only the codes 1 to 4, and any other value throws
     * NullPointerException. Worked case: 3 gives end true, active false and paused true.
     * isActiveStatus is always the inverse of isEndStatus, and paused holds for 1 and 3.
     */
    fun isEndStatus(value: Int): Boolean = when (value) {
        1 -> false
        2 -> false
        3 -> true
        4 -> true
        else -> throw NullPointerException()
    }

    fun isActiveStatus(value: Int): Boolean = when (value) {
        1 -> true
        2 -> true
        3 -> false
        4 -> false
        else -> throw NullPointerException()
    }

    fun isPausedStatus(value: Int): Boolean = when (value) {
        1 -> true
        2 -> false
        3 -> true
        4 -> false
        else -> throw NullPointerException()
    }

    /**
     * Int arithmetic wraps silently on overflow. Worked case: 0.0 hashes to 0, so hashDouble(0.0,
     * 7, 31) is (0 + 7) * 31 = 217.
     */
    fun hashDouble(value: Double, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    fun pathStartingAt(x: Float, y: Float): PathBuilder = PathBuilder().apply {
        moveTo(x, y)
    }

    /**
     * dx and dy are offsets from the start point, not a second corner. Worked case: start (10, 20)
     * with dx 5 and dy -5 ends the segment at (15, 15).
     */
    @JvmStatic
    fun pathFromCorners(
        startX: Float,
        startY: Float,
        dx: Float,
        dy: Float
    ): PathBuilder = PathBuilder().apply {
        moveTo(startX, startY)
        lineToRelative(dx, dy)
    }

    /**
     * Records hash as the node's key hash and applies it through setter; callers run it when the
     * node is inserted or the remembered hash differs.
     */
    fun setCompositeKeyHash(
        hash: Int,
        composer: Composer,
        value: Int,
        setter: Function2<Any?, Any?, Unit>
    ) {
        // The hash is stored in the slot first, so a later rememberedValue() comparison against
        // the current key hash reads it. apply then queues setter to run on the current node with
        // value.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /**
     * Sets the measure policy through this composer and the locals through localsComposer, which
     * may be a different composer. It returns the key hash setter for the caller to pass to
     * setCompositeKeyHash. createSlotHandleB is identical except that it takes an untyped policy.
     */
    fun Composer.createSlotHandleA(
        policy: MeasurePolicy,
        localsComposer: Composer,
        resources: CompositionLocalMap
    ): Function2<Any?, Any?, Unit> {
        UpdaterBridge.set(this, policy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(localsComposer, resources, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        return ComposeUiNodeBridge.getSetCompositeKeyHash()
    }

    fun Composer.createSlotHandleB(
        policy: Any?,
        localsComposer: Composer,
        resources: CompositionLocalMap
    ): Function2<Any?, Any?, Unit> {
        UpdaterBridge.set(this, policy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(localsComposer, resources, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        return ComposeUiNodeBridge.getSetCompositeKeyHash()
    }

    /**
     * The factory is fetched before startNode and returned unused. The caller must follow with
     * createNode(factory) when inserting, or with useNode otherwise, before it sets any node
     * properties.
     */
    fun getOrCreateStateNode(
        composer: Composer
    ): Function0<Any?> {
        val factory = ComposeUiNodeBridge.getConstructor()
        composer.startNode()
        return factory
    }

    /**
     * Clip, background and border all use the same shape, in that order. color is read as Color's
     * packed ULong bits, not as a plain ARGB value.
     */
    fun roundedBorderedBackground(
        radius: Float,
        modifier: Modifier,
        color: Long,
        stroke: BorderStroke
    ): Modifier = RoundedCornerShape(Dp(radius)).let { shape ->
        modifier.clip(shape).background(Color(color.toULong()), shape).border(stroke, shape)
    }

    /** The modifier is clipped to a rounded shape of the given radius, then filled with color in shape. */
    fun paddedBackground(radius: Dp, modifier: Modifier, color: Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.clip(RoundedCornerShape(radius)).background(color, shape)

    /**
     * Emitting the spacer is a side effect into the current composition, and its height does not
     * carry into the result. The returned modifier starts from widthBase and fills the given
     * fraction of the width.
     */
    fun Modifier.Companion.withWidthAndSpacer(
        spacerHeight: Float,
        composer: Composer,
        widthBase: Modifier.Companion,
        offset: Float
    ): Modifier {
        SpacerKtBridge.Spacer(this.height(Dp(spacerHeight)), composer, 0)
        return widthBase.fillMaxWidth(offset)
    }

    /**
     * Ends the current replace group and opens a new one under key. The value returned can be the
     * composer's empty marker, in which case the caller must compute a value and store it with
     * updateRememberedValue.
     */
    fun getOrCreateValueB(
        key: Int,
        composer: Composer
    ): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * The replace group opened here stays open for the caller to end. Reading parentData.value
     * during composition records the read, so a later change to that state can trigger
     * recomposition.
     */
    fun <T> Composer.setModifierAndRead(
        mergedModifier: Modifier,
        factory: Function2<Any?, Modifier, Unit>,
        key: Int,
        parentData: MutableState<T>
    ): T {
        UpdaterBridge.set(this, mergedModifier, factory)
        startReplaceGroup(key)
        return parentData.value
    }

    /**
     * An index outside the text throws StringIndexOutOfBoundsException. Worked case: index 1 of
     * "abc" gives "b".
     */
    fun charAtAsString(index: Int, text: String, message: String): String =
        text[index].toString()

    /**
     * Mutates baseString by appending the suffix, then returns all of its content. Worked case:
     * "hello" from index 2 into a builder holding "x" gives "xllo". An index equal to the length
     * appends nothing, and a larger one throws.
     */
    fun String.preserveRemaining(
        initialIndex: Int,
        message: String,
        baseString: StringBuilder
    ): String {
        val value = substring(initialIndex)
        baseString.append(value)
        return baseString.toString()
    }

    fun concatThree(
        first: String,
        prefix: String,
        remaining: String
    ): String = StringBuilder(first)
        .append(prefix)
        .append(remaining)
        .toString()

    /**
     * Appends the string form of the KClass for baseKey to suffix, mutating it, and returns the
     * whole builder text.
     */
    fun ReflectionFactory.getFullKey(
        baseKey: Class<*>,
        suffix: StringBuilder
    ): String {
        suffix.append(getOrCreateKotlinClass(baseKey))
        return suffix.toString()
    }

    fun toNodeElement(
        owner: Class<*>,
        name: String,
        signature: String,
        arity: Int,
        factory: ReflectionFactory
    ): KProperty1<*, *> =
        factory.property1(PropertyReference1Impl(owner, name, signature, arity))

    /**
     * Never checks the slot first, so each call stores a fresh state with the given value. The
     * caller must read rememberedValue and call this only when the slot is empty.
     */
    fun rememberIntState(value: Int, composer: Composer): MutableIntState =
        mutableIntStateOf(value).also {
            composer.updateRememberedValue(it)
        }

    fun ensureFlexibleSpacing(
        weight: Float,
        fill: Boolean,
        composer: Composer
    ) {
        SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(weight, fill), composer, 0)
    }

    /**
     * The spacer must be emitted before the group or node closes, so that it lands inside it.
     */
    fun applySpacingFromOffset(
        weight: Float,
        fill: Boolean,
        composer: Composer,
        isNode: Boolean
    ) {
        SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(weight, fill), composer, 0)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /**
     * No curve is drawn: two straight lines follow from the current point, and close() joins back
     * to the subpath start. Worked case: from (0,0) to target (10,0), then to (10,10), closed,
     * gives a triangle.
     */
    fun PathBuilder.addPointAndCurve(
        targetX: Float,
        targetY: Float,
        controlX: Float,
        controlY: Float
    ) {
        lineTo(targetX, targetY)
        lineTo(controlX, controlY)
        close()
    }

    @Throws(Exception::class)
    fun AutoCloseable?.closeResources() {
        when (this) {
            is AutoCloseable -> close()
            is ExecutorService -> {
                // Shuts the executor down and waits until it has terminated
                if (this !== ForkJoinPool.commonPool()) {
                    var terminated = isTerminated
                    if (!terminated) {
                        shutdown()
                        // The first InterruptedException calls shutdownNow once. After that the
                        // loop keeps waiting in one-day steps until termination is reported.
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        // The interrupt is swallowed inside the loop, so the thread's interrupt
                        // flag is set again here for callers to see.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            is TypedArray -> recycle()
            is MediaMetadataRetriever -> release()
            is MediaDrm -> release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Nothing is returned, and the joined text only goes to Log.d. Worked case: "a" with separator
     * ": " and name "b" logs "a: b".
     */
    fun String.logAndConcat(
        separator: String,
        name: String,
        tag: String
    ) {
        Log.d(tag, StringBuilder(this).append(separator).append(name).toString())
    }

    @JvmStatic
    fun logDebugFlag(
        message: String,
        tag: String,
        value: Boolean
    ) {
        Log.d(tag, StringBuilder(message).append(value).toString())
    }

    fun String.toUpperCaseAndAppend(
        locale: Locale,
        message: String,
        builder: StringBuilder
    ) {
        builder.append(uppercase(locale))
    }
}
