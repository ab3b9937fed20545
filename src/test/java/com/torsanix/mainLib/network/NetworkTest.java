/*
 * Talks to NetManager directly and records the EventBus events it posts (connection, login
 * results, messages) in a list the tests search. Tests cover the first connection made by
 * SplashActivity, a registration followed by a good and a bad login, and a dropped connection that
 * is restored. The test object has to be registered as a subscriber, in connect() or at the start
 * of a test, before the events it waits for are posted.
 */
package com.torsanix.mainLib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.eventbus.LoginResultEvent;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.ServerConnectedEvent;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.utils.HashUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

public class NetworkTest extends AppTestBase {

    /**
     * Holds every delivered event in arrival order; lastLogin searches it from the end.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onConnected(ServerConnectedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onLogin(LoginResultEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onMessage(MessageEvent event) {
        events.add(event);
    }

    private LoginResultEvent lastLogin() {
        // Walking backwards returns the most recent login result, and null when there is none yet,
        // which is what the runUntil conditions poll on.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i) instanceof LoginResultEvent) {
                return (LoginResultEvent) events.get(i);
            }
        }
        return null;
    }

    @Override
    protected void connect() {
        // Registering before super.connect() means the ServerConnectedEvent posted while
        // connecting is captured.
        EventBus.getDefault().register(this);
        super.connect();
    }

    @Test
    public void newInstallConnectsAndOpensLoginRegister() {
        // This test never calls connect(), so it registers itself before SplashActivity makes the
        // connection.
        EventBus.getDefault().register(this);
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(LoginRegisterActivity.class);
        assertTrue(events.stream().anyMatch(e -> e instanceof ServerConnectedEvent));
    }

    @Test
    public void registeredAccountLogsInAndWrongPasswordIsRefused() {
        connect();
        // The password is sent MD5-hashed, the same way loginToHome registers accounts.
        String pwd = HashUtil.getMD5String("secret1");
        NetManager.getInstance().registerWithEamil("ann@example.com", pwd, "female", "Ann", 25, "", "uuid-1", "US");
        // Registration has no awaited event here, so half a second of looper time lets it complete
        // before the login.
        runFor(500);
        NetManager.getInstance().loginWithEmail("ann@example.com", pwd, "uuid-1", "phone");
        runUntil("login result", () -> lastLogin() != null);
        assertEquals(0, lastLogin().getRetCode());
        assertEquals("Ann", lastLogin().getRsp().getUser().getNickName());

        // Clearing the list means lastLogin() can only return the reply to the second login.
        events.clear();
        NetManager.getInstance().loginWithEmail("ann@example.com", HashUtil.getMD5String("wrong"), "uuid-1", "phone");
        runUntil("login refusal", () -> lastLogin() != null);
        // Any non-zero retCode counts as a refusal; 0 is success, as checked above.
        assertNotEquals(0, lastLogin().getRetCode());
    }

    @Test
    public void droppedServerIsReconnected() throws Exception {
        connect();
        server.dropClients();
        // The client has to notice the drop before the server takes connections again; otherwise
        // the reconnect wait below would pass at once.
        runUntil("disconnect", () -> !NetManager.getInstance().isServerConnected());
        server.restoreClients();
        runUntil("reconnect", () -> NetManager.getInstance().isServerConnected());
        // the drop broadcast showed the reconnect dialog, which re-logs the account in (100 -> 99)
        runUntil("account reconnected", () -> events.stream().anyMatch(
                e -> e instanceof MessageEvent && ((MessageEvent) e).what == 99));
        assertTrue(events.stream().anyMatch(e -> e instanceof MessageEvent && ((MessageEvent) e).what == 100));
    }
}
