/*
 * Robolectric tests for the two training games opened from the math page's banners.
 * startFromMathPage taps a resource banner on the main screen, then one of two pictures in the
 * math list, and returns the intent that was started; each test rebuilds that intent into the game
 * activity. The Schulte test checks a 5-column grid of 1 to 25 that must be tapped in order. The
 * memory test checks that the lit cells grow by one each round and that a wrong tap ends the game.
 * Both read a cell's state from its ColorDrawable background.
 */
package com.zaltabex.module_home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.ui.habit.game.gezi.GeziActivity
import com.zaltabex.module_home.ui.habit.game.shuerte.ShuerteActivity
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/** The math page's two training games, started from its banners and played through their views. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    /** Taps the math page's banner (0: left, 1: right) and gives the intent it starts. */
    private fun startFromMathPage(banner: Int): android.content.Intent {
        val main = TestHost.startMain()
        // Banner 0 leads to the page holding math_rv.
        TestHost.tapResourceBanner(main, 0)
        main.findViewById<RecyclerView>(R.id.math_rv).item(1).findViewById<FrameLayout>(R.id.item_fl_grid_picture)
            .getChildAt(banner).performClick()
        return TestHost.started()!!
    }

    /**
     * A cell whose background is not a ColorDrawable would throw ClassCastException here.
     */
    private fun color(view: View) = (view.background as ColorDrawable).color

    @Test
    fun schulteTableIsPlayedInAscendingOrderAndAWrongNumberCountsForNothing() {
        val game = Robolectric.buildActivity(ShuerteActivity::class.java, startFromMathPage(0)).setup().get()
        val grid = game.findViewById<GridLayout>(R.id.grid)
        val status = game.findViewById<TextView>(R.id.tv_status)
        // Maps each number to the child index showing it, so taps can go by number wherever each
        // number sits.
        val cells = (0 until grid.childCount).associateBy { (grid.getChildAt(it) as TextView).text.toString().toInt() }
        assertEquals((1..25).toSet(), cells.keys)
        assertEquals(5, grid.columnCount)

        val wrong = grid.getChildAt(cells.getValue(7))
        val normal = color(wrong)
        // Tapping 7 while 1 is next flashes the cell red. Within 300 ms it returns to its own
        // colour, and the status still asks for 1.
        wrong.performClick()
        assertEquals(Color.parseColor("#E57373"), color(wrong))
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(normal, color(wrong))
        assertEquals("请按顺序点击 1～25，下一个：1", status.text)

        for (number in 1..24) grid.getChildAt(cells.getValue(number)).performClick()
        // Tapping 1 to 24 in order leaves 25 as the next number.
        assertEquals("下一个：25", status.text)
        grid.getChildAt(cells.getValue(25)).performClick()
        // The finish text shows the elapsed seconds with one decimal place.
        assertTrue(status.text.matches(Regex("完成！用时 \\d+\\.\\d 秒")))

        game.findViewById<View>(R.id.bt_restart).performClick()
        assertEquals("请按顺序点击 1～25，下一个：1", status.text)
        // Restart resets the status and keeps all 25 cells.
        assertEquals(25, grid.childCount)
    }

    @Test
    fun memoryGridAddsACellEachRoundAndAWrongCellEndsTheGame() {
        val game = Robolectric.buildActivity(GeziActivity::class.java, startFromMathPage(1)).setup().get()
        val grid = game.findViewById<GridLayout>(R.id.grid)
        val status = game.findViewById<TextView>(R.id.tv_status)
        val lit = Color.parseColor("#FFC107")
        fun litCells() = (0 until grid.childCount).filter { color(grid.getChildAt(it)) == lit }

        for (round in 0..1) {
            val cells = litCells()
            // Round 0 lights 3 cells and round 1 lights 4.
            assertEquals(3 + round, cells.size)
            assertEquals("记住亮起的格子", status.text)
            grid.getChildAt(cells[0]).performClick()
            // A tap comes while the cells are lit. After 1.5 s every cell is dark and the prompt
            // gives the number of cells to find.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
            assertEquals("点出刚才亮起的 ${cells.size} 个格子", status.text)
            assertTrue(litCells().isEmpty())
            // Tapping every remembered cell completes the round.
            cells.forEach { grid.getChildAt(it).performClick() }
        }
        val cells = litCells()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        // Once the third round's cells go dark, tapping a cell that was not lit ends the game
        // after two rounds.
        grid.getChildAt((0 until grid.childCount).first { it !in cells }).performClick()
        assertEquals("游戏结束，共通过 2 轮", status.text)
        // At game over, the round's cells are lit again to show the answer.
        assertEquals(cells, litCells())

        game.findViewById<View>(R.id.bt_restart).performClick()
        // Restart goes back to three lit cells.
        assertEquals(3, litCells().size)
    }
}
