/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each call returns an RxJava Observable that runs the request when
 * subscribed. Most calls send the session token in the user_access_token header. The auth calls at
 * the bottom take no such header and return TokenResponse, whose user_access_token field matches
 * that header name. Most api/user and api/settings calls wrap their payload in UlindrResponse,
 * while the rest decode straight into model types such as Wrapper, Persons or User. The interface
 * holds no state, and its calls need no fixed order.
 */
package com.zenmerel.ulindr.repo.net

import com.zenmerel.ulindr.beans.FilterRequest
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
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps any
 * path segment the base ends with.
 */
interface Swagger {

	@GET("api/user")
	fun getMyUser(
			@Header("user_access_token") token: String,
			@Query("onboarding") value: Boolean?
	): Observable<UlindrResponse<List<String>>>

	/**
	 * The body is serialized by the Retrofit converter; UlindrResponse<Any> leaves data untyped,
	 * so only status is typed.
	 */
	@POST("api/user/interested")
	fun setInterested(
			@Header("user_access_token") token: String,
			@Body body: SaveInterestedBody
	): Observable<UlindrResponse<Any>>

	@GET("api/settings/user/interested")
	fun getInterestedFields(
			@Header("user_access_token") token: String
	): Observable<UlindrResponse<SettingsWrapper>>

	/**
	 * This setter and the next three post the same SavedPerson type and differ only in path.
	 */
	@POST("api/user/about_me")
	fun setConversationData(
			@Header("user_access_token") token: String,
			@Body body: SavedPerson
	): Observable<UlindrResponse<Any>>

	@POST("api/user/first_screen")
	fun setMainData(
			@Header("user_access_token") token: String,
			@Body body: SavedPerson
	): Observable<UlindrResponse<Any>>

	@POST("api/user/username")
	fun setName(
			@Header("user_access_token") token: String,
			@Body body: SavedPerson
	): Observable<UlindrResponse<Any>>

	@POST("api/user/occupation")
	fun setOccupation(
			@Header("user_access_token") token: String,
			@Body body: SavedPerson
	): Observable<UlindrResponse<Any>>

	/**
	 * Decodes ProfileOptionsData directly, with no UlindrResponse envelope.
	 */
	@GET("api/loaddata")
	fun getProfileOptions(
			@Header("user_access_token") token: String): Observable<ProfileOptionsData>

	@FormUrlEncoded
	@POST("api/profilebegin")
	fun postProfileRequired(
			@Header("user_access_token") token: String,
			@Field("username") username: String?,
			@Field("datebirthTime") datebirthTime: String?,
			@Field("location_id") location_id: Int,
			@Field("universityname") university: String?,
			@Field("invitationcode") code: String?): Observable<User>

