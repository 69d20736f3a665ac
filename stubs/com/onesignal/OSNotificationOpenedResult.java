// Stand-in for OneSignal 4 (com.onesignal:OneSignal), which is not served here. Only the members the app
// calls. It sends and receives nothing: it only keeps the handlers it is given.
package com.onesignal;

public class OSNotificationOpenedResult {
}
