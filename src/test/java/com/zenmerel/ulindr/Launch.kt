package com.zenmerel.ulindr

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start for a person (README): the stand-in server, then App and the launcher
 * activity under Robolectric, following the screens the program opens by itself; prints the
 * screen it lands on and its visible texts. -Dulindr.account=EMAIL:PASSWORD signs that account in
 * first. Not a test: surefire runs it only when asked with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val program = Program()
        System.getProperty("ulindr.account")?.split(":", limit = 2)?.let { program.signIn(it[0], it[1]) }
        val screen = program.land()
        println("screen: ${screen.javaClass.name}")
        Program.texts(screen).forEach { println("  text: $it") }
        program.stop()
    }
}
