/*
 * Runs a memory game over sixteen plain views in a GridLayout, with the round kept in a few shared
 * fields. newRound picks and colours the cells, then posts darken, which hides them and opens
 * input. tap checks each press: it either ends the game or, once every lit cell is found, starts a
 * new round with one more cell. The restart button goes through start, which resets the count and
 * the round tally.
 */
package com.zaltabex.module_home.ui.habit.game.gezi

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ZimuTopBinding
import com.zaltabex.module_home.ui.habit.game.utils.ScreenUtil
import com.zaltabex.module_home.utils.HiDisplayUtil

/**
 * 记忆训练: some cells of a 4×4 grid light up for a moment; the player taps the cells that were
 * lit. Each cleared round lights one more cell; a wrong cell ends the game.
 */
class GeziActivity : AppCompatActivity() {
    private lateinit var status: TextView
    private val cells = ArrayList<View>()
    /**
     * Grid indices 0 to 15 lit this round; found always holds a subset of them.
     */
    private var lit = emptySet<Int>()
    private val found = HashSet<Int>()
    private var count = FIRST_COUNT
    private var rounds = 0
    /**
     * False while the cells are on show and after a game ends, so taps at those times are ignored.
     */
    private var accepting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setFullScreen(this)
        setContentView(R.layout.activity_gezi)
        val header = ZimuTopBinding.bind(findViewById(R.id.game_header))
        header.title.text = "记忆训练"
        header.left.setOnClickListener { finish() }
        status = findViewById(R.id.tv_status)
        val grid = findViewById<GridLayout>(R.id.grid)
        grid.columnCount = SIDE
        // Each cell is a 64 dp square; the margins below are raw pixels.
        val cellSize = HiDisplayUtil.dp2px(64f, resources)
        for (i in 0 until SIDE * SIDE) {
            val cell = View(this)
            // i is captured per loop pass, so each listener reports its own grid index.
            cell.setOnClickListener { tap(i) }
            grid.addView(cell, GridLayout.LayoutParams().apply {
                width = cellSize
                height = cellSize
                setMargins(4, 4, 4, 4)
            })
            cells.add(cell)
        }
        findViewById<View>(R.id.bt_restart).setOnClickListener { start() }
        start()
    }

    private fun start() {
        count = FIRST_COUNT
        rounds = 0
        newRound()
    }

    /** Lights count random cells, then darkens them and waits for taps. */
    private fun newRound() {
        accepting = false
        found.clear()
        // Shuffling all 16 indices and taking the first count gives count distinct cells, e.g. 3
        // in the first round.
        lit = cells.indices.shuffled().take(count).toSet()
        cells.forEachIndexed { i, cell -> cell.setBackgroundColor(if (i in lit) LIT else DARK) }
        status.text = "记住亮起的格子"
        // Dropping any pending darken first stops a restart mid-show from hiding the new round
        // early.
        status.removeCallbacks(darken)
        status.postDelayed(darken, SHOW_MILLIS)
    }

    private val darken = Runnable {
        cells.forEach { it.setBackgroundColor(DARK) }
        accepting = true
        status.text = "点出刚才亮起的 ${lit.size} 个格子"
    }

    private fun tap(i: Int) {
        // A second tap on a found cell is ignored, so it cannot count twice toward found.size.
        if (!accepting || i in found) {
            return
        }
        if (i !in lit) {
            accepting = false
            cells[i].setBackgroundColor(WRONG)
            // Reveals the lit cells the player missed and leaves the found ones green.
            lit.filter { it !in found }.forEach { cells[it].setBackgroundColor(LIT) }
            status.text = "游戏结束，共通过 $rounds 轮"
            return
        }
        found.add(i)
        cells[i].setBackgroundColor(FOUND)
        if (found.size == lit.size) {
            // The count below grows by one per cleared round but is capped at cells.size - 1,
            // which is 15 here. At least one cell therefore stays dark.
            rounds++
            count = minOf(count + 1, cells.size - 1)
            newRound()
        }
    }

    companion object {
        private const val SIDE = 4
        private const val FIRST_COUNT = 3
        private const val SHOW_MILLIS = 1500L
        private val DARK = Color.parseColor("#455A64")
        private val LIT = Color.parseColor("#FFC107")
        private val FOUND = Color.parseColor("#4CAF50")
        private val WRONG = Color.parseColor("#F44336")
    }
}
