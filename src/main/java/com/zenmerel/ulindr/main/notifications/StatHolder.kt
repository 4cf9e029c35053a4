/*
 * Binds a User to a list row: the unescaped name, a distance line, a circle-cropped photo loaded
 * through Glide, and click routing for the photo and the action view. The holder is its own
 * LifecycleOwner, so it can watch the activity-wide MainViewModel request-state map. While that
 * user's GET_CHAT request is RUNNING, a progress view replaces the action view. The observer is
 * created in bindModel but only delivers once onAttached moves the lifecycle to STARTED, and
 * onDetached stops and removes it.
 */
package com.zenmerel.ulindr.main.notifications

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.BaseViewHolder
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.wm.MainViewModel
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import org.apache.commons.text.StringEscapeUtils

class StatHolder(private val requestManager: RequestManager,
                 itemView: View) : BaseViewHolder<User, IAdapterListener<User>>(itemView), LifecycleOwner {


    /**
     * A per-row registry ties the observer to this row's attach and detach instead of to the
     * activity's lifecycle.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private lateinit var viewModel: MainViewModel
    /**
     * Holds the observer built by the latest bindModel, so onAttached and onDetached can
     * re-register or remove that same instance.
     */
    private var stateObserver: Observer<HashMap<String, NetworkState>>? = null


    private val name: TextView
    private val desc: TextView
    private val action: TextView
    private val progress: View

    init {
        name = itemView.findViewById(R.id.item_name)
        desc = itemView.findViewById(R.id.item_desc)
        action = itemView.findViewById(R.id.item_action)
        progress = itemView.findViewById(R.id.item_progress)

        if (itemView.context is AppCompatActivity)
            // Uses the activity-scoped MainViewModel, so every row watches the same requestState
            // map.
            viewModel = ViewModelProvider(itemView.context as AppCompatActivity).get(MainViewModel::class.java)

    }

    val image: ImageView = itemView.findViewById(R.id.item_image)


    public override fun bindModel(model: User) {

        // Resets to the idle look, since a recycled row may still show the previous user's
        // progress state.
        progress.visibility = View.INVISIBLE
        action.visibility = View.VISIBLE
        // Drops the observer from the previous bind, so a recycled row no longer reacts to the old
        // user's key.
        viewModel.requestState.removeObservers(this)
        viewModel.requestState.observe(this, object : Observer<HashMap<String, NetworkState>> {
            override fun onChanged(map: HashMap<String, NetworkState>?) {
                // The key is the type name joined with the user id, e.g. GET_CHAT with id 42 gives
                // "GET_CHAT42". A null map or a missing entry gives a null status, which falls to
                // the not-running branch.
                val status = map?.get(RequestType.GET_CHAT.name + model.iduser)?.status
                if (status == Status.RUNNING) {
                    progress.visibility = View.VISIBLE
                    action.visibility = View.INVISIBLE
                } else {
                    progress.visibility = View.INVISIBLE
                    action.visibility = View.VISIBLE
                }
            }
        }.also { stateObserver = it })

        var text: CharSequence?
        try {
            text = StringEscapeUtils.unescapeJava(model.username)
        }
        catch (e: java.lang.Exception){ text = model.username }

        name.text = text

        if (model.distance != null)
            // For example, distance 3 with unit "km" shows "3km"; a null distance shows "<500km".
            desc.text = String.format("%s%s", model.distance, model.distanceUnit)
        else desc.text = String.format("%s%s", "<500", model.distanceUnit)

        val options = RequestOptions()
                .placeholder(R.drawable.no_girl)
                .error(R.drawable.no_girl)

        // The flag is true for the action view and false for the photo, so the listener can tell
        // the two taps apart.
        action.setOnClickListener { clickListener.onItemClick(model, true) }
        image.setOnClickListener { clickListener.onItemClick(model, false) }

        requestManager.setDefaultRequestOptions(options)
                .load(model.mainphoto)
                .optionalCircleCrop()
                .into(image)
    }

    /**
     * Called on attach and detach; START registers the observer and lets it receive updates, STOP
     * pauses them and detach unregisters the observer.
     */
    fun onAttached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        stateObserver?.let { viewModel.requestState.observe(this, it) }
    }

    fun onDetached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        stateObserver?.let { viewModel.requestState.removeObserver(it) }
    }

    /**
     * The registry starts INITIALIZED, and LiveData delivers only to owners at least STARTED, so
     * nothing arrives until onAttached.
     */
    override fun getLifecycle(): LifecycleRegistry {
        return lifecycleRegistry
    }

}
