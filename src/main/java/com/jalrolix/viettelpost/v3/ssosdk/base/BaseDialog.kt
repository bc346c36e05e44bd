/*
 * Base dialog that wraps the subclass layout in a full-width FrameLayout. Subclasses supply the
 * layout resource and may override the side padding. onCreate strips the title, inflates the child
 * into the padded container, and then makes the window full-width with a transparent background.
 * As a result, only the padding keeps the content away from the screen edges.
 */
package com.jalrolix.viettelpost.v3.ssosdk.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.jalrolix.ViettelPost.R

abstract class BaseDialog(context: Context) : Dialog(context) {
    abstract fun getLayoutResId(): Int
    /**
     * By default this is a _24sdp gap applied to both the left and right sides.
     */
    protected open fun horizontalPadding() =
        context.resources.getDimensionPixelSize(R.dimen._24sdp)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val container = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                horizontalPadding(),
                0,
                horizontalPadding(),
                0
            )
        }
        // With a null parent, any layout_width or layout_height on the layout's root element is
        // ignored. The child gets the FrameLayout's default params instead.
        val child = LayoutInflater.from(context).inflate(getLayoutResId(), null, false)
        container.addView(child)
        setContentView(container)

        window?.let {
            // This runs after setContentView so the window is widened to full width, overriding
            // the default dialog width.
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The clear background hides the default dialog frame, so the padding area shows
            // through to what lies behind.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
