package com.ralbevex.reseller.ui.widget.progress

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A Parcelable interface for listening to changes in the value of a progress indicator.
 *
 * This interface allows for the implementation of a callback to notify the progress value
 * changes and supports Parcelable operations for use in Android components.
 */
interface ProgressIndicatorValueListener: Parcelable{

    /**
     * Called whenever the value of the progress indicator is updated.
     *
     * @param value The new value of the progress indicator.
     */
    fun onValueUpdated(value: Int)

    /**
     * No file descriptors are held, so no flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it on the interface.
     */
    companion object CREATOR : Parcelable.Creator<ProgressIndicatorValueListener> {
        /**
         * A shared listener whose callback does nothing and which writes nothing to the parcel.
         */
        private val progressIndicatorValue = object : ProgressIndicatorValueListener {
            /**
             * Called whenever the value of the progress indicator is updated.
             *
             * @param value The new value of the progress indicator.
             */
            override fun onValueUpdated(value: Int) {

            }

            /**
             * Required function for Parcelable to write the object's data to a Parcel.
             *
             * @param dest The Parcel object to write the object's data into.
             * @param flags Additional flags for writing.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {

            }
        }

        /**
         * Required function for Parcelable; returns the shared no-op listener without reading the Parcel.
         *
         * @param source The Parcel object containing the data for the object.
         * @return The shared ProgressIndicatorValueListener instance.
         */
        override fun createFromParcel(source: Parcel?): ProgressIndicatorValueListener {
            // Every unparcelled listener is this same no-op instance, so a callback passed through
            // a Parcel is not preserved. Nothing is read from source, so null is accepted.
            return progressIndicatorValue
        }

        /**
         * Creates an array of ProgressIndicatorValueListener objects.
         *
         * @param size The number of elements in the array.
         * @return An array of ProgressIndicatorValueListener objects.
         */
        override fun newArray(size: Int): Array<ProgressIndicatorValueListener?> {
            // Slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}

/**
 * Puts [listener] in place of the one in the arguments of each fragment this activity creates. A fragment restored
 * after a rotation holds the listener of the destroyed activity, and one restored after the process was killed holds
 * the shared no-op, so neither would move the bar shown. Call it before super.onCreate, which restores the fragments.
 */
fun FragmentActivity.handProgressTo(listener: ProgressIndicatorValueListener) =
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            f.arguments?.run { keySet().filter { get(it) is ProgressIndicatorValueListener }.forEach { putParcelable(it, listener) } }
        }
    }, true)
