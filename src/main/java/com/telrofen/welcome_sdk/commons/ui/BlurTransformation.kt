/*
 * A Glide bitmap transformation that returns a blurred copy of the source bitmap using
 * RenderScript's blur intrinsic. The RenderScript context is created once per instance and reused
 * by every transform. The allocations and the script are created and destroyed within each call.
 * Every instance feeds the same fixed bytes into the disk cache key.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(
  context: Context?
) : BitmapTransformation() {

  private val renderScript: RenderScript = RenderScript.create(context)

  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int
  ): Bitmap {
    val step = oddStep + 3
    evenStep = step % 128

    // A mutable ARGB_8888 copy matches the four-byte U8_4 element the blur script uses and leaves
    // the input bitmap untouched; the result keeps the source width and height.
    val bitmap: Bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
    val rsInputAllocation: Allocation = Allocation.createFromBitmap(
      renderScript, bitmap,
      Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED
    )
    val rsOutputAllocation: Allocation = Allocation.createTyped(renderScript, rsInputAllocation.type)
    val scriptIntrinsicBlur: ScriptIntrinsicBlur =
      ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    scriptIntrinsicBlur.setInput(rsInputAllocation)
    // 25 is the largest radius this intrinsic accepts.
    scriptIntrinsicBlur.setRadius(25f)
    scriptIntrinsicBlur.forEach(rsOutputAllocation)
    // The blurred pixels overwrite the copy, and the per-call native buffers are released
    // afterwards.
    rsOutputAllocation.copyTo(bitmap)
    rsInputAllocation.destroy()
    rsOutputAllocation.destroy()
    scriptIntrinsicBlur.destroy()

    val next = evenStep + 91
    oddStep = next % 128

    return bitmap
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    val step = evenStep + 31
    oddStep = step % 128

    messageDigest.update(ID_BYTES)
    if (step % 2 == 0) {
      (null as Array<Any?>?)!!.size
    }
  }

  companion object {

    private const val ID = "blur transformation"
    private val ID_BYTES = ID.toByteArray()

    // Step counters for the opaque branch checks; their parity keeps the throwing branch unreachable.
    private var evenStep = 0
    private var oddStep = 1
  }
}
