/*
 * Launches the app three times on one Robolectric application and checks which screen each launch
 * asks to start. The first run goes to InfoActivity. With the first-run flag cleared and no
 * account, it goes to SocialAuthActivity. After signing in, it goes to MainActivity.
 */
package com.zenmerel.ulindr

import com.zenmerel.ulindr.loginregister.SocialAuthActivity
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.onboarding.InfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 1's start: App from the manifest, then the launcher routes a first run, no token and a signed-in account. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun theLauncherRoutesFirstRunNoTokenAndASignedInAccount() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertEquals(InfoActivity::class.java.name, program.nextStarted(program.launch())?.component?.className)

        // All the steps share one program's preferences, so each launch sees what the step before
        // changed. Clearing this flag is what moves the second launch away from InfoActivity.
        program.prefs().isFirstTimeRun = false
        assertEquals(SocialAuthActivity::class.java.name, program.nextStarted(program.launch())?.component?.className)

        program.signIn("alba@ulindr.test", "alba1234")
        assertEquals(MainActivity::class.java.name, program.nextStarted(program.launch())?.component?.className)
    }
}
