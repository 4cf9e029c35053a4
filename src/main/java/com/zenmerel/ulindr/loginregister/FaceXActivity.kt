/*
 * The selfie screen. photoFile is the state shared by its steps. The take button creates the file
 * and hands its uri to a camera app. onActivityResult keeps the file only after a successful,
 * non-empty capture, and only then shows the send button. Send passes the kept file to
 * RegisterViewModel.updateSelfie. The stateSelfie observer then drives the button's progress,
 * finishes on success, and on failure routes the special codes or shows a toast. The path survives
 * recreation through the saved instance state.
 */
package com.zenmerel.ulindr.loginregister

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.createFile
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.FaceViewModel
import com.zenmerel.ulindr.wm.RegisterViewModel
import java.io.File
import javax.inject.Inject

/**
 * The selfie check: a photo taken with the camera (written through the app's FileProvider) is
 * sent with RegisterViewModel.updateSelfie; the activity ends with RESULT_OK once it is uploaded.
 */
class FaceXActivity : UlindrActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var faceViewModel: FaceViewModel? = null
    private var registerViewModel: RegisterViewModel? = null

    /**
     * Path of the latest capture. It is set before the camera starts so the result can find it,
     * and cleared when a capture fails.
     */
    private var photoFile: File? = null

    override fun getLayoutId() = R.layout.activity_facex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RESULT_CANCELED stays the result for every exit except a finished upload, including back
        // and the exit button.
        setResult(Activity.RESULT_CANCELED)
        // The camera app can run long enough for the system to destroy this activity. Restoring
        // the path lets onActivityResult still find the photo.
        savedInstanceState?.getString(KEY_PHOTO_FILE)?.let { photoFile = File(it) }

        findViewById<RelativeLayout>(R.id.btn_take)?.setOnClickListener {
            proceedWithDelay { takeSelfie() }
        }
        findViewById<RelativeLayout>(R.id.btn_send)?.setOnClickListener {
            proceedWithDelay {
                // Nothing is sent while no photo is kept.
                photoFile?.let {
                    Analitycs.register(EnumEVENTS.Types.SEND_SELFIE)
                    registerViewModel?.updateSelfie(it)
                }
            }
        }
        findViewById<View>(R.id.btn_exit)?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.DROP_SELFIE)
            proceedWithDelay { finish() }
        }
        // Hidden until a capture succeeds.
        showSend(false)

        registerViewModel?.stateSelfie?.observe(this, Observer { state ->
            when (state?.status) {
                Status.RUNNING -> findViewById<RelativeLayout>(R.id.btn_send)?.setProgressMode(true)
                Status.SUCCESS -> {
                    // The state is cleared before finishing, so a re-delivered result is not
                    // handled twice.
                    registerViewModel?.stateSelfie?.postValue(null)
                    findViewById<RelativeLayout>(R.id.btn_send)?.setProgressMode(false)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Status.FAILED -> {
                    registerViewModel?.stateSelfie?.postValue(null)
                    findViewById<RelativeLayout>(R.id.btn_send)?.setProgressMode(false)
                    // These four messages are routing codes and go to handleStateError. Any other
                    // message is shown as a toast, and a null one shows "Error".
                    when (state.msg) {
                        "AUTH", "BANNED", "TROLL", "OUTDATED" -> handleStateError(state)
                        else -> showToast(state.msg ?: "Error")
                    }
                }
                else -> {}
            }
        })
    }

    private fun takeSelfie() {
        val file = createFile()
        photoFile = file
        // getUriForFile throws when no FileProvider with this authority is declared for the app.
        val uri: Uri = FileProvider.getUriForFile(this, "com.zenmerel.ulindr.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // The front camera is asked for; camera apps that don't know the extra ignore it.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        // Lets the camera app write to the content uri and read it.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        try {
            // When no app can take the photo, starting the intent throws, and the user gets the
            // no-camera toast instead.
            startActivityForResult(intent, CAMERA_REQUEST)
        } catch (e: Exception) {
            showToast(R.string.face_no_camera)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST) {
            val file = photoFile
            // An empty file counts as failed even with RESULT_OK. For example, RESULT_OK with a
            // length of 0 clears photoFile and hides send.
            if (resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
                findViewById<SafeImageView>(R.id.selfie)?.setImageURI(Uri.fromFile(file))
                showSend(true)
            } else {
                photoFile = null
                showSend(false)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved while no photo is kept, so onCreate restores no path.
        photoFile?.let { outState.putString(KEY_PHOTO_FILE, it.absolutePath) }
    }

    private fun showSend(show: Boolean) {
        findViewById<RelativeLayout>(R.id.btn_send)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun initViewModel() {
        // Fetched once per instance, from the activity scope. A recreated activity gets the same
        // view models, so an upload still running keeps reporting to stateSelfie.
        faceViewModel = faceViewModel ?: ViewModelProviders.of(this, viewModelFactory)[FaceViewModel::class.java]
        registerViewModel = registerViewModel ?: ViewModelProviders.of(this, viewModelFactory)[RegisterViewModel::class.java]
    }

    companion object {
        /**
         * onActivityResult ignores results that arrive under any other request code.
         */
        private const val CAMERA_REQUEST = 450
        private const val KEY_PHOTO_FILE = "photo_file"
    }
}
