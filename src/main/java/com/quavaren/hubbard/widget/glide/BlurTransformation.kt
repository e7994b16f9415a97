/*
 * Blurs a bitmap for Glide with RenderScript's blur intrinsic, optionally over several passes, and
 * logs how long it took. The clamped radius and the repeat count feed the disk cache key, equality
 * and hash alike, so transformations with the same settings share cached results.
 */
package com.quavaren.hubbard.widget.glide

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.nio.ByteBuffer
import java.security.MessageDigest

class BlurTransformation(
    private val context: Context,
    radius: Int,
    private val repeat: Int = 1
) : BitmapTransformation() {

    /**
     * Clamped to 1..25, so 40 becomes 25 and 0 becomes 1; repeat is not clamped.
     */
    private val radius = radius.coerceIn(RADIUS_RANGE)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Each int follows the ID as four big-endian bytes, so the key changes whenever radius or
        // repeat changes.
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
        messageDigest.update(ByteBuffer.allocate(4).putInt(repeat).array())
    }

    override fun equals(other: Any?) =
        (other is BlurTransformation && radius == other.radius && repeat == other.repeat)

    override fun hashCode() = Util.hashCode(-1905282530, Util.hashCode(radius, Util.hashCode(repeat)))

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val startTime = System.currentTimeMillis()
        val result = Bitmap.createBitmap(toTransform)
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        theIntrinsic.setRadius(radius.toFloat())
        // Each pass blurs the previous pass's output, so repeat = 3 blurs three times; repeat of 0
        // or less leaves result unblurred.
        repeat(repeat) {
            val tmpIn: Allocation = Allocation.createFromBitmap(rs, result)
            val tmpOut: Allocation = Allocation.createTyped(rs, tmpIn.type)
            theIntrinsic.setInput(tmpIn)
            theIntrinsic.forEach(tmpOut)
            tmpOut.copyTo(result)
            tmpIn.destroy()
            tmpOut.destroy()
        }
        // RenderScript objects are created on every call and released here, after all passes.
        theIntrinsic.destroy()
        rs.destroy()
        LogInstrumentation.d("BlurTransformation", "Blur Time: ${System.currentTimeMillis() - startTime}ms")
        return result
    }

    companion object {
        private const val ID = "com.quavaren.hubbard.widget.glide.BlurTransformation"
        private val ID_BYTES = ID.toByteArray()
        private val RADIUS_RANGE = 1..25
    }
}
