/*
 * Holds the main screen's observable state and fills it from repository requests, device location,
 * a bus of update events and in-app billing. The injected constructor subscribes to the bus, then
 * starts, in order, init status, notifications, community, conversations, location searches,
 * filter setup and billing. Many requests post LOADING, then LOADED, a success marker or an error
 * into a MutableLiveData that views observe. The paged list follows params: each PagedGirlRequest
 * posted by getMyGirls is mapped to a Listing, and the network, refresh and list streams switch to
 * it. Location fixes feed getMyGirls, the liked and meet-up triggers and a device-data upload, and
 * owned purchases are verified, then consumed only when the server returns a balance.
 */
package com.zenmerel.ulindr.wm

import android.location.Location
import android.util.Log
import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.Countries
import com.zenmerel.ulindr.beans.CountryDataChecked
import com.zenmerel.ulindr.beans.DaysChecked
import com.zenmerel.ulindr.beans.FilterState
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.Idioms
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.Page
import com.zenmerel.ulindr.beans.PagedGirlRequest
import com.zenmerel.ulindr.beans.ProvinceDataChecked
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.beans.toInitState
import com.zenmerel.ulindr.bus.Bus
import com.zenmerel.ulindr.bus.IncomeEvent
import com.zenmerel.ulindr.bus.UpdateEvent
import com.zenmerel.ulindr.bus.UpdateLikeEvent
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.model.api.Community
import com.zenmerel.ulindr.model.api.DataUlinds
import com.zenmerel.ulindr.model.api.MeetUpResult
import com.zenmerel.ulindr.model.api.Notification
import com.zenmerel.ulindr.model.api.NotificationList
import com.zenmerel.ulindr.model.api.Persons
import com.zenmerel.ulindr.model.api.PontencialFunctions
import com.zenmerel.ulindr.model.api.Wrapper
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.net.Listing
import com.zenmerel.ulindr.repo.net.VerifyPurchase
import com.zenmerel.ulindr.utils.request
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MainViewModel() : BaseViewModel(),
    PurchasesResponseListener {

    /**
     * Source of the paged query; every value posted here runs PagedFilteredGirlsFunction through
     * Transformations.map, so posting the same coordinates again still builds a new Listing.
     */
    private val params = MutableLiveData<PagedGirlRequest>()

    /**
     * Filled from the idiomes raw resource in initFilter and looked up by country name in
     * getCountryId; it stays null if reading or parsing fails, and getCountryId then returns null.
     */
    private var idiomsMap: Map<String, Int>? = null

    /**
     * Shared source of the three streams below; each switchMap re-subscribes to what its selector
     * returns for the newest Listing, so none of them emit before params gets a value.
     */
    private val pagedFilteredGirls: LiveData<Listing<GirlAdapterItem>> = Transformations.map(params, PagedFilteredGirlsFunction(this))
    val networkStateGirls: LiveData<NetworkState> = Transformations.switchMap(pagedFilteredGirls, NetworkStateSelector)
    val refreshStateGirls: LiveData<NetworkState> = Transformations.switchMap(pagedFilteredGirls, RefreshStateGirlsFunction)
    val listStateGirls: LiveData<PagedList<GirlAdapterItem>> = Transformations.switchMap(pagedFilteredGirls, PagedListSelector)

    val selectedPackOption = MutableLiveData<DataUlinds>()
    val communityData = MutableLiveData<List<Community>>()
    val communityState = MutableLiveData<NetworkState>()
    val community = MutableLiveData<Community>()
    val suggestions = MutableLiveData<List<PontencialFunctions>>()

    val notificationData = MutableLiveData<NotificationList>()
    val notificationDeleteState = MutableLiveData<NetworkState>()
    /**
     * Remembers the last notification passed to deleteNotification so repeatDeleteNotification can
     * retry it; it is cleared only after a successful delete, so after an error it still holds the
     * failed item.
     */
    private var notificationForDelete: Notification? = null

    val notificationUsers = MutableLiveData<List<User>>()

    val initLiked = MutableLiveData<Boolean>()
    val likedData = MutableLiveData<List<User>>()
    val likedState = MutableLiveData<NetworkState>()

    val conversationData = MutableLiveData<List<ChatConversation>>()
    val conversationState = MutableLiveData<NetworkState>()
    val conversationDeleteState = MutableLiveData<NetworkState>()

    val meetUpGrid = MutableLiveData(false)
    val meetUpData = MutableLiveData<MeetUpResult>()
    val meetUpState = MutableLiveData<NetworkState>()
    val meetUpGirl = MutableLiveData<User>()
    /**
     * visit puts ids into this array in place; because that sets no new value, observers of
     * meetUpVisited are not notified of the change.
     */
    val meetUpVisited = MutableLiveData(SparseBooleanArray())
    val initMeetUpSearch = MutableLiveData<Boolean>()
    val meetUpSearchData = MutableLiveData<Persons>()
    val meetUpSearchState = MutableLiveData<NetworkState>()

    val initStateState = MutableLiveData<NetworkState>()

    val incomeWp = MutableLiveData<Wrapper>()

    val needDisableMeetUp = MutableLiveData<Boolean>()
    val needCancelMeet = MutableLiveData<Boolean>()
    val needUpdateUser = MutableLiveData<User>()

    val filterPage = MutableLiveData<Int>()
    val filterDays = MutableLiveData<List<DaysChecked>>()
    val filterCountries = MutableLiveData<List<CountryDataChecked>>()
    val clearFilter = MutableLiveData<Boolean>()
    val clearFilterList = MutableLiveData<Boolean>()
    val clearFilterCityList = MutableLiveData<Boolean>()

    /**
     * Read by extractCitiesByCountry to mark cities as checked and by getCountryId to decide
     * whether a whole country is selected.
     */
    var selectedLocation = MutableLiveData<List<ProvinceDataChecked>>()
    var selectedDays = MutableLiveData<DaysChecked>()
    var selectedCountry = MutableLiveData<CountryDataChecked>()

    /**
     * Every province of the current locale, sorted and built once in initFilter;
     * extractCitiesByCountry rewrites each entry's checked flag, so these objects are shared
     * mutable state.
     */
    var allLocations: List<ProvinceDataChecked>? = null

    /**
     * Set true only after a successful browsing pack purchase in payGirlsUlindrs.
     */
    var browsingEnabled = false

    /**
     * Last known position, written by the startup lookup, applied one-shot fixes and the
     * continuous listener; getMyGirls posts nothing while it is null.
     */
    var location: Location? = null

    /**
     * Coordinates fixed by page 1 of a meet-up search, so later pages query the same place; it
     * starts at 0.0, 0.0.
     */
    private var locationGirlMeetUp = Pair(0.0, 0.0)
    /**
     * consumeP and checkPurchases test isInitialized because they can be called before initBilling
     * has built the client.
     */
    lateinit var billingClient: BillingClient
    /**
     * Read from the repository on every access, not cached, so updateLists and initFilter see the
     * latest saved filter.
     */
    val filterState: FilterState
        get() = repository.getFilterState()

    @Inject
    constructor(repository: DataRepo) : this() {
        // Must come first, because every start method called below reads repository.
        this.repository = repository
        // Bus events are handled on the main thread: a LIKED update retriggers the liked list, a
        // CHATS update reloads conversations, a like change becomes a partial User and an income
        // event forwards its wrapper.
        subscription.add(Bus.updateEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is UpdateEvent -> when (it.page) {
                        Page.LIKED -> initLiked.postValue(true)
                        Page.CHATS -> startConversation()
                        else -> {}
                    }
                    is UpdateLikeEvent -> {
                        // Only liked and both id fields are set; every other field keeps its User
                        // default.
                        needUpdateUser.postValue(User().apply {
                            liked = it.value
                            idUserFollowing = it.user
                            iduser = it.user
                        })
                    }
                    is IncomeEvent -> {
                        incomeWp.postValue(it.wp)
                    }
                    else -> {}
                }
            })
        // These run once per view model; startConversation also runs again on CHATS events and
        // after deleteChat.
        checkInitStatus()
        startNotification()
        startCommunity()
        startConversation()
        startLocationSearches()
        initFilter()
        initBilling()
    }

    /**
     * Stops the SmartLocation updates started by requestNewLocation and startRepeatable, so
     * location callbacks stop once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        SmartLocation.with(repository.getAppContext()).location().stop()
    }

    /**
     * Receives the result of checkPurchases. Each purchase in PURCHASED state is verified with the
     * server in its own request, using its first SKU as productId. A purchase is consumed only
     * when the response carries a balance, so one without a balance stays owned and comes back on
     * the next query.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (p in purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                requestWrapper(
                    RequestType.PURCHASE.name, repository.verify(
                        VerifyPurchase(
                            purchaseToken = p.purchaseToken,
                            productId = p.skus.getOrElse(0) { "" },
                            productType = BillingClient.SkuType.INAPP)
                    )
                ) {
                    if (it.balance != null) {
                        // Stores the verified balance before consuming, so the local credit count
                        // follows the server.
                        repository.updateStateSafe(it.balance.toInt())
                        consumeP(p)
                    }
                    true
                }
            }
        }
    }

    /**
     * Consuming an in-app purchase lets the same product be bought again; the result goes to
     * ConsumeResponseNoOp.
     */
    private fun consumeP(p: Purchase) {
        if (!this::billingClient.isInitialized) return
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(p.purchaseToken)
            .build()
        billingClient.consumeAsync(consumeParams, ConsumeResponseNoOp)
    }

    /**
     * Builds the client with pending purchases enabled and purchase updates routed to
     * IgnorePurchasesUpdate; owned purchases are read through checkPurchases, which runs only when
     * setup finishes with OK.
     */
    private fun initBilling() {
        billingClient = BillingClient.newBuilder(repository.getAppContext())
            .enablePendingPurchases()
            .setListener(IgnorePurchasesUpdate)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkPurchases()
                }
            }
        })
    }

    /**
     * Queries owned in-app purchases with this view model as listener, so results arrive in
     * onQueryPurchasesResponse; it returns early if initBilling has not built the client yet.
     */
    fun checkPurchases() {
        if (!this::billingClient.isInitialized) return
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP,
            this
        )
    }

    /**
     * Asks for one best-effort fix, only when some location provider is available. With repeatable
     * false the fix is always applied; with true it is applied only when no location is stored or
     * the fix is over 150 metres from it, e.g. 100 m is ignored and 200 m refreshes. Applying
     * posts the liked and meet-up triggers, reloads the paged list and uploads device data.
     */
    private fun requestNewLocation(repeatable: Boolean) {
        if (SmartLocation.with(repository.getAppContext()).location().state()
                .isAnyProviderAvailable
        ) {
            SmartLocation.with(repository.getAppContext()).location()
                .config(LocationParams.BEST_EFFORT)
                .oneFix().start { it ->
                    if (!repeatable) {
                        this.location = it
                        initLiked.postValue(true)
                        initMeetUpSearch.postValue(true)
                        getMyGirls("requestNewLocation")
                        sendDeviceData(it)
                    } else {
                        // only refresh when the position moved noticeably
                        if (location == null || it.distanceTo(location) > 150) {
                            this.location = it
                            initLiked.postValue(true)
                            initMeetUpSearch.postValue(true)
                            getMyGirls("requestNewLocation")
                            sendDeviceData(it)
                        }
                    }
                    // Runs after every one-shot fix, applied or not, so continuous updates begin
                    // only after the first fix arrives.
                    startRepeatable()
                }
        }
    }

    /**
     * Continuous fixes only overwrite location and reload nothing; the next getMyGirls call or
     * distance check uses the newest position.
     */
    private fun startRepeatable() {
        SmartLocation.with(repository.getAppContext()).location()
            .config(LocationParams.BEST_EFFORT)
            .continuous().start { it ->
                location = it
            }
    }

    /**
     * Fetches the Firebase instance-id token asynchronously and sends it with the position only
     * when the task succeeds with a non-null token; the request is added to subscription with the
     * other requests.
     */
    private fun sendDeviceData(loc: Location) {
        val task = FirebaseInstanceId.getInstance().getInstanceId()
        task.addOnCompleteListener(OnCompleteListener<InstanceIdResult?> { fb ->
            if (fb.isSuccessful) {
                val tt = fb.result?.token
                tt?.let {
                    subscription.add(
                        request(
                            repository.postDeviceData(
                                it,
                                loc.longitude,
                                loc.latitude
                            ), SendDeviceDataOnSuccess, SendDeviceDataOnError
                        )
                    )
                }
            }
        })
    }

    /**
     * Builds the filter choices from raw JSON resources selected by the locale_id integer:
     * countries gives province entries and idiomes gives the country-to-id map. Each read sits in
     * its own try, so a failure in one does not stop the other, and the day options are posted in
     * either case.
     */
    private fun initFilter() {
        try {
            val countriesList = repository.getAppContext().resources.openRawResource(R.raw.countries).bufferedReader().use {
                val myData = it.readText()
                repository.getGson().fromJson(myData, Countries::class.java).locations[repository.getAppContext().resources.getInteger(R.integer.locale_id)]
            }
            val countries: MutableList<String> = mutableListOf()
            // Keeps the first occurrence of each country, e.g. entries for A, B, A give [A, B].
            countriesList.forEach { if (!countries.contains(it.country)) countries.add(it.country) }

            // The fourth argument is the number of entries that share the province's country, e.g.
            // a country with 3 provinces puts 3 on each of its rows; every row starts unchecked
            // and not head.
            allLocations = countriesList.sortedWith(ProvinceLocationComparator())
                .map { ProvinceDataChecked(it.id, it.location, it.country,
                    countriesList.filter { i -> i.country == it.country }.size, head = false, checked = false) }
                .toMutableList()

            // Each country's total is the count of its provinces in allLocations; getCountryId
            // compares the selected city count with this total.
            filterCountries.postValue(countries.sortedWith(StringComparator()).map {
                CountryDataChecked(
                    country = it,
                    total = allLocations?.filter { p -> p.country == it }?.size
                        ?: 0, checked = false
                )
            }.toMutableList())
        } catch (e: Exception) { }

        try {
            idiomsMap = repository.getAppContext().resources.openRawResource(R.raw.idiomes).bufferedReader().use {
                val myData = it.readText()
                repository.getGson().fromJson(myData, Idioms::class.java).idioms[repository.getAppContext().resources.getInteger(R.integer.locale_id)]
            }
        } catch (e: Exception) { }

        // Seven options, ids 1 through 7, each labelled with the plural string for that count;
        // only the one whose id equals filterState.activeDays starts checked, so none is checked
        // when activeDays is outside 1..7.
        filterDays.postValue(mutableListOf(
            DaysChecked(1, repository.getAppContext().resources.getQuantityString(R.plurals.plurals_days, 1, 1), false),
            DaysChecked(2, repository.getAppContext().resources.getQuantityString(R.plurals.plurals_days, 2, 2), false),
            DaysChecked(3, repository.getAppContext().resources.getQuantityString(R.plurals.plurals_days, 3, 3), false),
            DaysChecked(4, repository.getAppContext().resources.getQuantityString(R.plurals.plurals_days, 4, 4), false),
            DaysChecked(5, repository.getAppContext().resources.getQuantityString(R.plurals.plurals_days, 5, 5), false),
            DaysChecked(6, repository.getAppContext().resources.getQuantityString(R.plurals.plurals_days, 6, 6), false),
            DaysChecked(7, repository.getAppContext().resources.getQuantityString(R.plurals.plurals_days, 7, 7), false)
        ).onEach { it.checked = it.id == filterState.activeDays })
        updateLists()
    }

    /**
     * Does nothing without location permission. A cached last location is applied at once,
     * followed by a new fix that refreshes only after a move of over 150 m; without one, it waits
     * for a first fix that is always applied.
     */
    fun startLocationSearches() {
        if (checkLocationPermission()) {
            val loc = SmartLocation.with(repository.getAppContext()).location().lastLocation

            if (loc != null) {
                this.location = loc
                initLiked.postValue(true)
                initMeetUpSearch.postValue(true)
                getMyGirls("startLocationSearches")
                sendDeviceData(loc)
                requestNewLocation(true)
            } else {
                requestNewLocation(false)
            }
        }
    }

    fun rollBackFilters() {
        repository.rollBackFilters()
    }

    /**
     * Saves the filter, resyncs the day flags and posts -1 to filterPage. MAIN reloads the paged
     * list, MEET_UP retriggers the meet-up search, and any other source or null reloads nothing.
     */
    fun saveFilterState(result: FilterState, source: String?) {
        repository.setFilterState(result)
        updateLists()
        filterPage.postValue(-1)
        source?.let {
            when (it) {
                "MAIN" -> getMyGirls("saveFilterState")
                "MEET_UP" -> initMeetUpSearch.postValue(true)
            } } }

    /**
     * Works like saveFilterState with source MAIN, but posts nothing to filterPage.
     */
    fun saveQuickFilterState(result: FilterState) {
        repository.setFilterState(result)
        updateLists()
        getMyGirls("saveQuickFilterState")
    }

    /**
     * doOnNext saves the init status into the repository before the success callback posts LOADED,
     * so observers of initStateState can read the saved state.
     */
    fun checkInitStatus() {
        initStateState.postValue(NetworkState.LOADING)
        subscription.add(request(repository.getInitStatus().doOnNext { repository.saveState(it.toInitState()) }, { initStateState.postValue(NetworkState.LOADED) }, { initStateState.postValue(NetworkState.error(getErrorName(it))) }))
    }

    /**
     * payNotificationUlindrs later changes this same list object and posts it again.
     */
    fun startNotification() {
        requestWrapper(RequestType.NOTIFICATIONS.name, repository.getNotificationsList()) {
            notificationData.postValue(it)
            true
        }
    }

    /**
     * Needs location permission; it uses the cached last location or, failing that, one fix with
     * default parameters, then loads the liked users of that type there.
     */
    fun startStatSearch(type: Int) {
        if (checkLocationPermission()) {
            val loc = SmartLocation.with(repository.getAppContext()).location().lastLocation

            if (loc != null) {
                startStatSearch(type, loc)
            } else {
                SmartLocation.with(repository.getAppContext()).location().oneFix().start { it ->
                    startStatSearch(type, it)
                }
            }
        }
    }

    /**
     * A null idUser does nothing; the request key appends the user id, e.g. id 42 gives
     * GET_CHAT42.
     */
    fun startChat(idUser: Int?, f: (ChatConversation) -> Unit) {
        idUser?.let {
            requestWrapper(RequestType.GET_CHAT.name + it, repository.getChatUser(it), StartChatFunction(f))
        }
    }

    /**
     * Passes latitude before longitude to getUserLiked and posts only the users field.
     */
    private fun startStatSearch(type: Int, locLast: Location) {
        requestWrapper(RequestType.STAT.name, repository.getUserLiked(locLast.latitude, locLast.longitude, type)) {
            notificationUsers.postValue(it.users)
            true
        }
    }

    fun startCommunity() {
        communityState.postValue(NetworkState.LOADING)
        subscription.add(request(repository.getCommunityList(), {
            communityState.postValue(NetworkState.LOADED)
            communityData.postValue(it.data)
        }, {
            communityState.postValue(NetworkState.error(getErrorName(it)))
        }))
    }

    /**
     * A null or empty list posts success("empty") instead of LOADED, and the list is posted in
     * either case, null included.
     */
    fun startConversation() {
        conversationState.postValue(NetworkState.LOADING)
        subscription.add(request(repository.getConversations(), {
            conversationState.postValue(if(it.conversations.isNullOrEmpty()) NetworkState.success("empty") else NetworkState.LOADED)
            conversationData.postValue(it.conversations)
        }, {
            conversationState.postValue(NetworkState.error(getErrorName(it)))
        }))
    }

    /**
     * Page 1 stores its coordinates, and later pages ignore their arguments, e.g. page 1 at (41.0,
     * 2.0) then page 2 called with (40.0, 3.0) still queries (41.0, 2.0); a later page before any
     * page 1 uses 0.0, 0.0.
     */
    fun getMyMeetUp(latitude: Double, longitude: Double, page: Int) {
        if (page == 1) locationGirlMeetUp = Pair(latitude, longitude)
        val lat = if (page == 1) latitude else locationGirlMeetUp.first
        val lon = if (page == 1) longitude else locationGirlMeetUp.second
        meetUpSearchState.postValue(NetworkState.LOADING)
        subscription.add(
            request(
                repository.getMyMeetUp(lat, lon, page),
                {
                    meetUpSearchState.postValue(NetworkState.LOADED)
                    meetUpSearchData.postValue(it)
                },
                { meetUpSearchState.postValue(NetworkState.error(getErrorName(it))) }
            ))
    }

    /**
     * Marks a null or empty user list with success("empty"), as startConversation does.
     */
    fun getMyFavorites(latitude: Double, longitude: Double) {
        likedState.postValue(NetworkState.LOADING)
        subscription.add(
            request(
                repository.getMyFavorites(latitude, longitude),
                {
                    likedState.postValue(if (it.users.isNullOrEmpty()) NetworkState.success("empty") else NetworkState.LOADED)
                    likedData.postValue(it.users)
                },
                { likedState.postValue(NetworkState.error(getErrorName(it))) }
            ))
    }

    /**
     * source is only logged. Without a stored location nothing happens; otherwise a new request
     * with the current coordinates restarts the listing through params.
     */
    fun getMyGirls(source: String) {
        Log.d("MainViewModel", "source $source")
        location?.let {
            params.postValue(
                PagedGirlRequest(lat = it.latitude, lon = it.longitude))
        }
    }

    /**
     * Grouped notifications are deleted by type, others by id. A null argument does nothing and
     * leaves any stored item in place.
     */
    fun deleteNotification(notification: Notification?) {
        notification?.let {
            notificationForDelete = it
            if (it.isbGrouped) {
                subscription.add(request(repository.notificationDelete(it.type), {
                    notificationDeleteState.postValue(NetworkState.LOADED)
                    notificationForDelete = null
                }, {
                    notificationDeleteState.postValue(NetworkState.error(getErrorName(it)))
                }))
            } else {
                subscription.add(request(repository.notificationDeleteById(it.id), {
                    notificationDeleteState.postValue(NetworkState.LOADED)
                    notificationForDelete = null
                }, {
                    notificationDeleteState.postValue(NetworkState.error(getErrorName(it)))
                }))
            }
        }
    }
    fun repeatDeleteNotification() { deleteNotification(notificationForDelete) }

    /**
     * On success it stores the returned credit count, sets buyUlindr on the current notification
     * list and posts that same object again, or null if no list is loaded. The analytics event is
     * registered whether or not the purchase succeeded.
     */
    fun payNotificationUlindrs(type: DataUlinds?) {
        type?.let {
            requestWrapper(RequestType.PACK_STAT.name, repository.selectUlind(it.id)) { wr ->
                if (wr.success) {
                    repository.updateStateSafe(wr.ulindrs)
                    notificationData.postValue(notificationData.value?.also { p ->
                        p.buyUlindr = true
                    })
                }
                Analitycs.register(EnumEVENTS.Types.ULINDS_SEE_LIKES_AND_VISITS)
                true
            }
        }
    }

    /**
     * On success it only calls updateState2Safe with the new count and true; no LiveData changes
     * here.
     */
    fun payFilterUlindrs(type: DataUlinds?) {
        type?.let {
            requestWrapper(RequestType.PACK_FILTER.name, repository.selectUlind(it.id)) { wr ->
                if (wr.success) {
                    repository.updateState2Safe(wr.ulindrs, true)
                }
                Analitycs.register(EnumEVENTS.Types.USE_ULINDS_FILTERS)
                true
            }
        }
    }

    /**
     * On success it stores the count and activates meet-up, which returns early if the live state
     * already has meet-up on.
     */
    fun payMeetUpUlindrs(type: DataUlinds?) {
        type?.let {
            requestWrapper(RequestType.PACK_MEET.name, repository.selectUlind(it.id)) { wr ->
                if (wr.success) {
                    repository.updateStateSafe(wr.ulindrs, true)
                    activateMeetUp(true)
                }
                Analitycs.register(EnumEVENTS.Types.ULINDS_MEET_UP_NOW)
                true
            }
        }
    }

    /**
     * On success it stores the count, enables browsing and reloads the paged list at the current
     * location.
     */
    fun payGirlsUlindrs(type: DataUlinds?) {
        type?.let { it ->
            requestWrapper(
                RequestType.PACK_BROWSING.name,
                repository.selectUlind(it.id)
            ) {
                if (it.success) {
                    repository.updateStateSafe(it.ulindrs)
                    browsingEnabled = true
                    getMyGirls("pay browsing")
                }
                Analitycs.register(EnumEVENTS.Types.ULINDS_SEE_MORE_GIRLS)
                true
            }
        }
    }

    fun sendFeedback(comment: String, mail: String) {
        requestWrapper(RequestType.FEEDBACK.name, repository.postFeedback(comment, mail), SendFeedbackFunction)
    }

    /**
     * postSuggestion takes the title first, so the two arguments are passed in reverse order.
     */
    fun sendSuggestion(comment: String, title: String) {
        requestWrapper(RequestType.SUGGESTION.name,
            repository.postSuggestion(title, comment), SendSuggestionFunction)
    }

    /**
     * Posts the first community whose id is 2 and stops looking; if none matches, community keeps
     * its previous value.
     */
    fun fetchCommunity() {
        requestWrapper(RequestType.FEATURES.name, repository.getCommunityList()) {
            for (d in it.data) {
                if (d.id == 2) {
                    community.postValue(d)
                    break
                } }
            true
        }
    }

    /**
     * like true sends 1 and false sends 0, with the same id and relation.
     */
    fun vote(like: Boolean, id: Int, relation: Int) {
        if (like) {
            requestWrapper(RequestType.VOTE.name, repository.postSuggestionVote(1, id, relation), VoteFunction)
        } else {
            requestWrapper(RequestType.VOTE.name, repository.postSuggestionVote(0, id, relation), VoteFunction)
        }
    }

    /**
     * Uses the FEATURES key, as fetchCommunity does.
     */
    fun fetchSuggestion() {
        requestWrapper(RequestType.FEATURES.name, repository.getSuggestionList()) {
            suggestions.postValue(it.suggestions)
            true
        }
    }

    /**
     * On success it retriggers the liked list and posts a partial User, as the bus handler does
     * for UpdateLikeEvent.
     */
    fun setLike(idUser: Int, value: Boolean) {
        subscription.add(request(repository.changeLike(idUser, value),
            {
                initLiked.postValue(true)
                needUpdateUser.postValue(User().apply {
                    liked = value
                    idUserFollowing = idUser
                    iduser = idUser
                })
            }, SetLikeOnError))
    }

    fun setBlock(idUser: Int, block: Boolean) {
        subscription.add(request(repository.blockUser(idUser, block), SetBlockOnSuccess, SetBlockOnError))
    }

    /**
     * On success it reloads conversations before posting LOADED here; startConversation then
     * reports on conversationState.
     */
    fun deleteChat(id: Long) {
        conversationDeleteState.postValue(NetworkState.LOADING)
        subscription.add(request(repository.deleteChat(id),
            {
                startConversation()
                conversationDeleteState.postValue(NetworkState.LOADED)
            }, {
                conversationDeleteState.postValue(NetworkState.error(getErrorName(it)))
            }))
    }

    /**
     * Skips the request only when asked to activate while the live state already has meetup true.
     * A deactivation always goes out, and a null state or null meetup counts as off.
     */
    fun activateMeetUp(result: Boolean) {
        val v = liveState?.value?.meetup
        if (result && v == result) { return }
        meetUpState.postValue(NetworkState.LOADING)
        subscription.add(request(repository.meetUpActivate(result),
            { wr ->
                meetUpData.postValue(wr)
                meetUpState.postValue(NetworkState.LOADED)
            }, {
                meetUpState.postValue(NetworkState.error(getErrorName(it)))
            }))
    }

    fun updateMeetUpState(activate: Boolean?) {
        // A null argument is treated as false.
        repository.updateStateSafe(activate == true)
    }

    fun updateInitState(credits: Int, chats: Int, notifications: Int) {
        repository.updateState3Safe(credits, chats, notifications)
    }

    /**
     * Sets each day's checked flag in place from filterState.activeDays without posting a new
     * value, so observers are not notified.
     */
    fun updateLists() {
        filterDays.value?.map { it.checked = it.id == filterState.activeDays }
    }

    /**
     * First marks every location checked when selectedLocation holds its id, then returns that
     * country's cities behind a head entry with id -1 and the localized "all" label. The cities
     * are the same objects held in allLocations, and a null allLocations yields only the head.
     */
    fun extractCitiesByCountry(country: String): List<ProvinceDataChecked> {
        allLocations?.map {
            val id = it.id
            it.checked = selectedLocation.value?.firstOrNull { s -> s.id == id } != null
        }

        // The size is read before the "all" entry is inserted at index 0, so its checked is true
        // when every city of the country is checked. For example, 4 cities with 4 checked gives
        // true; a country with no cities also gives true.
        return (allLocations?.filter { it.country == country }?.toMutableList()
            ?: mutableListOf())
            .also { it.add(0, ProvinceDataChecked(-1, repository.getAppContext().getString(
                R.string.filters_all), "", 0, head = true, checked = it.size == it.filter { i -> i.checked }.size)) }
    }

    /**
     * A non-empty selection whose size equals the selected country's total means every city is
     * picked, e.g. 5 of 5 looks up the first entry's country in idiomsMap, while 4 of 5 returns
     * null. The lookup also returns null when the map lacks that country.
     */
    fun getCountryId(): Int? {
        if ((selectedLocation.value?.size ?: 0) > 0 && selectedLocation.value?.size == selectedCountry.value?.total) {
            return idiomsMap?.get(selectedLocation.value?.get(0)?.country)
        }
        return null
    }

    fun fetchUser(idUser: Int?) {
        // Errors go to FetchUserIgnoreError, so meetUpGirl keeps its last value.
        subscription.add(request(repository.getUserInfo(idUser), { meetUpGirl.postValue(it) }, FetchUserIgnoreError))
    }

    /**
     * A null id does nothing; on success the id is marked true in the shared array.
     */
    fun visit(idUser: Int?) {
        idUser?.let { id ->
            subscription.add(request(repository.visitUser(id), {
                meetUpVisited.value?.put(id, true)
            }, VisitOnError))
        }
    }
}
