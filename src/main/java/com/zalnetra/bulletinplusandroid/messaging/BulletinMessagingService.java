/*
 * Turns incoming push messages into one system notification and restarts server registration when
 * the push token changes. onMessageReceived reads the "message" and "ai" fields from the data
 * payload and passes them to showNotification. showNotification reads the church name and icon URL
 * from the repository, builds the notification, and attaches a tap intent that opens MainActivity.
 * onNewToken clears the registered flag and queues the registration job. Both callbacks inject the
 * dataManager field before they use it, so showNotification works only after that injection.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.Map;

import timber.log.Timber;

public class BulletinMessagingService extends FirebaseMessagingService {

    /**
     * Set through MessagingServiceInjector when a callback calls the component's inject; it stays
     * null until then.
     */
    ChurchRepository dataManager;

    /**
     * A bitmap drawable hands back its own bitmap. Any other kind of drawable is drawn onto a new
     * ARGB bitmap at its intrinsic width and height.
     */
    private Bitmap getAppIconBitmap() {
        Drawable launcherIcon = getResources().getDrawable(R.mipmap.ic_launcher);
        if(launcherIcon instanceof BitmapDrawable) {
            return((BitmapDrawable) launcherIcon).getBitmap();
        } else {
            Bitmap bitmap = Bitmap.createBitmap(launcherIcon.getIntrinsicWidth(), launcherIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            launcherIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            launcherIcon.draw(canvas);
            return bitmap;
        }
    }

    /**
     * Picasso's get() downloads the icon synchronously on the calling thread. A null URL, or any
     * exception while loading, falls back to the launcher icon, so the notification always gets a
     * large icon.
     */
    private Bitmap loadLargeIcon(String url) {
        Timber.d("Large notification icon [%s]", url);
        if(url != null) {
            try {
                return Picasso.get().load(url).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getAppIconBitmap();
    }

    private int getNotificationIconResource() {
        // Lollipop and later use the dedicated notification drawable, and older versions reuse the
        // launcher icon.
        boolean useLollipopIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return useLollipopIcon ? R.drawable.ic_gcm : R.mipmap.ic_launcher;
    }

    private void showNotification(String message, String announcementId) {
        String churchName = dataManager.getChurchName();
        String notificationIcon = dataManager.getNotificationIcon();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The same id is passed to the builder, the channel and setChannelId below; keep
        // all three equal.
        String channelID = "777";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelID);
        notificationBuilder.setContentTitle(churchName);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(getNotificationIconResource());
        // This priority applies only below Android O; from O on, the channel's importance decides
        // instead.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        notificationBuilder.setLargeIcon(loadLargeIcon(notificationIcon));
        notificationBuilder.setAutoCancel(true);

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // The extra is added only when the payload carried an id, so MainActivity gets no
        // announcementId for plain messages.
        if(announcementId != null) {
            intent.putExtra("announcementId", announcementId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The fixed request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in
        // the newest extras, so a tap always carries the latest announcement id.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(resultPendingIntent);
        // Notification channels exist only from Android O. Creating a channel whose id already
        // exists does not add a second one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = BulletinMessagingService.class.getSimpleName();
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelID, name, importance);
            notificationBuilder.setChannelId(channelID);
            if(notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
        // The fixed id 555 makes each new message replace the previous notification instead of
        // stacking beside it.
        notificationManager.notify(555, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Must run before showNotification, which reads dataManager.
        BulletinApplication.component.inject(this);
        Map<String, String> data = remoteMessage.getData();
        String message = data.get("message");
        String announcementId = data.get("ai");
        // A payload without a message still produces a notification, with empty text.
        if(message == null)
            message = "";
        Timber.d("Received message!");
        Timber.d("Message: [%s]", message);
        Timber.d("Announcement id: [%s]", announcementId);

        showNotification(message, announcementId);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        BulletinApplication.component.inject(this);
        // The flag is cleared before the job runs, so the repository shows the device as
        // unregistered until the new token is accepted.
        dataManager.setFcmTokenRegistered(false);
        RegistrationJobIntentService.enqueuer.enqueueWork(getApplicationContext());
    }

}
