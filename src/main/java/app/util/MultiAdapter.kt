/*
 * Holds an integer mode (otype) and an untyped target, and every interface method branches on the
 * mode and casts target to the type its branch expects. Each constructor fixes the mode and fills
 * target: 0 with a list of f0 values, 1 with one f0, 2 with a caller object, 3 with a p_2 or o_2
 * built around this adapter, and 4 with a b_2 state seeded from a password. In mode 4, e depends
 * on that seeded b_2 state. A mode whose target does not match a branch's cast fails with
 * ClassCastException.
 */
package app.util

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import freemarker.template.TemplateException
import g.k0_2
import g.v0_2
import h3.a0_2
import h3.g1_2
import h3.i2_2
import h3.o0_2
import h3.r2_2
import i3.n_2
import i3.o_2
import i3.p_2
import java.io.PrintStream
import java.io.PrintWriter
import k9.f_2
import k9.g_2
import kotlin.coroutines.coroutineContext
import l6.h_2
import l6.i_2
import l9.r_2
import net.lingala.zip4j.exception.ZipException
import q1.e3_2
import s.d0_2
import s.f0
import s.t_2
import s.u_2
import u2.e_2
import x9.c_2
import z9.b_2

/**
 * Adapter whose behaviour in each method is selected by [otype].
 */
class MultiAdapter(@JvmField val otype: Int, @JvmField var target: Any?) : a0_2, f_2, c_2, u_2 {

