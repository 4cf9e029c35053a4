/*
 * Handles an incoming link: when its last path segment is forgot and it has a non-empty code
 * parameter, opens SetPasswordActivity with that code under CONFIRM_CODE.
 */
package com.zenmerel.ulindr.inapp

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zenmerel.ulindr.loginregister.SetPasswordActivity

class InAppHandlerActivity: AppCompatActivity() {

    override fun onResume() {

        super.onResume()

        val action = intent?.data?.lastPathSegment
        val confirmCode = intent?.data?.getQueryParameter("code")

        if (action == "forgot" && confirmCode != null && confirmCode.isNotEmpty()){
            val intent = Intent(this, SetPasswordActivity::class.java)
            intent.putExtra("CONFIRM_CODE", confirmCode)
            startActivity(intent)
        }

        // Finishes whether or not the link matched.
        finish()

    }

}
