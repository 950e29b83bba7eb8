/*
 * Clicks each menu button in turn on one menu instance and checks which activity class it started.
 * The two arrays pair by index, so they must keep the same length and order.
 * getNextStartedActivity consumes the intent it returns, so each check sees only the start from
 * its own click.
 */
package com.welvitia.offteldaystar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.apartment_button, R.id.burbs_button, R.id.evergreen_button,
                R.id.krypton_button, R.id.oyole_button, R.id.wakes_button, R.id.feedback_button};
        Class<?>[] screens = {Apartment.class, Burbs.class, Evergreen.class, Krypton.class,
                Oyole.class, Wakes.class, Feedback.class};
        // If a button starts nothing, getNextStartedActivity returns null and the test fails with
        // an exception rather than an assertion message.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // The menu stays open under the screen, so Back returns to it.
            assertFalse(menu.isFinishing());
        }
    }
}
