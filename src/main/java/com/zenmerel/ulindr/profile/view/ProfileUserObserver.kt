/*
 * Renders a profile screen from a User observed through LiveData. On each change it asks the view
 * model to record a visit for users not yet visited. It reloads the main photo through Glide only
 * when that photo differs from initialUser's, and fills the name, distance, about-me text, action
 * buttons, photo list, a flow of chips and the interest list. Every view lookup goes through
 * fragment.requireView(), so onChanged must only run while the fragment has a view. The distance
 * text is built from initialUser's distance fields rather than the observed user's. Existing
 * adapters are refreshed with renew, and new ones are created only when none of the right type is
 * set.
 */
package com.zenmerel.ulindr.profile.view

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.ProfileInterestAdapter
import com.zenmerel.ulindr.adapters.ProfilePhotoAdapter
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.loginregister.CheckableImageView
import com.zenmerel.ulindr.utils.asTextView
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.views.SafeImageView
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.nex3z.flowlayout.FlowLayout
import java.util.Locale
import org.apache.commons.text.StringEscapeUtils

class ProfileUserObserver(val fragment: SheFragment, private val initialUser: User?, private val requestManager: RequestManager, private val view: View) :
    Observer<User> {

    override fun onChanged(user: User?) {
        if (user != null) {

            Log.d("ProfileUserObserver", "user " + Gson().toJson(user))
            // Only an explicit false triggers the visit call; a null visited flag does not.
            if (user.visited == false)
                fragment.viewModel?.visit(user.iduser)
            // The comparison is against initialUser, not the previous emission. If initialUser is
            // null, any non-null mainphoto is loaded.
            if (initialUser?.mainphoto != user.mainphoto) {
                requestManager.load(user.mainphoto)
                    .listener(
                        PhotoLoadListener(
                            this
                        )
                    )
                    .error(R.drawable.ic_profile_empty_grid)
                    .into(fragment.requireView().findViewById<SafeImageView>(R.id.profile_photo))
            }
            fragment.requireView().findViewById<TextView>(R.id.profile_name)?.let { item ->
                item.text = try {
                    // unescapeJava turns escape sequences stored in the text back into characters;
                    // for username "Ann" and age 30 the label is "Ann, 30". If it throws, the name
                    // is dropped and only ", 30" is shown.
                    StringEscapeUtils.unescapeJava("${user.username}, ${user.age}")
                } catch (ex: Exception) {
                    ", ${user.age}"
                }
            }


            fragment.requireView().findViewById<TextView>(R.id.profile_occupation)?.let { item ->
                item.text = ""
            }
            // There are three cases. If correctDistance is set, location "Lyon", distance 3 and
            // unit "km" give "Lyon, 3km". If only the unit is set, the text is "Lyon, <500km". If
            // neither is set, it shows just the location name, which may be null.
            if (initialUser?.correctDistance != null)
                fragment.requireView().findViewById<TextView>(R.id.profile_distance).text =
                    String.format("%s, %s%s", user.location?.name ?: "", initialUser?.correctDistance, initialUser?.distanceUnit ?: "")
            else if (initialUser?.distanceUnit != null)
                fragment.requireView().findViewById<TextView>(R.id.profile_distance).text =
                    String.format("%s, %s%s", user.location?.name ?: "", "<500", initialUser?.distanceUnit)
            else
                fragment.requireView().findViewById<TextView>(R.id.profile_distance).text =
                    user.location?.name
            // The report, like and chat listeners receive this observer, and the chat listener
            // also receives the current user.
            fragment.requireView().findViewById<CheckableImageView?>(R.id.profile_report)?.setOnClickListener(ReportClickListener(this))
            // The checked state mirrors the block flag; a null flag shows as unchecked.
            fragment.requireView().findViewById<CheckableImageView?>(R.id.profile_report)?.let { item ->
                item.isChecked = user.block == true
            }
            fragment.requireView().findViewById<CheckableImageView?>(R.id.profile_like)?.setOnClickListener(LikeClickListener(this))
            fragment.requireView().findViewById<CheckableImageView?>(R.id.profile_like)?.let { item ->
                item.isChecked = user.liked == true
            }
            fragment.requireView().findViewById<AppCompatTextView?>(R.id.profile_chat)?.setOnClickListener(
                ChatClickListener(this, user)
            )
            // A null or empty aboutme hides both the title and the value.
            if (user.aboutme.isNullOrEmpty()) {
                fragment.requireView().findViewById<TextView?>(R.id.profile_topic_title)?.let { item ->
                    item.visibility = View.GONE
                }
                fragment.requireView().findViewById<TextView?>(R.id.profile_topic_value)?.let { item ->
                    item.visibility = View.GONE
                }

            } else {
                fragment.requireView().findViewById<TextView?>(R.id.profile_topic_title)?.let { item ->
                    item.visibility = View.VISIBLE
                }
                fragment.requireView().findViewById<TextView?>(R.id.profile_topic_value)?.let { item ->
                    item.visibility = View.VISIBLE
                }
                // The title is lowercased and then its first letter is capitalised, so "ABOUT ME"
                // becomes "About me".
                fragment.requireView().findViewById<TextView?>(R.id.profile_topic_title)?.let { item ->
                    item.text = fragment.getString(R.string.profile_topic_title).toLowerCase(Locale.getDefault())
                        .capitalize(Locale.getDefault())
                }
                fragment.requireView().findViewById<TextView?>(R.id.profile_topic_value)?.let { item ->
                    item.text = StringEscapeUtils.unescapeJava(user.aboutme)
                }
            }
            // Photos whose path is null or empty are dropped. When the cast yields no
            // ProfilePhotoAdapter, the run block installs a new adapter wired to
            // PhotoItemListener.
            fragment.requireView().findViewById<RecyclerView>(R.id.profile_photos)?.let { item ->
                (item.adapter as? ProfilePhotoAdapter)?.renew(user.photos?.filter { !it.path.isNullOrEmpty() }?.map { it.path }?.toList() ?: listOf())
                    ?: run {
                        item.adapter = ProfilePhotoAdapter(
                            fragment,
                            user.photos?.filter { !it.path.isNullOrEmpty() }?.map { it.path }?.toList()
                                ?: listOf(), PhotoItemListener(fragment)
                        )
                    }
            }

            // Chip order is sexuality, status, closets, looking-for names, languages, then tags.
            // Only tags are checked against what is already in the list, so sexuality "A" with
            // tags ["A", "B"] yields ["A", "B"].
            val items = mutableListOf<String>()
            user.sexuality?.let {
                it.name?.let { sex -> if (sex.isNotEmpty()) items.add(sex) }
            }
            user.user_status?.let {
                it.name?.let { stat -> if (stat.isNotEmpty()) items.add(stat) }
            }
            user.closets?.let {
                it.name?.let { cl -> if (cl.isNotEmpty()) items.add(cl) }
            }
            user.lookingfor?.forEach {
                if (it.name.isNullOrEmpty())
                    return@forEach
                items.add(it.name!!)
            }
            user.languages?.forEach {
                if (it.name.isNullOrEmpty())
                    return@forEach
                items.add(it.name!!)
            }
            user.tags?.forEach { tag ->
                if (items.contains(tag).not()) {
                    items.add(tag)
                }
            }

            // The layout is cleared on every change so that chips from earlier emissions do not
            // pile up.
            fragment.requireView().findViewById<FlowLayout>(R.id.profile_data)?.let { item ->
                item.removeAllViews()
            }

            // The first entry is inflated with the highlighted layout, the rest are plain text views
            items.forEachIndexed { idex, value ->
                if (idex == 0) {
                    // With a root given, inflate attaches the layout and returns the FlowLayout
                    // itself. The lookup for R.id.text therefore searches the whole flow, which
                    // after the clear holds only this entry.
                    View.inflate(
                        view.context,
                        R.layout.profile_data_main,
                        fragment.requireView().findViewById(R.id.profile_data)
                    )
                        .findViewById<TextView>(R.id.text)?.let {
                            it.text = value
                        }
                } else {
                    // Each further chip is wrap-content wide and 30 dp tall, converted to pixels
                    // by dpToPx.
                    fragment.requireView().findViewById<FlowLayout>(R.id.profile_data)?.let { item ->
                        item.addView(
                            value.asTextView(view.context),
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                dpToPx(30)
                            )
                        )
                    }
                }
            }

            // Interests whose value is 0 are left out. The adapter is reused through renew or
            // created with a new InterestedAdapterListener, following the same pattern as the
            // photo list.
            fragment.requireView().findViewById<RecyclerView>(R.id.profile_interests)?.let { item ->
                (item.adapter as? ProfileInterestAdapter)?.renew(user.interested?.filter { it.value != 0 }?.toList() ?: listOf()) ?: run {
                    item.adapter = ProfileInterestAdapter(user.interested?.filter { it.value != 0 }?.toList() ?: listOf(), InterestedAdapterListener())
                }
            }
        }
    }

}
