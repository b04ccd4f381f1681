package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
@BindingAdapter("data")
fun <T : Any> setRecyclerViewProperties(recyclerView: RecyclerView, items: T?) {
    // Adapters that are not BindableAdapter, and null items, are skipped. The cast is unchecked,
    // so T must match the adapter's type argument.
    if (recyclerView.adapter is BindableAdapter<*> && items != null) {
        (recyclerView.adapter as BindableAdapter<T>).setData(items)
    }
}

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
