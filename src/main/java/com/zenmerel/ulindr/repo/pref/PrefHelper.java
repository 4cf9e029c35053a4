/*
 * Holds the session and screen state kept between runs: the app token, the first-run and informed
 * flags, the signed-in user, search and filter state with a rollback, and the list of missing
 * profile fields.
 */
package com.zenmerel.ulindr.repo.pref;

import com.zenmerel.ulindr.beans.FilterState;
import com.zenmerel.ulindr.beans.User;
import com.zenmerel.ulindr.model.auxi.Meetupfilter;
import java.util.List;

/**
 * Getters return stored values or defaults. Setters persist right away. The informed flags are
 * set-only and reset only through clear().
 */
public interface PrefHelper {

    /**
     * Program.signIn and signInPhone set first-run to false before storing a sign-in reply's
     * user_access_token here.
     */
    String getAppToken();
    void setAppToken(String token);

    boolean isFirstTimeRun();
    void setFirstTimeRun(boolean value);

    boolean isLocationInformed();
    void setLocationInformed();

    boolean isVoteInformed();
    void setVoteInformed();

    boolean isMeetUpInformed();
    void setMeetUpInformed();

    boolean canEditBirth(int id);
    void setDateEdited(int id);

    User getAppUser();
    void setAppUser(User user);

    Meetupfilter getSearchFilters();
    void setSearchFilters(Meetupfilter filter);

    FilterState getFilterState();
    void setFilterState(FilterState filter);
    void rollBackFilters();

    List<String> getMissingResponse();
    void setMissingResponse(List<String> value);

    void clear();
}
