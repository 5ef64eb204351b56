/*
 * Adds View extensions that set a rounded solid background, load a remote image, place a
 * fixed-size drawable beside TextView text, and set a message's text, color and size together.
 */
package com.ralbevex.reseller.utils

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun View.setGradientDrawable(color: Int, radius: Float) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius
    }
}

/**
 * A null URL returns without starting a load, leaving whatever the view already shows.
 */
fun ImageView.setImage(imageUrl: String?) {
    imageUrl?.let {
        Glide.with(context)
            .load(it)
            .apply(RequestOptions.fitCenterTransform())
            .into(this)
    }
}

fun TextView.leftDrawable(@DrawableRes id: Int = 0, sizeDimensionRes: Int) {
    val drawable = ContextCompat.getDrawable(context, id)
    val size = resources.getDimensionPixelSize(sizeDimensionRes)
    // setCompoundDrawables needs bounds set beforehand, so the drawable gets a square of the
    // dimension resource's pixel size; the other three compound slots are cleared.
    drawable?.setBounds(0, 0, size, size)
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.rightDrawable(@DrawableRes id: Int = 0, sizeDimensionRes: Int) {
    val drawable = ContextCompat.getDrawable(context, id)
    val size = resources.getDimensionPixelSize(sizeDimensionRes)
    drawable?.setBounds(0, 0, size, size)
    setCompoundDrawables(null, null, drawable, null)
}

/**
 * color is a color int, not a resource id, and textSize is taken in raw pixels.
 */
fun TextView.setMessage(message: String, color: Int, textSize: Float) {
    text = message
    setTextColor(color)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
}