	@Multipart
	@POST("api/user/camera_photo")
	fun postSelfie(
			@Header("user_access_token") token: String,
			@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Observable<Wrapper>

	/**
	 * A null iduser leaves the field out of the form body entirely.
	 */
	@FormUrlEncoded
	@POST("api/profileload")
	fun getUserInfo(@Header("user_access_token") token: String, @Field("iduser") iduser: Int?): Observable<User>

	@POST("api/profilecomplete")
	fun profileComplete(
			@Header("user_access_token") token: String,
			@Body user: User?): Observable<UserResponse>

	/**
	 * Every map entry becomes a form field, its value turned into text by Retrofit's string
	 * conversion; profileFilterSearch sends its filter as a JSON body instead.
	 */
	@FormUrlEncoded
	@POST("api/profilefiltersearch")
	fun profileSearch(
			@Header("user_access_token") token: String,
			@FieldMap fields: Map<String, @JvmSuppressWildcards Any>): Observable<Persons>

	@POST("api/filter")
	fun profileFilterSearch(
			@Header("user_access_token") token: String,
			@Body body: FilterRequest): Observable<Persons>

	/**
	 * Sends the target user id, an action string and an Int value as three form fields.
	 */
	@FormUrlEncoded
	@POST("api/appuseractionuser")
	fun appUserAction(
			@Header("user_access_token") token: String,
			@Field("idappuser") userId: Int,
			@Field("action") action: String?,
			@Field("value") value: Int): Observable<Wrapper>

	@FormUrlEncoded
	@POST("api/reporttroll")
	fun reportTroll(
			@Header("user_access_token") token: String,
			@Field("idappuser") userId: Int,
			@Field("reason") reason: String?): Observable<Wrapper>

	@POST("api/profilesaveproperty")
	fun profileSaveProperty(
			@Header("user_access_token") token: String,
			@Body options: MySelfOptions?): Observable<Wrapper>

	@FormUrlEncoded
	@POST("api/imagemain")
	fun imageMain(
			@Header("user_access_token") token: String,
			@Field("idimage") idImage: Int): Observable<Wrapper>

	@FormUrlEncoded
	@POST("api/notificationdeletebyid")
	fun notificationDeleteById(
			@Header("user_access_token") token: String,
			@Field("idnotification") idnotification: Int): Observable<Wrapper>

	/**
	 * The Int argument goes out under the form field type, which matches the delete-by-type path.
	 */
	@FormUrlEncoded
	@POST("api/notificationdeletebytype")
	fun notificationDelete(
			@Header("user_access_token") token: String,
			@Field("type") idnotification: Int): Observable<Wrapper>

	@FormUrlEncoded
	@POST("api/suggestionvote")
	fun suggestionVote(
			@Header("user_access_token") token: String,
			@Field("liked") liked: Int,
			@Field("idsuggestion") id: Int,
			@Field("idrelation") realation: Int): Observable<Wrapper>

	/**
	 * Push and GPS settings go as Int flags; a null fb omits firebasetoken, while both coordinates
	 * are always sent.
	 */
	@FormUrlEncoded
	@POST("api/devicesave")
	fun deviceSave(
			@Header("user_access_token") token: String,
			@Field("firebasetoken") fb: String?,
			@Field("lng") lng: Double,
			@Field("lat") lat: Double,
			@Field("pushnotifications") push: Int,
			@Field("gpsactive") gps: Int): Observable<Wrapper>

	/**
	 * POST with no body or fields; only the token header is sent.
	 */
	@POST("api/suggestionslist")
	fun getSuggestionList(
			@Header("user_access_token") token: String): Observable<SuggestionList>

	@FormUrlEncoded
	@POST("api/suggestioncreate")
	fun suggestionCreate(
			@Header("user_access_token") token: String,
			@Field("title") title: String?,
			@Field("description") description: String?): Observable<Wrapper>

	@FormUrlEncoded
	@POST("api/imageremove")
	fun deleteImage(
			@Header("user_access_token") token: String,
			@Field("idimage") idImage: Int): Observable<Wrapper>

	@GET("api/initstatus")
	fun getInitStatus(
			@Header("user_access_token") token: String): Observable<InitStatus>

	@GET("api/notificationslist")
	fun getNotificationsList(
			@Header("user_access_token") token: String): Observable<NotificationList>

	@GET("api/communitylist")
	fun getCommunityList(
			@Header("user_access_token") token: String): Observable<CommunityList>

	@Multipart
	@POST("api/imagesave")
	fun imageUpload(
			@Header("user_access_token") token: String,
			@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Observable<Wrapper>

	@FormUrlEncoded
	@POST("api/pricingselectone")
	fun selectUlind(
			@Header("user_access_token") token: String,
			@Field("idpricing") id: Int): Observable<PayResponse>

	/**
	 * Account removal is a GET that sends its reasons as query parameters; a null otro is omitted
	 * and inactive is sent as true or false.
	 */
	@GET("api/appuserDelete")
	fun deleteAccount(
			@Header("user_access_token") token: String,
			@Query("motivoborrado") motivoborrado: Int,
			@Query("motivoborradootro") otro: String?,
			@Query("inactiva") inactive: Boolean): Observable<Wrapper>

	/**
	 * No token header: this call sends a social token and decodes a User.
	 */
	@FormUrlEncoded
	@POST("api/socialmediasignin")
	fun useSocialMedia(
			@Field("idsocialmedia") type: Int,
			@Field("invitationcode") invitationcode: String?,
			@Field("socialtoken") socialToken: String,
			@Field("firebasetoken") firebase: String?): Observable<User>

	@GET("api/instagramredirecturi")
	fun getInstagramUrl(): Observable<Wrapper>

	@GET("api/validationstepone")
	fun validProfile(
			@Header("user_access_token") token: String,
			@Query("idsocialmedia") type: String?): Observable<Wrapper>

	/**
	 * Response<Void> skips body decoding, and with the RxJava call adapter a non-2xx reply arrives
	 * as a Response rather than an error, so the status code must be checked.
	 */
	@FormUrlEncoded
	@POST("api/validationsteptwo")
	fun sendEmail(
			@Header("user_access_token") token: String,
			@Field("idsocialmedia") type: Int,
			@Field("email") email: String?,
			@Field("email_token") emailToken: String?): Observable<Response<Void>>

	@GET("api/motivoborradolist")
	fun getMotivoBorrado(@Header("user_access_token") token: String?): Observable<ReasonDelete>

	/**
	 * Annotation order does not matter here; the pricing type is a form field and the reply
	 * decodes as Credits.
	 */
	@POST("api/pricingsgetbytype")
	@FormUrlEncoded
	fun creditsDetail(
			@Header("user_access_token") token: String,
			@Field("type") type: String): Observable<Credits>

	@FormUrlEncoded
	@POST("api/meetupactive")
	fun meetUpActivate(
			@Header("user_access_token") token: String,
			@Field("meetup") activate: Boolean): Observable<MeetUpResult>

	/**
	 * Lat and lng go as query parameters next to type, and the results decode as Persons, like the
	 * search calls.
	 */
	@GET("api/notificationlistbytype")
	fun getUserLiked(
			@Header("user_access_token") token: String,
			@Query("type") entity: Int,
			@Query("lat") lat: Double,
			@Query("lng") lng: Double): Observable<Persons>

	@GET("api/myselfoptions")
	fun mySelfOptions(
			@Header("user_access_token") token: String, @Query("entities") entity: String): Observable<MySelfOptions>

	@FormUrlEncoded
	@POST("api/feedbacksend")
	fun sendFeedback(
			@Header("user_access_token") token: String,
			@Field("suggestion") suggestion: String,
			@Field("comments") comments: String): Observable<Wrapper>

	/**
	 * This GET and the POST after it share api/conversations; only the method separates listing
	 * rooms from sending a message.
	 */
	@GET("api/conversations")
	fun getConversations(@Header("user_access_token") token: String?): Observable<ChatRooms>

	@FormUrlEncoded
	@POST("api/conversations")
	fun sendChatMessage(
			@Header("user_access_token") token: String?,
			@Field("content") content: String,
			@Field("chatroomId") chatroomId: Long): Observable<ChatMessages>

	@GET("api/removeuserfromchatroom")
	fun deleteChat(
			@Header("user_access_token") token: String?,
			@Query("idchatroom") id: Long): Observable<Wrapper>

	@GET("api/conversations/getchatroom")
	fun getChatRoom(
			@Header("user_access_token") token: String?,
			@Query("chatroom_id") id: Long): Observable<ChatConversation>

	/**
	 * Retrofit URL-encodes the id and puts it in place of {id}; here it is an Int user id, while
	 * getChatMessages takes a Long room id.
	 */
	@GET("api/conversations/user/{id}")
	fun getChatUser(
			@Header("user_access_token") token: String?,
			@Path("id") id: Int): Observable<ChatConversation>

	@GET("api/conversations/{id}")
	fun getChatMessages(
			@Header("user_access_token") token: String?,
			@Path("id") id: Long): Observable<ChatMessages>

	@POST("api/appuserGetcodeinvitation")
	fun getInvitationCode(@Header("user_access_token") token: String?): Observable<Wrapper>

	@POST("api/signout")
	fun logout(@Header("user_access_token") token: String?): Observable<Wrapper>

	@POST("api/verifyReceipt")
	fun verifyPurchase(
			@Header("user_access_token") token: String,
			@Body body: VerifyPurchase?
	): Observable<BalanceResponse>

	/**
	 * This GET and the next four share SettingsWrapper; the matching POSTs below save a
	 * SaveSettingsBody under api/user.
	 */
	@GET("api/settings/user/languages")
	fun getLanguagesFields(@Header("user_access_token") token: String): Observable<UlindrResponse<SettingsWrapper>>

	@GET("api/settings/user/sexuality")
	fun getSexualityFields(@Header("user_access_token") token: String): Observable<UlindrResponse<SettingsWrapper>>

	@GET("api/settings/user/looking_for")
	fun getLookingForFields(@Header("user_access_token") token: String): Observable<UlindrResponse<SettingsWrapper>>

	@GET("api/settings/user/status")
	fun getStatusFields(@Header("user_access_token") token: String): Observable<UlindrResponse<SettingsWrapper>>

	@GET("api/settings/user/closet")
	fun getClosetFields(@Header("user_access_token") token: String): Observable<UlindrResponse<SettingsWrapper>>

	@POST("api/user/languages")
	fun setUserLanguages(@Header("user_access_token") token: String, @Body body: SaveSettingsBody):
			Observable<UlindrResponse<Any>>

	@POST("api/user/sexuality")
	fun setUserSexuality(@Header("user_access_token") token: String, @Body body: SaveSettingsBody):
			Observable<UlindrResponse<Any>>

	@POST("api/user/looking_for")
	fun setUserLookingFor(@Header("user_access_token") token: String, @Body body: SaveSettingsBody):
			Observable<UlindrResponse<Any>>

	@POST("api/user/status")
	fun setUserStatus(@Header("user_access_token") token: String, @Body body: SaveSettingsBody):
			Observable<UlindrResponse<Any>>

	@POST("api/user/closet")
	fun setUserCloset(@Header("user_access_token") token: String, @Body body: SaveSettingsBody):
			Observable<UlindrResponse<Any>>

	//AUTH
	@POST("auth/email/signin")
	fun signIn(@Body body: SignIn): Observable<TokenResponse>

	/**
	 * Takes the same SignInPhone body type as signInPhone.
	 */
	@POST("auth/google/signin")
	fun signInGoogle(@Body body: SignInPhone): Observable<TokenResponse>

	@POST("auth/phone/signin")
	fun signInPhone(@Body body: SignInPhone): Observable<TokenResponse>

	/**
	 * X-Platform carries the os string; forgotAuth posts to the same path and also sends the token
	 * header.
	 */
	@POST("auth/email/forgot")
	fun forgot(@Header("X-Platform") os: String,
	           @Body body: Forgot): Observable<BaseResponse>

	@POST("auth/email/forgot")
	fun forgotAuth(@Header("X-Platform") os: String,
	               @Header("user_access_token") token: String,
	               @Body body: Forgot): Observable<BaseResponse>

	@POST("auth/email/set-password")
	fun setPassword(@Body body: SetPassword): Observable<BaseResponse>
}
