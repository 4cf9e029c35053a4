package com.zenmerel.ulindr.loginregister

/**
 * Deferred action of the back button: on the code step it returns to the phone step, on the phone
 * step it closes the screen.
 */
class LoginPhoneActivityOnCreate1Action(val listener: LoginPhoneActivityOnCreate1) :
    () -> Unit {
    override fun invoke() = listener.activity.run {
        if (codeMode) showCode(false) else finish()
    }
}
