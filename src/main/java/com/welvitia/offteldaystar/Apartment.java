/*
 * Shows one property: a swipeable cycle of four photos, a three-tab host (About, Reserve, Map),
 * and two phone numbers that open the dialer when tapped. onCreate inflates the layout, fills the
 * image list, hands it to the pager's adapter, then builds the tabs and wires the click handlers.
 * Those last two steps look views up by id, so they must run after setContentView.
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

public class Apartment extends TabActivity {

    TabHost TabHostWindow;
    TextView txtCaretaker;
    TextView txtLandLord;

    /**
     * Drawable resource ids for the photo cycle, in display order; filled once by initData.
     */
    List<Integer> lstImages = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment);

        // Runs before the adapter is built so the list already holds all four ids when it is
        // passed in.
        initData();

        final HorizontalInfiniteCycleViewPager pager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.apartment_cycle);
        final MyImageAdapter adapter = new MyImageAdapter(lstImages, getBaseContext());
        pager.setAdapter(adapter);

        hostTab();
        TxtClick();
    }

    private void initData() {
        lstImages.add(R.drawable.aparto1);
        lstImages.add(R.drawable.aparto2);
        lstImages.add(R.drawable.aparto6);
        lstImages.add(R.drawable.aparto7);
    }

    public void hostTab() {
        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        // Tabs appear in the order they are added, so About is the tab shown on open. The content
        // ids must name views inside this layout's tab content frame.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("First tab");
        TabMenu1.setIndicator("About");
        TabMenu1.setContent(R.id.ApartoAbout);
        TabHostWindow.addTab(TabMenu1);

        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Second Tab");
        TabMenu2.setIndicator("Reserve");
        TabMenu2.setContent(R.id.ApartoReserve);
        TabHostWindow.addTab(TabMenu2);

        final TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Third Tab");
        TabMenu3.setIndicator("Map");
        // Giving an Intent as content makes the tab host run MapsActivity inside the tab instead
        // of showing a view from this layout.
        TabMenu3.setContent(new Intent(this, MapsActivity.class));
        TabHostWindow.addTab(TabMenu3);
    }


    public void TxtClick() {

        final Resources res = getResources();
        // Read once here and captured by the two listeners below, which is why they are final.
        final String CaretakerContact = res.getString(R.string.ApartmentsCareContact);
        final String LandLordContact = res.getString(R.string.ApartmentsLandContact);

        ////////////////////////////////////CARETAKER/////////////////////////////////////

        txtCaretaker = (TextView) findViewById(R.id.Apartocaretakernum);

        txtCaretaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + CaretakerContact));
                startActivity(intent);
            }
        });
        ////////////////////////////////////LANDLORD/////////////////////////////////////

        txtLandLord = (TextView) findViewById(R.id.ApartoLDnum);

        txtLandLord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + LandLordContact));
                startActivity(intent);
            }
        });
    }

}
