/*
 * Builds a title bar from three TextViews created in code rather than from a layout. The XML
 * attributes set their texts once in init. The title is centred, and both right-hand views sit at
 * the end, vertically centred, with a 12 dp end margin. Each right-hand view is hidden when its
 * attribute text is empty, and click handlers are attached later through the two setters.
 */
package com.dorvevo.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvevo.common.R

/**
 * A screen's title bar: the title (barTitle) in the middle and, at the right end, an icon button
 * (barRightIconText, the word on its badge) or a text button (barRightText); either is shown only
 * when set.
 */
class MyActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val titleView = TextView(context)
    /**
     * Public, so callers can change the badge's text or look; its visibility is decided only once
     * in init, so setting text later does not show a hidden view.
     */
    val rightIconView = TextView(context)
    private val rightTextView = TextView(context)

    init {
        // The typed array is recycled right after the three strings are read, and it must not be
        // used after that.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar)
        titleView.text = a.getString(R.styleable.MyActionBar_barTitle)
        rightIconView.text = a.getString(R.styleable.MyActionBar_barRightIconText)
        rightTextView.text = a.getString(R.styleable.MyActionBar_barRightText)
        a.recycle()
        // 12 dp in pixels, e.g. 36 px at density 3.0; the icon gets that at its sides and padding
        // / 3 (integer division, 12 px there, i.e. 4 dp) at the top and bottom.
        val padding = dp(12f)
        titleView.setTextColor(Color.BLACK)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        rightIconView.setBackgroundResource(R.drawable.common_shape_button_bg)
        rightIconView.setTextColor(Color.WHITE)
        rightIconView.setPadding(padding, padding / 3, padding, padding / 3)
        rightTextView.setTextColor(Color.parseColor("#FF8114"))
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        for (view in listOf(rightIconView, rightTextView)) {
            // isNullOrEmpty also covers a missing attribute, for which getString returns null.
            view.visibility = if (view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL)
                .apply { marginEnd = padding })
        }
    }

    fun setRightIconClick(click: () -> Unit) {
        rightIconView.setOnClickListener { click() }
    }

    fun setRightTextClick(click: (View) -> Unit) {
        rightTextView.setOnClickListener { click(it) }
    }

    /**
     * Scales dp by the display density and truncates toward zero; for example, 12.5 px becomes 12.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
