/*
 * Shows one property: a three-photo cycling gallery above a tab host with About, Reserve and an
 * embedded map, and two tappable contact numbers. onCreate inflates activity_evergreen, loads the
 * photo ids, gives them to the pager's adapter, then builds the tabs and attaches dial handlers.
 * Both of the last steps call findViewById, so they depend on the layout already being set.
 */
package com.welvitia.offteldaystar;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import java.util.ArrayList;
import java.util.List;

public class Evergreen extends TabActivity {

    TabHost TabHostWindow;
    TextView txtCaretaker;
    TextView txtLandLord;

    /**
     * Resource ids of the gallery photos, appended by initData in the order they should cycle.
     */
    List<Integer> lstImages = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evergreen);

        // Must come before the adapter is built so the list it receives already holds the three
        // photos.
        initData();

        final HorizontalInfiniteCycleViewPager pager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.evergreen_cycle);
        final MyImageAdapter adapter = new MyImageAdapter(lstImages, getBaseContext());
        pager.setAdapter(adapter);

        hostTab();
        TxtClick();
    }

    private void initData() {
        lstImages.add(R.drawable.evergreen1);
        lstImages.add(R.drawable.evergreen2);
        lstImages.add(R.drawable.evergreen3);
    }


    public void hostTab() {
        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        // Tabs are indexed in add order; the first, About, is selected when the screen opens. Its
        // content and Reserve's content are views inside the tab host's frame.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("First tab");
        TabMenu1.setIndicator("About");
        TabMenu1.setContent(R.id.EvergreenAbout);
        TabHostWindow.addTab(TabMenu1);

        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Second Tab");
        TabMenu2.setIndicator("Reserve");
        TabMenu2.setContent(R.id.EvergreenReserve);
        TabHostWindow.addTab(TabMenu2);

        final TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Third Tab");
        TabMenu3.setIndicator("Map");
        // Intent content embeds MapsActivity in the Map tab instead of a view from this layout.
        TabMenu3.setContent(new Intent(this, MapsActivity.class));
        TabHostWindow.addTab(TabMenu3);
    }


    public void TxtClick() {

        // Both numbers are read once from string resources and captured by the listeners below.
        final Resources res = getResources();
        final String CaretakerContact = res.getString(R.string.EvergreenCareContact);
        final String LandLordContact = res.getString(R.string.EvergreenLandContact);

        ////////////////////////////////////CARETAKER/////////////////////////////////////

        txtCaretaker = (TextView) findViewById(R.id.Evergreencaretakernum);

        txtCaretaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer pre-filled with the caretaker's number; no call is placed until
                // the user confirms.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel: " + CaretakerContact));
                startActivity(intent);
            }
        });
        ////////////////////////////////////LANDLORD/////////////////////////////////////

        txtLandLord = (TextView) findViewById(R.id.EvergreenLDnum);

        txtLandLord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel: " + LandLordContact));
                startActivity(intent);
            }
        });
    }

}
