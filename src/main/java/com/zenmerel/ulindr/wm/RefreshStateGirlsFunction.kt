/*
 * Maps a Listing of GirlAdapterItem to its own refreshState LiveData, so callers observe that
 * listing's refresh NetworkState.
 */
package com.zenmerel.ulindr.wm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.net.Listing

internal object RefreshStateGirlsFunction : Function<Listing<GirlAdapterItem>, LiveData<NetworkState>> {
    override fun apply(listing: Listing<GirlAdapterItem>): LiveData<NetworkState> = listing.refreshState
}
