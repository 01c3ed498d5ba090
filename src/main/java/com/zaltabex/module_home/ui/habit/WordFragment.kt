/*
 * Shows one of 26 letter pictures at a time, lets the user step backward and forward through them,
 * and plays the matching raw audio clip on request. A single index, position, picks both the
 * background picture and the audio clip, so the two arrays must keep the same order. Views are
 * bound once in onCreateView, and each click is routed by view id. On each play tap the single
 * MediaPlayer is replaced. onDestroy releases the player and undoes the full-screen switch made
 * when the view was created.
 */
package com.zaltabex.module_home.ui.habit

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentWordBinding
import com.zaltabex.module_home.ui.habit.game.utils.ScreenUtil

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class WordFragment  : Fragment(), View.OnClickListener  {

    private lateinit var back:LinearLayout
    private lateinit var tv_title:TextView

    private lateinit var image_before:ImageView
    private lateinit var image_bofang:ImageView
    private lateinit var image_next:ImageView
    private lateinit var layout_fayin:LinearLayout

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Index shared by zimuAudios and zimuPics; it starts at the first entry and is changed only by
     * before() and next(), which keep it within 0..lastIndex.
     */
    private var position:Int = 0
    /**
     * Clips are indexed by position, so entry i must be the sound for the picture at zimuPics[i].
     */
    private val zimuAudios = intArrayOf(
        R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5,
        R.raw.a6, R.raw.a7, R.raw.a8, R.raw.a9, R.raw.a10,
        R.raw.a11, R.raw.a12, R.raw.a13, R.raw.a14, R.raw.a15,
        R.raw.a16, R.raw.a17, R.raw.a18, R.raw.a19, R.raw.a20,
        R.raw.a21, R.raw.a22, R.raw.a23, R.raw.a24, R.raw.a25,
        R.raw.a26
    )
    /**
     * next() bounds position by this array's lastIndex, so zimuAudios must be at least as long as
     * this array or play() would index past its end.
     */
    private val zimuPics = intArrayOf(
        R.mipmap.fayin_a, R.mipmap.fayin_b, R.mipmap.fayin_c, R.mipmap.fayin_d, R.mipmap.fayin_e,
        R.mipmap.fayin_f, R.mipmap.fayin_g, R.mipmap.fayin_h, R.mipmap.fayin_i, R.mipmap.fayin_j,
        R.mipmap.fayin_k, R.mipmap.fayin_l, R.mipmap.fayin_m, R.mipmap.fayin_n, R.mipmap.fayin_o,
        R.mipmap.fayin_p, R.mipmap.fayin_q, R.mipmap.fayin_r, R.mipmap.fayin_s, R.mipmap.fayin_t,
        R.mipmap.fayin_u, R.mipmap.fayin_v, R.mipmap.fayin_w, R.mipmap.fayin_x, R.mipmap.fayin_y,
        R.mipmap.fayin_z
    )

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WordFragment().apply {
                // The two values are stored in the arguments Bundle under ARG_PARAM1 and
                // ARG_PARAM2, which the framework keeps when it recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWordBinding.inflate(inflater, container, false)
        // Goes full screen every time the view is created; onDestroy reverses this with
        // setStatusBar.
        ScreenUtil.setFullScreen(requireActivity())
        initView(binding)
        return binding.root
    }

    private fun initView(binding: FragmentWordBinding) {
        back = binding.wordHeader.left
        back.setOnClickListener(this)
        tv_title = binding.wordHeader.title
        tv_title.text = "学拼音"

        image_before = binding.imageBefore
        image_bofang = binding.imageBofang
        image_next = binding.imageNext
        image_next.setOnClickListener(this)
        image_bofang.setOnClickListener(this)
        image_before.setOnClickListener(this)
        layout_fayin = binding.layoutFayin
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.left -> {
                findNavController().navigateUp()
            }
            R.id.image_before -> {
                before()
            }
            R.id.image_next -> {
                next()
            }
            R.id.image_bofang -> {
                play()
            }
        }
    }

    private fun play(){
        // Plays the sound for the picture currently shown, creating a fresh player on every tap and
        // releasing the one before it.
        mediaPlayer?.release()
        // create prepares the player for the raw resource, so start can follow at once; for
        // example, after two next() taps position is 2 and R.raw.a3 plays.
        mediaPlayer = MediaPlayer.create(context,zimuAudios[position])
        mediaPlayer!!.start()
    }

    private fun before(){
        // At the first picture a back tap does nothing, so position never drops below 0.
        if (position == 0) return
        position--
        layout_fayin.setBackgroundResource(zimuPics[position])
    }

    private fun next(){
        // With 26 pictures lastIndex is 25, so at the last picture a forward tap is ignored and
        // the list does not wrap around.
        if (position == zimuPics.lastIndex) return
        position++
        layout_fayin.setBackgroundResource(zimuPics[position])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and frees any current player and clears the reference, so a released player is not
        // reused.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        ScreenUtil.setStatusBar(requireActivity())
    }
}
