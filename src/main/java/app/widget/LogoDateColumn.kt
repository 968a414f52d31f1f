package app.widget

import build.designand.cyvaro.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import libbridge.ColorBridge
import libbridge.ComposableLambdaKtBridge

/**
 * Composable for logo and date column.
 */
class LogoDateColumn(
    @JvmField val logoSize: Float,
    @JvmField val dateSpacing: Float,
    @JvmField val isCompleted: Boolean,
    @JvmField val topPadding: Float,
    @JvmField val bottomSpacing: Float,
    @JvmField val dayInfo: PhotosWidgetData,
    @JvmField val textColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        columnScope: Any?,
        composerObject: Any?,
        changed: Any?,
    ): Any? {
        val composer = composerObject as Composer

        val logoPainter = w6.a_2(R.drawable.rise_logo_white)
        val logoWidth = scaleSpForDpD(logoSize)
        val modifier = w6.o_2.a
        // Width and height both come from logoSize, so the logo is square.
        q2.m_2.q(
            logoPainter,
            "Rise logo",
            gu.p_2.W(gu.p_2.l0(modifier, logoWidth), scaleSpForDpD(logoSize)),
            1,
            null,
            composer,
            48,
            16,
        )

        xj.a_2.B(gu.p_2.W(modifier, scaleSpForDpD(dateSpacing)), composer, 0)

        // When completed the box has no top offset; otherwise the offset is topPadding minus 12
        // before scaling, e.g. topPadding 20 gives 8. A topPadding below 12 gives a negative
        // offset.
        val boxModifier = xi.h_2.n0(
            modifier,
            scaleSpForDpD(if (isCompleted) 0.0f else topPadding - 12.0f),
            0.0f,
            0.0f,
            14,
        )
        ur.j0_2.e(
            boxModifier,
            null,
            ComposableLambdaKtBridge.rememberComposableLambda(629744482, true, Screen(dayInfo, isCompleted), composer, 54),
            composer,
            384,
            2,
        )

        xj.a_2.B(gu.p_2.W(modifier, scaleSpForDpD(bottomSpacing)), composer, 0)

        // Label is day over program duration, e.g. day 5 of 66 reads "5/66".
        val label = "${dayInfo.day}/${dayInfo.programDuration}"
        val textStyle = i7.g_2(j7.h_2(ColorBridge.getWhite()), TextUnit(textColor), i7.b_2(700), null, 120)
        zi.b_2.G(label, null, textStyle, 0, composer, 0, 10)
        return Unit
    }
}
