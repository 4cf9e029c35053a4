/*
 * Gives each event constant a fixed string label, which getType reads back; FirebaseMsgService,
 * for one, passes constants such as RECEIVED_MESSAGE to Analitycs.register. Constant names and
 * labels often differ, e.g. ONLY_RECENT carries "Last_online_filter" and DROP_SELFIE carries
 * "Exit_Ulindr", so trace an event by its label string. Labels do not share one style: most use
 * underscores, a few are all upper case, and some contain spaces and a colon.
 */
package com.zenmerel.ulindr.events;

public class EnumEVENTS {
    /**
     * Constants are grouped by comment blocks, but the order of declaration carries no meaning for
     * the labels.
     */
    public enum Types {
        ONBOARDING("Onboarding_next"),
        CONDITIONS("Conditions_next"),
        FACEBOOK("Facebook_registration"),
        PHONE("Next_phone_code"),

        // FREEMIUM
        BROWSING_PACK_OPEN("Browsing_pack_screen"),
        /**
         * Each freemium group follows one pattern: a pack screen, numbered packs P1 to P3, and
         * free, buy and use buttons.
         */
        BROWSING_PACK_1("Browsing_pack_P1"),
        BROWSING_PACK_2("Browsing_pack_P2"),
        BROWSING_PACK_3("Browsing_pack_P3"),
        BROWSING_BTN_FREE("Browsing_free_button"),
        BROWSING_BTN_BUY("Browsing_buy_button"),
        BROWSING_BTN_USE("Browsing_use_button"),

        /**
         * The statistics, chat and searching groups also carry an exit-screen label, which the
         * browsing group above does not.
         */
        STAT_PACK_OPEN("Statistics_pack_screen"),
        STAT_PACK_CLOSE("Statistics_exit_screen"),
        STAT_PACK_1("Statistics_pack_P1"),
        STAT_PACK_2("Statistics_pack_P2"),
        STAT_PACK_3("Statistics_pack_P3"),
        STAT_BTN_FREE("Statistics_free_button"),
        STAT_BTN_BUY("Statistics_buy_button"),
        STAT_BTN_USE("Statistics_use_button"),

        /**
         * CHAT constants carry "ChatPremium" labels and the FILTER constants below carry
         * "Searching" labels, so the prefix in code differs from the one in reports.
         */
        CHAT_PACK_OPEN("ChatPremium_pack_screen"),
        CHAT_PACK_CLOSE("ChatPremium_exit_screen"),
        CHAT_PACK_1("ChatPremium_pack_P1"),
        CHAT_PACK_2("ChatPremium_pack_P2"),
        CHAT_PACK_3("ChatPremium_pack_P3"),
        CHAT_BTN_FREE("ChatPremium_free_button"),
        CHAT_BTN_BUY("ChatPremium_buy_button"),
        CHAT_BTN_USE("ChatPremium_use_button"),

        FILTER_PACK_OPEN("Searching_pack_screen"),
        FILTER_PACK_CLOSE("Searching_exit_screen"),
        FILTER_PACK_1("Searching_pack_P1"),
        FILTER_PACK_2("Searching_pack_P2"),
        FILTER_PACK_3("Searching_pack_P3"),
        FILTER_BTN_FREE("Searching_free_button"),
        FILTER_BTN_BUY("Searching_buy_button"),
        FILTER_BTN_USE("Searching_use_button"),

        // FEED CLICK
        UMEET_FEED_CLICK("Feed_view"),
        /**
         * The UMEET_ constants use labels that carry no UMEET prefix.
         */
        UMEET_PAGER_CLICK("Swipe_view"),
        UMEET_PAGER_BACK("Back_profile"),
        UMEET_PAGER_NEXT("Next_profile"),
        UMEET_PAGER_LIKE("Liked_U"),

