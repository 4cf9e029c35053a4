/*
 * Declares the client's calls to the server: sign-in and password, profile and settings-field
 * reads and writes, photo and selfie uploads, person lists fetched by coordinates, likes, blocks
 * and reports, purchases and credits, meet-up, chat and notifications. Program's sign-in helpers
 * block on blockingFirst() of a sign-in reply and store its TokenResponse's user_access_token with
 * PrefHelper.setAppToken. Many actions reply with Wrapper or UlindrResponse, while lists and
 * profiles come back as their own model types.
 */
package com.zenmerel.ulindr.repo.net;

import com.zenmerel.ulindr.beans.SaveInterestedBody;
import com.zenmerel.ulindr.beans.SaveSettingsBody;
import com.zenmerel.ulindr.beans.SavedPerson;
import com.zenmerel.ulindr.beans.SettingsWrapper;
import com.zenmerel.ulindr.beans.User;
import com.zenmerel.ulindr.model.api.ChatConversation;
import com.zenmerel.ulindr.model.api.ChatMessages;
import com.zenmerel.ulindr.model.api.ChatRooms;
import com.zenmerel.ulindr.model.api.CommunityList;
import com.zenmerel.ulindr.model.api.Credits;
import com.zenmerel.ulindr.model.api.InitStatus;
import com.zenmerel.ulindr.model.api.MeetUpResult;
import com.zenmerel.ulindr.model.api.MySelfOptions;
import com.zenmerel.ulindr.model.api.NotificationList;
import com.zenmerel.ulindr.model.api.PayResponse;
import com.zenmerel.ulindr.model.api.Persons;
import com.zenmerel.ulindr.model.api.ProfileOptionsData;
import com.zenmerel.ulindr.model.api.ReasonDelete;
import com.zenmerel.ulindr.model.api.SuggestionList;
import com.zenmerel.ulindr.model.api.Wrapper;
import io.reactivex.Observable;
import java.io.File;
import java.util.List;
import retrofit2.Response;

/**
 * Every remote call returns an RxJava Observable of its reply type.
 */
public interface NetHelper {

    /**
     * Program.signIn and Program.account call this with an email and password. They keep the
     * reply's user_access_token as the token of the preferences they use.
     */
    Observable<TokenResponse> signIn(SignIn body);

    /**
     * Program.signInPhone fills the body with a uid and a token string, then stores the returned
     * user_access_token the same way as after signIn.
     */
    Observable<TokenResponse> signInPhone(SignInPhone body);

    /**
     * Takes the same uid-and-token body as signInPhone, not a separate type.
     */
    Observable<TokenResponse> signInGoogle(SignInPhone body);

    Observable<BaseResponse> setPassword(SetPassword body);

    Observable<BaseResponse> forgot(Forgot body);

    /**
     * missing is nullable, so callers may leave it unset.
     */
    Observable<UlindrResponse<List<String>>> getMyUser(Boolean missing);

    Observable<UlindrResponse<Object>> setPersonName(SavedPerson body);

    Observable<UlindrResponse<Object>> setPersonOccupation(SavedPerson body);

    Observable<UlindrResponse<Object>> setPersonMainData(SavedPerson body);

    /**
     * Each of these set calls posts one settings group's choices in a SaveSettingsBody, and
     * setInterestedFields alone needs a SaveInterestedBody. The options to choose from come from
     * the matching get calls for the same group.
     */
    Observable<UlindrResponse<Object>> setClosetFields(SaveSettingsBody body);

    Observable<UlindrResponse<Object>> setStatusFields(SaveSettingsBody body);

    Observable<UlindrResponse<Object>> setLookingForFields(SaveSettingsBody body);

    Observable<UlindrResponse<Object>> setSexualityFields(SaveSettingsBody body);

    Observable<UlindrResponse<Object>> setLanguageFields(SaveSettingsBody body);

    Observable<UlindrResponse<Object>> setInterestedFields(SaveInterestedBody body);

    Observable<Wrapper> postSuggestion(String name, String description);

    Observable<Wrapper> postSuggestionVote(int liked, int id, int relation);

    Observable<Wrapper> postDeleteImage(int id);

    Observable<Wrapper> postMainImage(int id);

    Observable<InitStatus> getInitStatus();

    /**
     * user is a boxed Integer, so unlike the int ids of the other calls it can be passed as null.
     */
    Observable<User> getUserInfo(Integer user);

