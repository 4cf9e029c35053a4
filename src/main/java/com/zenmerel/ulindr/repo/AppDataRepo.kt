/*
 * Acts as the app's single data access point, passing each call to one of four injected helpers:
 * preferences for small flags and cached objects, a database for the stored InitState, a network
 * helper for remote requests, and a socket helper for the live connection. Database state writes
 * come in two forms: direct calls run on the caller's thread, and the *Safe variants queue the
 * same call on one background thread so writes happen in submission order. Network methods hand
 * back the helper's Observables unchanged, while getPagedItems builds a LiveData paged list whose
 * pages load on a five-thread pool. Only the injected constructor sets the lateinit fields, so an
 * instance built with the empty constructor throws on first use.
 */
package com.zenmerel.ulindr.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.zenmerel.ulindr.beans.FilterState
import com.zenmerel.ulindr.beans.InitState
import com.zenmerel.ulindr.beans.PagedGirlRequest
import com.zenmerel.ulindr.beans.SaveInterestedBody
import com.zenmerel.ulindr.beans.SaveSettingsBody
import com.zenmerel.ulindr.beans.SavedPerson
import com.zenmerel.ulindr.beans.SettingsWrapper
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.model.api.ChatMessages
import com.zenmerel.ulindr.model.api.ChatRooms
import com.zenmerel.ulindr.model.api.CommunityList
import com.zenmerel.ulindr.model.api.Credits
import com.zenmerel.ulindr.model.api.InitStatus
import com.zenmerel.ulindr.model.api.MeetUpResult
import com.zenmerel.ulindr.model.api.MySelfOptions
import com.zenmerel.ulindr.model.api.NotificationList
import com.zenmerel.ulindr.model.api.PayResponse
import com.zenmerel.ulindr.model.api.Persons
import com.zenmerel.ulindr.model.api.ProfileOptionsData
import com.zenmerel.ulindr.model.api.ReasonDelete
import com.zenmerel.ulindr.model.api.SuggestionList
import com.zenmerel.ulindr.model.api.Wrapper
import com.zenmerel.ulindr.model.auxi.Meetupfilter
import com.zenmerel.ulindr.repo.db.DatabaseHelper
import com.zenmerel.ulindr.repo.net.BalanceResponse
import com.zenmerel.ulindr.repo.net.BaseResponse
import com.zenmerel.ulindr.repo.net.DataSourceFactory
import com.zenmerel.ulindr.repo.net.Forgot
import com.zenmerel.ulindr.repo.net.Listing
import com.zenmerel.ulindr.repo.net.ListingCallback
import com.zenmerel.ulindr.repo.net.NetHelper
import com.zenmerel.ulindr.repo.net.SetPassword
import com.zenmerel.ulindr.repo.net.SignIn
import com.zenmerel.ulindr.repo.net.SignInPhone
import com.zenmerel.ulindr.repo.net.TokenResponse
import com.zenmerel.ulindr.repo.net.UlindrResponse
import com.zenmerel.ulindr.repo.net.UserResponse
import com.zenmerel.ulindr.repo.net.VerifyPurchase
import com.zenmerel.ulindr.repo.pref.PrefHelper
import com.zenmerel.ulindr.repo.socket.SocketHelper
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * One instance per injection scope, so the two executors below are created once and shared by
 * every caller; each extra instance would start its own threads.
 */
@Singleton
class AppDataRepo() : DataRepo {

    /**
     * Assigned only in the injected constructor; reading any of these on an instance made with the
     * empty primary constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var preferencesHelper: PrefHelper
    private lateinit var netHelper: NetHelper
    private lateinit var databaseHelper: DatabaseHelper
    private lateinit var socketHelper: SocketHelper
    private lateinit var gson: Gson
    private lateinit var context: Context

    /**
     * Shared by DataSourceFactory and the paged list's fetch executor, so at most five of their
     * tasks run at once and any further tasks wait in the pool's queue.
     */
    private val networkIo = Executors.newFixedThreadPool(5)
    /**
     * A single thread runs the queued database writes one at a time, in the order they were
     * submitted, so two *Safe calls never overlap.
     */
    private val diskIo = Executors.newSingleThreadExecutor()

    override fun getAppContext(): Context {
        return context
    }

    override fun getGson() = gson

    /**
     * Delegates to this() first, so the executor initializers above have already run before the
     * helpers are assigned.
     */
    @Inject
    constructor(context: Context, preferencesHelper: PrefHelper,
                databaseHelper: DatabaseHelper,
                netHelper: NetHelper, socketHelper: SocketHelper,
                gson: Gson) : this() {
        this.context = context
        this.preferencesHelper = preferencesHelper
        this.netHelper = netHelper
        this.databaseHelper = databaseHelper
        this.socketHelper = socketHelper
        this.gson = gson
    }

