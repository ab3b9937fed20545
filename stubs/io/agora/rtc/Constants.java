// Stand-in for the Agora RTC SDK 2.x (io.agora.rtc, not served on Maven Central; the real engine
// is native code): the constants the app uses.
package io.agora.rtc;

public class Constants {

    public static final int CLIENT_ROLE_BROADCASTER = 1;
}
