package com.netflix.android.api.msg;

/**
 * The older messaging interface a game calls: it hands on its push token, each push or local
 * notification event with its JSON data, and each deep link it receives.
 */
public interface NetflixMessaging {
    enum MessagingEventType {
        PushNotificationReceived,
        PushNotificationPresented,
        PushNotificationAcknowledged,
        PushNotificationDismissed,
        PushNotificationIgnored,
        LocalNotificationScheduled
    }

    void onPushToken(String pushDeviceToken);

    void onMessagingEvent(MessagingEventType eventType, String jsonData);

    void onDeeplinkReceived(String deepLinkURL, boolean processedByGame);
}
