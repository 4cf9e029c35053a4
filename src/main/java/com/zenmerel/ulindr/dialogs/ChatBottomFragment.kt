/*
 * getInstance stores the conversation in the fragment's arguments, and populateData reads it back
 * to label the button from the partner's current block flag. A tap asks the view model to set the
 * opposite flag and closes the sheet, while cancel only closes it. The view model is scoped to the
 * host activity.
 */
package com.zenmerel.ulindr.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.wm.ChatViewModel
import javax.inject.Inject

/**
 * Block sheet of the chat screen: blocks or unblocks the conversation's partner through the
 * activity's ChatViewModel.
 */
class ChatBottomFragment : BottomDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null while no activity is attached, which is why every call through it is null-safe.
     */
    private var viewModel: ChatViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_bottom_chat

    override fun populateData(view: View) {
        val conversation = arguments?.getSerializable(EXTRA_CONVERSATION) as? ChatConversation
        val block = view.findViewById<TextView>(R.id.chat_block)

        // The partner's current flag picks the action: a blocked partner is offered unblocking.
        block?.text = getString(if (isBlocked(conversation)) R.string.chat_unblock else R.string.chat_block)

        block?.setOnClickListener {
            proceedWithDelay {
                // The state is read again at tap time, so a change that arrives after the label
                // was set is still inverted correctly.
                viewModel?.blockUser(conversation, !isBlocked(conversation))
                dismiss()
            }
        }
        view.findViewById<View>(R.id.chat_cancel)?.setOnClickListener {
            proceedWithDelay { dismiss() }
        }
    }

    /**
     * Live partner data from the view model wins, and the first conversation user is used only
     * when that flag is null. A null on both sides counts as not blocked.
     */
    private fun isBlocked(conversation: ChatConversation?): Boolean =
        (viewModel?.chatUserData?.value?.block ?: conversation?.users?.getOrNull(0)?.block) == true

    override fun initViewModel() {
        // An existing instance is kept, so repeated calls do not look the view model up again.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): ChatViewModel? {
        // Scoping to the activity gives the same ChatViewModel that any other activity-scoped
        // lookup of this class gets.
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ChatViewModel::class.java)
        }
        return viewModel
    }

    companion object {
        private const val EXTRA_CONVERSATION = "EXTRA.CONVERSATION"

        /**
         * A null conversation is stored as is, and isBlocked then relies on the view model alone.
         */
        fun getInstance(conversation: ChatConversation?): ChatBottomFragment {
            val fragment = ChatBottomFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_CONVERSATION, conversation)
            fragment.arguments = bundle
            return fragment
        }
    }
}
