/*
 * Turns each incoming data message into a single high-priority promo notification. The image,
 * title, message and url keys are read from the payload, and an optional picture is downloaded.
 * Tapping the notification opens WebViewActivity with the url. Every notification is posted with
 * id 1, so a newer one replaces the one already shown.
 */
package talvavik.savemoney.coupons.vouchers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "Firebase";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i(TAG, "From: " + remoteMessage.getFrom());

        // Only the data payload is read; a missing key yields null, and a null message means no
        // notification at all.
        Map<String, String> data = remoteMessage.getData();
        Log.i(TAG, "data: " + data.toString());

        String image, title, message, url;

        image = data.get("image");
        title = data.get("title");
        message = data.get("message");
        url = data.get("url");

        showNotification(this, title, message, image, url);
    }



    void showNotification(Context context, String title, String message, String image, String url) {
        // Without message text nothing is shown; title, image and url may still be null.
        if (message != null) {
            try {

                Intent notificationIntent = new Intent(context, WebViewActivity.class);
                // Position -1 is not an index into the K arrays, unlike the positions
                // SitesFragment sends.
                notificationIntent.putExtra("position", -1);
                notificationIntent.putExtra("url", url);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites
                // its extras, so an older notification would carry the newest url.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
                notiStyle.setBigContentTitle(title);
                notiStyle.setSummaryText(message);

                // The picture is fetched synchronously before posting. If the URL is malformed or
                // the download fails, the exception skips to the catch and no notification is
                // posted. If decodeStream cannot decode the data, it returns null and the
                // notification is shown without a picture.
                if(image != null && !image.equals("")) {
                    URL urlImg = new URL(image);
                    try (InputStream in = (InputStream) urlImg.getContent()) {
                        notiStyle.bigPicture(BitmapFactory.decodeStream(in));
                    }
                }

                Notification notification = new android.support.v7.app.NotificationCompat.Builder(context)
                        .setContentTitle(title).setContentText(message)
                        .setSmallIcon(R.drawable.coupon_ic).setContentIntent(contentIntent)
                        .setCategory(Notification.CATEGORY_PROMO).setPriority(Notification.PRIORITY_HIGH)
                        .setVisibility(Notification.VISIBILITY_PRIVATE).setStyle(notiStyle)
                        .build();

                // Auto-cancel dismisses it on tap; sound, vibration and lights use the device
                // defaults.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                notification.defaults |= Notification.DEFAULT_LIGHTS;
                notificationManager.notify(1, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
