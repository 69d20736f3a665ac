// Stand-in for OneSignal 4 (com.onesignal:OneSignal), which is not served here. Only the members the app
// calls. It sends and receives nothing: it only keeps the handlers it is given.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notification) {
    }
}
