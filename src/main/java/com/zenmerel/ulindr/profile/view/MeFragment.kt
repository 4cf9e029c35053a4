/*
 * Shows a user profile in a MotionLayout screen and switches it between a read-only view and an
 * edit mode. All state lives in an activity-scoped ProfileViewModel. LiveData observers set up in
 * onViewCreated react to the user, the edit flag, credits and per-request states, while click
 * handlers only flip the edit flag, pick a photo slot or navigate. Saving runs proceedSave, which
 * validates the form, writes the fields back into the current User and hands it to saveProfile;
 * the USER_UPDATE state then leaves edit mode. The settings button stores the motion progress in
 * the back stack's saved state, and onResume restores it on return.
 */
package com.zenmerel.ulindr.profile.view

import android.app.DatePickerDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.NavigationMeProfileDirections
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.EditableProfileInterestAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.Photo
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.setEditable
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.utils.Utils
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.text.StringEscapeUtils

class MeFragment : UlindrFragment() {
    /**
     * Accessing this lateinit field before injection throws, and getViewModel reads it, so
     * injection must have run before initViewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null while the fragment has no activity; every use goes through ?. so handlers then do
     * nothing rather than fail.
     */
    internal var viewModel: ProfileViewModel? = null
    /**
     * Photo slot (0-based) the next photo chooser opens for; set by changePosition1..5.
     */
    private var photoPosition = 0L

    /**
     * Opens the photo sheet for the photo at the given order; mainphoto is the profile's main
     * photo path.
     */
    var onPhotoClick: ((String?, Long, List<Photo>) -> Unit)? = { _, order, photos ->
        try {
            // getOrNull yields null when order is past the list end, so the sheet then opens with
            // no photo but still at that order. The first lambda argument is not used. Any
            // navigation exception is swallowed.
            findNavController().navigate(MeFragmentDirections.actionPhotoAction(photos.getOrNull(order.toInt()), order))
        } catch (ignore: Exception) {}
    }
    /**
     * Set once a date is picked in changeBirthDate and passed to saveProfile together with the
     * user.
     */
    private var birthChanged = false

    override fun initViewModel() {
        // Reuses an existing instance, so a repeated call does not look the view model up again.
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val v = inflater.inflate(R.layout.fragment_me, container, false)
        // Transition names come from the caller's arguments so the photo and the bottom block pair
        // with the shared elements of the screen that opened this one; a missing key leaves the
        // name unchanged.
        if (arguments != null) {
            val name = arguments!!.getString("SHARED_TOP", null)
            if (name != null)
                ViewCompat.setTransitionName(v.findViewById<View>(R.id.profile_photo), name)
            val name2 = arguments!!.getString("SHARED_BOTTOM", null)
            if (name2 != null)
                ViewCompat.setTransitionName(v.findViewById<View>(R.id.profile_shared_bottom), name2)
        }
        return v
    }

    override fun onResume() {
        super.onResume()
        // Returning with PHOTOS_DISPLAYED set opens the motion fully and clears the flag, so later
        // resumes take the other branch. Otherwise the progress saved by the settings button is
        // rounded with rint: 0.3 gives 0, 0.7 gives 1, exactly 0.5 gives 0 (ties go to even), and
        // no saved value gives 0.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("PHOTOS_DISPLAYED")?.value == true) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("PHOTOS_DISPLAYED", false)
            requireView().findViewById<MotionLayout>(R.id.profile_motion)?.progress = 1F
        } else
            // snap the stored progress to the nearest end state
            requireView().findViewById<MotionLayout>(R.id.profile_motion)?.progress = Math.rint((findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Float>("START_PROGRESS")?.value
                    ?: 0F).toDouble()).toFloat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requestManager = Glide.with(this)
        // Null when the argument is missing or is not a User; both the photo load and the user
        // observer below are given that nullable value.
        val girl = arguments?.getSerializable("GIRL") as? User

