/*
 * Robolectric tests for MyMessagingService: token storage, and the notification posted for an
 * incoming data message. Before each test, a loopback HTTP server serves the app's logo PNG, so
 * the icon and picture URLs in a message can be downloaded. The receive helper builds the message,
 * hands it to the service, and returns the single notification caught by the shadow
 * NotificationManager. The tests then check the channel, texts, large icon, template style and tap
 * intent. JUnit builds a fresh test instance, and so a fresh service, for every test method.
 */
package app.pelsatia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMessagingServiceTest {
    /**
     * Started in serveImage and stopped in stopServer, so each test has its own server.
     */
    private HttpServer server;
    /**
     * Set by serveImage to the server's URL; receive uses it for both the icon and picture fields.
     */
    private String imageUrl;
    private final MyMessagingService service = Robolectric.setupService(MyMessagingService.class);

    @Before
    public void serveImage() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/logo.png"));
        // Port 0 asks the system for any free port, so parallel runs do not collide.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length equals the PNG size, so the client reads exactly the image
            // bytes.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // The actual port is only known after binding, so the URL is built from the server
        // address.
        imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";
    }

    @After
    public void stopServer() {
        // A zero delay closes the server at once rather than waiting for open exchanges.
        server.stop(0);
    }

    /**
     * The withPicture flag decides whether a picture field is added, which selects the
     * notification style checked by the tests.
     */
    private Notification receive(boolean withPicture) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender")
                .addData("title", "Hello").addData("body", "World").addData("icon", imageUrl);
        if (withPicture) {
            message.addData("picture", imageUrl);
        }
        service.onMessageReceived(message.build());
        List<Notification> posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification must be posted per message; any other count fails here before
        // the caller inspects it.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void tokenIsStoredAndReadBack() {
        // Before any token is stored, the stored-token getter yields the string "empty".
        assertEquals("empty", MyMessagingService.getToken_2(service));
        service.onNewToken("token-1");
        assertEquals("token-1", MyMessagingService.getToken_2(service));
    }

    @Test
    public void messageWithPictureIsPostedInBigPictureStyle() {
        Notification notification = receive(true);
        assertEquals("MyNotifications", notification.getChannelId());
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("World", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void messageWithoutPictureIsStillPostedInBigTextStyle() {
        Notification notification = receive(false);
        assertEquals(Notification.BigTextStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void tappingTheNotificationOpensMainActivityWithItsWebView() {
        // The shadow exposes the Intent wrapped inside the notification's PendingIntent.
        Intent intent = shadowOf(receive(true).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("doe", intent.getStringExtra("jane"));
        // setup drives the activity through create, start and resume, so its layout is inflated
        // before the view lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.webview1) instanceof WebView);
    }
}
