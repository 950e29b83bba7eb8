/*
 * Shows one property: a four-photo cycling gallery, three tabs (About, Reserve, and an embedded
 * map) and caretaker and landlord numbers that open the dialer. onCreate sets activity_krypton,
 * fills lstImages, hands it to the pager's adapter, then builds the tabs and wires the tap
 * handlers. Those two steps look views up by id, so the layout must be set first.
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

public class Krypton extends TabActivity {
    TextView txtCaretaker;
    TextView txtLandLord;
    TabHost TabHostWindow;
    /**
     * Drawable ids for the gallery, appended once by initData; their order is the cycle order.
     */
    List<Integer> lstImages = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_krypton);

        // Called before the adapter is created so the list passed to it already holds all four
        // photos.
        initData();

        final HorizontalInfiniteCycleViewPager pager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.krypton_cycle);
        final MyImageAdapter adapter = new MyImageAdapter(lstImages, getBaseContext());
        pager.setAdapter(adapter);

        hostTab();
        TxtClick();

    }

    private void initData() {
        lstImages.add(R.drawable.krypton1);
        lstImages.add(R.drawable.krypton2);
        lstImages.add(R.drawable.krypton3);
        lstImages.add(R.drawable.krypton5);
    }

    public void hostTab() {
        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        // Tabs appear in the order added; About comes first and is shown on open. Its content and
        // Reserve's content are view ids that must be inside the tab host's content frame.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("First tab");
        TabMenu1.setIndicator("About");
        TabMenu1.setContent(R.id.KryptonAbout);
        TabHostWindow.addTab(TabMenu1);

        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Second Tab");
        TabMenu2.setIndicator("Reserve");
        TabMenu2.setContent(R.id.ReserveKrypton);
        TabHostWindow.addTab(TabMenu2);

        final TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Third Tab");
        TabMenu3.setIndicator("Map");
        // An Intent here runs MapsActivity inside the tab instead of showing a layout view.
        TabMenu3.setContent(new Intent(this, MapsActivity.class));
        TabHostWindow.addTab(TabMenu3);
    }


    public void TxtClick() {

        final Resources res = getResources();
        // Fetched once and captured by both click listeners, hence final.
        final String CaretakerContact = res.getString(R.string.KryptonCareContact);
        final String LandLordContact = res.getString(R.string.KryptonLandContact);
        ////////////////////////////////////CARETAKER/////////////////////////////////////
        txtCaretaker = (TextView) findViewById(R.id.caretakernum);

        txtCaretaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL fills the dialer with the caretaker number but leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel: " + CaretakerContact));
                startActivity(intent);
            }
        });
        ////////////////////////////////////LANDLORD/////////////////////////////////////
        txtLandLord = (TextView) findViewById(R.id.landlordnum);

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
