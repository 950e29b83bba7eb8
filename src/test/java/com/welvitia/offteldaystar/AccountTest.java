/*
 * Drives sign-up and log-in through the real screens in Robolectric. Each step fills the fields,
 * clicks the button, then idles the main looper so the task's completion listener has run before
 * anything is asserted. FirebaseAuth.getInstance always returns the same instance with one account
 * map, so an account made on the sign-up screen can be signed in later in the same test. Each test
 * uses its own email address, so none depends on another's accounts.
 */
package com.welvitia.offteldaystar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void launcherStartsTheLogInScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher is the log-in screen, using the same lookup as
        // Start.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void signUpStopsAtTheFirstFieldInError() {
        // One screen is reused throughout. Each call refills all three fields, so each step
        // changes only the field that should now fail.
        Registration screen = Robolectric.setupActivity(Registration.class);
        assertError(screen, screen.tvusername, "Username is Required", "", "", "");
        assertError(screen, screen.tvemail, "Email is Required", "ann", "", "");
        assertError(screen, screen.tvemail, "Please Enter Valid Email", "ann", "ann.example.com", "");
        // Expects a password of three spaces to count as empty, meaning it is trimmed before the
        // check.
        assertError(screen, screen.tvpassword, "Password is Required", "ann", "ann@example.com", "   ");
        // "  abc12 " trims to five characters, one short of six, so the length check fails.
        assertError(screen, screen.tvpassword, "Minimum length should be 6 characters",
                "ann", "ann@example.com", "  abc12 ");
    }

    @Test
    public void signUpOpensTheMenuAndRefusesTheSameEmailTwice() {
        // The first sign-up stores the account, and the test then checks the success toast, the
        // menu intent and that the screen is finishing.
        Registration screen = signUp("bob@example.com", "secret1");
        assertEquals("Registration Successfull.", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The same email with a different password fails, because the auth instance already holds
        // that email. No screen is started and the sign-up screen stays open.
        Registration again = signUp("bob@example.com", "other12");
        assertEquals("Already Registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    @Test
    public void logInOpensTheMenuOnlyWithTheRightPassword() {
        Registration registration = signUp("cleo@example.com", "secret1");
        // Consumes the menu intent from sign-up, so the next call returns the one started by the
        // alreadyMember link.
        shadowOf(registration).getNextStartedActivity();
        registration.findViewById(R.id.alreadyMember).performClick();
        Intent toLogIn = shadowOf(registration).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogIn.getComponent().getClassName());
        // Builds the log-in screen from the captured intent, the way Android would start it.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, toLogIn).setup().get();

        logIn(screen, "cleo@example.com", "wrong12");
        // Expects the failure message to reach the toast unchanged.
        assertEquals("The password is invalid.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        logIn(screen, "cleo@example.com", "secret1");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static Registration signUp(String email, String password) {
        Registration screen = Robolectric.setupActivity(Registration.class);
        fill(screen, "user", email, password);
        return screen;
    }

    private static void fill(Registration screen, String username, String email, String password) {
        screen.tvusername.setText(username);
        screen.tvemail.setText(email);
        screen.tvpassword.setText(password);
        screen.findViewById(R.id.register_in_button).performClick();
        // Lets work posted to the main looper, such as the completion listener, run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertError(Registration screen, EditText field, String error,
                                    String username, String email, String password) {
        fill(screen, username, email, password);
        assertEquals(error, field.getError().toString());
        // A validation failure must never show the progress bar.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void logIn(LoginActivity screen, String email, String password) {
        screen.tvemail.setText(email);
        screen.tvpassword.setText(password);
        screen.findViewById(R.id.login_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
