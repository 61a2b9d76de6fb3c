/*
 * Bundles unrelated extension helpers: storage checks, click debouncing, a blink animation,
 * permission checks, email and PDF tests, colour and JSON lookup, and mirrored centre-cropping of
 * video. They share no state; setSingleClickListener alone calls another helper,
 * isFreezeTimePassed, and each listener keeps its own last-click time in its closure.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.StatFs
import android.os.SystemClock
import android.os.storage.StorageManager
import android.util.Patterns
import android.view.TextureView
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import java.io.File
import java.io.IOException
import org.json.JSONObject

/**
 * From API 26 the allocatable bytes on the cache directory's volume are checked first, and an
 * allocation is attempted only when they fall short; an IOException from that allocation gives
 * false.
 */
suspend fun Context.checkDiskSpace(requiredBytes: Long): Boolean {
    if (Build.VERSION.SDK_INT >= 26) {
        applicationContext.getSystemService<StorageManager>()!!.run {
            val appSpecificUuid = getUuidForPath(this@checkDiskSpace.cacheDir)
            val availableBytes = getAllocatableBytes(appSpecificUuid)
            if (availableBytes >= requiredBytes) return true

            return try {
                allocateBytes(appSpecificUuid, requiredBytes)
                true
            } catch (e: IOException) {
                false
            }
        }
    } else {
        val availableBytes = StatFs(cacheDir.path).availableBytes
        return availableBytes >= requiredBytes
    }
}

public fun View.setSingleClickListener(freezePeriod: Long = 1000L, listener: (View) -> Unit) {
    // Captured by the click lambda, so each call has its own debounce state; starting at 0 lets
    // the first click through.
    var lastClickTime: Long = 0

    setOnClickListener {
        if (isFreezeTimePassed(freezePeriod, lastClickTime)) {
            lastClickTime = SystemClock.elapsedRealtime()
            listener(it)
        }
    }
}

fun isFreezeTimePassed(freezePeriod: Long, lastClickTime: Long): Boolean {
    // With freezePeriod 1000 and a last click at 5000, a click at 5800 gives 800 and is dropped;
    // one at 6001 passes.
    return SystemClock.elapsedRealtime() - lastClickTime > freezePeriod
}

public fun View.blink(duration: Long) {
    val anim = AlphaAnimation(0.0f, 1.0f).apply {
        this.duration = duration
        startOffset = 20
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

    startAnimation(anim)
}

public fun Context.hasCameraPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    } else true
}

fun Context.hasAudioPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == 0
}

public fun String.isValidEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

public fun Context.color(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

public fun TextureView.centerCropMirrored(mp: MediaPlayer, mirrored: Boolean) {
    val mirroringFactor = if (mirrored) -1f else 1f
    val videoRatio = mp.videoWidth.toFloat() / mp.videoHeight
    val screenRatio = this.width.toFloat() / this.height
    val scaleX = videoRatio / screenRatio
    // Example: 1920x1080 video in a 1080x1920 view gives 1.78/0.5625 ≈ 3.16, so width is
    // stretched; a narrower video, ratio 0.5 in a square view, keeps its width and gets scaleY 2.
    if (scaleX >= 1f) {
        this.scaleX = scaleX * mirroringFactor
    } else {
        this.scaleX = mirroringFactor
        this.scaleY = 1f / scaleX
    }
}

/**
 * An explicit JSON null is returned as JSONObject.NULL, not as Kotlin null.
 */
public fun JSONObject.getOrNull(key: String): Any? = if (has(key)) get(key) else null

public fun File.isPdf(): Boolean {
    return extension == "pdf"
}

fun Context.hasPermission(permissionString: String): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ActivityCompat.checkSelfPermission(this, permissionString) == PackageManager.PERMISSION_GRANTED
    } else true
}
