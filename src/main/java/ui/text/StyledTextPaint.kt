/*
 * Adds a shadow, a text decoration and a draw style to an anti-aliased TextPaint, and each is
 * cached in a field. Every setter ignores null and touches the paint only when the new value
 * differs from the cached one. Brush and stroke changes go through paintWrapper, which wraps this
 * same paint.
 */
package ui.text

import a1.m0_2
import a1.q0_2
import a1.q_2
import a1.r_2
import a1.w_2
import android.graphics.Paint
import android.text.TextPaint
import g2.l_2
import kotlin.jvm.internal.j_2

/**
 * A [TextPaint] that also keeps a shadow, a text decoration and a draw style,
 * and can apply a brush.
 */
class StyledTextPaint(density: Float) : TextPaint(Paint.ANTI_ALIAS_FLAG) {

    init {
        this.density = density
    }

    @JvmField
    val paintWrapper = a1.h_2(this)

    @JvmField
    var shadow: m0_2 = m0_2.d

    @JvmField
    var textDecoration: l_2 = l_2.b

    @JvmField
    var drawStyle: j_2? = null

    fun applyBrush(brush: q_2?, size: Long, alpha: Float) {
        // Other brush types leave the paint unchanged, and only a null brush clears it.
        if (brush is q0_2 && brush.a != w_2.k ||
            brush is r_2 && size != z0.g_2.c) {
            // A NaN alpha keeps the paint's current alpha scaled to 0 to 1, so 255 becomes 1.0;
            // any other alpha is clamped to that range.
            val brushAlpha = if (alpha.isNaN()) paintWrapper.a.alpha / 255f else alpha.coerceIn(0f, 1f)
            brush!!.a(brushAlpha, size, paintWrapper)
        } else if (brush == null) {
            paintWrapper.g(null)
        }
    }

    fun setDrawStyle(style: j_2?) {
        if (style == null) return
        if (drawStyle != style) {
            drawStyle = style
            // c1.h_2.F selects mode 0, and a c1.i_2 selects mode 1 and copies its stroke fields.
            if (style == c1.h_2.F) {
                paintWrapper.j(0)
            } else if (style is c1.i_2) {
                paintWrapper.j(1)
                paintWrapper.a.apply {
                    strokeWidth = style.F
                    strokeMiter = style.G
                    paintWrapper.i(style.I)
                    paintWrapper.h(style.H)
                    pathEffect = null
                }
            }
        }
    }

    fun setShadow(newShadow: m0_2?) {
        if (newShadow == null) {
            return
        }
        if (this.shadow != newShadow) {
            shadow = newShadow
            if (shadow == m0_2.d) {
                clearShadowLayer()
            } else {
                // A radius of 0 is replaced by Float.MIN_VALUE, because Paint.setShadowLayer
                // removes the shadow when the radius is 0.
                setShadowLayer(
                    if (shadow.c == 0f) Float.MIN_VALUE else shadow.c,
                    z0.d_2.c(shadow.b),
                    z0.d_2.d(shadow.b),
                    androidx.compose.ui.graphics.a_2.o(shadow.a)
                )
            }
        }
    }

    fun setTextDecoration(decoration: l_2?) {
        if (decoration == null) {
            return
        }
        if (textDecoration != decoration) {
            textDecoration = decoration
            // Each flag is set by testing whether the decoration contains that line type.
            isUnderlineText = textDecoration.a(l_2.c)
            isStrikeThruText = textDecoration.a(l_2.d)
        }
    }
}
