package com.zenmerel.ulindr.loginregister

// Posted to the back button after an invalid credential; does nothing.
object LoginPhoneActivityStartWithCredential1Noop : Runnable {
    /**
     * A single object, so every post reuses the same instance.
     */
    override fun run() {
    }
}
