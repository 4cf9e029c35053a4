/*
 * A Function that takes a Listing and returns its pagedList LiveData, so a mapping step can pull
 * the paged items out of whichever Listing it gets.
 */
package com.zenmerel.ulindr.wm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.repo.net.Listing

internal object PagedListSelector : Function<Listing<GirlAdapterItem>, LiveData<PagedList<GirlAdapterItem>>> {

    override fun apply(listing: Listing<GirlAdapterItem>) = listing.pagedList
}
