// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config), which is not
// served here: one fetched value, read as text, number or flag.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();
}
