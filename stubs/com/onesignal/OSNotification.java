// Stand-in for the OneSignal SDK 3.x (com.onesignal, not served on Maven Central): a received push
// notification. No push arrives here (the service is not reached), so none is ever made by the
// stand-in.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSNotification {

    public OSNotificationPayload payload;
    public int androidNotificationId;

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            // Only id, title and body go in; the SDK adds fields such as additionalData.
            json.put("androidNotificationId", androidNotificationId);
            if (payload != null) {
                JSONObject payloadJson = new JSONObject();
                payloadJson.put("title", payload.title);
                payloadJson.put("body", payload.body);
                json.put("payload", payloadJson);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