    /**
     * Returns at once without waiting; an exception thrown by the database write happens on the
     * diskIo thread and is never passed back to the caller.
     */
    override fun updateStateSafe(credits: Int) {
        diskIo.execute { updateState(credits) }
    }

    /**
     * Uses the same queue as the updateState calls, so a credit increase submitted after an update
     * is applied after that update.
     */
    override fun increaseCreditsSafe(credits: Int) {
        diskIo.execute { increaseCredits(credits) }
    }


    override fun updateStateSafe(meetUp: Boolean) {
        diskIo.execute { updateState(meetUp) }
    }

    override fun updateStateSafe(credits: Int, meetUp: Boolean) {
        diskIo.execute { updateState(credits, meetUp) }
    }

    override fun updateState2Safe(credits: Int, filters: Boolean) {
        diskIo.execute { updateState2(credits, filters) }
    }

    /**
     * Same queued pattern as the other *Safe methods; the three counts are passed through to
     * updateState3 unchanged.
     */
    override fun updateState3Safe(credits: Int, chats: Int, notifications: Int) {
        diskIo.execute { updateState3(credits, chats, notifications) }
    }

    override fun updateState4Safe(credits: Int, chats: Int, notifications: Int, meetUp: Boolean) {
        diskIo.execute { updateState4(credits, chats, notifications, meetUp) }
    }

