/*
 * Receives Firebase Cloud Messaging events: each new registration token is saved to the private
 * preferences file "_", where getToken_2 reads it back, and each incoming data message becomes a
 * system notification. onMessageReceived reads the title, body, icon and picture entries of the
 * data payload and downloads both images through getBitmapfromUrl. It then passes everything to
 * showNotification, which builds a notification that opens MainActivity when tapped, with builder
 * and channel setup chosen by Android version.
 */
package app.pelsatia.com;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class MyMessagingService extends FirebaseMessagingService {
    /**
     * Overwritten on every message; null when a download or decode failed, which showNotification
     * treats as having no image.
     */
    Bitmap iconBitmap,picBitmap;
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor=sharedPreferences.edit();

        Log.d("TAG","Refreshed token: "+token);
        // Stored apart from the default preferences opened above; getToken_2 must use the same
        // file name "_" and key to find it.
        SharedPreferences.Editor tokenEditor = getSharedPreferences("_", MODE_PRIVATE).edit();
        tokenEditor.putString("FCM_Token", token);
        tokenEditor.apply();
    }

    public static String getToken_2(Context context) {
        // Returns the literal "empty" until onNewToken has stored a token.
        return context.getSharedPreferences("_", MODE_PRIVATE).getString("FCM_Token", "empty");
    }
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        String title= remoteMessage.getData().get("title");
        String body= remoteMessage.getData().get("body");
        String iconUrl= remoteMessage.getData().get("icon");
        String picUrl= remoteMessage.getData().get("picture");

        // The downloads run one after the other before the notification is posted, so a slow image
        // server delays it; a missing payload key gives a null URL, which getBitmapfromUrl turns
        // into a null bitmap.
        iconBitmap=getBitmapfromUrl(iconUrl);
        picBitmap=getBitmapfromUrl(picUrl);

        showNotification(title,body,iconBitmap,picBitmap);
    }

    public void showNotification(String title,String body,Bitmap iconBitmap,Bitmap picBitmap){
        // A random request code keeps each PendingIntent distinct, so a later notification does
        // not reuse an earlier one's intent and extras.
        int notID = new Random().nextInt();
        Intent intent=new Intent(this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("jane","doe");

        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must declare its mutability or creation throws, hence
        // FLAG_MUTABLE; older versions get FLAG_ONE_SHOT, so the intent fires for a single tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, notID /* Request code */, intent,
                    PendingIntent.FLAG_MUTABLE);
        }
        else {
            pendingIntent=PendingIntent.getActivity(this,notID,intent,PendingIntent.FLAG_ONE_SHOT);
        }

        Notification notification  =null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // On Android 8 and later the large icon is the bundled logo; the downloaded icon is
            // used only in the older-version branch.
            Bitmap logoBitmap=((BitmapDrawable) getResources().getDrawable(R.drawable.logo)).getBitmap();
            // This channel ID must match the channel created below, or Android 8 and later will
            // not show the notification.
            NotificationCompat.Builder builder=new NotificationCompat.Builder(this, "MyNotifications")
                    .setLargeIcon(logoBitmap)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentTitle(title)
                    .setContentInfo(title)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#4dbeed"))
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setContentIntent(pendingIntent);
            // A downloaded picture replaces the big-text style set above, since a builder keeps
            // only one style.
            if (picBitmap!=null){
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picBitmap).showBigPictureWhenCollapsed(true));
                Log.d("TAG","Picture Not Null");
            }
            else {
                Log.d("TAG","Picture is Null");
            }
            notification = builder.build();


        } else {

            NotificationCompat.Builder builder=new NotificationCompat.Builder(this)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentInfo(title)
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(-15584170)
                    .setLargeIcon(iconBitmap)
                    .setColor(Color.parseColor("#4dbeed"))
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setContentText(body)
                    .setContentIntent(pendingIntent);
            if (picBitmap!=null){
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picBitmap));
                Log.d("TAG","Picture Not Null");
            }
            else {
                Log.d("TAG","Picture is Null");
            }
            notification = builder.build();
        }

        // The cast keeps only the low 32 bits of the millisecond clock, so the ID can be negative;
        // two notifications posted in the same millisecond share an ID, and the second replaces
        // the first.
        int notificationId = (int) System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("MyNotifications");
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = getSystemService(NotificationManager.class);

            if (manager != null) {
                // The channel is created before every notify so it surely exists; repeating the
                // call with the same ID does not make a duplicate channel.
                manager.createNotificationChannel(notificationChannel);
                manager.notify(notificationId, notification);
            }

        }
        else{
            NotificationManager manager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(notificationId, notification);
            }
        }
    }

    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection)url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects;
            // decodeStream returns null for data it cannot decode.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            // Any failure, including a null or malformed URL or a network error, gives a null
            // result instead of an exception reaching onMessageReceived.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
