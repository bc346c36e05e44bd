/*
 * Activity base class that gives subclasses a short toast helper and a single way to return a
 * token to the caller.
 */
package com.jalrolix.viettelpost.v3.ssosdk.base

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    fun toastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The result has to be set before finish() for the caller to receive it. A null token is still
     * put under ACCESS_TOKEN, with RESULT_OK.
     */
    protected fun finishActivity(accessToken: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra("ACCESS_TOKEN", accessToken)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
