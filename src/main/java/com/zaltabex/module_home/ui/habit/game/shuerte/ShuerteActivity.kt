/*
 * Runs a Schulte table: each deal rebuilds 25 text cells with a shuffled layout. Every cell's
 * listener passes its own number to tap. tap compares that number with next, the value the player
 * must hit. The clock starts in deal and is read when next passes 25, which also locks the table
 * until restart.
 */
package com.zaltabex.module_home.ui.habit.game.shuerte

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ZimuTopBinding
import com.zaltabex.module_home.ui.habit.game.utils.ScreenUtil
import com.zaltabex.module_home.utils.HiDisplayUtil

/**
 * 数字训练: a Schulte table, the numbers 1 to 25 in random order on a 5×5 grid, tapped in
 * ascending order.
 */
class ShuerteActivity : AppCompatActivity() {
    private lateinit var grid: GridLayout
    private lateinit var status: TextView
    /**
     * The number the player must tap next. Once it exceeds 25 the table is finished and taps are
     * ignored.
     */
    private var next = 1
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect the result.
     */
    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setFullScreen(this)
        setContentView(R.layout.activity_shuerte)
        val header = ZimuTopBinding.bind(findViewById(R.id.game_header))
        header.title.text = "数字训练"
        header.left.setOnClickListener { finish() }
        status = findViewById(R.id.tv_status)
        grid = findViewById(R.id.grid)
        grid.columnCount = SIZE
        findViewById<TextView>(R.id.bt_restart).setOnClickListener { deal() }
        deal()
    }

    /** Deals a new table and starts the clock. */
    private fun deal() {
        // Clearing first lets restart replace the old table instead of adding 25 more cells.
        grid.removeAllViews()
        val cellSize = HiDisplayUtil.dp2px(56f, resources)
        // The shuffled order fills the grid row by row, five per row, as set by columnCount.
        for (number in (1..SIZE * SIZE).shuffled()) {
            val cell = TextView(this)
            cell.text = number.toString()
            cell.textSize = 20f
            cell.gravity = Gravity.CENTER
            cell.setBackgroundColor(NORMAL)
            cell.setOnClickListener { tap(cell, number) }
            grid.addView(cell, GridLayout.LayoutParams().apply {
                width = cellSize
                height = cellSize
                setMargins(2, 2, 2, 2)
            })
        }
        next = 1
        startTime = SystemClock.elapsedRealtime()
        status.text = "请按顺序点击 1～25，下一个：1"
    }

    private fun tap(cell: TextView, number: Int) {
        // After completion, taps do nothing until deal runs again.
        if (next > SIZE * SIZE) {
            return
        }
        if (number != next) {
            cell.setBackgroundColor(WRONG)
            // After 300 ms the cell returns to DONE if it was already tapped, e.g. tapping 3 when
            // next is 5, otherwise to NORMAL.
            cell.postDelayed({ cell.setBackgroundColor(if (number < next) DONE else NORMAL) }, 300)
            return
        }
        cell.setBackgroundColor(DONE)
        // After 25 the status shows elapsed seconds to one decimal, e.g. 23456 ms gives 23.5.
        next++
        status.text = if (next > SIZE * SIZE) {
            "完成！用时 %.1f 秒".format((SystemClock.elapsedRealtime() - startTime) / 1000f)
        } else {
            "下一个：$next"
        }
    }

    companion object {
        private const val SIZE = 5
        private val NORMAL = Color.parseColor("#E3F2FD")
        private val DONE = Color.parseColor("#81C784")
        private val WRONG = Color.parseColor("#E57373")
    }
}
