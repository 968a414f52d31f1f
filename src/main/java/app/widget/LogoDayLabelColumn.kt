package app.widget

import build.designand.cyvaro.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import libbridge.ColorBridge

/**
 * Composable for logo and day label column.
 */
class LogoDayLabelColumn(
    @JvmField val logoSize: Float,
    @JvmField val dateSpacing: Float,
    @JvmField val dayNumber: Int,
    @JvmField val weekNumber: Int,
    @JvmField val textColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        columnScope: Any?,
        composerObject: Any?,
        changed: Any?,
    ): Any? {
        val composer = composerObject as Composer

        val logoPainter = w6.a_2(R.drawable.rise_logo_white)
        // Width and height both use logoSize, so the logo is square.
        val logoSizeDp = scaleSpForDpD(logoSize)
        val modifier = w6.o_2.a
        q2.m_2.q(
            logoPainter,
            "Rise logo",
            gu.p_2.W(gu.p_2.l0(modifier, logoSizeDp), scaleSpForDpD(logoSize)),
            1,
            null,
            composer,
            48,
            16,
        )

        xj.a_2.B(gu.p_2.W(modifier, scaleSpForDpD(dateSpacing)), composer, 0)

        // Label shows the two numbers with a slash, e.g. dayNumber 3 and weekNumber 2 give "3/2".
        val label = "$dayNumber/$weekNumber"
        val textStyle = i7.g_2(j7.h_2(ColorBridge.getWhite()), TextUnit(textColor), i7.b_2(700), null, 120)
        zi.b_2.G(label, null, textStyle, 0, composer, 0, 10)
        return Unit
    }
}
