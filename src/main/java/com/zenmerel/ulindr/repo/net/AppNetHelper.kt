/*
 * Implements NetHelper by turning each call into a request on a Retrofit-generated Swagger client
 * and returning the resulting RxJava Observable, set to subscribe on the IO scheduler. The
 * injected constructor stores preferences, Gson and Context, then builds two Retrofit instances
 * through the same builder and creates one Swagger proxy from each; swagger2 serves only the
 * filter searches in getMeetUp and getGirls. Most methods read the app token from preferences when
 * called and pass it as the first argument. A few reshape their input first: search filters become
 * query maps or bodies, image files become multipart parts, and profile edits are copied onto a
 * fresh User.
 */
package com.zenmerel.ulindr.repo.net

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.text.TextUtils
import com.zenmerel.ulindr.BuildConfig
import com.zenmerel.ulindr.beans.SaveInterestedBody
import com.zenmerel.ulindr.beans.SaveSettingsBody
import com.zenmerel.ulindr.beans.SavedPerson
import com.zenmerel.ulindr.beans.SettingsWrapper
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.beans.toFilterBody
import com.zenmerel.ulindr.beans.toFilterBodyMeetUp
import com.zenmerel.ulindr.beans.toFilterMapMeetUp
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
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
import com.zenmerel.ulindr.repo.pref.PrefHelper
import com.zenmerel.ulindr.utils.Constants
import com.zenmerel.ulindr.utils.safe
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Scoped as a singleton, so the injector hands out one shared instance and with it one pair of
 * OkHttp clients. The primary no-argument constructor assigns none of the lateinit fields, so only
 * an instance built through the injected constructor can make requests; any other would throw
 * UninitializedPropertyAccessException on first field access.
 */
@Singleton
class AppNetHelper() : NetHelper {

    /**
     * Set once by the injected constructor and only read afterwards; preferencesHelper supplies
     * the token, the saved filter state and the app user.
     */
    private lateinit var preferencesHelper: PrefHelper
    private lateinit var gson: Gson
    private lateinit var context: Context
    /**
     * Both Retrofit instances come from buildRetrofit and differ only in the argument passed to
     * it.
     */
    private lateinit var retrofit: Retrofit
    private lateinit var retrofit2: Retrofit
    private lateinit var swagger: Swagger
    private lateinit var swagger2: Swagger

    /**
     * A getter, not a stored value, so each method picks up the token currently saved in
     * preferences. It is read when the method is called, not when the returned Observable is
     * subscribed, so a token saved in between is not used by that Observable.
     */
    private val token get() = preferencesHelper.getAppToken()

    /**
     * The order matters: gson and context must be assigned before buildRetrofit runs, because it
     * reads context for the debuggable check and gson for the converter.
     */
    @Inject
    constructor(context: Context, gson: Gson, preferencesHelper: PrefHelper) : this() {
        this.preferencesHelper = preferencesHelper
        this.gson = gson
        this.context = context
        retrofit = buildRetrofit()
        retrofit2 = buildRetrofit(true)

        // Each proxy is bound to its own Retrofit instance, and with it to that instance's OkHttp
        // client and interceptors.
        swagger = retrofit.create(Swagger::class.java)
        swagger2 = retrofit2.create(Swagger::class.java)
    }

    override fun sendEmail(email: String): Observable<Response<Void>> {
        // The same token is passed twice, as the first and fourth argument, with the constant 4 in
        // between, in the order the Swagger method expects.
        return swagger.sendEmail(token, 4, email, token).subscribeOn(Schedulers.io())
    }

    override fun logout(): Observable<Wrapper> {
        return swagger.logout(token).subscribeOn(Schedulers.io())
    }

    override fun notificationDelete(type: Int): Observable<Wrapper> {
        return swagger.notificationDelete(token, type).subscribeOn(Schedulers.io())
    }

    override fun notificationDeleteById(id: Int): Observable<Wrapper> {
        return swagger.notificationDeleteById(token, id).subscribeOn(Schedulers.io())
    }

    override fun getInitStatus(): Observable<InitStatus> {
        return swagger.getInitStatus(token).subscribeOn(Schedulers.io())
    }

