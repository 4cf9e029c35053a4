/*
 * Runs the registration step where a new user adds, replaces, sets as main or deletes up to five
 * profile photos before finishing sign-up. Tapping a slot or the add button opens DialogCamera for
 * a Photo. The chosen action starts a gallery pick or a camera capture, or asks the shared
 * RegisterViewModel to set a main image or delete one. Picked or captured images come back through
 * onActivityResult, are copied into the cache when needed, compressed by CompressImageTask and
 * passed to updateAvatar. The view model's statePhoto, stateEdit and userPhotosValue LiveData
 * drive the spinner, the button states, the slot images and the final hand-off to
 * RegisterActivity.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.asynctask.CompressImageTask
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.dialogs.DialogCamera
import com.zenmerel.ulindr.dialogs.callbacks.PhotoCallback
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.model.api.Photo
import com.zenmerel.ulindr.utils.createFile
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.utils.getFileName
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.bumptech.glide.Glide
import com.google.android.material.transition.MaterialFadeThrough
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_user_photos.*
import kotlinx.android.synthetic.main.fragment_user_photos.view.*
import pub.devrel.easypermissions.EasyPermissions

class PhotosFragment : UlindrFragment() {
    companion object {
        fun newInstance() = PhotosFragment()
        val TAG: String = PhotosFragment::class.java.simpleName

        /**
         * Request code for gallery picks; the camera capture uses MAIN_PHOTO - 1, so
         * onActivityResult tells the two apart by 1 versus 0.
         */
        private const val MAIN_PHOTO = 1
    }

    /**
     * Scoped to the host activity by getViewModel, so this fragment shares one instance and its
     * state with anything else that gets RegisterViewModel from that activity's provider.
     */
    private var viewModel: RegisterViewModel? = null

    /**
     * Must be injected before initViewModel runs, because getViewModel reads it as soon as an
     * activity is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * True while a photo upload or the final profile edit is running; slot and add-button taps
     * return early while it is set. Both progressPhotos and the stateEdit observer write it.
     */
    var currentUploading = false
    /**
     * Rebuilt on every progressPhotos(true); hiding clears the button's animation directly rather
     * than through this field.
     */
    private var anim: RotateAnimation? = null
    /**
     * Target file the camera app writes into; set just before the capture intent starts and read
     * back in onActivityResult for request code 0.
     */
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun initViewModel() {
        // Reuses a view model that is already held and only asks the provider when none is held
        // yet; it stays null if the fragment has no activity.
        viewModel = viewModel?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_user_photos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next and skip both end by calling complete(); only next records the finish event. The
        // resulting stateEdit changes are handled further down.
        btn_next?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.REGISTER_PHOTO_FINISH)
            proceedWithDelay {
                viewModel?.complete()
            }
        }

        btn_skip?.setOnClickListener {
            proceedWithDelay {
                viewModel?.complete()
            }
        }

        // Starts the flow for a brand-new photo flagged as main, whose order is taken from the
        // current list.
        btn_add_photo?.setOnClickListener {
            if (currentUploading)
                return@setOnClickListener

            Analitycs.register(EnumEVENTS.Types.REGISTER_PHOTO_ADD)

            proceedWithDelay {
                changePhoto(Photo().apply {
                    this.isMain = true
                    // Renumbers every photo to its list index, then uses the order of the first
                    // photo whose id is 0. With ids 7, 0, 9 this gives 1. When no photo has id 0,
                    // get(0) on the empty filter result throws and the catch yields 0. A null list
                    // yields 0 through the elvis.
                    this.order = try {
                        viewModel?.userPhotosValue?.value?.photos?.forEachIndexed { index, photo ->
                            photo.order = index
                        }
                        viewModel?.userPhotosValue?.value?.photos?.filter {
                            it.id == 0
                        }?.get(0)?.order ?: 0
                    } catch (e: Exception) {
                        0
                    }
                })
            }
        }

        // RUNNING starts progressPhotos, SUCCESS and FAILED stop it, and FAILED also shows the
        // message when there is one.
        viewModel?.statePhoto?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it?.status) {
                Status.RUNNING -> {
                    progressPhotos(true)
                }
                Status.SUCCESS -> {
                    // Resetting to null after handling means the latest value becomes null, which
                    // falls into the else branch on a later observe instead of replaying the
                    // finished state.
                    viewModel?.statePhoto?.postValue(null)

                    progressPhotos(false)
                }
                Status.FAILED -> {
                    viewModel?.statePhoto?.postValue(null)

                    progressPhotos(false)

                    it.msg?.let { msg ->
                        context?.showToast(msg)
                    }
                }
                else -> {}
            }
        })

        // Follows the complete() call from next or skip. RUNNING locks taps and puts both buttons
        // in progress mode. SUCCESS hands off to completeFlow only when the host is a
        // RegisterActivity. FAILED unlocks and shows any message.
        viewModel?.stateEdit?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it?.status) {
                Status.RUNNING -> {
                    // The flag is set here directly, not through progressPhotos. A
                    // progressPhotos(true) call that arrives while the edit runs therefore returns
                    // early, and the spinner does not start.
                    currentUploading = true
                    btn_next?.setProgressMode(true)
                    btn_skip?.setProgressMode(true)
                }
                Status.SUCCESS -> {
                    currentUploading = false
                    viewModel?.stateEdit?.postValue(null)

                    btn_next?.setProgressMode(false)
                    btn_skip?.setProgressMode(false)

                    (activity as? RegisterActivity)?.completeFlow()
                }
                Status.FAILED -> {
                    currentUploading = false
                    viewModel?.stateEdit?.postValue(null)

                    btn_next?.setProgressMode(false)
                    btn_skip?.setProgressMode(false)

                    it.msg?.let { msg ->
                        context?.showToast(msg)
                    }
                }
                else -> {}
            }
        })

        // Redraws the five slots from the latest photo list; an empty or null list leaves the
        // slots as they are.
        viewModel?.userPhotosValue?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it.photos.isNullOrEmpty())
                return@Observer

            // order is set from the position in the unsorted list, before the main photo is moved
            // to the front. Example: [A, B(main), C] gets orders 0, 1, 2 and is shown as B, A, C
            // in slots 1 to 3.
            it.photos?.forEachIndexed { index, photo ->
                photo.order = index
            }
            // sortedBy with !isMain puts main photos first because false sorts before true. The
            // sort is stable, so the rest keep their list order. Indices past 4 match no branch
            // and are not shown.
            it.photos?.sortedBy { !it.isMain }?.forEachIndexed { index, photo ->

                when (index) {
                    // Slot branches 0 to 4 are identical apart from the target views iv_photo_N
                    // and click_photo_N.
                    0 -> {
                        //set Image
                        Glide.with(this)
                            .load(photo.path)
                            .optionalCircleCrop()
                            .override(83.dpToPx(), 83.dpToPx())
                            .into(requireView().iv_photo_1)

                        // Only a slot with a non-empty path gets a tap handler. An empty or null
                        // path removes any earlier handler, so a cleared slot no longer opens the
                        // photo it used to show.
                        if (photo.path?.length?:0 > 0) {
                            click_photo_1?.setOnClickListener {
                                if (currentUploading)
                                    return@setOnClickListener

                                proceedWithDelay {
                                    changePhoto(photo)
                                }
                            }
                        } else {
                            click_photo_1?.setOnClickListener(null)
                        }
                    }
                    1 -> {
                        //set Image
                        Glide.with(this)
                            .load(photo.path)
                            .optionalCircleCrop()
                            .override(83.dpToPx(), 83.dpToPx())
                            .into(requireView().iv_photo_2)

                        if (photo.path?.length?:0 > 0) {
                            click_photo_2?.setOnClickListener {
                                if (currentUploading)
                                    return@setOnClickListener

                                proceedWithDelay {
                                    changePhoto(photo)
                                }
                            }
                        } else {
                            click_photo_2?.setOnClickListener(null)
                        }
                    }
                    2 -> {
                        //set Image
                        Glide.with(this)
                            .load(photo.path)
                            .optionalCircleCrop()
                            .override(83.dpToPx(), 83.dpToPx())
                            .into(requireView().iv_photo_3)

                        if (photo.path?.length?:0 > 0) {
                            click_photo_3?.setOnClickListener {
                                if (currentUploading)
                                    return@setOnClickListener

                                proceedWithDelay {
                                    changePhoto(photo)
                                }
                            }
                        } else {
                            click_photo_3?.setOnClickListener(null)
                        }
                    }
                    3 -> {
                        //set Image
                        Glide.with(this)
                            .load(photo.path)
                            .optionalCircleCrop()
                            .override(83.dpToPx(), 83.dpToPx())
                            .into(requireView().iv_photo_4)

                        if (photo.path?.length?:0 > 0) {
                            click_photo_4?.setOnClickListener {
                                if (currentUploading)
                                    return@setOnClickListener

                                proceedWithDelay {
                                    changePhoto(photo)
                                }
                            }
                        } else {
                            click_photo_4?.setOnClickListener(null)
                        }
                    }
                    4 -> {
                        //set Image
                        Glide.with(this)
                            .load(photo.path)
                            .optionalCircleCrop()
                            .override(83.dpToPx(), 83.dpToPx())
                            .into(requireView().iv_photo_5)

                        if (photo.path?.length?:0 > 0) {
                            click_photo_5?.setOnClickListener {
                                if (currentUploading)
                                    return@setOnClickListener

                                proceedWithDelay {
                                    changePhoto(photo)
                                }
                            }
                        } else {
                            click_photo_5?.setOnClickListener(null)
                        }
                    }
                }
            }

        })
    }

    /**
     * Gets the view model from the activity's ViewModelProvider with the injected factory, stores
     * it in the field and returns it. Without an activity it returns whatever the field already
     * holds.
     */
    private fun getViewModel(): RegisterViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return viewModel
    }

    /**
     * Showing spins btn_add_photo and greys out and disables next and skip; hiding reverses this.
     * A call matching the current currentUploading value returns at once, so repeated show calls
     * do not restart the animation.
     */
    private fun progressPhotos(show: Boolean) {
        if (currentUploading == show)
            return

        this.currentUploading = show

        if (show) {
            // One full turn around the button's centre (pivot 0.5, 0.5 relative to itself), 500 ms
            // per turn at constant speed, repeated without end until clearAnimation.
            anim = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            anim?.let {
                it.duration = 500 //<-- animation duration

                it.interpolator = LinearInterpolator()
                it.fillAfter = false
                it.repeatCount = Animation.INFINITE //-1
            }

            btn_add_photo?.startAnimation(anim)

            // Enabled state and alpha are posted to the button's message queue, so they apply on a
            // later pass of the main loop rather than immediately.
            btn_next?.post {
                btn_next?.isEnabled = false
                btn_next?.alpha = .6f
            }
            btn_skip?.post {
                btn_skip?.isEnabled = false
                btn_skip?.alpha = .6f
            }
        } else {
            btn_add_photo?.clearAnimation()


            btn_next?.post {
                btn_next?.isEnabled = true
                btn_next?.alpha = 1f
            }
            btn_skip?.post {
                btn_skip?.isEnabled = true
                btn_skip?.alpha = 1f
            }
        }

    }

    /**
     * Request code 0 is the camera capture and 1 the gallery pick, both started from changePhoto.
     * Each path starts the spinner, compresses the image into the cache directory and uploads the
     * result; any exception stops the spinner. A camera result other than RESULT_OK does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // photo taken with the camera
        if (requestCode == 0) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    progressPhotos(true)

                    // The camera has already written into photoFile, so its path goes straight to
                    // compression. The callback passes the compressed file's path to uploadPhoto.
                    CompressImageTask(
                        requireActivity().cacheDir,
                        photoFile?.absolutePath?:null,
                        object : CompressImageTask.CompressCallback {
                            override fun onReady(s: String) {
                                uploadPhoto(s)
                            }
                        }).execute("")
                }
            } catch (e: Exception) {
                progressPhotos(false)
                e.printStackTrace()
            }


            // photo picked from the gallery
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            try {
                progressPhotos(true)

                // The picked content Uri is not read as a path. Its bytes are copied through a
                // file descriptor into a cache file first, and use closes the descriptor and both
                // streams.
                data?.data?.let { uri ->
                    requireContext().contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        val inputStream = FileInputStream(fileDescriptor)

                        // The display name from getFileName goes through cacheFileFor, so a name
                        // with directory parts cannot place the copy outside the cache directory.
                        val file = cacheFileFor(requireContext().cacheDir, requireContext().getFileName(uri))
                        val outputStream = FileOutputStream(file)
                        inputStream.use { input -> outputStream.use { input.copyTo(it) } }

                        CompressImageTask(
                            requireActivity().cacheDir,
                            file.absolutePath,
                            object : CompressImageTask.CompressCallback {
                                override fun onReady(s: String) {
                                    uploadPhoto(s)
                                }
                            }).execute("")
                    }
                }

            } catch (e: Exception) {
                progressPhotos(false)
                e.printStackTrace()
            }

        }
    }

    /**
     * Only the last path component of name is kept, so "../../a.jpg" becomes dir/a.jpg. A name
     * such as ".." survives that step, but its canonical parent is no longer dir, so it throws
     * IOException. The caller's catch handles that by stopping the spinner.
     */
    private fun cacheFileFor(dir: File, name: String?): File {
        val file = File(dir, File(name).name)
        if (file.canonicalFile.parentFile != dir.canonicalFile)
            throw java.io.IOException("Invalid file name")
        return file
    }

    /**
     * Passes the compressed file to updateAvatar with the order and id of the photo last chosen in
     * the dialog; id falls back to 0 when none is held. An exception thrown here stops the spinner
     * and shows a toast.
     */
    private fun uploadPhoto(s: String) {
        try {
            viewModel?.updateAvatar(File(s), currentChangePhoto?.order, currentChangePhoto?.id ?: 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            progressPhotos(false)
            Toast.makeText(requireContext(), "Error in upload photo", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Forwards the result to EasyPermissions, which reports the granted and denied sets through
     * the callbacks below.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            object : EasyPermissions.PermissionCallbacks {
                override fun onRequestPermissionsResult(
                    requestCode: Int,
                    permissions: Array<out String>,
                    grantResults: IntArray
                ) {
                }

                override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
                    when (requestCode) {
                        1 -> {
                            // Request code 1 is the one changePhoto uses. Once it is granted, the
                            // add button is clicked again so the flow resumes without another tap.
                            // This reopens the add flow even when the request came from tapping an
                            // existing slot.
                            view?.btn_add_photo?.performClick()
                        }
                    }
                }

                // Denial takes no action; the next tap asks again through changePhoto.
                override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
                }
            })
    }

    /**
     * Photo last returned by the dialog. uploadPhoto reads its order and id after the picked or
     * captured image is compressed, so it must stay set across the round trip to the other
     * activity.
     */
    private var currentChangePhoto: Photo? = null
    /**
     * Shows DialogCamera for photo once camera and storage read permissions are held; otherwise it
     * requests both with code 1. The dialog reports an action and a Photo: 0 picks from the
     * gallery, 1 captures with the camera, 2 makes that photo main and 3 deletes it. Exceptions
     * are printed and otherwise ignored.
     */
    internal fun changePhoto(photo: Photo) {
        try {
            val permission =
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (EasyPermissions.hasPermissions(requireContext(), *permission)) {

                val dialogCamera = DialogCamera(requireActivity(), object : PhotoCallback {
                    override fun photoResult(action: Int, imagePath: Photo) {
                        currentChangePhoto = imagePath
                        when (action) {
                            0 -> {
                                val intent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )

                                try {
                                    // Request code 1 selects the gallery branch in
                                    // onActivityResult. If starting the intent throws, the
                                    // exception is swallowed and no event is logged.
                                    startActivityForResult(intent, MAIN_PHOTO)
                                    Analitycs.register(EnumEVENTS.Types.ADD_PHOTO)

                                } catch (e: java.lang.Exception) {

                                }
                            }
                            1 -> {
                                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                                // The camera app writes into this file through a content Uri from
                                // the app's FileProvider authority; the read and write grant flags
                                // let it use that Uri. If createFile returns null, no capture
                                // starts but the event is still logged.
                                photoFile = requireContext().createFile()

                                photoFile?.let {
                                    val photoURI: Uri = FileProvider.getUriForFile(
                                        requireContext(),
                                        "com.zenmerel.ulindr.fileprovider",
                                        it
                                    )

                                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                    captureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION

                                    // MAIN_PHOTO - 1 is request code 0, the camera branch in
                                    // onActivityResult.
                                    startActivityForResult(captureIntent, MAIN_PHOTO - 1)
                                }

                                Analitycs.register(EnumEVENTS.Types.ADD_PHOTO)
                            }
                            2 -> {
                                viewModel?.mainImage(imagePath.id)

                                Analitycs.register(EnumEVENTS.Types.SET_MAIN_IMAGE)
                            }
                            3 -> {
                                Analitycs.register(EnumEVENTS.Types.REGISTER_PHOTO_DELETE)
                                viewModel?.deleteImage(imagePath.id)
                            }

                        }
                    }
                }, photo)

               dialogCamera.show()

            } else {
                // Request code 1 matches the grant handler in onRequestPermissionsResult, which
                // clicks the add button again.
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.photo_permision),
                    1,
                    *permission
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
