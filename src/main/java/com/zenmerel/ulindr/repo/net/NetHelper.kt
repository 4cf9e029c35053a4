package com.zenmerel.ulindr.repo.net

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
import io.reactivex.Observable
import java.io.File
import retrofit2.Response

/**
 * Every remote call returns an RxJava Observable of its reply type.
 */
interface NetHelper {

    fun signIn(body: SignIn): Observable<TokenResponse>

    fun signInPhone(body: SignInPhone): Observable<TokenResponse>

    /**
     * Takes the same uid-and-token body as signInPhone, not a separate type.
     */
    fun signInGoogle(body: SignInPhone): Observable<TokenResponse>

    fun setPassword(body: SetPassword): Observable<BaseResponse>

    fun forgot(body: Forgot): Observable<BaseResponse>

    /**
     * missing is nullable, so callers may leave it unset.
     */
    fun getMyUser(missing: Boolean?): Observable<UlindrResponse<List<String>>>

    fun setPersonName(body: SavedPerson): Observable<UlindrResponse<Any>>

    fun setPersonOccupation(body: SavedPerson): Observable<UlindrResponse<Any>>

    fun setPersonMainData(body: SavedPerson): Observable<UlindrResponse<Any>>

    fun setClosetFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>>

    fun setStatusFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>>

    fun setLookingForFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>>

    fun setSexualityFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>>

    fun setLanguageFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>>

    fun setInterestedFields(body: SaveInterestedBody): Observable<UlindrResponse<Any>>

    fun postSuggestion(name: String, description: String): Observable<Wrapper>

    fun postSuggestionVote(liked: Int, id: Int, relation: Int): Observable<Wrapper>

    fun postDeleteImage(id: Int): Observable<Wrapper>

    fun postMainImage(id: Int): Observable<Wrapper>

    fun getInitStatus(): Observable<InitStatus>

    fun getUserInfo(user: Int?): Observable<User>

    fun postUserInfo(user: User): Observable<UserResponse>

    /**
     * user, order and id are all Int, so passing them in the wrong order still compiles.
     */
    fun postPhotoUpload(user: Int, file: File, order: Int, id: Int) : Observable<Wrapper>

    fun useSocialMedia(social: Int, code: String, token: String, fb: String): Observable<User>

    fun getInstagramUrl(): Observable<Wrapper>

    fun getVerifyUrl(net: String):  Observable<Wrapper>

    fun getInvitationCode():  Observable<Wrapper>

    fun getCreditsDetail(): Observable<Credits>

    fun getClosetFields(): Observable<UlindrResponse<SettingsWrapper>>

    fun getStatusFields(): Observable<UlindrResponse<SettingsWrapper>>

    fun getLookingForFields(): Observable<UlindrResponse<SettingsWrapper>>

    fun getSexualityFields(): Observable<UlindrResponse<SettingsWrapper>>

    fun getLanguagesFields(): Observable<UlindrResponse<SettingsWrapper>>

    fun getInterestedFields(): Observable<UlindrResponse<SettingsWrapper>>

    fun postProfileRequired(username: String, date: String, location: Int, university: String, code: String): Observable<User>

    fun getOptions(options: String): Observable<MySelfOptions>

    fun getProfileOptions(): Observable<ProfileOptionsData>

    fun postOptions(options: MySelfOptions): Observable<Wrapper>

    fun getNotificationsList(): Observable<NotificationList>

    fun getSuggestionList(): Observable<SuggestionList>

    fun postFeedback(comments: String, function: String): Observable<Wrapper>

    fun postSelfieUpload(file: File): Observable<Wrapper>

    fun postDeviceData(fb: String, lng: Double, lat: Double): Observable<Wrapper>

    fun logout(): Observable<Wrapper>

    /**
     * page picks which slice of results comes back for the given coordinates.
     */
    fun getGirls(latitude: Double, longitude: Double, page: Int): Observable<Persons>

    fun getMyFavorites(latitude: Double, longitude: Double):Observable<Persons>

    fun changeLike(idUser: Int, like: Boolean): Observable<Wrapper>

    fun blockUser(idUser: Int, block: Boolean): Observable<Wrapper>

    /**
     * Sends a purchase for checking; the reply holds the resulting balance.
     */
    fun verify(body: VerifyPurchase):  Observable<BalanceResponse>

    fun meetUpActivate(activate: Boolean): Observable<MeetUpResult>

    fun getMeetUp(latitude: Double, longitude: Double, page: Int): Observable<Persons>

    fun getMyMeetUp(latitude: Double, longitude: Double, page: Int): Observable<Persons>

    fun getReasonDelete(): Observable<ReasonDelete>

    fun postDeleteUser(type: Int, text: String, inactive: Boolean): Observable<Wrapper>

    fun postReport(user: Int, reason: String): Observable<Wrapper>

    fun visitUser(idUser: Int): Observable<Wrapper>

    fun selectUlind(id: Int): Observable<PayResponse>

    /**
     * Chat and room ids are Long here, while user ids, as in getChatUser, stay Int.
     */
    fun getChatMessages(id: Long): Observable<ChatMessages>

    fun sendChatMessage(text: String, id: Long): Observable<ChatMessages>

    fun getChatRoom(id: Long): Observable<ChatConversation>

    fun getChatUser(id: Int): Observable<ChatConversation>

    fun setConversationData(body: SavedPerson): Observable<UlindrResponse<Any>>

    fun deleteChat(chat: Long): Observable<Wrapper>

    fun getConversations(): Observable<ChatRooms>

    /**
     * type is a plain Int, passed on unchanged with the coordinates.
     */
    fun getUserLiked(latitude: Double, longitude: Double, type: Int): Observable<Persons>

    fun getCommunityList(): Observable<CommunityList>

    /**
     * Returns the raw Retrofit Response with a Void body, so success can only be read from its
     * HTTP status.
     */
    fun sendEmail(email: String): Observable<Response<Void>>

    fun notificationDelete(type: Int): Observable<Wrapper>

    fun notificationDeleteById(id: Int): Observable<Wrapper>

}
