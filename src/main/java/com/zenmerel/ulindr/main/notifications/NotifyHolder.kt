/*
 * Gives all notification row holders one base type, so NotifyAdapter can return any of them.
 */
package com.zenmerel.ulindr.main.notifications

import android.view.View
import com.zenmerel.ulindr.adapters.BaseViewHolder
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.model.api.Notification

abstract class NotifyHolder(itemView: View) :
    BaseViewHolder<Notification, IAdapterListener<Notification>>(itemView)
