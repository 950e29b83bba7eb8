/*
 * Shows one property: a cycling gallery of six photos, three tabs, and caretaker and landlord
 * numbers that open the dialer on tap. onCreate sets the layout, then fills lstImages, then gives
 * the list to the pager's adapter. It then adds the tabs and wires the listeners, both of which
 * need the inflated views to exist.
 */
package com.welvitia.offteldaystar;

import android.app.TabActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import java.util.ArrayList;
import java.util.List;

public class Burbs extends TabActivity {
    TabHost TabHostWindow;
    TextView txtCaretaker;
    TextView txtLandLord;

    /**
     * Photo resource ids in the order they are added by initData; the list order sets the gallery
     * order.
     */
    List<Integer> lstImages = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_burbs);

        // Filled before the adapter is created, so the adapter receives all six ids.
        initData();

        final HorizontalInfiniteCycleViewPager pager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.burbs_cycle);
        final MyImageAdapter adapter = new MyImageAdapter(lstImages, getBaseContext());
        pager.setAdapter(adapter);

        hostTab();
        TxtClick();
    }

    private void initData() {
        lstImages.add(R.drawable.burbs1);
        lstImages.add(R.drawable.burbs2);
        lstImages.add(R.drawable.burbs4);
        lstImages.add(R.drawable.burbs3);
        lstImages.add(R.drawable.burbs5);
        lstImages.add(R.drawable.burbs6);
    }

    public void hostTab() {
        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        // The first tab added, About, is the one selected on open. The About and Reserve contents
        // are view ids that must sit inside the tab host's content frame of activity_burbs.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("First tab");
        TabMenu1.setIndicator("About");
        TabMenu1.setContent(R.id.BurbsAbout);
        TabHostWindow.addTab(TabMenu1);

        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Second Tab");
        TabMenu2.setIndicator("Reserve");
        TabMenu2.setContent(R.id.BurbsReserve);
        TabHostWindow.addTab(TabMenu2);

        final TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Third Tab");
        TabMenu3.setIndicator("Map");
        // With an Intent, the tab hosts MapsActivity as an embedded activity rather than a layout
        // view.
        TabMenu3.setContent(new Intent(this, MapsActivity.class));
        TabHostWindow.addTab(TabMenu3);
    }


    public void TxtClick() {

        // Looked up once and captured by the anonymous listeners, so they must be final.
        final String CaretakerContact = getResources().getString(R.string.BurbsCareContact);
        final String LandlordContact = getResources().getString(R.string.BurbsLandContact);

        ////////////////////////////////////CARETAKER/////////////////////////////////////
        txtCaretaker = (TextView) findViewById(R.id.Burbscaretakernum);

        txtCaretaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Builds a tel: URI from the stored number; ACTION_DIAL shows it in the dialer
                // without calling.
                intent.setData(Uri.parse("tel: " + CaretakerContact));
                startActivity(intent);
            }
        });
        ////////////////////////////////////LANDLORD/////////////////////////////////////

        txtLandLord = (TextView) findViewById(R.id.BurbsLDnum);

        txtLandLord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel: " + LandlordContact));
                startActivity(intent);
            }
        });
    }

}
