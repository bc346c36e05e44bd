/*
 * Shows a non-cancelable message dialog whose header, message and buttons are filled from a
 * MessageDialog.Builder. The builder collects values through chained setters, and create() hands
 * the builder itself to the dialog. The dialog reads it only when onCreate runs bindView, so
 * builder changes made before that still show up. A blank title hides the header, a blank button
 * title hides that button, and a click passes the dialog and the button's view id to the stored
 * DialogInterface.OnClickListener.
 */
package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.jalrolix.ViettelPost.R
import com.jalrolix.viettelpost.v3.ssosdk.base.BaseDialog

class MessageDialog(context: Context, private val builder: Builder) : BaseDialog(context) {
    /**
     * Set only in bindView; reading these lateinit views before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvHeader: TextView
    lateinit var tvMessage: TextView
    lateinit var btnPositive: TextView
    lateinit var btnNegative: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
    }

    private fun bindView() {
        tvHeader = findViewById(R.id.tvHeader)
        tvMessage = findViewById(R.id.tvMessage)
        btnPositive = findViewById(R.id.btnPositive)
        btnNegative = findViewById(R.id.btnNegative)
        // Back presses and outside touches cannot close the dialog, and the click handlers below
        // do not dismiss it, so a button listener must call dismiss on the dialog it receives.
        setCancelable(false)

        builder.title.also {
            if (it.isNullOrBlank()) {
                tvHeader.visibility = View.GONE
            } else {
                tvHeader.visibility = View.VISIBLE
                tvHeader.text = it
            }
        }

        builder.message.also {
            // A null or blank message leaves whatever text the layout already gives tvMessage.
            if (!it.isNullOrBlank()) {
                tvMessage.text = it
            }
        }

        builder.positiveTitle.also {
            if (it.isNullOrBlank()) {
                btnPositive.visibility = View.GONE
            } else {
                btnPositive.text = it
                if (builder.onPositiveButtonClickListener != null) {
                    // Inside this lambda, this is the MessageDialog, so the listener receives the
                    // dialog as its DialogInterface and the button's view id as which.
                    btnPositive.setOnClickListener {
                        builder.onPositiveButtonClickListener!!.onClick(this, btnPositive.id)
                    }
                }
            }
        }

        builder.negativeTitle.also {
            if (it.isNullOrBlank()) {
                btnNegative.visibility = View.GONE
            } else {
                btnNegative.text = it
                if (builder.onNegativeButtonClickListener != null) {
                    btnNegative.setOnClickListener {
                        builder.onNegativeButtonClickListener!!.onClick(this, btnNegative.id)
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_message_sso
    }

    class Builder(
        private val context: Context
    ) {
        var title: String? = null
            private set
        var message: String? = null
            private set
        var positiveTitle: String? = null
            private set
        var onPositiveButtonClickListener: DialogInterface.OnClickListener? = null
            private set
        var negativeTitle: String? = null
            private set
        var onNegativeButtonClickListener: DialogInterface.OnClickListener? = null
            private set

        /**
         * Each setter returns this same Builder through apply, so calls can be chained before
         * create().
         */
        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setPositiveButton(title: String, onPositiveButtonClickListener: DialogInterface.OnClickListener) =
            apply {
                this.positiveTitle = title
                this.onPositiveButtonClickListener = onPositiveButtonClickListener
            }

        fun create(): MessageDialog {
            return MessageDialog(context, this)
        }
    }
}
