package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.melsavo.api.AppUrlConfig;
import com.melsavo.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * Base of the job tests: the app runs in Robolectric from its manifest, pointed at the server
 * stand-in on loopback; answers come back on OkHttp's threads, so a step waits for them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** One server a test JVM: ApiUrl reads the base URL once, when it is first used. */
    protected static ShopServer server;
    private static int phones;
    private static long lastTap;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            AppUrlConfig.PRODUCTION_PUBLIC_SERVER_URL = server.baseUrl();
        }
    }

    /** Runs the main looper until no request is in flight and the answers are handled. */
    public static void settle() {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.inFlight() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the server stand-in did not answer");
    }

    /** Starts a screen as Android would and waits for its first answers. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Intent i = intent == null ? new Intent() : new Intent(intent);
        i.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, i).setup().get();
        settle();
        return activity;
    }

    /** The screen the app started last must be the given one; it is started and returned. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** A tap as the user makes it: apart from the previous one (the app drops taps under 500 ms apart, by the wall clock). */
    public static void tap(View view) {
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        view.performClick();
        settle();
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A phone number no other test has used in this JVM. */
    public static String newPhone() {
        return String.format("1380000%04d", ++phones);
    }

    /** Logs in through the login screen with an SMS code, as the user does; returns the phone. */
    public static String login() {
        String phone = newPhone();
        LoginActivity login = open(LoginActivity.class, null);
        type(login.findViewById(R.id.etPhoneNumber), phone);
        tap(login.findViewById(R.id.btnGetcode));
        type(login.findViewById(R.id.etCode), server.lastCode(phone));
        tap(login.findViewById(R.id.imgLogAgree));
        tap(login.findViewById(R.id.btnLogin));
        assertEquals(true, login.isFinishing());
        return phone;
    }
}
