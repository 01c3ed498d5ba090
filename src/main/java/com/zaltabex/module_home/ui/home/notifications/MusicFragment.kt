/*
 * Plays the audio at the "url" argument and shows the "title" argument. Once async preparation
 * ends, the slider range is set to the track length, playback starts and a coroutine pushes the
 * position into the ViewModel. The ViewModel's timer LiveData then moves the slider and the
 * elapsed label. The stop button toggles pause and play, and onDestroy stops the coroutine and
 * frees the player.
 */
package com.zaltabex.module_home.ui.home.notifications

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentMusicBinding
import com.zaltabex.module_home.ext.loadImg
import com.google.android.material.slider.Slider
import com.ll.ahschool.ui.notifications.MusicViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MusicFragment : BaseFragment<FragmentMusicBinding>() {

    private val model: MusicViewModel by viewModels()
    /**
     * Created on first use in initView and kept for the fragment's whole life, not just its
     * view's.
     */
    val mediaPlayer by lazy {
        MediaPlayer()
    }
    private val url by lazy {
        arguments?.getString("url")
    }

    private val mtitle by lazy {
        arguments?.getString("title")
    }

    override fun initView() {
        getBinding().musicTitle.text = mtitle

        mediaPlayer.apply {
            val audioAttributes = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            setAudioAttributes(audioAttributes)
            setDataSource(url)
            prepareAsync()
            setOnPreparedListener {

                getBinding().seekBar.valueFrom = 0f
                getBinding().tv1.text = "0:00"
                // Slider units are milliseconds: a 185000 ms track gives range 0..185000 and label
                // "3:05".
                getBinding().seekBar.valueTo = duration.toFloat()
                getBinding().tv2.text = toTime(duration)
                it.start()
                job()
            }
        }



        getBinding().seekBar.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}

            override fun onStopTrackingTouch(slider: Slider) {
                if (mediaPlayer.isPlaying) {
                    // Seeks only while playing and below the end; seekTo takes milliseconds, the
                    // same units as the slider.
                    if (getBinding().seekBar.value < getBinding().seekBar.valueTo)
                        mediaPlayer.seekTo(slider.value.toInt())
                }
            }

        })
        getBinding().imageView18.setOnClickListener {
            findNavController().navigateUp()
        }
        // The icon changes first, then play or pause. Resuming calls job() again because the
        // polling loop stopped when playback paused.
        getBinding().stop.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                getBinding().stop.loadImg(R.mipmap.aa_ic_zanting)
                mediaPlayer.pause()
            } else {
                getBinding().stop.loadImg(R.mipmap.aa_ic_bofang)
                mediaPlayer.start()
                job()
            }
        }
        model.timer.observe(viewLifecycleOwner) {
            // Positions at or past valueTo are not written, so the slider value stays in range and
            // the paused icon shows instead.
            if (it.toFloat() < getBinding().seekBar.valueTo) {
                getBinding().seekBar.value = it.toFloat()
                getBinding().tv1.text = toTime(it)
            } else {
                getBinding().stop.loadImg(R.mipmap.aa_ic_zanting)
            }

        }
    }

    /**
     * Holds the latest polling coroutine so that job() and onDestroy can cancel it.
     */
    private var timerJob: Job? = null

    // 播放期间持续把当前播放进度同步到 ViewModel
    fun job() = GlobalScope.launch {
        try {
            // The loop ends when playback pauses or completes, or when the job is cancelled. The
            // play branch of the stop button calls job() again to resume updates, cancelling the
            // loop before it.
            while (isActive && mediaPlayer.isPlaying) {
                model.setTimer(mediaPlayer.currentPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.also { timerJob?.cancel(); timerJob = it }

    /**
     * Minutes are not capped at 60: 3723000 ms gives 3723 s, which is "62:03".
     */
    fun toTime(milliseconds: Int): String {
        val seconds = milliseconds / 1000   // 将毫秒转换为秒
        return "${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the running loop and frees the native player once the loop has ended, on the
        // loop's thread. mediaPlayer must not be used after this.
        timerJob?.cancel()
        // If job() never ran, there is no job and the player is released at once.
        timerJob?.invokeOnCompletion { mediaPlayer.release() } ?: mediaPlayer.release()
    }


}
