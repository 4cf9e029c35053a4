/*
 * Shows the user's notification list in a fragment and turns taps on its items into deletions or
 * navigation. The fragment uses a MainViewModel scoped to the host activity, which initViewModel
 * resolves through the injected factory. onViewCreated wires pull-to-refresh to startNotification
 * and observes three LiveData streams. The notification list rebuilds the adapter and switches the
 * empty placeholder. The request-state map drives the spinner and failure handling. The delete
 * state reloads the list or offers a retry. Every view-model call goes through a safe call, so if
 * mainViewModel is still null when onViewCreated runs, no observer is attached.
 */
package com.zenmerel.ulindr.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.main.MainFragmentDirections
import com.zenmerel.ulindr.model.api.Notification
import com.zenmerel.ulindr.model.api.NotificationList
import com.zenmerel.ulindr.views.NotificationTemplateView
import com.zenmerel.ulindr.wm.MainViewModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class NotificationTabFragment: UlindrFragment() {
    /**
     * Filled by initViewModel. Because it is nullable, every use silently does nothing while it is
     * unset.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Read by getViewModel, so it must be injected before that runs. Otherwise the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set once here, while the adapter is replaced on every list
        // emission below.
        requireView().findViewById<RecyclerView>(R.id.list)?.apply {
            layoutManager = LinearLayoutManager(this@NotificationTabFragment.context)
        }

        // Refreshing only asks for a reload. The spinner is turned off by the requestState
        // observer when the request leaves RUNNING, not here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.apply {
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    mainViewModel?.startNotification()
                }
            })
        }

         // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
         // so a recreated view does not stack duplicate observers on the same activity-scoped
         // LiveData.
         mainViewModel?.notificationData?.observe(viewLifecycleOwner, object : Observer<NotificationList> {
            override fun onChanged(list: NotificationList) {
                // A null notification list is treated as empty, so isNullOrEmpty here effectively
                // checks only emptiness.
                val values = list.notifications ?: ArrayList()
               // When the list is empty, the list is made INVISIBLE, which keeps its layout space.
               // When items exist, the placeholder is made GONE.
               if(values.isNullOrEmpty()) {
                   requireView().findViewById<NotificationTemplateView>(R.id.empty)?.apply {
                       visibility = View.VISIBLE
                   }

                   requireView().findViewById<RecyclerView>(R.id.list)?.apply {
                       visibility = View.INVISIBLE
                   }
               } else {
                   requireView().findViewById<NotificationTemplateView>(R.id.empty)?.apply {
                       visibility = View.GONE
                   }

                   requireView().findViewById<RecyclerView>(R.id.list)?.apply {
                       visibility = View.VISIBLE
                   }
               }

                // A fresh NotifyAdapter is built for each emission. Its click handler captures
                // this emission's list, so buyUlindr is read from the list that built the adapter.
                requireView().findViewById<RecyclerView>(R.id.list)?.apply {
                    this.adapter = NotifyAdapter(values, object : IAdapterListener<Notification> {
                        override fun onItemClick(value: Notification, additional: Any?) {
                            // additional == true means the item asks to be deleted; otherwise the type picks the target screen
                            proceedWithDelay {
                                // Types 3 and 2 differ only in the "LIKE" or "VISIT" argument. For
                                // example, a tap on type 2 with additional null and buyUlindr
                                // false navigates with actionPack(1, "VISIT", null, false).
                                when(value.type) {
                                    3 -> {
                                        if(additional == true) {
                                            mainViewModel?.deleteNotification(value)
                                        } else {
                                            // Clears the shared notificationUsers value before
                                            // leaving. postValue applies it asynchronously on the
                                            // main thread.
                                            mainViewModel?.notificationUsers?.postValue(null)
                                            // Navigation failures are swallowed, such as the
                                            // IllegalArgumentException thrown when the action is
                                            // not valid from the current destination.
                                            try {
                                                if (list.buyUlindr) {
                                                    findNavController().navigate(MainFragmentDirections.actionStat("LIKE"))
                                                } else {
                                                    findNavController().navigate(MainFragmentDirections.actionPack(1, "LIKE", null, false))
                                                }
                                            } catch (ignored: Exception) {}
                                        }
                                    }
                                    2 -> {
                                        if(additional == true) {
                                            mainViewModel?.deleteNotification(value)
                                        } else {
                                            mainViewModel?.notificationUsers?.postValue(null)
                                            try {
                                                if (list.buyUlindr) {
                                                    findNavController().navigate(MainFragmentDirections.actionStat("VISIT"))
                                                } else {
                                                    findNavController().navigate(MainFragmentDirections.actionPack(1, "VISIT", null, false))
                                                }
                                            } catch (ignored: Exception) {}
                                        }
                                    }
                                    // Opens a user screen through the host listener, passing a
                                    // User with only iduser filled from the notification.
                                    13 -> {
                                        if(additional == true) {
                                            mainViewModel?.deleteNotification(value)
                                        } else {
                                            listener?.onViewClick(NavigationRout.USER, User().apply {
                                                iduser = value.idUser
                                            })
                                        }
                                    }
                                    else -> {
                                        // For any other type, only the delete request does
                                        // anything; a plain tap is ignored.
                                        if(additional == true) {
                                            mainViewModel?.deleteNotification(value)
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }
        })

        mainViewModel?.requestState?.observe(viewLifecycleOwner, object : Observer<HashMap<String, NetworkState>> {
            override fun onChanged(value: HashMap<String, NetworkState>?) {
                // The map is keyed by request type name, and only the NOTIFICATIONS entry matters
                // here. A missing key gives a null state, which stops the spinner.
                val state = value?.get(RequestType.NOTIFICATIONS.name)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.apply {
                    isRefreshing = state?.status == Status.RUNNING
                }

                // Elvis binds tighter than ==, so this compares the status itself with FAILED. A
                // null state never counts as a failure.
                if(state?.status ?: null == Status.FAILED) {
                    // The four known messages hand control to a dedicated screen and return before
                    // the generic error. Any other message falls through to the retryable error
                    // view.
                    when(state?.msg) {
                        "AUTH"-> {
                            listener?.onViewClick(NavigationRout.AUTH)
                            return
                        }
                        "BANNED"-> {
                            listener?.onViewClick(NavigationRout.BANNED)
                            return
                        }
                        "TROLL"-> {
                            listener?.onViewClick(NavigationRout.TROLL)
                            return
                        }
                        "OUTDATED"-> {
                            listener?.onViewClick(NavigationRout.OUTDATED)
                            return
                        }
                    }

                    showError(target = requireView().findViewById<FrameLayout>(R.id.root_view), listener = {mainViewModel?.startNotification()})
                }
            }
        })

        // Failures use the same routing as the load request, but the retry repeats the delete. On
        // success the list is reloaded so the removed item disappears.
        mainViewModel?.notificationDeleteState?.observe(viewLifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(state: NetworkState) {
                if(state.status == Status.FAILED) {
                    when(state.msg) {
                        "AUTH"-> {
                            listener?.onViewClick(NavigationRout.AUTH)
                            return
                        }
                        "BANNED"-> {
                            listener?.onViewClick(NavigationRout.BANNED)
                            return
                        }
                        "TROLL"-> {
                            listener?.onViewClick(NavigationRout.TROLL)
                            return
                        }
                        "OUTDATED"-> {
                            listener?.onViewClick(NavigationRout.OUTDATED)
                            return
                        }
                    }

                    showError(target = requireView().findViewById<FrameLayout>(R.id.root_view), listener = {mainViewModel?.repeatDeleteNotification()})
                } else if(state.status == Status.SUCCESS) {
                    mainViewModel?.startNotification()
                }
            }
        })

        // Logged each time the view is created, not once per fragment instance.
        Analitycs.register(EnumEVENTS.Types.NOTIFICATIONS_SCREEN)
    }

    override fun initViewModel() {
        // Keeps an existing instance and resolves a new one only when the field is null.
        mainViewModel = mainViewModel ?: getViewModel()
    }


    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false, so the returned view is not yet added to container; the caller
        // attaches it.
        val view: View = inflater.inflate(R.layout.fragment_notification, container, false)
        return view
    }


    private fun getViewModel(): MainViewModel? {
        // Scoping to the activity shares one MainViewModel with other fragments of the same
        // activity. If the fragment is detached, the current field value, possibly null, is
        // returned.
        activity?.let {
            mainViewModel = ViewModelProviders.of(it, viewModelFactory!!).get(MainViewModel::class.java)
        }

        return mainViewModel
    }

    companion object {
        val TAG: String = NotificationTabFragment::class.java.simpleName

        fun newInstance(): NotificationTabFragment {
            return NotificationTabFragment()
        }
    }
}