    /**
     * Mode 3 picks p_2 from Android O (API 26) on and o_2 below it, and both receive this adapter.
     */
    constructor() : this(3, null) {
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) p_2(this) else o_2(this)
    }

    constructor(target: Any?) : this(2, target)

    /**
     * Mode 1 stores one f0 whose third argument is fixed at 0.01f.
     */
    constructor(arg: Float, neg: Float) : this(1, f0(arg, neg, 0.01f))

    constructor(arg: Float, time: Float, times: t_2) : this(0, null) {
        // Builds one f0 for each index from 0 up to times.b() exclusive, passing times.a(index) as
        // the third argument, so the list is empty when b() is 0 or less.
        target = (0 until times.b()).map { f0(arg, time, times.a(it)) }
    }

    @Throws(ZipException::class)
    constructor(key: Long, hmac: Long, hasInt: Boolean, buffer: ByteArray, password: CharArray?) : this(4, null) {
        val decryptHeader = b_2()
        target = decryptHeader

        // Check the password verifier byte of the encryption header.
        if (password != null && password.size > 0) {
            // Seeds the b_2 state from the password first, because every later byte is decoded
            // with that state.
            decryptHeader.b(password, hasInt)
            var i = 0
            var buf = buffer[i]
            // Feeds the first 12 bytes of buffer through the state in order, so buffer must hold
            // at least 12 bytes.
            while (i < 12) {
                ++i
                if (i == 12) {
                    // After the twelfth byte, the decoded value must equal bits 24 to 31 of key or
                    // bits 8 to 15 of hmac; for key 0xAB000000 the first candidate is 0xAB.
                    val check = (decryptHeader.a().toInt() xor buf.toInt()).toByte()
                    if (check != (key shr 24).toByte() &&
                        check != (hmac shr 8).toByte()) {
                        throw ZipException("Wrong password!", 1)
                    }
                }

                // Each decoded byte is fed back into the state, so later bytes depend on all
                // earlier ones.
                decryptHeader.c((decryptHeader.a().toInt() xor buf.toInt()).toByte())
                if (i != 12) buf = buffer[i]
            }
        } else {
            // A null or empty password is rejected with the same exception as a failed check.
            throw ZipException("Wrong password!", 1)
        }
    }

    override fun c(view: View, w: r2_2): r2_2 {
        when(otype) {
            0 -> {
                val top = w.f()
                val systemWindowInset: k0_2 = target as k0_2
                val bottom = systemWindowInset.M(w, null)
                var applyWindowInsets = w
                // Only when w.f() differs from the value returned by M is a copy built with that
                // value as the second component; otherwise w goes through unchanged.
                if (top != bottom) {
                    val builder = v0_2(w)
                    (builder.k as i2_2).g(z2.c_2.b(w.d(), bottom, w.e(), w.c()))
                    applyWindowInsets = builder.m()
                }
                return g1_2.i(view, applyWindowInsets)
            }
            1 -> {
                val coordinatorLayout = target as CoordinatorLayout
                // Skips all work when the new insets equal the stored ones, so repeated identical
                // dispatches cause no relayout.
                if (!g3.c_2.a(coordinatorLayout.w, w)) {
                    coordinatorLayout.w = w

                    val topInset = w.f()
                    // The background is drawn only for a positive w.f(), and setWillNotDraw turns
                    // drawing off only when there is also no view background.
                    val drawStatusBarBackground = topInset > 0
                    coordinatorLayout.x = drawStatusBarBackground
                    coordinatorLayout.setWillNotDraw(
                        !drawStatusBarBackground && coordinatorLayout.getBackground() == null
                    )

                    if (!w.a.n()) {
                        val childCount = coordinatorLayout.getChildCount()
                        for (i in 0..<childCount) {
                            val child = coordinatorLayout.getChildAt(i)
                            if (o0_2.b(child)) {
                                val lp = child.layoutParams as e_2
                                if (lp.a != null && w.a.n()) {
                                    break
                                }
                            }
                        }
                    }

                    coordinatorLayout.requestLayout()
                }
                return w
            }
            // Mode 2 hands the insets to the AppBarLayout and returns its result.
            2 -> return (target as AppBarLayout).onWindowInsetChanged(w)
            else -> {
                val dialog = target as i_2
                val d = dialog.v
                if (d != null) {
                    // Removes the previous callback before it is replaced, so at most one callback
                    // from this path stays registered.
                    dialog.o.W.remove(d)
                }
                dialog.v = h_2(dialog.r, w)
                    .apply { e(dialog.getWindow()) }

                val bottomSheet = dialog.o
                val viewCallback = dialog.v
                val callbacks = bottomSheet.W
                // The contains check keeps the same callback from being added twice.
                if (!callbacks.contains(viewCallback)) {
                    callbacks.add(viewCallback)
                }

                return w
            }
        }
    }

    @Throws(ZipException::class)
    override fun e(buffer: ByteArray, start: Int, len: Int): Int {
        // Negative start or len is rejected; the message text speaks of null, but the check covers
        // only negative values.
        if (start < 0 || len < 0) {
            throw ZipException("one of the input parameters were null in standard decrypt data")
        }

        // Decrypts in place from start through start + len - 1, and an index past the buffer end
        // throws.
        for (i in start..<start + len) {
            // Masking gives a value from 0 to 255 before the XOR.
            val buf = buffer[i].toInt() and 0x000000FF
            val decryptHeader: b_2 = target as b_2
            val bufVal = (buf xor decryptHeader.a().toInt()).toByte()
            decryptHeader.c(bufVal)
            buffer[i] = bufVal
        }
        return len
    }

    override suspend fun f(collector: g_2) {
        when(otype) {
            // Mode 0 emits target as a single value.
            0 -> collector.c(target)
            1 -> {
                // Mode 1 wraps the collector in e3_2 and collects target's flow into it.
                val downstream = e3_2(1, collector)
                return (target as f_2).f(downstream)
            }
            else -> {
                // Other modes call target as a suspend function with a collector that wraps the
                // original and carries the current coroutine context.
                val re = r_2(collector, coroutineContext)

                // the wrapping collector is released even when the block fails
                try {
                    (target as suspend (Any?) -> Unit)(re)
                } finally {
                    re.releaseIntercepted()
                }
            }
        }
    }

    fun getValue(): Any? = target

    fun createNodeInfo(id: Int): n_2? = null
    fun findFocusedNode(focus: Int): n_2? {
        return null
    }

    /**
     * Mode 0 indexes the stored list, and an out-of-range index throws; mode 1 ignores the index.
     */
    override fun i(index: Int): d0_2 = when(otype) {
        0 -> (target as List<f0>)[index]
        1 -> target as f0
        else -> target as d0_2
    }

    fun performAction(id: Int, action: Int, arguments: Bundle?) = false
    fun printErrorTrace(error: Throwable) = when(otype) {
        // Mode 2 writes to a PrintStream and every other mode to a PrintWriter; a
        // TemplateException prints through its own method instead of printStackTrace.
        2 -> if (error is TemplateException) error.e(target as PrintStream) else error.printStackTrace(target as PrintStream)
        else -> if (error is TemplateException) error.f(target as PrintWriter) else error.printStackTrace(target as PrintWriter)
    }

    fun printLine(line: String) = when(otype) {
        2 -> (target as PrintStream).println(line)
        else -> (target as PrintWriter).println(line)
    }

    fun setValue(value: Any?) { target = value }
}