    override fun getCreditsDetail(): Observable<Credits> {
        // Always requests credits with the fixed "reward" argument.
        return swagger.creditsDetail(token, "reward").subscribeOn(Schedulers.io())
    }

    override fun getCommunityList(): Observable<CommunityList> {
        return swagger.getCommunityList(token).subscribeOn(Schedulers.io())
    }

    override fun getSuggestionList(): Observable<SuggestionList> {
        return swagger.getSuggestionList(token).subscribeOn(Schedulers.io())
    }

    override fun getNotificationsList(): Observable<NotificationList> {
        return swagger.getNotificationsList(token).subscribeOn(Schedulers.io())
    }

    override fun getConversations(): Observable<ChatRooms> {
        return swagger.getConversations(token).subscribeOn(Schedulers.io())
    }

    override fun getChatMessages(id: Long): Observable<ChatMessages> {
        return swagger.getChatMessages(token, id).subscribeOn(Schedulers.io())
    }

    override fun getChatRoom(id: Long): Observable<ChatConversation> {
        return swagger.getChatRoom(token, id).subscribeOn(Schedulers.io())
    }

    override fun getChatUser(id: Int): Observable<ChatConversation> {
        return swagger.getChatUser(token, id).subscribeOn(Schedulers.io())
    }

    override fun sendChatMessage(text: String, id: Long): Observable<ChatMessages> {
        return swagger.sendChatMessage(token, text, id).subscribeOn(Schedulers.io())
    }

    override fun getUserInfo(user: Int?): Observable<User> {
        return swagger.getUserInfo(token, user).subscribeOn(Schedulers.io())
    }

    override fun postSuggestionVote(liked: Int, id: Int, relation: Int): Observable<Wrapper> {
        return swagger.suggestionVote(token, liked, id, relation).subscribeOn(Schedulers.io())
    }

    override fun postProfileRequired(username: String, date: String, location: Int, university: String, code: String): Observable<User> {
        return swagger.postProfileRequired(token, username, date, location, university, code).subscribeOn(Schedulers.io())
    }

    override fun getProfileOptions(): Observable<ProfileOptionsData> {
        return swagger.getProfileOptions(token).subscribeOn(Schedulers.io())
    }

    override fun selectUlind(id: Int): Observable<PayResponse> {
        return swagger.selectUlind(token, id).subscribeOn(Schedulers.io())
    }

    override fun getInstagramUrl(): Observable<Wrapper> {
        // One of the few calls sent without the app token.
        return swagger.getInstagramUrl().subscribeOn(Schedulers.io())
    }

    /**
     * Runs the general profile search restricted to liked profiles, using a plain map of lat, lng
     * and liked=true instead of the saved filter.
     */
    override fun getMyFavorites(latitude: Double, longitude: Double): Observable<Persons> {
        return swagger.profileSearch(token,
                mapOf("lat" to latitude, "lng" to longitude, "liked" to true))
                .subscribeOn(Schedulers.io())
    }

