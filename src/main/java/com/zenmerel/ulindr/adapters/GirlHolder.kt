/*
 * Binds one user profile card in a paged grid and keeps its heart icon in step with like updates
 * from the shared MainViewModel. The holder is its own LifecycleOwner. The adapter moves it to
 * STARTED when the view attaches and to STOPPED when it detaches, so the needUpdateUser observer
 * set in bindModel only delivers updates while the card is attached. bindModel fills the views and
 * wires the click listeners, and clear removes both so a reused holder shows nothing stale.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.beans.ViewContainer
import com.zenmerel.ulindr.utils.UtilsUi
import com.zenmerel.ulindr.wm.MainViewModel
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import kotlin.collections.listOfNotNull
import org.apache.commons.text.StringEscapeUtils

class GirlHolder(itemView: View, private val glide: RequestManager) : AdapterHolder(itemView), LifecycleOwner {

    /**
     * Starts in INITIALIZED and is moved only by onAttached and onDetached, so an observer
     * registered during binding stays inactive until the card is attached.
     */
    private val lifecycleRegistry = LifecycleRegistry(this);
    internal  val favorite:ImageView
    private  val verified:ImageView
    private val name:TextView
    private val distance:TextView
    private val online:TextView
    private val occupation:TextView
    private val content:CardView
    private val info:View

    init {
        image = itemView.findViewById(R.id.image)
        (itemView.context as? AppCompatActivity)?.apply {
            // The ViewModel is scoped to the hosting activity, so every holder in the grid shares
            // one MainViewModel and its needUpdateUser stream; it is only assigned here when the
            // item view's context is an AppCompatActivity.
            viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        }
        this.favorite = itemView.findViewById(R.id.liked)
        this.verified = itemView.findViewById(R.id.verified)
        this.name = itemView.findViewById(R.id.name)
        this.distance = itemView.findViewById(R.id.distance)
        this.online = itemView.findViewById(R.id.online)
        this.occupation = itemView.findViewById(R.id.occupation)
        this.content = itemView.findViewById(R.id.content)
        this.info = itemView.findViewById(R.id.info)




    }

    override fun clear() {

        // Removing the observer stops like updates for the previously bound user from reaching
        // this card after it is reused.
        viewModel.needUpdateUser.removeObservers(this)
        content.setOnClickListener(null)
        favorite.setOnClickListener(null)

        // The image goes back to the empty-profile placeholder and the heart is removed, matching
        // what a fresh, unbound card shows.
        image?.setImageDrawable(AppCompatResources.getDrawable(
            itemView.context, R.drawable.ic_profile_empty_grid))
        favorite.setImageDrawable(null)
        occupation.text=""
        distance.text=""
        name.text=""
        online.text=""


    }

    override fun bindModel(model: GirlAdapterItem) {

        // Payloads that are not a User skip the whole block, so the views keep whatever they held
        // before.
        val user = model.payload as? User

        // Inside this block, unqualified names such as liked, verified, occupation and online
        // resolve to the User's properties, which is why the holder's own views are reached
        // through this@GirlHolder.
        user?.apply {
            // A reused holder may still carry an observer for an earlier user, so it is removed
            // first to leave exactly one observer tied to the current user.
            viewModel.needUpdateUser.removeObservers(this@GirlHolder)

            viewModel.needUpdateUser.observe(this@GirlHolder, object : Observer<User?>{
                override fun onChanged(t: User?) {
                    // Updates for other users are ignored; a match copies the new liked flag onto
                    // this User and redraws the heart from it.
                    if (t?.iduser == iduser){
                        liked = t?.liked;
                        this@GirlHolder.favorite.setImageDrawable(AppCompatResources.getDrawable(
                            itemView.context,  if (liked == true) {
                                R.drawable.ic_heart
                            } else {
                                R.drawable.ic_heart_stroke
                            }))
                    }

                }


            })


            content.setOnClickListener {

                // The image and info views passed along carry the per-user transition names set
                // below; listOfNotNull drops the image if it is null.
                clickListener.onItemClick(model, ViewContainer( listOfNotNull(image,info)))
            }

            this@GirlHolder.favorite.setOnClickListener {
                // The listener is notified before the local flag flips; a null liked counts as
                // false, so the first tap sets it to true and shows the filled heart.
                clickListener.onItemClick(model, true)
                liked = liked?: false
                liked = !liked!!

                this@GirlHolder.favorite.setImageDrawable(AppCompatResources.getDrawable(
                    itemView.context,  if (liked == true) {
                        R.drawable.ic_heart
                    } else {
                        R.drawable.ic_heart_stroke
                    }
                ))


            }


            this@GirlHolder.verified.visibility = if (verified==true) View.GONE else View.GONE

            val dontAnimate = RequestOptions()
                .placeholder(R.drawable.ic_profile_empty_grid)
                .error(R.drawable.ic_profile_empty_grid)
                .centerCrop()
                .dontTransform()
                .dontAnimate()

            image?.apply {
                // Transition names are unique per user: iduser 42 gives "top_42" for the image and
                // "bottom_42" for the info block.
                ViewCompat.setTransitionName(this, "top_"+iduser)
            }

            ViewCompat.setTransitionName(info, "bottom_"+iduser)


            if (mainphoto != null) {
                image?.apply {
                    // These options become the defaults of the RequestManager shared by all of the
                    // adapter's holders; their placeholder and error drawables match the image
                    // that clear restores.
                    glide.setDefaultRequestOptions(dontAnimate)
                        .asBitmap()
                        .load(mainphoto)
                        .into(this)
                }

            }
            else {
                image?.apply {
                    image?.setImageDrawable(AppCompatResources.getDrawable(
                        itemView.context, R.drawable.ic_profile_empty_grid))

                }

            }

            this@GirlHolder.favorite.setImageDrawable(AppCompatResources.getDrawable(
                itemView.context,  if (liked == true) {
                        R.drawable.ic_heart
                    } else {
                        R.drawable.ic_heart_stroke
                    }
            ))

            // Distance and unit are joined without a space, so "3" and "km" give "3km"; a null
            // distance shows "<500" followed by the unit.
            if (correctDistance!=null) {
                this@GirlHolder.distance.text =
                    String.format("%s%s", correctDistance, distanceUnit)
            }
            else {

                this@GirlHolder.distance.text =
                    String.format("%s%s", "<500", distanceUnit)

            }

            this@GirlHolder.occupation.text= occupation

            // The username is first unescaped from Java escape sequences, and if that throws, the
            // fallback decoder is used; either way the text is the decoded name, a comma, a space
            // and the age.
            try {
                this@GirlHolder.name.text = String.format("%s, %s",
                    StringEscapeUtils.unescapeJava(username),
                    age)
            } catch (ex :Exception) {
                this@GirlHolder.name.text = String.format("%s, %s",
                    UtilsUi.decodeFromNonLossyAscii(username),
                    age)
            }

            if (online==true) {
                this@GirlHolder.online.setTextColor(ContextCompat.getColor(itemView.context, R.color.online))
                this@GirlHolder.online.text = "Online"
            } else {
                this@GirlHolder.online.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorGrey))
                this@GirlHolder.online.text = "Offline"

            }



        }




    }

    /**
     * The adapter calls this from onViewAttachedToWindow; reaching STARTED makes the
     * needUpdateUser observer active.
     */
    override fun onAttached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    override fun onDetached() {
        // ON_STOP pauses delivery while the card is off screen; the observer stays registered
        // until clear or the next bind removes it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    override fun getLifecycle(): LifecycleRegistry {
        return  lifecycleRegistry;
    }

}
