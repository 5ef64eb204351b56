package app.observable

import cells.AbstractCell
import java.util.AbstractCollection
import markers.Markers

/**
 * A value holder whose every change bumps a version counter under the cell's lock.
 * 
 * All operations on this state cell are safe to call concurrently from any thread.
 */
class StateCell<T : Any?>(initialValue: Any?) : AbstractCell(), ValueCell<T> {
    @Volatile
    private var _state: Any? = initialValue
    var version = 0

    fun setState(newValue: AbstractCollection<*>) {
        var currentVersion: Int
        synchronized(this) {
            if (_state == newValue) {
                return
            }
            _state = newValue
            currentVersion = version
            // An even version means no caller is currently looping below. The first caller makes
            // it odd and loops; later callers add two and return.
            if (currentVersion and 0x1 == 0) {
                currentVersion++
                version = currentVersion
            } else {
                // Another caller is already looping below; it will notice the changed version.
                version = currentVersion + 2
                return
            }
        }

        // Each pass adopts the newest version and ends once it stops changing. For example, 4
        // becomes 5, a concurrent change makes it 7, and the loop finishes at 8.
        while (true) {
            synchronized(this) {
                val newVersion = version
                if (newVersion == currentVersion) {
                    version = currentVersion + 1
                    return
                }
                currentVersion = newVersion
            }
        }
    }

    @Suppress(names = ["UNCHECKED_CAST"])
    override fun getValue(): T? {
        val value = _state
        // NULL_MARKER stands for a stored null and is read back as null.
        return if (value === Markers.NULL_MARKER) null else value as T?
    }
}
