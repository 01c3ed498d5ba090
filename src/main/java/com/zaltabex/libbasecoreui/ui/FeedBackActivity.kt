/*
 * Collects feedback text, rejects it when it is blank after trimming, and POSTs the rest to the
 * server's api/feedback path. The request runs on RxJava's io scheduler and reports on the main
 * thread. Success shows a thanks toast and finishes the screen, while failure shows a retry toast
 * and keeps the form. The disposable is kept so onDestroy can drop a pending reply.
 */
package com.zaltabex.libbasecoreui.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL

/**
 * The feedback form: sends the text to the app's server.
 */
class FeedBackActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val text = findViewById<EditText>(R.id.et_feedback)
        findViewById<android.view.View>(R.id.bt_submit).setOnClickListener {
            val feedback = text.text.toString().trim()
            if (feedback.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                send(feedback)
            }
        }
    }

    private fun send(feedback: String) {
        val url = URL(AppConfigInfo.serverUrl(this) + "api/feedback")
        disposables.add(Completable.fromAction {
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            // The body is the trimmed text as UTF-8 bytes; use closes the stream even if the write
            // throws.
            connection.outputStream.use { it.write(feedback.toByteArray()) }
            // Reading responseCode completes the request; any status but 200 becomes an error,
            // which the subscriber turns into the failure toast.
            if (connection.responseCode != 200) {
                throw IllegalStateException("HTTP " + connection.responseCode)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show()
            finish()
        }, {
            Toast.makeText(this, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show()
        }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
