/*
 * Forwards Firebase Messaging callbacks to static methods on FirebaseMessaging, together with the
 * stored instance. A new-token notification goes to one method with the token string. A success
 * result is routed by the eventType fixed at construction: 1 expects a Void result, and any other
 * value expects a CloudMessage.
 */
package app.dispatch3;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {

    /**
     * Only the value 1 is distinguished in onSuccess; every other value takes the CloudMessage
     * path.
     */
    public final int eventType;
    public final FirebaseMessaging messaging;

    public TokenListener(FirebaseMessaging firebaseMessaging, int eventType) {
        this.eventType = eventType;
        this.messaging = firebaseMessaging;
    }

    @Override
    public void onNewToken(String token) {
        // Runs the same way whatever eventType holds.
        FirebaseMessaging.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.messaging, token);
    }

    @Override
    public void onSuccess(Object obj) {
        // eventType selects which result type this listener receives
        switch (eventType) {
            case 1:

                // Only null passes the Void cast.
                FirebaseMessaging.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.messaging, (Void) obj);
                return;
            default:

                // A result that is not a CloudMessage throws ClassCastException, so eventType must
                // match the task this listener is attached to.
                FirebaseMessaging.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(this.messaging, (CloudMessage) obj);

                return;
        }
    }
}
