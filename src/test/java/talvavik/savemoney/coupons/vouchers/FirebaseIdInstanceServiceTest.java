/*
 * Checks that a token refresh makes FirebaseIdInstanceService store the current instance token
 * under Prefs.FCM_TOKEN and subscribe to the news topic.
 */
package talvavik.savemoney.coupons.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseIdInstanceServiceTest {

    @Test
    public void tokenRefreshStoresTokenAndSubscribesToNews() {
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        // The stub base service turns this action into an onTokenRefresh call, and startCommand
        // runs it before the assertions.
        Robolectric.buildService(FirebaseIdInstanceService.class, event).create().startCommand(0, 1);

        assertEquals(FirebaseInstanceId.getInstance().getToken(), PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(Prefs.FCM_TOKEN, null));
        // The stub FirebaseMessaging only logs subscriptions, so a log line ending in "topic news"
        // is the only trace of the subscribe call.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("topic news")));
    }
}
