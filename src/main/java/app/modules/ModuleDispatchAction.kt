/*
 * Callback that asks the holder's registry loader to create its scope.
 */
package app.modules

import callbacks.CallbackTarget

class ModuleDispatchAction(val owner: ModuleHolder) : CallbackTarget<Unit> {
    override fun invoke(): Unit {
        owner.moduleRegistry.moduleLoader.createScope()
        return Unit
    }
}
