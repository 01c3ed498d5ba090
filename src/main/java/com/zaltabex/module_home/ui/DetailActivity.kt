/*
 * Shows the list of videos for one pid taken from the launching intent, with the intent's title in
 * the header. onCreate inflates the layout, and initView starts the ViUtil request before it
 * assigns the RecyclerView and its layout manager. The adapter is attached only in onSuccess, so
 * that callback needs recyclerView to be set by the time it runs. Each row shows a video title, a
 * local image chosen by position from pics and a number from MyUtils. Tapping a row opens
 * ViPlayActivity for that pid and index. The request's Disposable is kept in compositeDisposable
 * and cleared in onDestroy.
 */
package com.zaltabex.module_home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.R
import com.zaltabex.module_home.utils.ToastUtil
import com.alvirix.gd_component.utils.MyUtils
import com.torsavel.module_video.Vi
import com.torsavel.module_video.ViPlayActivity
import com.torsavel.module_video.ViUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DetailActivity : AppCompatActivity() {
    /**
     * Image ids are indexed by adapter position: 46 pictures, then 8, then the same 46 and 8
     * again, 108 entries in all. A position of 108 or more would throw
     * ArrayIndexOutOfBoundsException in onBindViewHolder.
     */
    private val pics = intArrayOf(
        R.mipmap.aa_pic1, R.mipmap.aa_pic2, R.mipmap.aa_pic3, R.mipmap.aa_pic4, R.mipmap.aa_pic5,
        R.mipmap.aa_pic6, R.mipmap.aa_pic7, R.mipmap.aa_pic8, R.mipmap.aa_pic9, R.mipmap.aa_pic10,
        R.mipmap.aa_pic11, R.mipmap.aa_pic12, R.mipmap.aa_pic13, R.mipmap.aa_pic14, R.mipmap.aa_pic15,
        R.mipmap.aa_pic16, R.mipmap.aa_pic17, R.mipmap.aa_pic18, R.mipmap.aa_pic19, R.mipmap.aa_pic20,
        R.mipmap.aa_pic21, R.mipmap.aa_pic22, R.mipmap.aa_pic23, R.mipmap.aa_pic24, R.mipmap.aa_pic25,
        R.mipmap.aa_pic26, R.mipmap.aa_pic27, R.mipmap.aa_pic28, R.mipmap.aa_pic29, R.mipmap.aa_pic30,
        R.mipmap.aa_pic31, R.mipmap.aa_pic32, R.mipmap.aa_pic33, R.mipmap.aa_pic34, R.mipmap.aa_pic35,
        R.mipmap.aa_pic36, R.mipmap.aa_pic37, R.mipmap.aa_pic38, R.mipmap.aa_pic39, R.mipmap.aa_pic40,
        R.mipmap.aa_pic41, R.mipmap.aa_pic42, R.mipmap.aa_pic43, R.mipmap.aa_pic44, R.mipmap.aa_pic45,
        R.mipmap.aa_pic46,

        R.mipmap.aa_pic1, R.mipmap.aa_pic2, R.mipmap.aa_pic31, R.mipmap.aa_pic32, R.mipmap.aa_pic33, R.mipmap.aa_pic34,
        R.mipmap.aa_pic35, R.mipmap.aa_pic36,

        R.mipmap.aa_pic1, R.mipmap.aa_pic2, R.mipmap.aa_pic3, R.mipmap.aa_pic4, R.mipmap.aa_pic5,
        R.mipmap.aa_pic6, R.mipmap.aa_pic7, R.mipmap.aa_pic8, R.mipmap.aa_pic9, R.mipmap.aa_pic10,
        R.mipmap.aa_pic11, R.mipmap.aa_pic12, R.mipmap.aa_pic13, R.mipmap.aa_pic14, R.mipmap.aa_pic15,
        R.mipmap.aa_pic16, R.mipmap.aa_pic17, R.mipmap.aa_pic18, R.mipmap.aa_pic19, R.mipmap.aa_pic20,
        R.mipmap.aa_pic21, R.mipmap.aa_pic22, R.mipmap.aa_pic23, R.mipmap.aa_pic24, R.mipmap.aa_pic25,
        R.mipmap.aa_pic26, R.mipmap.aa_pic27, R.mipmap.aa_pic28, R.mipmap.aa_pic29, R.mipmap.aa_pic30,
        R.mipmap.aa_pic31, R.mipmap.aa_pic32, R.mipmap.aa_pic33, R.mipmap.aa_pic34, R.mipmap.aa_pic35,
        R.mipmap.aa_pic36, R.mipmap.aa_pic37, R.mipmap.aa_pic38, R.mipmap.aa_pic39, R.mipmap.aa_pic40,
        R.mipmap.aa_pic41, R.mipmap.aa_pic42, R.mipmap.aa_pic43, R.mipmap.aa_pic44, R.mipmap.aa_pic45,
        R.mipmap.aa_pic46,

        R.mipmap.aa_pic1, R.mipmap.aa_pic2, R.mipmap.aa_pic31, R.mipmap.aa_pic32, R.mipmap.aa_pic33, R.mipmap.aa_pic34,
        R.mipmap.aa_pic35, R.mipmap.aa_pic36
    )


    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var hiAdapter: DetailHorizonAdapter
    private lateinit var listVi: List<Vi>

    /**
     * This activity extends AppCompatActivity, not GDBaseActivity, so it keeps its own container
     * for the list request's subscription.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        initView()
    }

    private fun initView() {
        // The data request is started first, before the RecyclerView is looked up; this order is
        // safe only if onSuccess arrives after initView returns.
        initDataItems()
        recyclerView = findViewById(R.id.detail_rv)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    private fun initDataItems() {
        // Both extras use the keys in the companion object. A missing title only leaves the header
        // empty.
        val pid = intent?.getStringExtra(PID)
        val title = intent?.getStringExtra(TITLE)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        // pid is force-unwrapped, so an intent without it throws NullPointerException before any
        // request is made.
        ViUtil.getVideoList(this, pid!!, object : ViUtil.GetVideoListCallback {
            override fun onStart(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(error: String) {
                // On error no adapter is set, so the list stays empty and the error text is shown.
                println("error")
                ToastUtil.showToast(this@DetailActivity, error)
            }

            override fun onSuccess(list: List<Vi>) {
                // Each success builds a new adapter over the received list; an empty list shows no
                // rows.
                listVi=list
                //加载adapter数据适配器 recycleview
                hiAdapter = DetailHorizonAdapter(listVi)
                recyclerView.adapter = hiAdapter
            }
        })
    }

    /**
     * Binds each Vi to an item_horizon_easy row, and the item count is the size of the list it was
     * built with.
     */
    inner class DetailHorizonAdapter(val list: List<Vi>) : RecyclerView.Adapter<DetailHorizonAdapter.ItemHorizonViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHorizonViewHolder {
            val view = LayoutInflater.from(this@DetailActivity)
                .inflate(R.layout.item_horizon_easy, parent, false)
            return ItemHorizonViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHorizonViewHolder, position: Int) {
            // The image comes from pics at the same position, not from the Vi, so row 0 always
            // shows aa_pic1 whatever the video is.
            holder.imageView.setImageResource(pics[position])
            holder.title.text = (list[position].title)
            // The subtitle is reset on every bind, so a recycled row never keeps text from an
            // earlier item.
            holder.subTitle.text = ""
            holder.itemView.setOnClickListener {
                // Plays the tapped episode of its pid. The list is fixed, so the position captured
                // at bind time stays valid.
                ViPlayActivity.start(this@DetailActivity,list[position].pid,position)
            }
            // This value is recomputed on every bind, so it can change when a row scrolls out of
            // view and back.
            holder.person.text= MyUtils.randomNumber(1000).toString()
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ItemHorizonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each child view is looked up once per inflated row, so onBindViewHolder only assigns
             * values.
             */
            val imageView: ImageView = itemView.findViewById(R.id.item_iv_image)
            val title: TextView = itemView.findViewById(R.id.item_tv_title)
            val subTitle: TextView = itemView.findViewById(R.id.item_tv_subtitle)
            val person: TextView = itemView.findViewById(R.id.item_iv_person)
        }
    }

    override fun onDestroy() {
        // Clearing disposes the list request's subscription if the screen closes before the result
        // arrives.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Intent extra keys read by initDataItems; any intent that starts this screen must use the
     * same keys.
     */
    companion object {
        const val PID = "pid";
        const val TITLE = "title";
    }


}