    override fun getMyMeetUp(latitude: Double, longitude: Double, page: Int): Observable<Persons> {
        // Overrides the saved filter's distance with 20000 before it becomes a query map, so this
        // search ignores whatever distance the user chose.
        val filter = preferencesHelper.getFilterState().also { it.distance = 20000 }
        return swagger.profileSearch(token,
                filter.toFilterMapMeetUp(latitude, longitude, page))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike getMyMeetUp, this sends a filter body built from the saved filter plus the stored app
     * user, and goes through swagger2.
     */
    override fun getMeetUp(latitude: Double, longitude: Double, page: Int): Observable<Persons> {
        val filter = preferencesHelper.getFilterState()
        val user = preferencesHelper.getAppUser()
        return swagger2.profileFilterSearch(token,
                filter.toFilterBodyMeetUp(user, latitude, longitude, page))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same request shape as getMeetUp, but the body comes from toFilterBody instead of
     * toFilterBodyMeetUp.
     */
    override fun getGirls(latitude: Double, longitude: Double, page: Int): Observable<Persons> {
        val filter = preferencesHelper.getFilterState()
        val user = preferencesHelper.getAppUser()
        return swagger2.profileFilterSearch(token,
                filter.toFilterBody(user, latitude, longitude, page))
                .subscribeOn(Schedulers.io())
    }

    override fun changeLike(idUser: Int, like: Boolean): Observable<Wrapper> {
        // The analytics event is registered when the method is called, before the request is
        // subscribed, so it is recorded even if the request later fails or is never subscribed.
        Analitycs.register(if (like) EnumEVENTS.Types.LIKED_1 else EnumEVENTS.Types.LIKED_0)
        // Booleans go over the wire as 1 or 0 under the action name "liked"; blockUser and
        // visitUser use the same endpoint with other action names.
        return swagger.appUserAction(token, idUser, "liked", if (like) 1 else 0).subscribeOn(Schedulers.io())
    }

    override fun blockUser(idUser: Int, block: Boolean): Observable<Wrapper> {
        Analitycs.register(if (block) EnumEVENTS.Types.BLOCK_1 else EnumEVENTS.Types.BLOCK_0)
        return swagger.appUserAction(token, idUser, "block", if (block) 1 else 0).subscribeOn(Schedulers.io())
    }

    override fun visitUser(idUser: Int): Observable<Wrapper> {
        // A visit can only be recorded, never undone, so the value is always 1.
        return swagger.appUserAction(token, idUser, "visited", 1).subscribeOn(Schedulers.io())
    }

    override fun deleteChat(chat: Long): Observable<Wrapper> {
        return swagger.deleteChat(token, chat).subscribeOn(Schedulers.io())
    }

    override fun meetUpActivate(activate: Boolean): Observable<MeetUpResult> {
        return swagger.meetUpActivate(token, activate).subscribeOn(Schedulers.io())
    }

    /**
     * Note the argument order: longitude comes before latitude here, unlike most other methods.
     * The two trailing 1s are fixed values.
     */
    override fun postDeviceData(fb: String, lng: Double, lat: Double): Observable<Wrapper> {
        return swagger.deviceSave(
                token,
                fb,
                lng,
                lat,
                1,
                1
        ).subscribeOn(Schedulers.io())
    }

    /**
     * The token parameter shadows the token property, so the caller-supplied value is sent and the
     * stored app token is not used.
     */
    override fun useSocialMedia(social: Int, code: String?, token: String, fb: String): Observable<User> {
        return swagger.useSocialMedia(social, code, token, fb).subscribeOn(Schedulers.io())
    }

    override fun postMainImage(id: Int): Observable<Wrapper> {
        return swagger.imageMain(token, id).subscribeOn(Schedulers.io())
    }

    override fun postDeleteImage(id: Int): Observable<Wrapper> {
        return swagger.deleteImage(token, id).subscribeOn(Schedulers.io())
    }

    override fun postPhotoUpload(user: Int, file: File, order: Int, id: Int): Observable<Wrapper> {
        // The part's file name is the user id, an underscore and the current epoch milliseconds;
        // for user 42 at time 123456 it becomes 42_123456.jpg.
        val name = user.toString() + "_" + Date().time + ".jpg"
        val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val fOrder = ("" + order.toString()).toRequestBody("text/plain".toMediaTypeOrNull())
        val fId = ("" + id.toString()).toRequestBody("text/plain".toMediaTypeOrNull())
        val map = HashMap<String, RequestBody>()
        // The key carries a quoted filename clause after the field name "filelocation", so a
        // header built from the key as name="..." also gets a filename parameter. The order and
        // image id go alongside it as text/plain parts.
        map["filelocation\"; filename=\" $name\" "] = reqFile
        map["order"] = fOrder
        map["idimage"] = fId
        return swagger.imageUpload(token, map).subscribeOn(Schedulers.io())
    }

    override fun postSelfieUpload(file: File): Observable<Wrapper> {
        // Same multipart construction as postPhotoUpload, with a "selfie_" prefix and the field
        // name "file".
        val name = "selfie_" + Date().time + ".jpg"
        val selfie = file.asRequestBody("image/*".toMediaTypeOrNull())
        val map = HashMap<String, RequestBody>()
        map["file\"; filename=\" $name\" "] = selfie
        return swagger.postSelfie(token, map).subscribeOn(Schedulers.io())
    }

    override fun postUserInfo(user: User): Observable<UserResponse> {
        // Only the fields copied below are set; every other field keeps the default of a new User,
        // so the request carries just these values.
        val user2 = User()//pass only the fields you want to change
        user2.interested = user.interested
        user2.aboutme = user.aboutme
        user2.email = user.email
        user2.username = user.username
        user2.university = user.university
        user2.universityname = user.universityname
        user2.location = user.location
        // Birth dates are sent in seconds: a dateBirth of 86400000 ms gives a datebirthTime of
        // 86400. When dateBirth is null, datebirthTime keeps its default.
        if (user.dateBirth != null) {
            user2.datebirthTime = (user.dateBirth?.time ?: 0L) / 1000
        }
        return swagger.profileComplete(token, user2).subscribeOn(Schedulers.io())
    }

    override fun getVerifyUrl(net: String): Observable<Wrapper> {
        return swagger.validProfile(token, net).subscribeOn(Schedulers.io())
    }

    override fun getInvitationCode(): Observable<Wrapper> {
        return swagger.getInvitationCode(token).subscribeOn(Schedulers.io())
    }

    override fun getUserLiked(latitude: Double, longitude: Double, type: Int): Observable<Persons> {
        return swagger.getUserLiked(token, type, latitude, longitude).subscribeOn(Schedulers.io())
    }

    override fun postFeedback(comments: String, function: String): Observable<Wrapper> {
        return swagger.sendFeedback(token, function, comments).subscribeOn(Schedulers.io())
    }

    override fun postSuggestion(name: String, description: String): Observable<Wrapper> {
        return swagger.suggestionCreate(token, name, description).subscribeOn(Schedulers.io())
    }

    override fun postReport(user: Int, reason: String): Observable<Wrapper> {
        return swagger.reportTroll(token, user, reason).subscribeOn(Schedulers.io())
    }

    override fun getReasonDelete(): Observable<ReasonDelete> {
        return swagger.getMotivoBorrado(token).subscribeOn(Schedulers.io())
    }

    override fun postDeleteUser(type: Int, text: String, inactive: Boolean): Observable<Wrapper> {
        Analitycs.register(if (inactive) EnumEVENTS.Types.DESACTIVATE_ACCOUNT else EnumEVENTS.Types.DELETE_PROFILE)
        return swagger.deleteAccount(token, type, text, inactive).subscribeOn(Schedulers.io())
    }

    override fun getOptions(options: String): Observable<MySelfOptions> {
        return swagger.mySelfOptions(token, options).subscribeOn(Schedulers.io())
    }

    override fun postOptions(options: MySelfOptions): Observable<Wrapper> {
        return swagger.profileSaveProperty(token, options).subscribeOn(Schedulers.io())
    }

    override fun signIn(body: SignIn): Observable<TokenResponse> {
        // The sign-in calls and setPassword send no app token, since they run before one exists or
        // outside the logged-in flow.
        return swagger.signIn(body).subscribeOn(Schedulers.io())
    }

    override fun signInPhone(body: SignInPhone): Observable<TokenResponse> {
        return swagger.signInPhone(body).subscribeOn(Schedulers.io())
    }

    override fun signInGoogle(body: SignInPhone): Observable<TokenResponse> {
        return swagger.signInGoogle(body).subscribeOn(Schedulers.io())
    }

    override fun forgot(body: Forgot): Observable<BaseResponse> {
        // TextUtils.isEmpty is true for both null and "", so a user who is not logged in goes to
        // the unauthenticated forgot endpoint; otherwise the authenticated variant gets the token.
        // Both send the platform string "Android".
        return if (!TextUtils.isEmpty(token)) swagger.forgotAuth("Android", token, body).subscribeOn(Schedulers.io())
        else swagger.forgot("Android", body).subscribeOn(Schedulers.io())
    }

    override fun verify(body: VerifyPurchase): Observable<BalanceResponse> {
        return swagger.verifyPurchase(token, body).subscribeOn(Schedulers.io())
    }

    override fun setPassword(body: SetPassword): Observable<BaseResponse> {
        return swagger.setPassword(body).subscribeOn(Schedulers.io())
    }

    override fun getMyUser(missing: Boolean?): Observable<UlindrResponse<List<String>>> {
        // The missing flag is nullable and passed through as is.
        return swagger.getMyUser(token, missing).subscribeOn(Schedulers.io())
    }

    /**
     * The six settings getters below share one shape: an authenticated GET returning a
     * SettingsWrapper inside UlindrResponse. Each setter after them posts the matching body.
     */
    override fun getLookingForFields(): Observable<UlindrResponse<SettingsWrapper>> {
        return swagger.getLookingForFields(token).subscribeOn(Schedulers.io())
    }

    override fun getClosetFields(): Observable<UlindrResponse<SettingsWrapper>> {
        return swagger.getClosetFields(token).subscribeOn(Schedulers.io())
    }

    override fun getSexualityFields(): Observable<UlindrResponse<SettingsWrapper>> {
        return swagger.getSexualityFields(token).subscribeOn(Schedulers.io())
    }

    override fun getLanguagesFields(): Observable<UlindrResponse<SettingsWrapper>> {
        return swagger.getLanguagesFields(token).subscribeOn(Schedulers.io())
    }

    override fun getStatusFields(): Observable<UlindrResponse<SettingsWrapper>> {
        return swagger.getStatusFields(token).subscribeOn(Schedulers.io())
    }

    override fun getInterestedFields(): Observable<UlindrResponse<SettingsWrapper>> {
        return swagger.getInterestedFields(token).subscribeOn(Schedulers.io())
    }

    override fun setClosetFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return swagger.setUserCloset(token, body).subscribeOn(Schedulers.io())
    }

    override fun setLookingForFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return swagger.setUserLookingFor(token, body).subscribeOn(Schedulers.io())
    }

