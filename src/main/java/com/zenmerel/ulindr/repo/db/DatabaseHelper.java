/*
 * Keeps the app's InitState. It can be saved, cleared, watched as LiveData or as an RxJava
 * Flowable of lists, and partly updated: credits, chat and notification counts, meet-up and filter
 * flags.
 */
package com.zenmerel.ulindr.repo.db;

import androidx.lifecycle.LiveData;
import com.zenmerel.ulindr.beans.InitState;
import io.reactivex.Flowable;
import java.util.List;

public interface DatabaseHelper {

    void saveState(InitState state);
    LiveData<InitState> getLiveState();
    Flowable<List<InitState>> getRxState();
    void clearStateData();
    void increaseCredits(int credits);
    void updateState(int credits);
    void updateState(int credits, boolean meetUp);
    void updateState(boolean meetUp);
    void updateState2(int credits, boolean filters);
    void updateState3(int credits, int chats, int notifications);
    void updateState4(int credits, int chats, int notifications, boolean meetUp);

}
