/*
 * Copies each non-null User it observes into the views of MeFragment's layout: profile text
 * fields, verification checkboxes, the six-slot photo grid and the interests list. The main photo
 * is reloaded only when its path changes, tracked in shownMainphoto. The grid photos and all click
 * listeners are set again on every change, so each listener captures the latest user. Every Glide
 * load, whether it succeeds or fails, ends in meFragment.checkCompleat(). Each step reads views
 * through requireView(), so changes must arrive only while the fragment has a view.
 */
package com.zenmerel.ulindr.profile.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.EditableProfileInterestAdapter
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.utils.safe
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_me.view.*
import org.apache.commons.text.StringEscapeUtils

/**
 * Holds the fragment whose views it fills, the user shown before the first change, and the Glide
 * RequestManager used for every image load in onChanged.
 */
class MeFragmentUserObserver<T>(private val meFragment: MeFragment, private val initialUser: User?, private val requestManager: RequestManager) : Observer<User> {
    /**
     * Path of the main photo most recently loaded, seeded from initialUser. Each incoming user is
     * compared against it, so an unchanged path causes no reload and no flicker.
     */
    private var shownMainphoto = initialUser?.mainphoto
    /**
     * A null user is ignored, so the views keep whatever the previous user put there.
     * requireView() throws IllegalStateException when the fragment has no view, so this must run
     * between view creation and destruction.
     */
    override fun onChanged(user: User?) {
        if (user != null) {
            // The main photo is reloaded only when its path differs from the one last loaded,
            // which starts as the one in initialUser.
            // With a null initialUser, any non-null mainphoto is loaded.
            if (shownMainphoto != user.mainphoto) {
                shownMainphoto = user.mainphoto
                // The listener returns false in both callbacks so Glide still shows the loaded
                // drawable or the error drawable itself. Both outcomes call checkCompleat(), so it
                // runs once for each finished load.
                requestManager.load(user.mainphoto)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                            meFragment.checkCompleat()
                            return false
                        }
                        override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                            meFragment.checkCompleat()
                            return false
                        }
                    }).error(R.drawable.ic_profile_empty_grid).into(meFragment.requireView().profile_photo)
            }

            meFragment.requireView().profile_name?.apply {
                // The name goes through UnescapedUsername and safe with "" as the fallback, so a
                // missing name clears the field instead of leaving the old one.
                setText(safe(UnescapedUsername(user), ""))
            }

            meFragment.requireView().profile_birth?.apply {
                // datebirthTime is read as seconds and multiplied by 1000 for Date's milliseconds.
                // For example, 86400 becomes 86400000 ms, shown as "02-01-1970" in UTC; the
                // default time zone can shift the day. A null value gives an empty field.
                text = if (user.datebirthTime != null) SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
                    Date().apply {
                        time = (user?.datebirthTime ?: 0L) * 1000
                    }
                ) else ""
            }
            meFragment.requireView().profile_location?.text = user.location?.name
            meFragment.requireView().profile_occupation?.apply {
                // universityname wins over occupation when both are set, and a null pair gives "".
                // unescapeJava turns escape sequences stored in the text, such as \n, into real
                // characters.
                setText(StringEscapeUtils.unescapeJava((user.universityname ?: user.occupation) ?: ""))
            }
            meFragment.requireView().profile_email?.apply {
                text = user.email
            }
            // Set again on every change, so the listener uses this user's location, not the one
            // from when it was first attached.
            meFragment.requireView().profile_location?.setOnClickListener {
                // In edit mode the birthday and place are edited on their own screen.
                if (meFragment.viewModel?.editMode?.value == true) return@setOnClickListener LocalityClickListener(meFragment, user).onClick(it)
                val location = user.location
                // Create a Uri from an intent string. Use the result to create an Intent.
                val gmmIntentUri = Uri.parse("geo:0,0?q="
                        + location?.city + "+" + location?.country)

                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps")

                // Attempt to start an activity that can handle the Intent
                meFragment.startActivity(mapIntent)
            }
            meFragment.changeBirthDate(user)

            // A verified channel is checked and disabled so it cannot be toggled off. An
            // unverified one is unchecked and enabled so the user can start verification from it.
            if (user.safeSocialVerification.isEmail) {
                meFragment.requireView().profile_verify_mail?.isChecked = true
                meFragment.requireView().profile_verify_mail?.isEnabled = false
            } else {
                meFragment.requireView().profile_verify_mail?.isChecked = false
                meFragment.requireView().profile_verify_mail?.isEnabled = true
            }

            if (user.safeSocialVerification.isFacebook) {
                meFragment.requireView().profile_verify_fb?.isChecked = true
                meFragment.requireView().profile_verify_fb?.isEnabled = false
            } else {
                meFragment.requireView().profile_verify_fb?.isChecked = false
                meFragment.requireView().profile_verify_fb?.isEnabled = true
            }

            meFragment.requireView().profile_verify_fb?.setOnClickListener {
            }

            meFragment.requireView().profile_verify_mail?.setOnClickListener {
                // postValue can be called from any thread; the value reaches presignJwt's
                // observers on the main thread.
                meFragment?.viewModel?.presignJwt?.postValue(true)
            }

            // unescapeJava returns null for a null aboutme, so a missing and an empty text both
            // take this branch. The field is cleared and shows the hint instead.
            if (StringEscapeUtils.unescapeJava(user.aboutme).isNullOrEmpty()) {
                meFragment.requireView().profile_topic_value?.setText("")
                meFragment.requireView().profile_topic_value?.hint = meFragment.getString(R.string.profile_topic_hint)
            } else {
                // The text and the hint are both reset in each branch, so switching between an
                // empty and a filled aboutme leaves no stale text or hint.
                meFragment.requireView().profile_topic_value?.setText(StringEscapeUtils.unescapeJava(user.aboutme))
                meFragment.requireView().profile_topic_value?.hint = ""
            }
            meFragment.requireView().profile_sexuality?.text = user.sexuality?.name
            // Names are joined with ", ", so ["Friends", "Chat"] becomes "Friends, Chat". A null
            // list joins an empty list and gives "".
            meFragment.requireView().profile_looking?.text = TextUtils.join(", ", user.lookingfor?.map { it.name } ?: listOf<String?>())
            meFragment.requireView().profile_languages?.text = TextUtils.join(", ", user.languages?.map { it.name } ?: listOf<String?>())
            meFragment.requireView().profile_status?.text = user.user_status?.name
            meFragment.requireView().profile_closet?.text = user?.closets?.name

            // Each add button calls its changePosition method before launchPhotoChooser, so that
            // call has run by the time the chooser opens.
            meFragment.requireView().photo_1_add?.setOnClickListener {
                meFragment.changePosition1()
                meFragment.launchPhotoChooser()
            }
            meFragment.requireView().photo_2_add?.setOnClickListener {
                meFragment.changePosition2()
                meFragment.launchPhotoChooser()
            }
            meFragment.requireView().photo_3_add?.setOnClickListener {
                meFragment.changePosition3()
                meFragment.launchPhotoChooser()
            }
            meFragment.requireView().photo_4_add?.setOnClickListener {
                meFragment.changePosition4()
                meFragment.launchPhotoChooser()
            }
            meFragment.requireView().photo_5_add?.setOnClickListener {
                meFragment.changePosition5()
                meFragment.launchPhotoChooser()
            }

            // Marks each photo whose path equals mainphoto, changing the user's photo objects in
            // place. Two photos with the same path would both be marked.
            user?.photos?.forEach {
                it.isMain = it.path == user.mainphoto
            }

            // Counts only photos with a non-empty path. For example, paths "a", "" and "b" give 2.
            // photo_1 always opens at 0; each other slot opens at its own index, capped at this
            // count.
            val startNumber: Long = user?.photos?.count { !it?.path.isNullOrEmpty() }?.toLong() ?: 0
            // The first slot always opens the viewer at index 0, whatever the photo count.
            meFragment.requireView().photo_1?.setOnClickListener {
                meFragment.onPhotoClick?.invoke(user?.mainphoto, 0L, user?.photos ?: listOf())
            }
            meFragment.requireView().photo_2?.setOnClickListener {
                // With startNumber 2, photo_2 opens at 1, photo_3 at 2, and photo_4 is capped to 2
                // as well. With startNumber 0, every slot opens at 0.
                meFragment.onPhotoClick?.invoke(user?.mainphoto, if (startNumber >= 1) 1L else startNumber, user?.photos ?: listOf())
            }
            meFragment.requireView().photo_3?.setOnClickListener {
                meFragment.onPhotoClick?.invoke(user?.mainphoto, if (startNumber >= 2) 2L else startNumber, user?.photos ?: listOf())
            }
            meFragment.requireView().photo_4?.setOnClickListener {
                meFragment.onPhotoClick?.invoke(user?.mainphoto, if (startNumber >= 3) 3L else startNumber, user?.photos ?: listOf())
            }
            // The last two slots get listener objects that receive the user and startNumber
            // instead of inline lambdas.
            meFragment.requireView().photo_5?.setOnClickListener(Photo4ClickListener(meFragment, user, startNumber))
            meFragment.requireView().photo_6?.setOnClickListener(Photo5ClickListener(meFragment, user, startNumber))
            // List index 0 to 5 maps to grid slots photo_1 to photo_6; indexes above 5 fall
            // through the when and are ignored. Slots past the end of the list are not touched and
            // keep what an earlier user put there.
            user?.photos?.forEachIndexed { index, photo ->
                when (index) {
                    // A slot with a path hides its add button and loads the photo center-cropped
                    // with 10dp rounded corners. An empty or null path shows the add button and
                    // clears the image with resource 0.
                    0 -> if (!photo?.path.isNullOrEmpty()) {
                        meFragment.requireView().photo_1_add?.visibility = View.GONE
                        requestManager.load(photo?.path).transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }

                                override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }
                            }).error(R.drawable.ic_empty_profile_black).into(meFragment.requireView().photo_1)
                    } else {
                        meFragment.requireView().photo_1_add?.visibility = View.VISIBLE
                        // photo_1 is dereferenced without ?., unlike photo_1_add, so this view
                        // must exist in the layout.
                        meFragment.requireView().photo_1.setImageResource(0)
                    }
                    1 -> if (!photo?.path.isNullOrEmpty()) {
                        meFragment.requireView().photo_2_add?.visibility = View.GONE
                        // Slots two to six also call optionalCenterCrop before transform;
                        // otherwise each slot repeats the first slot's steps with its own views.
                        requestManager.load(photo?.path).optionalCenterCrop().transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }

                                override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }
                            }).error(R.drawable.ic_empty_profile_black).into(meFragment.requireView().photo_2)
                    } else {
                        meFragment.requireView().photo_2_add?.visibility = View.VISIBLE
                        meFragment.requireView().photo_2.setImageResource(0)
                    }
                    2 -> if (!photo?.path.isNullOrEmpty()) {
                        meFragment.requireView().photo_3_add?.visibility = View.GONE
                        requestManager.load(photo?.path).optionalCenterCrop().transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }

                                override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }
                            }).error(R.drawable.ic_empty_profile_black).into(meFragment.requireView().photo_3)
                    } else {
                        meFragment.requireView().photo_3_add?.visibility = View.VISIBLE
                        meFragment.requireView().photo_3.setImageResource(0)
                    }
                    3 -> if (!photo?.path.isNullOrEmpty()) {
                        meFragment.requireView().photo_4_add?.visibility = View.GONE
                        requestManager.load(photo?.path).optionalCenterCrop().transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }

                                override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }
                            }).error(R.drawable.ic_empty_profile_black).into(meFragment.requireView().photo_4)
                    } else {
                        meFragment.requireView().photo_4_add?.visibility = View.VISIBLE
                        meFragment.requireView().photo_4.setImageResource(0)
                    }
                    4 -> if (!photo?.path.isNullOrEmpty()) {
                        meFragment.requireView().photo_5_add?.visibility = View.GONE
                        requestManager.load(photo?.path).optionalCenterCrop().transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }

                                override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }
                            }).error(R.drawable.ic_empty_profile_black).into(meFragment.requireView().photo_5)
                    } else {
                        meFragment.requireView().photo_5_add?.visibility = View.VISIBLE
                        meFragment.requireView().photo_5.setImageResource(0)
                    }
                    5 -> if (!photo?.path.isNullOrEmpty()) {
                        meFragment.requireView().photo_6_add?.visibility = View.GONE
                        requestManager.load(photo?.path).optionalCenterCrop().transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }

                                override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                                    meFragment.checkCompleat()
                                    return false
                                }
                            }).error(R.drawable.ic_empty_profile_black).into(meFragment.requireView().photo_6)
                    } else {
                        meFragment.requireView().photo_6_add?.visibility = View.VISIBLE
                        meFragment.requireView().photo_6.setImageResource(0)
                    }
                }
            }
            // A null interest list is treated as empty so the adapter is always given a list.
            val interesteds = user.interested ?: listOf()
            // If the list already has an EditableProfileInterestAdapter, it is renewed with the
            // new interests. Otherwise the cast yields null and run creates a new adapter.
            val adapter = (meFragment?.requireView()?.profile_interests?.adapter as? EditableProfileInterestAdapter)
            adapter?.renew(interesteds) ?: run {
                // The edit-mode flag is read only when the adapter is created; later updates
                // through renew pass only the list.
                meFragment?.requireView()?.profile_interests?.adapter =
                    EditableProfileInterestAdapter(meFragment?.viewModel?.editMode?.value == true, interesteds,
                        InterestedAdapterListener())
            }
        }
    }
}
