/*
 * A Function that takes a Listing and returns its networkState LiveData, so a mapping step can
 * pull that stream out of whichever Listing it gets.
 */
package com.zenmerel.ulindr.wm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.net.Listing

internal object NetworkStateSelector : Function<Listing<GirlAdapterItem>, LiveData<NetworkState>> {

    override fun apply(listing: Listing<GirlAdapterItem>) = listing.networkState
}
