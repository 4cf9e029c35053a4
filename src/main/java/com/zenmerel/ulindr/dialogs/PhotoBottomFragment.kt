/*
 * Shows a bottom sheet of actions for one profile photo slot: take a picture, pick one from the
 * gallery, make the photo main, delete it, or close. Camera and gallery first check the camera and
 * storage permissions. When these are missing, they are requested with the same code as the later
 * activity request, so onRequestPermissionsResult can start the matching intent through
 * EasyPermissions. onActivityResult brings the image to a file in the cache dir and compresses it
 * with CompressImageTask. It then hands the result, with the slot's order and photo id, to the
 * activity-scoped ProfileViewModel and dismisses the sheet. The photo, order and photoFile fields
 * carry state from populateData through the launch to the result.
 */
package com.zenmerel.ulindr.dialogs

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.asynctask.CompressImageTask
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.Photo
import com.zenmerel.ulindr.utils.createFile
import com.zenmerel.ulindr.utils.getFileName
import com.zenmerel.ulindr.wm.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

class PhotoBottomFragment: BottomDialogFragment(){


    /**
     * Each code serves twice, as the permission request code and as the activity request code, so
     * onRequestPermissionsResult and onActivityResult both branch on the same value.
     */
    companion object {
        private const val CAMERA_REQUEST = 0
        private const val GALLERY_REQUEST = 1
    }
    /**
     * Both permissions are checked and requested together for either action, so the gallery also
     * needs CAMERA and the camera also needs READ_EXTERNAL_STORAGE.
     */
    private val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Null until initViewModel finds an activity; every model call below uses a safe call, so
     * while it is null the actions reach no model.
     */
    private var viewModel: ProfileViewModel? = null
    /**
     * Must be injected before initViewModel runs, because reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Photo from the arguments, or null for an empty slot; populateData overwrites its order with
     * the argument order.
     */
    private var photo: Photo? = null
    /** The slot's order from the arguments, also for an empty slot (no photo). */
    private var order = 0
    /**
     * Target file handed to the camera app; onActivityResult compresses this same path, so it must
     * hold the file from the latest camera launch.
     */
    private var photoFile: File? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //allows dismiss on draggin
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // This runs on layout passes until the sheet is found, then the listener removes itself
            // so the sheet is expanded and the callback registered only once.
            override fun onGlobalLayout() {
                // The cast requires the fragment's dialog to be a BottomSheetDialog;
                // design_bottom_sheet is the material library's sheet container and may be absent
                // on early layout passes, hence the null check.
                val bottomSheet: FrameLayout? =
                    (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    // Starting expanded and hideable means a drag down reaches the collapsed or
                    // hidden state, and either one dismisses the fragment below.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isHideable = true
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when(newState){
                                BottomSheetBehavior.STATE_COLLAPSED -> this@PhotoBottomFragment.dismiss()
                                BottomSheetBehavior.STATE_HIDDEN -> this@PhotoBottomFragment.dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }

            }
        })

    }

    /**
     * Hands the grant results to EasyPermissions, which calls back with the granted list; only the
     * granted callback acts, repeating the launch the click handler would have done for that
     * request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, object : EasyPermissions.PermissionCallbacks{
            override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
                when(requestCode){
                    CAMERA_REQUEST ->{
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Create the File where the photo should go
                        photoFile = requireContext().createFile()
                        // Continue only if the File was successfully created
                        photoFile?.also {
                            // The authority string must match a FileProvider declared for the app,
                            // or getUriForFile throws; the content URI lets the camera app write
                            // into the app's private file.
                            val photoURI: Uri = FileProvider.getUriForFile(
                                requireContext(),
                                "com.zenmerel.ulindr.fileprovider",
                                it
                            )
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            // Grants the receiving camera app read and write access to the URI.
                            cameraIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            startActivityForResult(cameraIntent,  CAMERA_REQUEST)
                        }
                        Analitycs.register(EnumEVENTS.Types.ADD_PHOTO)
                    }
                    GALLERY_REQUEST ->{
                        val photoPicker = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // An exception from startActivityForResult, such as no app handling
                        // ACTION_PICK, is swallowed and no event is recorded.
                        try {
                            startActivityForResult(photoPicker,  GALLERY_REQUEST)
                            Analitycs.register(EnumEVENTS.Types.ADD_PHOTO)
                        } catch (e: Exception) {
                        }

                    }
                }
            }

            // Denial does nothing; the sheet stays open and the user can tap again.
            override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

            }

            override fun onRequestPermissionsResult(
                requestCode: Int,
                permissions: Array<out String>,
                grantResults: IntArray
            ) {

            }
        })
    }
    /**
     * A resultCode other than RESULT_OK, for example when the user cancels, leaves the sheet open
     * and does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This try covers only the synchronous work; failures inside onReady happen later and are
        // caught by their own try.
        try {
            super.onActivityResult(requestCode, resultCode, data)

            when (requestCode) {
                CAMERA_REQUEST -> {
                    if (resultCode == RESULT_OK){
                        // The task gets the cache dir and the path the camera wrote to, and
                        // reports a path to onReady.
                        CompressImageTask(requireContext().cacheDir, photoFile?.absolutePath,
                            object : CompressImageTask.CompressCallback{
                                override fun onReady(path: String?) {
                                    try {
                                        // With no photo argument (an empty slot), the order is the slot's and the id 0. A
                                        // null path makes File throw, which is reported through
                                        // the toast.
                                        viewModel?.updateAvatar(File(path), photo?.order ?: order, photo?.id ?: 0)
                                        // dismiss runs only after updateAvatar returns without
                                        // throwing, so on failure the sheet stays open and shows
                                        // the toast.
                                        dismiss()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Toast.makeText(requireContext(), "Error in upload photo from camera", Toast.LENGTH_SHORT).show()
                                    }

                                }
                            }).execute("")
                    }

                }
                GALLERY_REQUEST -> {
                    if (resultCode == RESULT_OK) {
                        // data.data is the picked image's content URI; a null intent or URI ends
                        // the branch without any message.
                        val uri = data?.data
                        uri?.let {
                            // Opened read-only; use closes the descriptor once the block,
                            // including the task start, finishes.
                            val inputPFD: ParcelFileDescriptor? = requireContext().contentResolver.openFileDescriptor(uri, "r")
                            inputPFD?.use {
                                val fd = it.fileDescriptor
                                val input = FileInputStream(fd)
                                // copy the picked image into the cache dir before compressing it
                                val file = cacheFileFor(requireContext().cacheDir, requireContext().getFileName(uri))
                                val output = FileOutputStream(file)
                                // Both streams are closed after copyTo, with output closed last
                                // because its use is the outer one.
                                output.use { out -> input.use { inp -> inp.copyTo(out) } }
                                CompressImageTask(requireContext().cacheDir, file.absolutePath, object : CompressImageTask.CompressCallback{
                                    override fun onReady(path: String?) {
                                        try {
                                            // Same upload as the camera branch, using the copied
                                            // file's compressed result; a failure keeps the sheet
                                            // open.
                                            viewModel?.updateAvatar(File(path), photo?.order ?: order, photo?.id ?: 0)
                                            dismiss()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            Toast.makeText(requireContext(), "Error in upload photo from gallery", Toast.LENGTH_SHORT).show()
                                        }

                                    }
                                }).execute("")

                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The catch has its own try because requireContext throws once the fragment is
            // detached; only gallery failures get a toast, and camera failures are only printed.
            try{
                e.printStackTrace()
                if (requestCode == GALLERY_REQUEST) {
                    Toast.makeText(requireContext(), "Error in upload photo from gallery", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * File(name).name drops any directory part, so a/b.jpg becomes dir/b.jpg. The canonical check
     * then rejects a name like .., which resolves to dir's parent, by throwing IOException. A null
     * name makes the File constructor throw NullPointerException.
     */
    private fun cacheFileFor(dir: File, name: String?): File {
        val file = File(dir, File(name).name)
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    override fun getLayout(): Int = R.layout.fragment_bottom_photo

    /**
     * Reads the Safe Args each time the view is built; without arguments photo becomes null while
     * order keeps its last value, 0 at first.
     */
    override fun populateData(view: View) {
        arguments?.let {
            photo = PhotoBottomFragmentArgs.fromBundle(it).photo
            order = PhotoBottomFragmentArgs.fromBundle(it).order.toInt()
            // Putting the argument order on the photo makes uploads use the argument order in all
            // cases; for example, order 3 uploads with order 3 and the photo's id, or with id 0
            // for an empty slot.
            photo?.order = order
        } ?: run {
            photo = null
        }

        val closeView: View = view.findViewById(R.id.photo_close)
        val galleryView:  View = view.findViewById(R.id.photo_gallery)
        val cameraView: View = view.findViewById(R.id.photo_camera)
        val mainView: View = view.findViewById(R.id.photo_main)
        val deleteView: View = view.findViewById(R.id.photo_delete)

        // si no es la principal, entonces mostramos este panel
        photo?.let {
            mainView.visibility =  if (it.isMain) View.GONE else View.VISIBLE
        } ?:  run {
            mainView.visibility = View.GONE
        }

        // Delete is offered only when the slot has a stored path; an empty slot or a photo with a
        // null or empty path hides it.
        deleteView.visibility = if (photo?.path.isNullOrEmpty()) View.GONE else View.VISIBLE


        closeView.setOnClickListener { dismiss() }
        galleryView.setOnClickListener {
            // When the permissions are already held, the intent starts here at once; otherwise the
            // grant callback starts it with the same request code.
            if (EasyPermissions.hasPermissions(view.context, *perms)) {
                // Already have permission, do the thing
                val photoPicker = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                try {
                    startActivityForResult(photoPicker,  GALLERY_REQUEST)
                    Analitycs.register(EnumEVENTS.Types.ADD_PHOTO)
                } catch (e: Exception) {
                }
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, getString(R.string.photo_permision), GALLERY_REQUEST, *perms)
            }
        }
        cameraView.setOnClickListener {
            if (EasyPermissions.hasPermissions(view.context, *perms)) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Create the File where the photo should go
                photoFile = view.context.createFile()
                // Continue only if the File was successfully created
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        view.context,
                        "com.zenmerel.ulindr.fileprovider",
                        it
                    )
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    cameraIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    // The result comes back to onActivityResult under CAMERA_REQUEST, where
                    // photoFile is read again.
                    startActivityForResult(cameraIntent,  CAMERA_REQUEST)
                }
                Analitycs.register(EnumEVENTS.Types.ADD_PHOTO)
            }else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, getString(R.string.photo_permision), CAMERA_REQUEST, *perms)
            }
        }
        mainView.setOnClickListener {
            // The photo id is null for an empty slot, but the button is hidden in that case by the
            // visibility rule above.
            viewModel?.mainImage(photo?.id)
            Analitycs.register(EnumEVENTS.Types.SET_MAIN_IMAGE)
            dismiss()
        }
        deleteView.setOnClickListener {
            // The sheet is dismissed right after the call, without waiting for the model's result.
            viewModel?.deleteImage(photo?.id)
            dismiss()
        }
    }

    override fun initViewModel() {
        // Keeps an existing model, so repeated calls reuse the same instance.
        viewModel = viewModel ?: getViewModel()
    }

    // en esta ocasion obtenemos el viewModel de la actividad padre
    private fun getViewModel(): ProfileViewModel? {
        // The model is scoped to the activity, so this sheet shares it with other parts of that
        // activity that get ProfileViewModel the same way; with no activity, the field stays as it
        // was.
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java)
        }

        return viewModel
    }
}