    override fun setSexualityFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return swagger.setUserSexuality(token, body).subscribeOn(Schedulers.io())
    }

    override fun setLanguageFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return swagger.setUserLanguages(token, body).subscribeOn(Schedulers.io())
    }

    override fun setStatusFields(body: SaveSettingsBody): Observable<UlindrResponse<Any>> {
        return swagger.setUserStatus(token, body).subscribeOn(Schedulers.io())
    }

    override fun setInterestedFields(body: SaveInterestedBody): Observable<UlindrResponse<Any>> {
        return swagger.setInterested(token, body).subscribeOn(Schedulers.io())
    }

    override fun setPersonName(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return swagger.setName(token, body).subscribeOn(Schedulers.io())
    }

    override fun setPersonOccupation(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return swagger.setOccupation(token, body).subscribeOn(Schedulers.io())
    }

    override fun setPersonMainData(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return swagger.setMainData(token, body).subscribeOn(Schedulers.io())
    }

    override fun setConversationData(body: SavedPerson): Observable<UlindrResponse<Any>> {
        return swagger.setConversationData(token, body).subscribeOn(Schedulers.io())
    }

    /**
     * Builds the OkHttp client and Retrofit instance shared by every endpoint on one proxy. Each
     * of the three timeouts is 20 seconds.
     */
    private fun buildRetrofit(fail: Boolean = false): Retrofit {
        val okHttpClient = OkHttpClient().newBuilder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(HeadersInterceptor())
                .addInterceptor(DeviceInfoInterceptor(
                        lang = LangProvider(Locale.getDefault()).safe(""),
                        sublang = SubLangProvider(Locale.getDefault()).safe(""),
                        version = BuildConfig.VERSION_CODE,
                        timeZone = TimeZone.getDefault().id,
                        osVersion = Build.VERSION.SDK_INT.toString(),
                        brand = Build.MANUFACTURER,
                        model = Build.MODEL
                ))


        //verify if is debuggable
        val isDebug = try {
            (context.packageManager.getApplicationInfo("com.zenmerel.ulindr", 0).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }

        if (isDebug) {
            val logging = HttpLoggingInterceptor()
            // BODY level logs headers and full request and response bodies, including the token;
            // it is added only for debuggable builds.
            logging.level = HttpLoggingInterceptor.Level.BODY
            okHttpClient.addInterceptor(logging)
        }
        // The base URL comes from Constants, the injected Gson handles conversion, and the call
        // adapter subscribes calls on the IO scheduler, the same scheduler each method also
        // requests through subscribeOn.
        return Retrofit.Builder()
                .baseUrl(Constants.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient.build())
                .build()
    }
}
