/*
 * Checks all six property screens through one helper. Each screen must page its photos in the
 * given order, show About, Reserve and Map tabs, and dial the caretaker and landlord numbers from
 * its strings. A second test follows the Map tab's intent into MapsActivity and checks that it
 * loads map_url with JavaScript on.
 */
package com.welvitia.offteldaystar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropertyScreensTest {

    @Test
    public void eachScreenShowsItsPhotosTabsAndDialsItsNumbers() {
        // The arguments are: the screen, the pager id, the caretaker and landlord view ids, their
        // number strings, then the photos in display order.
        check(Apartment.class, R.id.apartment_cycle, R.id.Apartocaretakernum, R.id.ApartoLDnum,
                R.string.ApartmentsCareContact, R.string.ApartmentsLandContact,
                R.drawable.aparto1, R.drawable.aparto2, R.drawable.aparto6, R.drawable.aparto7);
        check(Burbs.class, R.id.burbs_cycle, R.id.Burbscaretakernum, R.id.BurbsLDnum,
                R.string.BurbsCareContact, R.string.BurbsLandContact,
                R.drawable.burbs1, R.drawable.burbs2, R.drawable.burbs4, R.drawable.burbs3,
                R.drawable.burbs5, R.drawable.burbs6);
        check(Evergreen.class, R.id.evergreen_cycle, R.id.Evergreencaretakernum, R.id.EvergreenLDnum,
                R.string.EvergreenCareContact, R.string.EvergreenLandContact,
                R.drawable.evergreen1, R.drawable.evergreen2, R.drawable.evergreen3);
        // Krypton's phone view ids lack the screen prefix that the other screens use.
        check(Krypton.class, R.id.krypton_cycle, R.id.caretakernum, R.id.landlordnum,
                R.string.KryptonCareContact, R.string.KryptonLandContact,
                R.drawable.krypton1, R.drawable.krypton2, R.drawable.krypton3, R.drawable.krypton5);
        check(Oyole.class, R.id.oyole_cycle, R.id.Oyolecaretakernum, R.id.OyoleLDnum,
                R.string.OyoleCareContact, R.string.OyoleLandContact,
                R.drawable.oyole4, R.drawable.oyole3, R.drawable.oyole5, R.drawable.oyole6);
        check(Wakes.class, R.id.wakes_cycle, R.id.Wakescaretakernum, R.id.WakesLDnum,
                R.string.WakeCareContact, R.string.WakeLandContact,
                R.drawable.wakes1, R.drawable.wakes6, R.drawable.wakes7, R.drawable.wakes2,
                R.drawable.wakes3, R.drawable.wakes4, R.drawable.wakes5);
    }

    @Test
    public void mapTabLoadsTheMapPage() {
        Apartment screen = Robolectric.setupActivity(Apartment.class);
        TabHost tabs = screen.findViewById(android.R.id.tabhost);
        // The Map tab's content is an intent rather than a view, so the map activity is built from
        // that intent, as TabHost would do.
        Intent intent = shadowOf(shadowOf(tabs).getSpecByTag("Third Tab")).getContentAsIntent();
        assertEquals(MapsActivity.class.getName(), intent.getComponent().getClassName());

        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(map.getString(R.string.map_url), shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * The photos varargs are compared with the adapter's pages position by position, so both their
     * order and their count matter.
     */
    private void check(Class<? extends Activity> screenClass, int cycle, int caretaker, int landlord,
                       int caretakerNumber, int landlordNumber, int... photos) {
        Activity screen = Robolectric.setupActivity(screenClass);

        ViewPager pager = screen.findViewById(cycle);
        PagerAdapter adapter = pager.getAdapter();
        // Checking the count first makes a missing or extra photo fail before the loop runs.
        assertEquals(photos.length, adapter.getCount());
        for (int i = 0; i < photos.length; i++) {
            // Each call adds a new page to the pager. Only its drawable is read here.
            ImageView page = (ImageView) adapter.instantiateItem(pager, i);
            assertEquals(photos[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }

        TabHost tabs = screen.findViewById(android.R.id.tabhost);
        // The current tab straight after setup must be About, the first tab.
        assertEquals("About", shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
        assertEquals("Reserve", shadowOf(shadowOf(tabs).getSpecByTag("Second Tab")).getIndicatorLabel());
        assertEquals("Map", shadowOf(shadowOf(tabs).getSpecByTag("Third Tab")).getIndicatorLabel());

        // Selects the second tab, Reserve, before clicking the phone views.
        tabs.setCurrentTab(1);
        screen.findViewById(caretaker).performClick();
        // getNextStartedActivity consumes the intent, so each dial is checked against its own
        // click.
        assertDial(screen.getString(caretakerNumber), shadowOf(screen).getNextStartedActivity());
        screen.findViewById(landlord).performClick();
        assertDial(screen.getString(landlordNumber), shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Expects ACTION_DIAL, which opens the dialer with the number filled in and does not place the
     * call. For example, data "tel: 0123" has the scheme-specific part " 0123", which trims to
     * "0123".
     */
    private static void assertDial(String number, Intent intent) {
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // Some screens write "tel: " with a space; the dialer ignores it.
        assertEquals(number, intent.getData().getSchemeSpecificPart().trim());
    }
}
