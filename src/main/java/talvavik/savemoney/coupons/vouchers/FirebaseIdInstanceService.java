/*
 * When the messaging token is refreshed, fetches the current token, subscribes this install to the
 * "news" topic and saves the token in Prefs under FCM_TOKEN.
 */
package talvavik.savemoney.coupons.vouchers;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseIdInstanceService extends FirebaseInstanceIdService {
    private static final String TAG = "Firebase";
    Prefs prefs;
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        FirebaseMessaging.getInstance().subscribeToTopic("news");


        // Prefs must be created here, before sendRegistrationToServer, which reads this field.
        prefs = new Prefs(this);

        Log.i(TAG, "Refreshed token: " + refreshedToken);

        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        prefs.setString(Prefs.FCM_TOKEN, token);
    }
}