        IN_BALANCE_SCREEN("Buy_Ulinds_BalanceScreen"),
        ADD_PHOTO("Add_photo"),
        BLOCK_0("Block_0"),
        BLOCK_1("Block_1"),
        CHANGE_PASSWORD("CHANGE_PASSWORD"),
        CHATS_SCREEN("Chat_screen"),
        COMMUNITY_SCREEN("Community_screen"),
        CONVERSATION_SCREEN("Conversation_screen"),
        CONVERSATION_MEET_UP("Conversation_meetUp"),
        DELETE_PROFILE("Delete_profile"),
        DESACTIVATE_ACCOUNT("Desactivate_account"),
        EDIT_PROFILE("Edit_profile"),
        FAQ("FAQ_screen"),
        FEEDBACK("Feedback_screen"),
        FILL_ABOUT_ME("Fill_aboutme"),
        FILL_CLOSET("Fill_closet"),
        FILL_LOOKING_FOR("Fill_lookingfor"),
        FILL_SEXUALITY("Fill_Sexuality"),
        FILL_STATUS("Fill_Status"),
        FILTER_SCREEN("Filters_screen"),
        FOUNDERS("Founders_letter"),
        GET_PROFILE("Get_profile"),
        HOME_SCREEN("Home_screen"),
        HOME_SCREEN_BANNER("Main_Banner"),
        INVITE("Invite_friend"),
        LIKED_0("Liked_0"),
        LIKED_1("Liked_1"),
        LOCATION_FILTER("Location_filter"),
        LOGIN("Login"),
        LOGOUT("Logout"),
        MEET_UP_0("MeetUp_0"),
        MEET_UP_1("MeetUp_1"),
        MEETUP_SCREEN("MeetUpScreen"),
        MESSAGE("Message"),
        NEARBY_FILTER("Nearby_filter"),
        NEW_FEEDBACK("New_feedback"),
        /**
         * NEW_FILTER's label is "New_Users", not a filter-style name like its neighbours.
         */
        NEW_FILTER("New_Users"),
        NEW_MATCH("New_match"),
        NEW_REGISTER("New_Register"),
        NEW_SUGGESTION("New_suggestion"),
        NEW_VOTE("New_vote"),
        NEWS_SCREEN("News_screen"),
        NOTIFICATIONS_SCREEN("Notification_screen"),
        ONLINE_IN_THE_LAST("Online_in_the_last_filter"),
        ONLINE_NOW_FILTER("Online_now_filter"),
        ONLY_VERIFIED("Only_verified_filter"),
        ONLY_RECENT("Last_online_filter"),
        ONLY_WITH_PHOTO("Only_with_photo_filter"),
        OPEN_MESSAGE("Open_message"),
        RANDOM_FILTER("Random_filter"),
        RATE("Rate_the_app"),
        RECEIVED_MESSAGE("Received_messsage"),
        REPORT_FAKE_SCREEN("Report_fake_screen"),
        REPORT_TROLL("Report_troll"),
        RESET_PASSWORD("Reset_password"),
        SET_MAIN_IMAGE("Set_main_photo"),
        SETTINGS("Settings"),
        PASSWORD("Password"),
        SWITCH_MEETUP("Switch_meetUp"),
        ULINDS_SCREEN("Ulinds_screen"),
        BILLING_SCREEN("Ulinds_Store"),
        BILLING_SCREEN_BACK("Ulinds_Store_Back"),
        BILLING_SCREEN_BUY("Buy_Continue"),
        /**
         * These three labels contain a colon and spaces, unlike the rest.
         */
        ULINDS_MEET_UP_NOW("Ulinds: Meet Up Now"),
        ULINDS_SEE_LIKES_AND_VISITS("Ulinds: See likes and visits"),
        ULINDS_SEE_MORE_GIRLS("Ulinds: See more girls"),
        UPDATE_MAIN_PHOTO("Update_main_photo"),
        UPDATE_PROFILE("Update_profile"),
        USE_ULINDS_FILTERS("UseUlinds_Filters"),
        VISIT_PROFILE("Visit_profile"),
        VOTE("VOTE"),
        VOTE_SCREEN("Vote_screen"),
        WHO_LIKED("Who_Liked_Activity"),
        WHO_VISITED("Who_Visited_Activity"),

        /**
         * The INAPP constants all use the "Inapp_" prefix, with one suffix per target.
         */
        INAPP_LETTER("Inapp_Letter"),
        INAPP_COMMUNITY("Inapp_Community"),
        INAPP_NEWS("Inapp_News"),
        INAPP_FUTURE("Inapp_Future"),
        INAPP_ULINDS("Inapp_Ulinds"),
        INAPP_STORE("Inapp_Store"),
        INAPP_PWD("Inapp_Password"),
        INAPP_PROFILE("Inapp_Profile"),
        INAPP_RATE("Inapp_Rate"),

        INSTAGRAM_EXCHANGE("Instagram_exchange"),
        PHONE_EXCHANGE("Phone_number_exchange"),

        /**
         * FirebaseMsgService registers these two for push types 2 and 3.
         */
        VISIT_RECEIVED("Visit_received"),
        LIKED_RECEIVED("Liked_received"),

        //REGISTER
        REGISTER_LOCATION("Country_continue"),
        /**
         * Registration step labels mostly end in "_continue", with "_skip" variants for the topic
         * and slider steps.
         */
        REGISTER_NAME("Name_continue"),
        REGISTER_LOOKING_FOR("Lookingfor_continue"),
        REGISTER_SEXUALITY("Sexuality_continue"),
        REGISTER_CLOSET("Inthecloset_continue"),
        REGISTER_TOPIC("Topics_continue"),
        REGISTER_TOPIC_SKIP("Topics_skip"),
        REGISTER_ABOUT("Sliders_continue"),
        REGISTER_ABOUT_SKIP("Sliders_skip"),
        REGISTER_PHOTO_ADD("Photo_addOB"),
        REGISTER_PHOTO_DELETE("Photo_DeleteOB"),
        REGISTER_PHOTO_FINISH("Finish_photos"),
        REGISTER_WELCOME("Welcome_continue"),
        REGISTER_STATUS("Status_continue"),
        /**
         * The selfie constants carry labels named after other words, "Verification_continue" and
         * "Exit_Ulindr".
         */
        SEND_SELFIE("Verification_continue"),
        DROP_SELFIE("Exit_Ulindr"),
        START_WITH_PHONE("Phone_registration"),
        START_WITH_GOOGLE("Google_registration"),
        START_WITH_GOOGLE_DELAY("Continue_Google"),
        PHONE_CONFIRMED("Verification_code_success"),

        NO_ULINDS("NoUlinds_Screen"),
        NO_ULINDS_EXIT("NoUlinds_exit_screen"),
        NO_ULINDS_BUY("NoUlinds_buy_button"),
        NO_ULINDS_FREE("NoUlinds_free_button");

        /**
         * Set once by the constructor, so each constant keeps its label for the life of the
         * process.
         */
        private String type;

        Types(String type) {
            this.type = type;
        }

        /**
         * Returns the label, not the constant name: for FAQ, name() gives "FAQ" while this gives
         * "FAQ_screen".
         */
        public String getType() {
            return type;
        }
    }
}
