/*
 * Follows notes from the Mine tab's notes tile into the list screen, the editor and the read-only
 * viewer. Robolectric records started activities without creating them, so the captured intents
 * are used to build StudyActivity, BijiActivity and ReadActivity by hand. Saved notes must appear
 * in a second, freshly built list activity. That shows they are stored beyond the first activity,
 * and that the list orders them newest first.
 */
package com.zaltabex.module_home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.ui.mine.BijiActivity
import com.zaltabex.module_home.ui.mine.ReadActivity
import com.zaltabex.module_home.ui.mine.StudyActivity
import com.zaltabex.module_host.R as HostR
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/** Study notes, from the Mine tab's 笔记: list, write and read. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {

    /**
     * Returns the intent the notes tile started; the activity it names is not built here.
     */
    private fun openNotes(): Intent {
        val main = TestHost.startMain()
        TestHost.openTab(main, HostR.id.navigation_mine)
        main.findViewById<TextView>(R.id.tv_biji).performClick()
        return TestHost.started()!!
    }

    /**
     * Each note row is itself a TextView, so a note's title is the row's own text.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { (list.item(it) as TextView).text.toString() }

    /**
     * Fills both fields, taps the header's right action to save, and idles so the main-thread work
     * it posts runs.
     */
    private fun write(editor: BijiActivity, title: String, content: String) {
        editor.findViewById<EditText>(R.id.et_title).setText(title)
        editor.findViewById<EditText>(R.id.et_content).setText(content)
        editor.findViewById<TextView>(R.id.tv_right).performClick()
        TestHost.idle()
    }

    @Test
    fun writtenNotesAreListedNewestFirstAndStayAcrossARestart() {
        val intent = openNotes()
        assertEquals(StudyActivity::class.java.name, intent.component!!.className)
        val study = Robolectric.buildActivity(StudyActivity::class.java, intent).setup()
        val list = study.get().findViewById<RecyclerView>(R.id.slist)
        assertEquals(0, list.adapter!!.itemCount)

        // The list's header action opens the editor for a new note.
        study.get().findViewById<TextView>(R.id.tv_right).performClick()
        val create = TestHost.started()!!
        assertEquals(BijiActivity::class.java.name, create.component!!.className)
        val editor = Robolectric.buildActivity(BijiActivity::class.java, create).setup().get()
        assertEquals("创建笔记", editor.findViewById<TextView>(R.id.title).text)
        // An empty title, or empty content, only shows a toast. Pausing and resuming the list
        // afterwards still counts zero notes, so nothing was saved.
        write(editor, "", "内容")
        assertEquals("标题不能为空", TestHost.lastToast())
        write(editor, "标题", "")
        assertEquals("内容不能为空", TestHost.lastToast())
        study.pause().resume()
        assertEquals(0, list.adapter!!.itemCount)

        write(editor, "第一篇", "古诗")
        // A valid save shows a progress dialog. It is still showing after a plain idle, and only
        // advancing the main looper by one second closes it and shows the success toast.
        val saving = ShadowDialog.getLatestDialog()
        assertTrue(saving.isShowing)
        val text = ArrayList<View>()
        saving.window!!.decorView.findViewsWithText(text, "保存中...", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, text.size)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(saving.isShowing)
        assertEquals("保存成功！", TestHost.lastToast())
        // The second save is not waited out, yet after pause and resume the list shows both notes,
        // the newer one first.
        write(editor, "第二篇", "唐诗")
        study.pause().resume()
        assertEquals(listOf("第二篇", "第一篇"), titles(list))

        // A new StudyActivity built from the same intent sees both notes, so they outlive the
        // first list activity.
        val again = Robolectric.buildActivity(StudyActivity::class.java, intent).setup().get()
        assertEquals(listOf("第二篇", "第一篇"), titles(again.findViewById(R.id.slist)))
    }

    @Test
    fun tappingANoteOpensItReadOnly() {
        val intent = openNotes()
        // The editor is built with no intent at all and can still save.
        val editor = Robolectric.buildActivity(BijiActivity::class.java).setup().get()
        write(editor, "静夜思", "床前明月光")
        val study = Robolectric.buildActivity(StudyActivity::class.java, intent).setup().get()
        study.findViewById<RecyclerView>(R.id.slist).item(0).performClick()
        val open = TestHost.started()!!
        assertEquals(ReadActivity::class.java.name, open.component!!.className)
        val read = Robolectric.buildActivity(ReadActivity::class.java, open).setup().get()
        assertEquals("查阅笔记", read.findViewById<TextView>(R.id.title).text)
        val content = read.findViewById<EditText>(R.id.et_content)
        assertEquals("床前明月光", content.text.toString())
        assertEquals("静夜思", read.findViewById<EditText>(R.id.et_title).text.toString())
        // The viewer's content field is not focusable, so it cannot be edited.
        assertFalse(content.isFocusable)
        // Saving from the viewer shows the success toast. A fresh list must still hold the same
        // count read here, so the save adds no duplicate.
        val notes = study.findViewById<RecyclerView>(R.id.slist).adapter!!.itemCount
        read.findViewById<TextView>(R.id.tv_right).performClick()
        assertEquals("保存成功！", TestHost.lastToast())
        val again = Robolectric.buildActivity(StudyActivity::class.java, intent).setup().get()
        assertEquals(notes, again.findViewById<RecyclerView>(R.id.slist).adapter!!.itemCount)
    }
}