    Observable<UserResponse> postUserInfo(User user);

    /**
     * user, order and id are all Int, so passing them in the wrong order still compiles.
     */
    Observable<Wrapper> postPhotoUpload(int user, File file, int order, int id);

    Observable<User> useSocialMedia(int social, String code, String token, String fb);

    Observable<Wrapper> getInstagramUrl();

    Observable<Wrapper> getVerifyUrl(String net);

    Observable<Wrapper> getInvitationCode();

    Observable<Credits> getCreditsDetail();

    /**
     * All six field reads share the UlindrResponse<SettingsWrapper> reply type. The read is named
     * getLanguagesFields while the write is setLanguageFields.
     */
    Observable<UlindrResponse<SettingsWrapper>> getClosetFields();

    Observable<UlindrResponse<SettingsWrapper>> getStatusFields();

    Observable<UlindrResponse<SettingsWrapper>> getLookingForFields();

    Observable<UlindrResponse<SettingsWrapper>> getSexualityFields();

    Observable<UlindrResponse<SettingsWrapper>> getLanguagesFields();

    Observable<UlindrResponse<SettingsWrapper>> getInterestedFields();

    Observable<User> postProfileRequired(String username, String date, int location, String university, String code);

    Observable<MySelfOptions> getOptions(String options);

    Observable<ProfileOptionsData> getProfileOptions();

    Observable<Wrapper> postOptions(MySelfOptions options);

    Observable<NotificationList> getNotificationsList();

    Observable<SuggestionList> getSuggestionList();

    Observable<Wrapper> postFeedback(String comments, String function);

    Observable<Wrapper> postSelfieUpload(File file);

    /**
     * Takes longitude before latitude, the reverse of the person-list calls such as getGirls. Both
     * are doubles, so swapping them compiles without any warning.
     */
    Observable<Wrapper> postDeviceData(String fb, double lng, double lat);

    Observable<Wrapper> logout();

    /**
     * page picks which slice of results comes back for the given coordinates.
     */
    Observable<Persons> getGirls(double latitude, double longitude, int page);

    /**
     * Unlike getGirls, getMeetUp and getMyMeetUp, this list takes no page number.
     */
    Observable<Persons> getMyFavorites(double latitude, double longitude);

    Observable<Wrapper> changeLike(int idUser, boolean like);

    Observable<Wrapper> blockUser(int idUser, boolean block);

    /**
     * Sends a purchase for checking; the reply holds the resulting balance.
     */
    Observable<BalanceResponse> verify(VerifyPurchase body);

    Observable<MeetUpResult> meetUpActivate(boolean activate);

    Observable<Persons> getMeetUp(double latitude, double longitude, int page);

    Observable<Persons> getMyMeetUp(double latitude, double longitude, int page);

    Observable<ReasonDelete> getReasonDelete();

    Observable<Wrapper> postDeleteUser(int type, String text, boolean inactive);

    Observable<Wrapper> postReport(int user, String reason);

    Observable<Wrapper> visitUser(int idUser);

    /**
     * Replies with a PayResponse rather than a Wrapper, so its result is read through that model.
     */
    Observable<PayResponse> selectUlind(int id);

    /**
     * Chat and room ids are Long here, while user ids, as in getChatUser, stay Int.
     */
    Observable<ChatMessages> getChatMessages(long id);

    Observable<ChatMessages> sendChatMessage(String text, long id);

    Observable<ChatConversation> getChatRoom(long id);

    Observable<ChatConversation> getChatUser(int id);

    /**
     * Reuses SavedPerson, the same body type as setPersonName, setPersonOccupation and
     * setPersonMainData.
     */
    Observable<UlindrResponse<Object>> setConversationData(SavedPerson body);

    Observable<Wrapper> deleteChat(long chat);

    Observable<ChatRooms> getConversations();

    /**
     * type is a plain Int, passed on unchanged with the coordinates.
     */
    Observable<Persons> getUserLiked(double latitude, double longitude, int type);

    Observable<CommunityList> getCommunityList();

    /**
     * Returns the raw Retrofit Response with a Void body, so success can only be read from its
     * HTTP status.
     */
    Observable<Response<Void>> sendEmail(String email);

    /**
     * notificationDelete takes a type while notificationDeleteById takes an id. Both are int, so
     * the two are easy to mix up.
     */
    Observable<Wrapper> notificationDelete(int type);

    Observable<Wrapper> notificationDeleteById(int id);

}