    /**
     * Each call creates a new factory and paged list; the caller keeps the returned Listing. Pages
     * hold 20 items, the first load asks for 40 items (two pages), and the next page is requested
     * once the user scrolls within 20 items of the loaded end. For example, with 40 items loaded,
     * reaching about item 20 fetches items 40 to 59. Because placeholders are off, the list only
     * grows as pages arrive.
     */
    override fun <T> getPagedItems(params: PagedGirlRequest, callback: ListingCallback<T>): Listing<T> {

        val sourceFactory = DataSourceFactory(callback, params, networkIo)
        // setFetchExecutor sends page loads to networkIo instead of the paging library's default
        // IO executor.
        val pagedListBuilder = LivePagedListBuilder(sourceFactory, PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setInitialLoadSizeHint(40)
                .build()).setFetchExecutor(networkIo)
        // sourceLiveData emits a new data source after each invalidate; switchMap moves to the new
        // source's initialLoad and stops following the old one, so refreshState always reflects
        // the current source.
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad }
        // Follows the current source's networkState in the same way, so load-more status is not
        // mixed up with a source that has been invalidated.
        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState }
        // refresh and retry read sourceLiveData.value when they are invoked; before the factory
        // has produced a source the value is null and both calls do nothing.
        return Listing(
                // the LiveData of paged lists for the UI to observe
                pagedList = pagedListBuilder.build(),
                // represents the current state of requesting more pages
                // at the end of the list
                networkState = networkState,
                // represents the refresh status to show to the user. Separate from networkState, this value is importantly only
                // when refresh is requested.
                refreshState = refreshState,
                // refreshes the whole data and fetches it from scratch.
                refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
                // retries any failed requests.
                retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() })
    }

    /**
     * The token lives in preferences and the setter accepts null, so readers must handle a missing
     * token.
     */
    override fun getAppToken() = preferencesHelper.appToken

    override fun setAppToken(token: String?) {
        preferencesHelper.appToken = token
    }



    /**
     * Backed by preferences, so the value survives restarts until setFirstTimeRun or clear changes
     * it.
     */
    override fun isFirstTimeRun() = preferencesHelper.isFirstTimeRun

    override fun setFirstTimeRun(value: Boolean) {
        preferencesHelper.isFirstTimeRun = value
    }



    /**
     * These "informed" flags have only no-argument setters, so this class can mark them but cannot
     * set them to a chosen value.
     */
    override fun isLocationInformed() = preferencesHelper.isLocationInformed

    override fun setLocationInformed() {
        preferencesHelper.setLocationInformed()
    }

    override fun isVoteInformed() = preferencesHelper.isVoteInformed

    override fun setVoteInformed() {
        preferencesHelper.setVoteInformed()
    }

    override fun isMeetUpInformed() = preferencesHelper.isMeetUpInformed

    override fun setMeetUpInformed() {
        preferencesHelper.setMeetUpInformed()
    }

    /**
     * Keyed by id; setDateEdited must be called with the same id for the check to change.
     */
    override fun canEditBirth(id: Int) : Boolean {
        return preferencesHelper.canEditBirth(id)
    }

    override fun setDateEdited(id: Int) {
        preferencesHelper.setDateEdited(id)
    }

    /**
     * The cached user sits in preferences, separate from getUserInfo, which fetches from the
     * network.
     */
    override fun getAppUser() = preferencesHelper.appUser

    override fun setAppUser(user: User?) {
        preferencesHelper.appUser = user
    }

    override fun getSearchFilters() = preferencesHelper.searchFilters

    /**
     * Search filters and FilterState are stored as separate preference values; rollBackFilters
     * works on them entirely inside PrefHelper.
     */
    override fun setSearchFilters(filter: Meetupfilter) {
        preferencesHelper.searchFilters = filter
    }
    override fun getFilterState() = preferencesHelper.filterState

    override fun setFilterState(filter: FilterState) {
        preferencesHelper.filterState = filter
    }


    override fun rollBackFilters() {
        preferencesHelper.rollBackFilters()
    }

    /**
     * Stores a list of strings in preferences; setMissingResponse replaces the whole stored list.
     */
    override fun getMissingResponse(): List<String> {
        return preferencesHelper.missingResponse
    }

    override fun setMissingResponse(value: List<String>) {
        preferencesHelper.missingResponse = value
    }

    /**
     * Clears preferences only; the stored InitState is cleared separately through clearStateData,
     * so a full reset needs both calls.
     */
    override fun clear() {
        preferencesHelper.clear()
    }

    override fun clearStateData() {
        databaseHelper.clearStateData()
    }

    /**
     * Runs on the calling thread; increaseCreditsSafe wraps this same call to run it on diskIo
     * instead.
     */
    override fun increaseCredits(credits: Int) {
        databaseHelper.increaseCredits(credits)
    }

    /**
     * Two views of the same stored state: a LiveData of one InitState for UI observers and a
     * Flowable of the row list for Rx consumers.
     */
    override fun getLiveState(): LiveData<InitState> = databaseHelper.liveState

    override fun getRxState(): Flowable<List<InitState>> = databaseHelper.rxState

    override fun saveState(state: InitState) {
        databaseHelper.saveState(state)
    }

    /**
     * The direct updateState overloads below run synchronously; each *Safe method above wraps
     * exactly one of them.
     */
    override fun updateState(credits: Int) {
        databaseHelper.updateState(credits)
    }

    override fun updateState(meetUp: Boolean) {
        databaseHelper.updateState(meetUp)
    }

    override fun updateState(credits: Int, meetUp: Boolean) {
        databaseHelper.updateState(credits, meetUp)
    }

    override fun updateState2(credits: Int, filters: Boolean) {
        databaseHelper.updateState2(credits, filters)
    }

    override fun updateState3(credits: Int, chats: Int, notifications: Int) {
        databaseHelper.updateState3(credits, chats, notifications)
    }

    override fun updateState4(credits: Int, chats: Int, notifications: Int, meetUp: Boolean) {
        databaseHelper.updateState4(credits, chats, notifications, meetUp)
    }

    /**
     * Network methods pass through whatever NetHelper returns. This class adds no scheduler, retry
     * or error mapping, so subscribers choose their own threads.
     */
    override fun getMyUser(missing: Boolean?): Observable<UlindrResponse<List<String>>> = netHelper.getMyUser(missing)

    override fun getLookingForFields(): Observable<UlindrResponse<SettingsWrapper>> = netHelper.lookingForFields

    override fun getClosetFields(): Observable<UlindrResponse<SettingsWrapper>> = netHelper.closetFields

    override fun getLanguagesFields(): Observable<UlindrResponse<SettingsWrapper>> = netHelper.languagesFields

    override fun getSexualityFields(): Observable<UlindrResponse<SettingsWrapper>> = netHelper.sexualityFields

    override fun getStatusFields(): Observable<UlindrResponse<SettingsWrapper>> = netHelper.statusFields

    override fun getInterestedFields(): Observable<UlindrResponse<SettingsWrapper>> {
        return netHelper.interestedFields
    }

    /**
     * Each settings section has its own save call; all of them share SaveSettingsBody except the
     * interested section, which uses SaveInterestedBody.
     */
    override fun setClosetFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return netHelper.setClosetFields(body)
    }

    override fun setLookingForFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return netHelper.setLookingForFields(body)
    }

    override fun setSexualityFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return netHelper.setSexualityFields(body)
    }

    override fun setLanguageFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return netHelper.setLanguageFields(body)
    }

    override fun setStatusFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return netHelper.setStatusFields(body)
    }

    override fun setInterestedFields(body: SaveInterestedBody): Observable<UlindrResponse<Any>> {
        return netHelper.setInterestedFields(body)
    }

    /**
     * The four person calls send the same SavedPerson type; which fields a call reads is decided
     * inside NetHelper.
     */
    override fun setPersonName(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return netHelper.setPersonName(body)
    }

    override fun setPersonOccupation(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return netHelper.setPersonOccupation(body)
    }

    override fun setPersonMainData(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return netHelper.setPersonMainData(body)
    }

    override fun setConversationData(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return netHelper.setConversationData(body)
    }

    override fun selectUlind(id: Int): Observable<PayResponse> {
        return netHelper.selectUlind(id)
    }

    /**
     * Returns the raw Retrofit Response with no body, so callers check success from the status
     * code themselves.
     */
    override fun sendEmail(email: String): Observable<Response<Void>> {
        return netHelper.sendEmail(email)
    }

    override fun logout(): Observable<Wrapper> {
        return netHelper.logout()
    }

    /**
     * Deletes notifications either by type or by a single id; both return the generic Wrapper.
     */
    override fun notificationDelete(type: Int): Observable<Wrapper> {
        return netHelper.notificationDelete(type)
    }

    override fun notificationDeleteById(id: Int): Observable<Wrapper> {
        return netHelper.notificationDeleteById(id)
    }

    override fun getInitStatus(): Observable<InitStatus> {
        return netHelper.initStatus
    }

    override fun getCreditsDetail(): Observable<Credits> {
        return netHelper.creditsDetail
    }

    override fun getCommunityList(): Observable<CommunityList> {
        return netHelper.communityList
    }

    override fun getSuggestionList(): Observable<SuggestionList> {
        return netHelper.suggestionList
    }

    override fun getNotificationsList(): Observable<NotificationList> {
        return netHelper.notificationsList
    }

    override fun getConversations(): Observable<ChatRooms> {
        return netHelper.conversations
    }

    /**
     * Chat rooms use Long ids, while getChatUser takes an Int user id; the two kinds of id are not
     * interchangeable.
     */
    override fun getChatMessages(id: Long): Observable<ChatMessages> {
        return netHelper.getChatMessages(id)
    }

    override fun getChatRoom(id: Long): Observable<ChatConversation> {
        return netHelper.getChatRoom(id)
    }

    override fun getChatUser(id: Int): Observable<ChatConversation> {
        return netHelper.getChatUser(id)
    }

    override fun sendChatMessage(text: String, id: Long): Observable<ChatMessages> {
        return netHelper.sendChatMessage(text, id)
    }

    override fun getUserInfo(user: Int?): Observable<User> {
        return netHelper.getUserInfo(user)
    }

    override fun postSuggestionVote(liked: Int, id: Int, relation: Int): Observable<Wrapper> {
        return netHelper.postSuggestionVote(liked, id, relation)
    }

    /**
     * All five profile fields are sent together in one request; date and code travel as plain
     * strings.
     */
    override fun postProfileRequired(username: String, date: String, location: Int, university: String, code: String): Observable<User> {
        return netHelper.postProfileRequired(username, date, location, university, code)
    }

    override fun getProfileOptions() : Observable<ProfileOptionsData> {
        return netHelper.getProfileOptions()
    }

    override fun getInstagramUrl() : Observable<Wrapper> {
        return netHelper.getInstagramUrl()
    }

    override fun getMyFavorites(latitude: Double, longitude: Double): Observable<Persons?> {
        return netHelper.getMyFavorites(latitude, longitude)
    }

    /**
     * These listings take an explicit page number and coordinates, so the caller tracks paging
     * itself, unlike the paged list built by getPagedItems.
     */
    override fun getMyMeetUp(latitude: Double, longitude: Double, page: Int): Observable<Persons?> {
        return netHelper.getMyMeetUp(latitude, longitude, page)
    }

    override fun getMeetUp(latitude: Double, longitude: Double, page: Int): Observable<Persons?> {
        return netHelper.getMeetUp(latitude, longitude, page)
    }

    override fun getGirls(latitude: Double, longitude: Double, page: Int): Observable<Persons?> {
        return netHelper.getGirls(latitude, longitude, page)
    }

    /**
     * The Boolean picks the direction of the change, so one method both sets and removes a like;
     * blockUser works the same way.
     */
    override fun changeLike(idUser: Int, like: Boolean) : Observable<Wrapper?> {
        return netHelper.changeLike(idUser, like)
    }

    override fun blockUser(idUser: Int, block: Boolean): Observable<Wrapper?> {
        return netHelper.blockUser(idUser, block)
    }

    override fun visitUser(idUser: Int): Observable<Wrapper?> {
        return netHelper.visitUser(idUser)
    }

    override fun deleteChat(chat: Long): Observable<Wrapper?> {
        return netHelper.deleteChat(chat)
    }

    /**
     * Turns the meet-up feature on or off through the network only; the matching local flag is
     * written through updateState(meetUp) or its *Safe variant.
     */
    override fun meetUpActivate(activate : Boolean) : Observable<MeetUpResult> {
        return netHelper.meetUpActivate(activate)
    }

    override fun postDeviceData(fb: String, lng: Double, lat: Double): Observable<Wrapper?> {
        return netHelper.postDeviceData(fb, lng, lat)
    }

    /**
     * Only code may be null; token and fb must always be supplied.
     */
    override fun useSocialMedia(social: Int, code: String?, token: String, fb: String): Observable<User> {
        return netHelper.useSocialMedia(social, code, token, fb)
    }

    override fun postMainImage(id: Int): Observable<Wrapper?> {
        return netHelper.postMainImage(id)
    }

    override fun postDeleteImage(id: Int): Observable<Wrapper?> {
      return netHelper.postDeleteImage(id)
    }

    /**
     * The File is handed to NetHelper as given; the user id, order and image id go along with it.
     */
    override fun postPhotoUpload(user: Int, file: File, order: Int, id: Int): Observable<Wrapper?> {
       return netHelper.postPhotoUpload(user, file, order, id)
    }

    override fun postSelfieUpload(file: File): Observable<Wrapper?> {
        return netHelper.postSelfieUpload(file)
    }

    override fun postUserInfo(user: User): Observable<UserResponse?> {
        return netHelper.postUserInfo(user)
    }

    override fun getVerifyUrl(net: String): Observable<Wrapper?> {
        return netHelper.getVerifyUrl(net)
    }

    override fun getInvitationCode(): Observable<Wrapper?> {
        return netHelper.getInvitationCode()
    }

    /**
     * type is passed through to select which list of liked users comes back; its values are
     * defined by the server side.
     */
    override fun getUserLiked(latitude: Double, longitude: Double, type: Int): Observable<Persons> {
        return netHelper.getUserLiked(latitude, longitude, type)
    }

    override fun postFeedback(comments: String, function: String): Observable<Wrapper?> {
        return netHelper.postFeedback(comments, function)
    }

    override fun postSuggestion(name: String, description: String): Observable<Wrapper?> {
        return netHelper.postSuggestion(name, description)
    }

    override fun postReport(user: Int, reason: String): Observable<Wrapper?> {
        return netHelper.postReport(user, reason)
    }

    override fun getReasonDelete(): Observable<ReasonDelete?> {
        return netHelper.getReasonDelete()
    }

    /**
     * inactive travels with the reason type and text in the same request.
     */
    override fun postDeleteUser(type: Int, text: String, inactive: Boolean): Observable<Wrapper?> {
        return netHelper.postDeleteUser(type, text, inactive)
    }

    override fun getOptions(options: String): Observable<MySelfOptions> {
        return netHelper.getOptions(options)
    }

    override fun postOptions(options: MySelfOptions): Observable<Wrapper?> {
        return netHelper.postOptions(options)
    }

    /**
     * The sign-in calls return the token response but do not store it; saving it through
     * setAppToken is left to the caller.
     */
    override fun signIn(body: SignIn): Observable<TokenResponse?> {
        return netHelper.signIn(body)
    }

    override fun signInPhone(body: SignInPhone): Observable<TokenResponse?> {
        return netHelper.signInPhone(body)
    }

    override fun signInGoogle(body: SignInPhone): Observable<TokenResponse?> {
        return netHelper.signInGoogle(body)
    }

    override fun forgot(body: Forgot): Observable<BaseResponse?> {
        return netHelper.forgot(body)
    }

    /**
     * Purchase verification returns a BalanceResponse; the stored credits are not updated here,
     * which would need increaseCredits or updateState.
     */
    override fun verify(body: VerifyPurchase): Observable<BalanceResponse?> {
        return netHelper.verify(body)
    }

    override fun setPassword(body: SetPassword): Observable<BaseResponse?> {
        return netHelper.setPassword(body)
    }

    /**
     * The socket connection is opened and closed only on request; this class does not pair connect
     * with disconnect, so the caller manages that lifecycle.
     */
    override fun connect() {
        socketHelper.connect()
    }

    override fun disconnect() {
        socketHelper.disconnect()
    }


}
