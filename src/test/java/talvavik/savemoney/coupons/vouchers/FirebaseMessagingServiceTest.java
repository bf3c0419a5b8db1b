/*
 * Tests FirebaseMessagingService by delivering fake push intents and reading the notifications
 * that Robolectric's NotificationManager recorded. Before each test, a local HttpServer on a free
 * port serves a PNG so the image path runs without the network; the server is stopped after the
 * test. push builds the intent from key/value pairs and runs the service through the stub base
 * class. It then returns every notification posted so far.
 */
package talvavik.savemoney.coupons.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    private HttpServer server;

    /** Serves one of the app's PNGs at /coupon.png; any other path is not found. */
    @Before
    public void serveImage() throws Exception {
        // This path is relative to the working directory, so the tests must run from the module
        // root.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/coupons.png"));
        // Port 0 lets the system pick a free port; image() reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/coupon.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            // The body length is sent up front, and the exchange is closed after the body so the
            // client gets a complete response.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String image(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static List<Notification> push(String... data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "/topics/news");
        // Arguments alternate key then value: push("title", "Sale") puts the single extra
        // title=Sale.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        // This returns all notifications posted in the current test, not only those from this
        // call.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void messageShowsNotificationThatOpensUrl() {
        List<Notification> shown = push("title", "Sale", "message", "Half price", "url", "https://example.com/");
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price", notification.extras.getString(Notification.EXTRA_TEXT));

        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The default 0 makes this check fail when the extra is missing, rather than passing by
        // accident.
        assertEquals(-1, opened.getIntExtra("position", 0));
        assertEquals("https://example.com/", opened.getStringExtra("url"));
    }

    @Test
    public void imageBecomesBigPicture() {
        List<Notification> shown = push("message", "Half price", "image", image("/coupon.png"));
        // This only checks that a big picture was attached; its pixels are not compared.
        assertNotNull(shown.get(0).extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void nothingShownWithoutMessageOrWhenImageFails() {
        assertTrue(push("title", "Sale").isEmpty());
        // /missing.png has no handler on the server, so the fetch gets a 404. The service must
        // then show nothing at all, not a text-only notification. The first push left the list
        // empty, so an empty list here proves neither push showed anything.
        assertTrue(push("message", "Half price", "image", image("/missing.png")).isEmpty());
    }
}
