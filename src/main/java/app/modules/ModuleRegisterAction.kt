/*
 * Callback carrying a fixed module list, handed to the holder's registry loadModules on invoke.
 */
package app.modules

import callbacks.CallbackTarget
import definitions.Module

class ModuleRegisterAction(
    val owner: ModuleHolder,
    val modules: List<Module>
) : CallbackTarget<Unit> {
    override fun invoke() {
        owner.moduleRegistry.loadModules(modules)
    }
}
