package com.zenmerel.ulindr.profile.view

import android.view.View
import com.zenmerel.ulindr.beans.User

/**
 * Asks for the conversation with the shown person; SheFragment opens it when it arrives.
 */
class ChatClickListener(private val observer: ProfileUserObserver, private val user: User) : View.OnClickListener {
    override fun onClick(v: View?) {
        observer.fragment.viewModel?.startChat(user.iduser)
    }
}
