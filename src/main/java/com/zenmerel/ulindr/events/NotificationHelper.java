/*
 * Turns a GCMModel push payload into a posted system notification. A nested Builder gathers the
 * context, the payload and an auto-cancel flag. The private constructor copies them, derives a
 * default channel id from the package name and, on API 26 and later, registers that channel if it
 * is missing. sendNotification builds the notification from the payload's title, body and channel
 * id. It attaches a PendingIntent that opens MainActivity with the payload's ids as extras, then
 * posts through a lazily cached NotificationManager.
 */
package com.zenmerel.ulindr.events;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.model.auxi.GCMModel;
import com.zenmerel.ulindr.utils.UtilsUi;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper extends ContextWrapper {

    private Context context;
    private GCMModel notification;
    private boolean autoCancelable;
    private NotificationManager notifManager;
    private String channelId;

    private NotificationHelper(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.notification = builder.notification;
        this.autoCancelable = builder.autoCancelable;
        // Set before the channel check below, because both existsNotificationChannels and
        // createDefaultChannels read it.
        this.channelId  = getApplicationContext().getPackageName() + "_DEFAULT";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The default channel is created only when no registered channel has its id, so
            // building many helpers does not register it again.
            if(!existsNotificationChannels(getManager().getNotificationChannels())) createDefaultChannels();
        }
    }

    /**
     * Posts under the payload's data id, or 0 when it is null. Posting with an id that is still
     * shown replaces that notification, so payloads without an id overwrite one another. Any
     * exception while building or posting is printed and swallowed.
     */
    public void sendNotification() {
        try {
            int notificationId = 0;
            if (notification.getData().getDataId() != null)
                notificationId = notification.getData().getDataId().intValue();
            getManager().notify(notificationId, getNotification().build());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Linear scan by id equality; an empty list returns false, which leads to channel creation.
     */
    private boolean existsNotificationChannels(List<NotificationChannel> list) {
        for (NotificationChannel notificationChannel : list) {
            if(notificationChannel.getId().equals(this.channelId)) return true;
        }
        return false;
    }


    /**
     * High importance, red light, badge, vibration and public lock-screen visibility are fixed at
     * creation. Afterwards the system lets the app change only the name and description of an
     * existing channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createDefaultChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.notificacionDefault), NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            channel.setDescription(context.getString(R.string.notificacionDefaultDescription));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(channel);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void deleteAllChannesl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for(NotificationChannel channel: getManager().getNotificationChannels()) getManager().deleteNotificationChannel(channel.getId());
        }
    }

    /**
     * Replaces the app's whole channel set. Every channel, the default one included, is deleted
     * before the given ones are created, so the default survives only if the list holds a channel
     * with the same id.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChanels(ArrayList<NotificationChannel> channels) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deleteAllChannesl();
            for(NotificationChannel channel : channels) getManager().createNotificationChannel(channel);
        }
    }

    /**
     * Title and body pass through UtilsUi.decodeFromNonLossyAscii. The channel is the payload's
     * android_channel_id rather than channelId. setDefaults(-1) equals DEFAULT_ALL, and the
     * default notification sound is also set explicitly.
     */
    private NotificationCompat.Builder getNotification() {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notification.getNotification().getAndroid_channel_id())
                .setSmallIcon(R.drawable.notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo))
                .setContentTitle(UtilsUi.decodeFromNonLossyAscii(notification.getNotification().getTitle()))
                .setContentText(UtilsUi.decodeFromNonLossyAscii(notification.getNotification().getBody()))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(getPendingIntent())
                .setAutoCancel(this.autoCancelable)
                .setDefaults(-1)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri);
        return builder;
    }

    /**
     * The three extras carry the payload's type, data id and chatroom id for MainActivity.
     * NEW_TASK allows the start from a non-activity context, and CLEAR_TOP reuses a running
     * MainActivity by clearing the activities above it.
     */
    private PendingIntent getPendingIntent(){
        Intent i=new Intent(context, MainActivity.class);
        i.putExtra("WITH_NOTIFICATION", notification.getData().getType());
        i.putExtra("WITH_VALUE", notification.getData().getDataId());
        i.putExtra("WITH_SECOND_VALUE", notification.getData().getChatroom_id());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code follows the data id (0 when absent), so notifications with different
        // ids keep separate PendingIntents and their own extras.
        int requestCode = notification.getData().getDataId() != null ? notification.getData().getDataId().intValue() : 0;
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code and
        // intent take these new extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, i, PendingIntent.FLAG_UPDATE_CURRENT);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(i);

        return pendingIntent;
    }

    private NotificationManager getManager() {
        // Looked up on first use and cached for later calls.
        if (notifManager == null) notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return notifManager;
    }

    /**
     * autoCancelable defaults to true. The context must be set before build, because the
     * constructor reads its application context; the payload is read only when sending.
     */
    public static class Builder {
        private Context context;
        private GCMModel notification;
        private boolean autoCancelable;

        public Builder() {
            this.autoCancelable = true;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder notification(GCMModel notification) {
            this.notification = notification;
            return this;
        }

        public Builder autoCancelable(boolean autoCancelable) {
            this.autoCancelable = autoCancelable;
            return this;
        }

        public NotificationHelper build() {
            return new NotificationHelper(this);
        }
    }

}
