/*
 * Checks that every layout whose plainly inflated root has a string tag starting with "layout/"
 * also inflates through DataBindingUtil into a non-null binding, and gathers every failure so that
 * one run reports them all.
 */
package com.ralbevex.reseller

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Every layout that carries a binding tag inflates through DataBindingUtil into its binding, as the screens do. */
class BindingLayoutsTest : AppTest() {

    @Test fun everyBindingLayoutInflatesWithItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failed = mutableListOf<String>()
        var bound = 0
        // Reflection over the static int fields of R.layout yields each layout id. A layout that
        // fails the plain inflation, or whose root has no such tag, is skipped.
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            val tag = runCatching { inflater.inflate(id, FrameLayout(context), false).tag }.getOrNull()
            if (tag !is String || !tag.startsWith("layout/")) continue
            val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false) }
            if (binding.getOrNull() == null) failed.add("${field.name}: ${binding.exceptionOrNull() ?: "no binding"}") else bound++
        }
        println("bound $bound layouts")
        assertEquals(emptyList<String>(), failed)
    }
}