        // Loads a tenth-size thumbnail first, then the full image. Both listener callbacks return
        // false so Glide still applies the result or the error drawable to the view, and both
        // start the postponed transition, so a failed load does not leave the screen waiting.
        // dontAnimate shows the image without a crossfade.
        requestManager.load(girl?.mainphoto)
                .thumbnail(.1f)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        scheduleStartPostponedTransition(requireView().findViewById(R.id.profile_photo))
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        scheduleStartPostponedTransition(requireView().findViewById(R.id.profile_photo))
                        return false
                    }
                })
                .error(R.drawable.ic_profile_empty_grid)
                .optionalFitCenter()
                .dontAnimate()
                .into(requireView().findViewById<SafeImageView>(R.id.profile_photo))


        // In edit mode back means save and close: proceedSave(true) closes only from the
        // saveProfile callback, and when validation fails nothing is saved and the screen stays.
        requireView().findViewById<SafeImageView>(R.id.profile_btn_back)?.setOnClickListener {
            if (viewModel?.editMode?.value == true)
                proceedSave(true)
            else
                activity?.onBackPressed()
        }
        requireView().findViewById<SafeImageView>(R.id.profile_settings)?.setOnClickListener {
            // Records the current motion progress on this entry's saved state so onResume can snap
            // back to it after settings closes.
            findNavController().currentBackStackEntry?.savedStateHandle?.set("START_PROGRESS", requireView().findViewById<MotionLayout>(R.id.profile_motion)?.progress
                    ?: 0F)
            try {
                findNavController().navigate(MeFragmentDirections.actionSettings())
            } catch (e: Exception) {
                // navigation errors are ignored
            }
        }
        // Only posts the flag; the editMode observer below enables the fields and swaps the
        // buttons.
        requireView().findViewById<TextView>(R.id.profile_edit)?.setOnClickListener { viewModel?.editMode?.postValue(true) }
        requireView().findViewById<TextView>(R.id.profile_save)?.setOnClickListener { proceedSave(false) }
        // Each options field opens the same options screen, told which list to show by a key
        // string.
        requireView().findViewById<TextView>(R.id.profile_sexuality)?.setOnClickListener { findNavController().navigate(MeFragmentDirections.actionOptions("sexuality")) }
        requireView().findViewById<TextView>(R.id.profile_status)?.setOnClickListener { findNavController().navigate(MeFragmentDirections.actionOptions("status")) }
        requireView().findViewById<TextView>(R.id.profile_looking)?.setOnClickListener { findNavController().navigate(MeFragmentDirections.actionOptions("looking_for")) }
        requireView().findViewById<TextView>(R.id.profile_closet)?.setOnClickListener { findNavController().navigate(MeFragmentDirections.actionOptions("closet")) }
        requireView().findViewById<TextView>(R.id.profile_languages)?.setOnClickListener { findNavController().navigate(MeFragmentDirections.actionOptions("languages")) }
        requireView().findViewById<TextView>(R.id.profile_topic_value)?.setOnClickListener {
            findNavController().navigate(MeFragmentDirections.actionAbout())
        }
        // The listener's guard keeps the verification screen from opening a second time while it
        // is already showing.
        requireView().findViewById<TextView>(R.id.profile_email)?.setOnClickListener(EmailVerifyClickListener(this))

        prepareTransitions()
        // Handles one back press by disabling itself and re-dispatching, so the press reaches the
        // next callback or the activity default instead of looping back here. Being tied to
        // viewLifecycleOwner, it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                activity?.onBackPressed()
            }
        })
        // The view model outlives this view because it is activity-scoped, so the edit flag is
        // reset here and every new view opens read-only.
        viewModel?.editMode?.postValue(false)
        // The observer is given the argument user and this fragment's Glide manager along with
        // each new value of the live user.
        viewModel?.girl?.observe(viewLifecycleOwner, MeFragmentUserObserver<User>(this, girl, requestManager))
        // Every listed field and photo slot follows the flag; null counts as false, so before any
        // value arrives the screen behaves as read-only. Leaving edit mode also hides the keyboard
        // for the name and occupation fields.
        viewModel?.editMode?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { editMode ->
            if (editMode != true) view.context.hideKeyboard(requireView().findViewById<AppCompatEditText>(R.id.profile_name), requireView().findViewById<AppCompatEditText>(R.id.profile_occupation))
            requireView().findViewById<AppCompatEditText?>(R.id.profile_name)?.isEnabled = editMode == true
            requireView().findViewById<TextView?>(R.id.profile_birth)?.isEnabled = editMode == true
            // Location opens the birthday and place screen in edit mode (see MeFragmentUserObserver).
            requireView().findViewById<TextView?>(R.id.profile_location)?.isEnabled = editMode == true
            requireView().findViewById<AppCompatEditText?>(R.id.profile_occupation)?.isEnabled = editMode == true
            requireView().findViewById<TextView>(R.id.profile_email)?.isEnabled = editMode == true
            requireView().findViewById<TextView?>(R.id.profile_sexuality)?.isEnabled = editMode == true
            requireView().findViewById<TextView?>(R.id.profile_status)?.isEnabled = editMode == true
            requireView().findViewById<TextView?>(R.id.profile_looking)?.isEnabled = editMode == true
            requireView().findViewById<TextView?>(R.id.profile_closet)?.isEnabled = editMode == true
            requireView().findViewById<TextView?>(R.id.profile_languages)?.isEnabled = editMode == true
            requireView().findViewById<TextView?>(R.id.profile_topic_value)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_1_add)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_2_add)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_3_add)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_4_add)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_5_add)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_6_add)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_1_add)?.visibility = (if (editMode == true) View.VISIBLE else View.INVISIBLE)
            requireView().findViewById<SafeImageView?>(R.id.photo_2_add)?.visibility = (if (editMode == true) View.VISIBLE else View.INVISIBLE)
            requireView().findViewById<SafeImageView?>(R.id.photo_3_add)?.visibility = (if (editMode == true) View.VISIBLE else View.INVISIBLE)
            requireView().findViewById<SafeImageView?>(R.id.photo_4_add)?.visibility = (if (editMode == true) View.VISIBLE else View.INVISIBLE)
            requireView().findViewById<SafeImageView?>(R.id.photo_5_add)?.visibility = (if (editMode == true) View.VISIBLE else View.INVISIBLE)
            requireView().findViewById<SafeImageView?>(R.id.photo_6_add)?.visibility = (if (editMode == true) View.VISIBLE else View.INVISIBLE)
            requireView().findViewById<SafeImageView?>(R.id.photo_1)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_2)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_3)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_4)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_5)?.isEnabled = editMode == true
            requireView().findViewById<SafeImageView?>(R.id.photo_6)?.isEnabled = editMode == true
            // In edit mode the main photo acts as the first slot.
            requireView().findViewById<SafeImageView?>(R.id.profile_photo)?.setOnClickListener(if (editMode == true) Photo1ClickListener(this) else null)
            (requireView().findViewById<RecyclerView?>(R.id.profile_interests)?.adapter as? EditableProfileInterestAdapter)?.updateMode(editMode == true)
            // Input types passed here are capitalised words for the name and capitalised sentences
            // for the occupation.
            requireView().findViewById<AppCompatEditText?>(R.id.profile_name)?.setEditable(editMode == true, InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS, null)
            requireView().findViewById<AppCompatEditText?>(R.id.profile_occupation)?.setEditable(editMode == true, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, null)
            if (editMode == true)
                // Only the switch into edit mode is animated; leaving it changes the layout at
                // once.
                TransitionManager.beginDelayedTransition(requireView().findViewById<NestedScrollView>(R.id.profile_info))
            // Edit and Save swap, so exactly one of them is visible outside a running update.
            requireView().findViewById<TextView?>(R.id.profile_edit)?.visibility = (if (editMode == true) View.GONE else View.VISIBLE)
            requireView().findViewById<TextView?>(R.id.profile_save)?.visibility = (if (editMode == true) View.VISIBLE else View.GONE)
            if (editMode == true)
                // Logged on each entry into edit mode, including a repeated true value.
                Analitycs.register(EnumEVENTS.Types.EDIT_PROFILE)
        })
        viewModel?.needScrollToVerify?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { needScrollToVerify ->
            if (needScrollToVerify == true) {
                // Cleared with null first because LiveData hands its last value to new observers,
                // so a re-created view would otherwise scroll again. The target is the title's y
                // minus 24 dp: a y of 900 px at density 3 scrolls to 900 - 72 = 828 px.
                viewModel?.needScrollToVerify?.postValue(null)
                requireView().findViewById<NestedScrollView?>(R.id.profile_info)?.smoothScrollTo(0, (requireView().findViewById<TextView>(R.id.profile_social_title).y.toInt() - dpToPx(24)))
            }
        })
        viewModel?.presignJwt?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { presign ->
            if (presign == true) {
                // Reset before navigating so the sheet opens once per tap.
                viewModel?.presignJwt?.postValue(null)
                try {
                    findNavController().navigate(MeFragmentDirections.actionVerify())
                } catch (e: Exception) {
                    // navigation errors are ignored
                }
            }
        })
        // Shows the credit count; a null state leaves the previous text.
        viewModel?.liveState?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { initState ->
            if (initState != null)
                requireView().findViewById<TextView>(R.id.profile_coins_value)?.text = initState.credits.toString()
        })
        // States come from a map keyed by request type name; a missing entry behaves like an entry
        // with no status.
        viewModel?.requestState?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { states ->
            val photoMainState = states?.get(RequestType.USER_PHOTO_MAIN.name)
            val photoDeleteState = states?.get(RequestType.USER_PHOTO_DELETE.name)
            val photoUploadState = states?.get(RequestType.USER_PHOTO_UPLOAD.name)
            val updateState = states?.get(RequestType.USER_UPDATE.name)
            // USER_UPDATE drives the progress animation, which takes the Save button's place while
            // the update runs.
            if (updateState?.status != null)
                when (updateState!!.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<LottieAnimationView>(R.id.progress_update)?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.profile_save)?.visibility = View.VISIBLE
                        // Consumed so the same success is not handled again, then the screen
                        // leaves edit mode.
                        viewModel?.consume(RequestType.USER_UPDATE)
                        viewModel?.editMode?.postValue(false)
                    }
                    Status.RUNNING -> {
                        requireView().findViewById<LottieAnimationView>(R.id.progress_update)?.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.profile_save)?.visibility = View.GONE
                    }
                    Status.FAILED -> {
                        requireView().findViewById<LottieAnimationView>(R.id.progress_update)?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.profile_save)?.visibility = View.VISIBLE
                        // The failure is consumed before routing. The four known codes go to their
                        // navigation route, any other non-null message is shown as a toast, and a
                        // null message shows nothing.
                        viewModel?.consume(RequestType.USER_UPDATE)
                        when (updateState?.msg) {
                            "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                            "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                            "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                            "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                            else -> {
                                val msg = updateState?.msg
                                if (msg != null)
                                    context?.showToast(msg)
                            }
                        }
                    }
                }
            // One overlay serves all three photo requests and stays up while any of them is
            // running.
            if (photoMainState?.status == Status.RUNNING || photoDeleteState?.status == Status.RUNNING || photoUploadState?.status == Status.RUNNING)
                requireView().findViewById<FrameLayout>(R.id.photo_progress)?.visibility = View.VISIBLE
            else
                requireView().findViewById<FrameLayout>(R.id.photo_progress)?.visibility = View.GONE
            // Each photo request is routed on its own, so two failed requests carrying the same
            // code call onViewClick twice; other messages are not shown.
            if (photoMainState?.status == Status.FAILED || photoDeleteState?.status == Status.FAILED || photoUploadState?.status == Status.FAILED) {
                when (photoMainState?.msg) {
                    "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                    "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                    "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                    "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                }
                when (photoDeleteState?.msg) {
                    "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                    "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                    "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                    "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                }
                when (photoUploadState?.msg) {
                    "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                    "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                    "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                    "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                }
            }
        })
        // Invite takes priority: when both flags are set only the invite screen opens, and absent
        // arguments read as false.
        val needToInvite = arguments != null && arguments!!.getBoolean("NEED_TO_INVITE")
        val needToPass = arguments != null && arguments!!.getBoolean("NEED_TO_PASSWORD")
        if (needToInvite)
            findNavController().navigate(NavigationMeProfileDirections.actionGlobalInvite())
        else if (needToPass)
            findNavController().navigate(NavigationMeProfileDirections.actionGlobalPassword())
    }

    private fun getViewModel(): ProfileViewModel? {
        val activity = activity
        // Scoped to the activity, so fragments of that activity asking for ProfileViewModel share
        // this instance and its LiveData. Without an activity the field keeps whatever it held.
        if (activity != null) viewModel = ViewModelProvider(activity, viewModelFactory).get(ProfileViewModel::class.java)
        return viewModel
    }

    private fun prepareTransitions() {
    }

    private fun scheduleStartPostponedTransition(sharedElement: View?) {
        // Registers a pre-draw listener on the photo view, so its work runs just before that
        // view's next draw; a null view registers nothing.
        if (sharedElement != null)
            sharedElement.viewTreeObserver?.addOnPreDrawListener(
                    PostponedTransitionPreDrawListener(this, sharedElement))
    }

    /**
     * Called when a photo load of the observer finishes, whether it succeeded or failed, so the
     * postponed entry transition never waits on a photo that does not arrive.
     */
    fun checkCompleat() {
        // Starts the activity's postponed enter transition; when the fragment is detached nothing
        // happens.
        activity?.supportStartPostponedEnterTransition()
    }

    /**
     * Slots 1 to 5 map to 0-based positions 0 to 4, which launchPhotoChooser reads next.
     */
    fun changePosition1() { photoPosition = 0 }

    fun changePosition2() { photoPosition = 1 }

    fun changePosition3() { photoPosition = 2 }

    fun changePosition4() { photoPosition = 3 }

    fun changePosition5() { photoPosition = 4 }

    /**
     * Opens the photo sheet for the chosen slot. The order is capped at the number of real photos,
     * so a photo added to an empty slot goes after the existing ones.
     */
    fun launchPhotoChooser() {
        // Without a loaded user nothing opens.
        val girl = viewModel?.girl?.value ?: return
        // Counts only photos with a non-empty path. With two real photos and photoPosition 4 the
        // order becomes 2, right after the existing two; with photoPosition 1 the order stays 1.
        val realPhotos: Long = girl.photos?.count { !it?.path.isNullOrEmpty() }?.toLong() ?: 0
        try {
            // The photo passed is the one at the slot, or null when the list is shorter or absent.
            findNavController().navigate(MeFragmentDirections.actionPhotoAction(girl.photos?.getOrNull(photoPosition.toInt()),
                    if (realPhotos >= photoPosition) photoPosition else realPhotos))
        } catch (ignore: Exception) {}
    }

    private fun proceedSave(needClose: Boolean) {
        // The keyboard is hidden and focus moved to a neutral layout first, so the text fields
        // lose focus before they are read.
        context?.hideKeyboard(requireView().findViewById<AppCompatEditText>(R.id.profile_name), requireView().findViewById<AppCompatEditText>(R.id.profile_occupation))
        requireView().findViewById<LinearLayout?>(R.id.edit_focus)?.requestFocus()
        // Nothing is validated or saved until the view model holds a user.
        val girl = viewModel?.girl?.value ?: return
        // Old error marks are cleared so only the current problems show.
        requireView().findViewById<AppCompatEditText?>(R.id.profile_name)?.error = null
        requireView().findViewById<TextView?>(R.id.profile_birth)?.error = null
        requireView().findViewById<TextView?>(R.id.profile_email)?.error = null
        requireView().findViewById<TextView?>(R.id.profile_location)?.error = null
        var hasError = false
        // All four checks run, so every failing field is marked at once. Name, birth date and
        // location are required, while email may be empty but must pass isValidEmailAddress when
        // given.
        if (TextUtils.isEmpty(requireView().findViewById<AppCompatEditText?>(R.id.profile_name)?.text?.toString())) {
            requireView().findViewById<AppCompatEditText?>(R.id.profile_name)?.error = getString(R.string.input_username_error_required)
            hasError = true
        }
        if (!TextUtils.isEmpty(requireView().findViewById<TextView?>(R.id.profile_email)?.text?.toString())
                && !Utils.isValidEmailAddress("${requireView().findViewById<TextView>(R.id.profile_email).text?.toString()}")) {
            requireView().findViewById<TextView?>(R.id.profile_email)?.error = getString(R.string.emailValid)
            hasError = true
        }
        if (TextUtils.isEmpty(requireView().findViewById<TextView?>(R.id.profile_birth)?.text?.toString())) {
            requireView().findViewById<TextView?>(R.id.profile_birth)?.error = getString(R.string.input_datebirth_error_required)
            hasError = true
        }
        if (TextUtils.isEmpty(requireView().findViewById<TextView?>(R.id.profile_location)?.text?.toString())) {
            requireView().findViewById<TextView?>(R.id.profile_location)?.error = getString(R.string.input_location_error_required)
            hasError = true
        }
        if (!hasError) {
            // Text is stored Java-escaped: a double quote becomes a backslash and quote, and a
            // newline becomes backslash-n. Occupation and universityname both take the occupation
            // field's text.
            girl.username = StringEscapeUtils.escapeJava(requireView().findViewById<AppCompatEditText?>(R.id.profile_name)?.text?.toString()
                    ?: "")
            girl.occupation = StringEscapeUtils.escapeJava(requireView().findViewById<AppCompatEditText?>(R.id.profile_occupation)?.text?.toString()
                    ?: "")
            girl.universityname = StringEscapeUtils.escapeJava(requireView().findViewById<AppCompatEditText?>(R.id.profile_occupation)?.text?.toString()
                    ?: "")
            // Same pattern changeBirthDate writes, so "05-03-1990" parses to 5 March 1990. On a
            // parse error the user keeps its previous dateBirth and saving goes on.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            try {
                girl.dateBirth = sdf.parse("${requireView().findViewById<TextView?>(R.id.profile_birth)?.text}")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Takes the interest list from the adapter when it is the editable one, else keeps the
            // user's own list.
            girl.interested = (requireView().findViewById<RecyclerView?>(R.id.profile_interests)?.adapter as? EditableProfileInterestAdapter)?.data?: girl.interested
            // f runs from saveProfile, and only a save started by the back button closes the
            // screen.
            viewModel?.saveProfile(girl, birthChanged,
                    f = {
                        if (needClose)
                            activity?.onBackPressed()
                    })
        }
    }

    /**
     * Binds the birth field to a date picker, so the field cannot change until this has been
     * called. The picked date goes straight into the given user as well as into the text.
     */
    fun changeBirthDate(girl: User?) {
        requireView().findViewById<TextView?>(R.id.profile_birth)?.setOnClickListener {
            // The picker starts at today's date, not at the current birth date.
            val cal = Calendar.getInstance()
            val dlg = DatePickerDialog(requireContext(), { _, year: Int, month: Int, dayOfMonth: Int ->
                cal.set(year, month, dayOfMonth)
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                requireView().findViewById<TextView?>(R.id.profile_birth)?.setText(sdf.format(cal.time))
                girl?.dateBirth = cal.time
                birthChanged = true
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            dlg.show()
        }
    }
}
