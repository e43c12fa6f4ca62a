/*
 * Sets up RecyclerViews from a config. bindAdapter finds the binding class's static inflate
 * through reflection. bindViewAdapter builds an adapter that maps positions past an optional
 * header onto dataList and forwards binds, taps and long taps to the config's callbacks. It then
 * attaches the decoration, layout manager, adapter, header and footer. Small view helpers, a click
 * debounce, a dp conversion and a self-unregistering permission request sit beside it.
 */
package com.sy.module_pet_record.recycler

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils

inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    block: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> = bindAdapter(BindViewAdapterConfig<T, VB>().apply(block))

inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    config: BindViewAdapterConfig<T, VB>
): ViewBindAdapter<T, VB> {
    // The reified VB makes the class reachable here. invoke gets null as its receiver because the
    // generated inflate(LayoutInflater, ViewGroup, boolean) is static.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return bindViewAdapter(config) { parent ->
        inflate.invoke(null, LayoutInflater.from(context), parent, false) as VB
    }
}

/** Builds the adapter of [config] on this list; rows are made by [inflate]. */
@PublishedApi
internal fun <T, VB : ViewBinding> RecyclerView.bindViewAdapter(
    config: BindViewAdapterConfig<T, VB>,
    inflate: (ViewGroup) -> VB
): ViewBindAdapter<T, VB> {
    val adapter = object : ViewBindAdapter<T, VB>(config.dataList ?: ArrayList()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                typeHeader -> HeaderViewHolder(headerViewBinding!!)
                typeFooter -> FooterViewHolder(footerViewBinding!!)
                else -> ViewBindViewHolder(inflate(parent))
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) != typeNormal) return
            // With a header, adapter position 1 is dataList index 0. Header and footer positions
            // have already returned above.
            val index = if (headerViewBinding != null) position - 1 else position
            @Suppress("UNCHECKED_CAST")
            val bindView = (holder as ViewBindViewHolder<VB>).bindView
            config.bindView(bindView, dataList[index], index)
            // Both listeners reuse the index computed at this bind to read dataList when pressed.
            holder.itemView.setOnClickListener {
                config.mOnItemClick?.invoke(bindView, dataList[index], index)
            }
            holder.itemView.setOnLongClickListener {
                config.mOnItemLongClick?.invoke(bindView, dataList[index], index)
                // Returning true consumes the long press even when no callback is set, so no click
                // follows it.
                true
            }
        }
    }
    config.itemDecoration?.let { itemDecoration ->
        if (itemDecorationCount > 0) removeItemDecoration(getItemDecorationAt(0))
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                itemDecoration(outRect, view, parent, state)
            }
        })
    }
    layoutManager = config.layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    config.adapter = adapter
    config.headerViewBinding?.let { adapter.addHeader(it) }
    config.footerViewBinding?.let { adapter.addFooter(it) }
    return adapter
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A click listener that ignores a second click on the same view within half a second. */
fun View.setOnFastClickListener(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The timer belongs to this one listener, and 0 lets the first click through. For example,
        // clicks at 1000 ms and 1400 ms run only the first, and a click at 1500 ms runs again.
        if (lastClick == 0L || now - lastClick >= 500) {
            lastClick = now
            block(it)
        }
    }
}

/**
 * Rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, truncated to 8.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** Runs [onGranted] once every one of [permissions] is granted, asking for the missing ones. */
fun Fragment.requestPermission(permissions: ArrayList<String>, onGranted: () -> Unit) {
    if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    // The time suffix gives each request its own registry key. Registering on the activity's
    // registry without a lifecycle owner needs the manual unregister in the callback, which runs
    // once the first result arrives.
    launcher = requireActivity().activityResultRegistry.register(
        "requestPermission" + SystemClock.elapsedRealtimeNanos(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        // An empty result, as from a cancelled request, counts as denied.
        if (result.isNotEmpty() && result.values.all { it }) onGranted() else ToastUtils.showShort("权限已被拒绝！")
    }
    launcher.launch(permissions.toTypedArray())
}
