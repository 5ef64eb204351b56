/*
 * Tracks registered modules and drives a ModuleLoader that owns the scope: loadModules records and
 * forwards modules, and dispatchPendingEvents ensures a scope exists, then builds eager instances.
 */
package app.modules

import definitions.Module
import factories.InstanceFactory
import instances.InstanceContext
import java.util.concurrent.ConcurrentHashMap
import loading.ModuleLoader
import properties.PropertyStore
import scopes.Scope

class ModuleRegistry {
    val moduleLoader: ModuleLoader = ModuleLoader(this)

    init {
        ConcurrentHashMap<Any, Any>()
    }

    val registry: PropertyStore = PropertyStore()

    val modules: HashSet<Module> =
        HashSet<Module>()

    fun dispatchPendingEvents() {
        val localModuleLoader = this.moduleLoader
        // The scope is created on first use, so requireScope below finds one.
        if (localModuleLoader.scope == null) {
            localModuleLoader.createScope()
        }
        val state = localModuleLoader.requireScope()
        // When enabled, only factories whose definitions are flagged eager are created now.
        if (state.options.enabled) {
            val e = state.instanceSource
            (e.n as HashMap<*, *>).values
                .filterIsInstance<InstanceFactory>()
                .filter { it.definition.options.eager }
                .forEach { it.create(
                    InstanceContext(
                        e.o as ModuleRegistry, e.p_3 as Scope, null))
                }
        }
    }

    fun loadModules(modules: List<Module>) {
        // The lock keeps the set and the loader updated together.
        synchronized(this) {
            this.modules.addAll(modules)
            this.moduleLoader.loadModules(modules)
        }
    }
}
