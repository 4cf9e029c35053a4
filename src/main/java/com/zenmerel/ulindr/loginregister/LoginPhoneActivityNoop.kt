package com.zenmerel.ulindr.loginregister

// Posted to the back button after an invalid credential; does nothing.
object LoginPhoneActivityNoop : Runnable {
    /**
     * A single object, so every post reuses the same instance.
     */
    override fun run() {
    }
}
