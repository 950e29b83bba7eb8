/*
 * Shows one property screen: a looping carousel of four drawable images above a tab host with an
 * about section, a reserve section and an embedded map activity, and makes the caretaker and
 * landlord numbers open the phone dialer when tapped. onCreate sets the layout first, fills the
 * image list, hands it to the pager's adapter, then builds the tabs and attaches the dial
 * listeners. Every lookup by view id depends on the layout having been set before it.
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

public class Oyole extends TabActivity {

    /**
     * Drawable resource ids, in the order the carousel shows them; only initData fills it.
     */
    List<Integer> lstImages = new ArrayList<>();

    TabHost TabHostWindow;
    TextView txtCaretaker;
    TextView txtLandLord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyole);

        // Must run before the adapter is built, since the adapter is given this same list; an
        // empty list would leave the carousel with no pages.
        initData();

        HorizontalInfiniteCycleViewPager pager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.oyole_cycle);
        MyImageAdapter adapter = new MyImageAdapter(lstImages, getBaseContext());
        pager.setAdapter(adapter);

        hostTab();
        TxtClick();
    }

    private void initData(){
        lstImages.add(R.drawable.oyole4);
        lstImages.add(R.drawable.oyole3);
        lstImages.add(R.drawable.oyole5);
        lstImages.add(R.drawable.oyole6);

    }

    public void hostTab(){
        // TabActivity needs the layout to contain a TabHost with the platform tabhost id, or this
        // lookup fails.
        TabHostWindow = (TabHost)findViewById(android.R.id.tabhost);

        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("First tab");
        //Setting up tab 1 name.
        TabMenu1.setIndicator("About");
        //Set tab 1 layout.
        TabMenu1.setContent(R.id.OyoleAbout);
        //Adding tab 1 to the TabHostWindow.
        TabHostWindow.addTab(TabMenu1);

        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Second Tab");
        //Setting up tab 2 name.
        TabMenu2.setIndicator("Reserve");
        //Set tab 2 layout.
        TabMenu2.setContent(R.id.OyoleReserve);
        //Adding tab 2 to the TabHostWindow.
        TabHostWindow.addTab(TabMenu2);

        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Third Tab");
        //Setting up tab 3 name.
        TabMenu3.setIndicator("Map");
        //Tab 3 shows the map activity.
        TabMenu3.setContent(new Intent(this, MapsActivity.class));
        //Adding tab 3 to the TabHostWindow.
        TabHostWindow.addTab(TabMenu3);
    }

    public void TxtClick() {
        // Both numbers are read from string resources once here and captured by the click
        // listeners below.
        final Resources res = getResources();
        final String CaretakerContact = res.getString(R.string.OyoleCareContact);
        final String LandLordContact = res.getString(R.string.OyoleLandContact);

        txtCaretaker = (TextView)findViewById(R.id.Oyolecaretakernum);
        txtCaretaker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel: " + CaretakerContact));

                startActivity(intent);
            }
        });

        txtLandLord = (TextView) findViewById(R.id.OyoleLDnum);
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
