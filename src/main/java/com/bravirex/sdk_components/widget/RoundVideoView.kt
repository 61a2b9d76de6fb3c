/*
 * Shows either a raw-resource video on a TextureView or a drawable on an ImageView, clipped to a
 * circle. A video request is stored as a pending spec and starts at once if a surface exists,
 * otherwise when the TextureView reports its surface available. The spec stays stored after
 * starting, so a recreated surface replays it. Each start releases the previous MediaPlayer, and
 * surface destruction releases both player and surface. showImage and stop clear the spec so no
 * later surface callback restarts video.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlin.math.min

class RoundVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textureView = TextureView(context)
    private val imageView = ImageView(context)

    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var pending: PlaySpec? = null

    private data class PlaySpec(
        val rawResId: Int,
        val loop: Boolean,
        val volume: Float,
    )

    /**
     * Lazy values are computed once, on first access (normally the first draw through shapePath),
     * from the size at that moment; e.g. 200x100 gives center (100, 50) and radius 50.
     */
    internal val centerX: Float by lazy { width / 2f }
    internal val centerY: Float by lazy { height / 2f }
    internal val radius: Float by lazy { min(centerX, centerY) }

    private val shapePath: Path by lazy {
        Path().apply {
            addCircle(
                centerX,
                centerY,
                radius,
                Path.Direction.CW
            )
        }
    }

    init {
        textureView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        addView(textureView)

        imageView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.visibility = View.GONE
        addView(imageView)

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
                // The Surface wraps the texture so startInternal has a render target; a stored
                // request starts here.
                surface = Surface(st)
                pending?.let { startInternal(it) }
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {
            }

            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                releaseMediaPlayer()
                surface?.release()
                surface = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {
            }
        }
    }

    // Clips all children to a circle inscribed in the view bounds.
    override fun dispatchDraw(canvas: Canvas) {
        // Clipping before super means both children are drawn only inside the circle.
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }

    fun playLooping(
        @RawRes rawResId: Int,
        loop: Boolean = true,
        volume: Float = 0f,
    ) {
        imageView.visibility = View.GONE
        imageView.setImageDrawable(null)

        textureView.visibility = View.VISIBLE
        val spec = PlaySpec(rawResId, loop, volume)
        pending = spec

        val s = surface
        // Without a surface, playback waits for onSurfaceTextureAvailable.
        if (s != null) startInternal(spec)
    }

    fun showImage(@DrawableRes drawableRes: Int) {
        pending = null

        releaseMediaPlayer()

        // INVISIBLE rather than GONE keeps the TextureView's layout space.
        textureView.visibility = View.INVISIBLE
        imageView.setImageResource(drawableRes)
        imageView.visibility = View.VISIBLE
    }

    fun stop() {
        pending = null
        releaseMediaPlayer()
        imageView.setImageDrawable(null)
    }

    private fun startInternal(spec: PlaySpec) {
        // The old player is released even when no surface exists, so it never keeps rendering.
        releaseMediaPlayer()

        val s = surface ?: return
        // A missing or unreadable resource aborts silently.
        val afd = try {
            context.resources.openRawResourceFd(spec.rawResId) ?: return
        } catch (_: Throwable) {
            return
        }

        val mp = MediaPlayer()
        try {
            mp.setSurface(s)
            mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mp.setVolume(spec.volume, spec.volume)
            mp.isLooping = spec.loop

            // Speed and start run in separate runCatching blocks, so a playbackParams failure
            // still lets playback start.
            mp.setOnPreparedListener { p ->
                runCatching {
                    val pp = p.playbackParams ?: PlaybackParams()
                    p.playbackParams = pp.setSpeed(1.0f)
                }
                runCatching { p.start() }
            }

            // Returning true marks the error handled, so MediaPlayer does not go on to call a
            // completion listener.
            mp.setOnErrorListener { _, _, _ -> true }

            mp.prepareAsync()
        } catch (_: Throwable) {
            runCatching { mp.release() }
            player = null
            return
        } finally {
            // The descriptor is closed on both the success and failure paths.
            runCatching { afd.close() }
        }

        // Assigned only after setup succeeds, so player never holds a half-configured instance.
        player = mp
    }

    private fun releaseMediaPlayer() {
        player?.let {
            // Listeners are cleared first so a late prepare callback cannot start a released
            // player; each call is wrapped because stop throws in some player states.
            runCatching { it.setOnPreparedListener(null) }
            runCatching { it.setOnErrorListener(null) }
            runCatching { it.stop() }
            runCatching { it.release() }
        }
        player = null
    }
}
