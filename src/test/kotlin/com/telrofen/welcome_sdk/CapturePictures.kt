package com.telrofen.welcome_sdk

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Pictures a camera would see, drawn for the tests, and a way to run the screen they feed. */
object CapturePictures {

    private fun paint(color: Int) = Paint().apply { this.color = color; isAntiAlias = true }

    /** A card on a dark table; the front has a photo on its left, the back a barcode across. */
    fun document(front: Boolean, cardWidth: Int = 480, glare: Boolean = false, blurred: Boolean = false): Bitmap {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(30, 30, 40))
        val left = (640 - cardWidth) / 2f
        val card = RectF(left, 240f - cardWidth * 0.3f, left + cardWidth, 240f + cardWidth * 0.3f)
        canvas.drawRect(card, paint(Color.rgb(235, 235, 225)))
        val ink = paint(Color.rgb(60, 60, 70))
        if (front) {
            canvas.drawRect(card.left + 10, card.top + 15, card.left + card.width() / 3 - 5, card.bottom - 15, paint(Color.rgb(90, 70, 60)))
            for (i in 0 until 4) canvas.drawRect(card.centerX(), card.top + 30 + i * 40, card.right - 20, card.top + 40 + i * 40, ink)
        } else {
            for (i in 0 until 10) canvas.drawRect(card.left + 20, card.top + 20 + i * 24, card.right - 20, card.top + 30 + i * 24, ink)
        }
        if (glare) canvas.drawOval(RectF(card.left + 20, card.top + 10, card.right - 20, card.bottom - 10), paint(Color.WHITE))
        return if (blurred) Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(bitmap, 40, 30, true), 640, 480, true) else bitmap
    }

    /** A face held straight before a grey wall; eyes open or closed. */
    fun selfie(eyesOpen: Boolean = true, face: Boolean = true): Bitmap {
        val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(200, 200, 205))
        if (face) {
            val box = RectF(130f, 180f, 350f, 460f)
            canvas.drawOval(box, paint(Color.rgb(225, 180, 140)))
            val pupil = paint(Color.BLACK).apply { isAntiAlias = false }
            if (eyesOpen) for (fx in listOf(0.3f, 0.7f)) {
                canvas.drawCircle(box.left + fx * box.width(), box.top + 0.4f * box.height(), 10f, pupil)
            }
            canvas.drawRect(box.left + 0.35f * box.width(), box.top + 0.76f * box.height(), box.left + 0.65f * box.width(), box.top + 0.8f * box.height(), paint(Color.rgb(140, 50, 50)))
        }
        return bitmap
    }

    fun save(bitmap: Bitmap, dir: File, name: String): String {
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Launches the screen the SDK asked for, as Android would, then lets its frames run until done()
     * holds or ten seconds have passed.
     */
    fun runStartedScreen(app: Application, done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no screen was started" }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<out Activity>
        Robolectric.buildActivity(screen, intent).setup()
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
