/*
 * Holds a qualifier, a parameter-set initializer and a value provider typed as a TypeDescriptor of
 * T.
 */
package app.state

import androidx.lifecycle.b0_2
import callbacks.CallbackTarget
import kotlin.jvm.internal.d_2
import parameters.ParameterSet
import qualifiers.Qualifier
import types.TypeDescriptor

class LifecycleHolder<T>(
    valueProvider: d_2,
    val repository: Qualifier,
    val initializer: CallbackTarget<ParameterSet>,
    owner: b0_2
) {
    /**
     * Only the TypeDescriptor type is checked here; T is not.
     */
    @Suppress("UNCHECKED_CAST")
    val valueProvider: TypeDescriptor<T> = valueProvider as TypeDescriptor<T>
}
