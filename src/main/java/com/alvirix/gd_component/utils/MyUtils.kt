/*
 * Static helpers: a random integer within a range, two builders that show a CommomDialog and pass
 * its button click to a CancelListener before dismissing it, and a count of days until the next
 * June 26.
 */
package com.alvirix.gd_component.utils

import android.app.Dialog
import android.content.Context
import com.alvirix.gd_component.R
import com.alvirix.gd_component.listener.CancelListener
import com.alvirix.gd_component.view.dialog.CommomDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object MyUtils {

    // 返回 [range, 2 * range) 之间的随机数
    fun randomNumber(range: Int): Int {
        val random = Math.random()
        // With range 10 and random 0.73, 10 + 7.3 = 17.3 truncates to 17.
        return (range + range * random).toInt()
    }

    fun showPDialog(context: Context?, btnCount: Int, title: String?, content: String?, left: String?, right: String?, listener: CancelListener?) {
        CommomDialog(context, btnCount, left, right, R.style.dialog, content, object : CommomDialog.OnCloseListener {
            // confirm true calls onPositiveEvent, else onNegtiveEvent; a null listener only
            // dismisses.
            override fun onClick(dialog: Dialog, confirm: Boolean) {
                if (confirm) {
                    listener?.onPositiveEvent()
                } else {
                    listener?.onNegtiveEvent()
                }
                dialog.dismiss()
            }
        }).setTitle(title).show()
    }


    fun calDate(): Long {
        val today = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // 获取当前年份
        val curYear = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.YEAR)

        // 今年的 6 月 26 日，已过则取明年的
        var yearDay: Date = sdf.parse("$curYear-6-26")

        // On June 26 itself, any time after midnight already passes this check, so the count
        // targets next year.
        if (yearDay.time < today.time) {
            yearDay = sdf.parse("${curYear + 1}-6-26")
        }

        // Integer division truncates partial days: 30 hours away yields 1.
        return Math.abs((yearDay.time - today.time) / (24 * 3600 * 1000))
    }

    /**
     * 显示警告的弹框，需要按钮的数量、按钮的文字、弹框内容还有点击事件的监听
     */
    @JvmStatic
    fun showWarningDialog(context: Context, btnCount: Int, negativeName: String?, positiveName: String?, content: String?, listener: CancelListener?) {
        // Same click flow as showPDialog, but the title is fixed.
        CommomDialog(context, btnCount, negativeName, positiveName, R.style.dialog, content, object : CommomDialog.OnCloseListener {
            override fun onClick(dialog: Dialog, confirm: Boolean) {
                if (confirm) {
                    listener?.onPositiveEvent()
                } else
                    listener?.onNegtiveEvent()
                dialog.dismiss()
            }
        }).setTitle("温馨提示").show()
    }
}
