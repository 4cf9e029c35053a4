/*
 * Receives Firebase Cloud Messaging pushes and turns them into app events. Flurry marketing pushes
 * are logged with Flurry and go no further. Other pushes are dropped when the repository holds no
 * app token; otherwise they are converted into a GCMModel, wrapped in a Wrapper and posted on the
 * Bus as an IncomeEvent. When ChatUserActivity is on top no system notification is shown,
 * otherwise one is shown first. New push tokens are handed to Flurry, and onCreate must inject the
 * repository before any message is handled.
 */
package com.zenmerel.ulindr.events;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenmerel.ulindr.bus.Bus;
import com.zenmerel.ulindr.bus.IncomeEvent;
import com.zenmerel.ulindr.model.api.Wrapper;
import com.zenmerel.ulindr.model.auxi.Data;
import com.zenmerel.ulindr.model.auxi.GCMModel;
import com.zenmerel.ulindr.repo.DataRepo;
import com.zenmerel.ulindr.utils.ContextUtilsKt;
import com.zenmerel.ulindr.utils.Utils;
import com.flurry.android.marketing.messaging.FlurryMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class FirebaseMsgService extends FirebaseMessagingService {

    /**
     * Filled by AndroidInjection in onCreate and null until then.
     */
    @Inject
    DataRepo repository;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        FlurryMessaging.setToken(token);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so repository is set before any message callback
        // reads it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // A Flurry push returns right after logging: it produces no notification, bus event or
        // token check.
        if (FlurryMessaging.isFlurryMessage(remoteMessage)) {
            //Generate a FlurryMessage object and make the related NotificationReceived() call
            FlurryMessaging.logNotificationReceived(FlurryMessaging.convertFcmMessageToFlurryMessage(remoteMessage));
            return;
        }

        // Without an app token the push is dropped silently, with no notification and no bus
        // event.
        if (TextUtils.isEmpty(repository.getAppToken())) return;

        GCMModel n = remoteMessageToNotification(remoteMessage);

        // With ChatUserActivity in front the push becomes only a bus event, and its raw type is
        // passed on unmapped.
        if (ContextUtilsKt.isTopActivity(this, "ChatUserActivity")) {
            Wrapper wrapper = new Wrapper();
            try {
                // A failure while reading the type is printed, and the wrapper keeps whatever type
                // it held before.
                wrapper.setWsType(n.getData().getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            wrapper.setGcm(n);
            Bus.Companion.eventIncome(new IncomeEvent(wrapper));
            // Only type 7 counts as a received message here; the null check comes first so the
            // Integer is not unboxed when null.
            if (n.getData().getType() != null && n.getData().getType() == 7)
                Analitycs.Companion.register(EnumEVENTS.Types.RECEIVED_MESSAGE);
        } else {
            Utils.showNotification(this, n);

            Wrapper wrapper = new Wrapper();

            // -500 stands for pushes with no data or no type, and is used below for every type not
            // passed on as itself.
            if (n.getData() == null || n.getData().getType() == null) wrapper.setWsType(-500);
            else {
                // Trace: 7 logs RECEIVED_MESSAGE and keeps 7; 8 or 433 keep their value; 3 logs
                // LIKED_RECEIVED and 2 logs VISIT_RECEIVED, both sent as -500 like any other type,
                // so only 7, 8 and 433 reach listeners as their own type.
                switch (n.getData().getType()) {
                    case 7:
                        Analitycs.Companion.register(EnumEVENTS.Types.RECEIVED_MESSAGE);
                        wrapper.setWsType(n.getData().getType());
                        break;
                    case 8:
                    case 433:
                        wrapper.setWsType(n.getData().getType());
                        break;
                    case 3:
                        Analitycs.Companion.register(EnumEVENTS.Types.LIKED_RECEIVED);
                        wrapper.setWsType(-500);
                        break;
                    case 2:
                        Analitycs.Companion.register(EnumEVENTS.Types.VISIT_RECEIVED);
                        wrapper.setWsType(-500);
                        break;
                    default:
                        wrapper.setWsType(-500);
                        break;
                }
            }
            wrapper.setGcm(n);
            Bus.Companion.eventIncome(new IncomeEvent(wrapper));
        }
    }

    /**
     * Converts the received FCM message into a GCMModel.
     *
     * @param rm FCM message received.
     */
    private GCMModel remoteMessageToNotification(RemoteMessage rm) {

        GCMModel r = new GCMModel();
        // Round-trips the string map through a Gson JSON tree so Gson binds keys to Data's fields
        // by name and converts string values to the field types.
        r.setData(Utils.gson.fromJson(Utils.gson.toJsonTree(rm.getData()), Data.class));
        // A TTL of 0 becomes null, and any other value is widened to long, e.g. 3600 gives 3600L.
        r.setTime_to_live(rm.getTtl() == 0 ? null : ((long) rm.getTtl()));
        r.setGcmId(rm.getMessageId());
        r.setSendTime(rm.getSentTime());
        // The channel id is set for every message, including data-only ones.
        r.getNotification().setAndroid_channel_id("com.zenmerel.ulindr_DEFAULT");
        // A data-only message has no notification part: its fields stay empty.
        if (rm.getNotification() != null) {
            r.getNotification().setTitle(rm.getNotification().getTitle());
            r.getNotification().setBody(rm.getNotification().getBody());
            r.getNotification().setColor(rm.getNotification().getColor());
            r.getNotification().setIcon(rm.getNotification().getIcon());
            r.getNotification().setSound(rm.getNotification().getSound());
            r.getNotification().setClick_action(rm.getNotification().getClickAction());
        }
        return r;
    }
}
