package com.zenmerel.ulindr.loginregister

/**
 * Deferred action that calls the activity's startWithPhone, for use with proceedWithDelay.
 */
class LoginPhoneActivityPhoneAction(val activity: LoginPhoneActivity) :
    () -> Unit {
    override fun invoke() = activity.startWithPhone()
}
