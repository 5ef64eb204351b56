/*
 * Holds four colours in an observable list and, once started, rotates them one place every 300 ms
 * on the main thread. Views bound to list entries through the background_color adapter therefore
 * cycle their colours. A java.util.Timer drives the steps, and destroy cancels it.
 */
package com.ralbevex.reseller.ui.widget.loader

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.ralbevex.reseller.R
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class LoaderView(context: Context?) : BaseObservable() {
    private val TAG = "LoaderView"
    val colorArray: ObservableArrayList<Int> = ObservableArrayList()
    private var sTimer: Timer? = null
    private var sTimerTask: TimerTask? = null
    internal val sHandler = Handler(Looper.getMainLooper())

    init {
        // A null context throws here, since the colours are read from resources.
        initColorArray(context!!)
    }

    //Initilization of Colors
    private fun initColorArray(context: Context) {
        colorArray.addAll(
            listOf(
                ContextCompat.getColor(context, R.color.color_gray_0),
                ContextCompat.getColor(context, R.color.color_hp_blue_6),
                ContextCompat.getColor(context, R.color.color_gray_4),
                ContextCompat.getColor(context, R.color.color_gray_0)
            )
        )
    }

    fun destroy() {
        // Cancels and clears the timer and task only when both exist.
        if (sTimer != null && sTimerTask != null) {
            sTimer!!.cancel()
            sTimerTask!!.cancel()
            sTimer = null
            sTimerTask = null
        }
    }

    fun startRotation() {
        if (sTimer == null) {
            sTimer = Timer()
        }
        if (sTimerTask == null) {
            sTimerTask = object : TimerTask() {
                override fun run() {
                    // The timer runs on its own thread, so the rotation is posted to the main
                    // looper, where bound views are updated. Rotating by 1 moves the last colour
                    // to the front: [gray0, blue6, gray4, gray0] becomes [gray0, gray0, blue6,
                    // gray4].
                    sHandler.post { Collections.rotate(colorArray, 1) }
                }
            }
        }
        sTimer!!.schedule(sTimerTask, 0, REPEAT_PERIOD)
    }

    companion object {
        private const val REPEAT_PERIOD = 300L

        //Change View Background Binding Adapter to update colors on view
        @JvmStatic
        @BindingAdapter("background_color")
        fun changeBackground(view: View, color: Int) {
            (view.background as GradientDrawable).setColor(color)
        }
    }

}
