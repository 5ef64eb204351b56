/*
 * Callback that makes the holder's module registry run dispatchPendingEvents when invoked.
 */
package app.modules

import callbacks.CallbackTarget

class ModuleLoadAction(val owner: ModuleHolder) : CallbackTarget<Unit> {
    override fun invoke(): Unit {
        owner.moduleRegistry.dispatchPendingEvents()
        return Unit
    }
}
