package com.zenmerel.ulindr.loginregister

/**
 * Deferred action of the back button: on the code step it returns to the phone step, on the phone
 * step it closes the screen.
 */
class LoginPhoneActivityBackAction(val listener: LoginPhoneActivityBackClick) :
    () -> Unit {
    override fun invoke() = listener.activity.run {
        if (codeMode) showCode(false) else finish()
    }
}
