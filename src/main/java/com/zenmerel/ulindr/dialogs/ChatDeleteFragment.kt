/*
 * A bottom sheet that confirms deleting one chat. populateData reads the chat id from the
 * navigation arguments and wires the two buttons. The yes button passes the id to
 * MainViewModel.deleteChat and then dismisses. The view model comes from the activity, so the
 * delete reaches the same instance that other fragments of that activity get.
 */
package com.zenmerel.ulindr.dialogs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.wm.MainViewModel
import javax.inject.Inject

/**
 * Asks before a conversation (the "chat" argument, its id) leaves the chats tab.
 */
class ChatDeleteFragment : BottomDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mainViewModel: MainViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_bottom_chat_delete

    override fun populateData(view: View) {
        // Without arguments chat stays null, and yes only dismisses.
        val chat = arguments?.let { ChatDeleteFragmentArgs.fromBundle(it).chat }

        view.findViewById<View>(R.id.btn_yes)?.setOnClickListener {
            proceedWithDelay {
                chat?.let { mainViewModel?.deleteChat(it) }
                dismiss()
            }
        }
        view.findViewById<View>(R.id.btn_no)?.setOnClickListener {
            proceedWithDelay { dismiss() }
        }
    }

    override fun initViewModel() {
        // Keeps an instance already fetched. With no activity attached it stays null, and the yes
        // button then deletes nothing.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProviders.of(it, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel
    }
}
