/*
 * Measures elapsed wall-clock milliseconds between paired start and stop calls, keyed by string,
 * through one shared instance from getInstance(); starting a key again overwrites its earlier
 * start time.
 */
package com.ralbevex.reseller.utils

import java.util.HashMap

class TimeTracker private constructor() {

    private val mStartTimeMap: MutableMap<String, Long> = HashMap()

    fun clear() {
        mStartTimeMap.clear()
    }

    fun startTimeTracking(key: String?) {
        key?.let {
            mStartTimeMap[key] = System.currentTimeMillis()
        }
    }

    /**
     * Returns -1 for a null key or one never started; otherwise removes the key, so a second stop
     * also returns -1.
     */
    fun stopTimeTracking(key: String?) : Long {
        val endTime = System.currentTimeMillis()
        var duration = -1L
        key?.let {
            if (mStartTimeMap.containsKey(key)) {
                val startTime = mStartTimeMap[key]
                startTime?.let {
                    duration = (endTime - startTime)
                    mStartTimeMap.remove(key)
                }
            }
        }
        return duration
    }

    companion object {

        fun getInstance() = instance
        private val instance = TimeTracker()
    }
}
