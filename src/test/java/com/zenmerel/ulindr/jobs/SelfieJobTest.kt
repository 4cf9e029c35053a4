/*
 * Walks the selfie check from registration to upload under Robolectric with native graphics, so
 * the captured photo decodes on the selfie screen. A fresh phone account is signed in through
 * AppNetHelper, and the launcher routes it into registration, whose face check step opens the
 * selfie screen. The test answers the camera intent by writing a PNG at its output Uri, then
 * delivers the result. After Send it polls until the screen finishes OK and compares the bytes the
 * server stored for the user with the written file.
 */
package com.zenmerel.ulindr.jobs

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.google.gson.Gson
import com.zenmerel.ulindr.Program
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.loginregister.FaceXActivity
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment
import com.zenmerel.ulindr.repo.net.AppNetHelper
import com.zenmerel.ulindr.repo.net.SignInPhone
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Job 9: the selfie check; native graphics so that FaceXActivity's setImageURI decodes the camera's photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfieJobTest {
    private val program = Program()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built lazily with the preferences the app screens use, so the token it stores is the app's.
     */
    private val net by lazy { AppNetHelper(app, Gson(), program.prefs()) }

    init {
        // Runs as each test instance is built, before the capture intent is created.
        program.dropFileProviderRoots()
    }

    @After
    fun stop() = program.stop()

    private fun tap(v: View) = program.tap(v)

    @Test
    fun theSelfieTakenFromRegistrationIsUploadedAndTheCheckEndsOk() {
        val uid = "phone-34600444555"
        program.prefs().isFirstTimeRun = false
        // Storing the token makes the launcher treat the account as signed in and route it to
        // registration.
        program.prefs().setAppToken(net.signInPhone(SignInPhone(uid, "stub-token:$uid")).blockingFirst().user_access_token)
        // Pre-granted so taking the selfie runs without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val register = program.open<RegisterActivity>(program.nextStarted(program.launch())!!)
        // The face check is the first registration step for a new account.
        assertTrue(program.waitFor(10) { register.supportFragmentManager.findFragmentById(R.id.fragment) is FaceCheckFragment })
        tap(register.supportFragmentManager.findFragmentById(R.id.fragment)!!.requireView().findViewById(R.id.btn_next))
        val open = program.nextStarted(register)!!
        val face = program.open<FaceXActivity>(open)

        tap(face.findViewById(R.id.btn_take))
        val capture = program.nextStarted(face)!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The first path segment picks the root: "media" maps to externalMediaDirs[0], anything
        // else to filesDir, and the rest of the path follows under it.
        val root = if (uri.pathSegments[0] == "media") app.externalMediaDirs[0] else app.filesDir
        val file = File(root, uri.pathSegments.drop(1).joinToString("/"))
        file.parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", file)
        // Robolectric does not deliver the camera's result, so it is handed to the selfie screen
        // by hand.
        shadowOf(face).receiveResult(capture, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Send is only shown once a photo has been taken.
        assertEquals(View.VISIBLE, face.findViewById<View>(R.id.btn_send).visibility)

        tap(face.findViewById(R.id.btn_send))
        // The user id is read to look up the selfie the server stored.
        val id = net.getUserInfo(null).blockingFirst().iduser!!
        // Idles with the clock moving until the upload completes and the screen finishes.
        assertTrue(program.waitFor(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); face.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(face).resultCode)
        // The server holds exactly the bytes that were written as the photo.
        assertArrayEquals(file.readBytes(), program.server.selfie(id))
    }
}
