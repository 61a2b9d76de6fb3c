/*
 * Hosts the video selfie. It inflates its binding, which outside code can read but only this class
 * can set. On first creation only, it puts a VideoRecordingFragment in the fragment container.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravirex.metamap_sdk.R
import com.telrofen.welcome_sdk.binding.VideoSelfieBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment

/**
 * The video selfie screen (written from its callers): its progress bar under the recording
 * fragment it holds.
 */
class VideoSelfieActivity : AppCompatActivity() {

    var binding: VideoSelfieBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VideoSelfieBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, and replacing it
        // again would throw that restored instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, VideoRecordingFragment())
                .commit()
        }
    }
}
