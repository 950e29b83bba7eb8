/*
 * Presents a property page built from seven drawable images in a looping horizontal pager plus
 * three tabs: an about panel, a reserve panel, and the map activity run inside the third tab.
 * onCreate sets the layout before any view lookup and fills the image list before the adapter
 * receives it. It then builds the tabs and wires the caretaker and landlord numbers to open the
 * dialer.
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

public class Wakes extends TabActivity {

    /**
     * Holds resource ids rather than bitmaps; list order is slide order, starting with wakes1 and
     * then wakes6.
     */
    List<Integer> lstImages = new ArrayList<>();

    TabHost TabHostWindow;
    TextView txtCaretaker;
    TextView txtLandLord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it must be set first; an id missing
        // from it returns null and fails at its first use.
        setContentView(R.layout.activity_wakes);

        initData();

        HorizontalInfiniteCycleViewPager pager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.wakes_cycle);
        MyImageAdapter adapter = new MyImageAdapter(lstImages, getBaseContext());
        pager.setAdapter(adapter);

        hostTab();
        TxtClick();

    }

    private void initData(){
        lstImages.add(R.drawable.wakes1);
        lstImages.add(R.drawable.wakes6);
        lstImages.add(R.drawable.wakes7);
        lstImages.add(R.drawable.wakes2);
        lstImages.add(R.drawable.wakes3);
        lstImages.add(R.drawable.wakes4);
        lstImages.add(R.drawable.wakes5);

    }

    public void hostTab(){
        TabHostWindow = (TabHost)findViewById(android.R.id.tabhost);

        // Tabs appear in the order they are added, and the first one added is the tab selected
        // when the screen opens.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("First tab");
        //Setting up tab 1 name.
        TabMenu1.setIndicator("About");
        //Set tab 1 layout.
        TabMenu1.setContent(R.id.WakesAbout);
        //Adding tab 1 to the TabHostWindow.
        TabHostWindow.addTab(TabMenu1);

        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Second Tab");
        //Setting up tab 2 name.
        TabMenu2.setIndicator("Reserve");
        //Set tab 2 layout.
        TabMenu2.setContent(R.id.WakesReserve);
        //Adding tab 2 to the TabHostWindow.
        TabHostWindow.addTab(TabMenu2);

        // The Intent form makes the TabHost start MapsActivity inside this tab instead of showing
        // a view from this layout.
        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Third Tab");
        //Setting up tab 3 name.
        TabMenu3.setIndicator("Map");
        //Tab 3 shows the map activity.
        TabMenu3.setContent(new Intent(this, MapsActivity.class));
        //Adding tab 3 to the TabHostWindow.
        TabHostWindow.addTab(TabMenu3);
    }

    public void TxtClick() {
        final Resources res = getResources();
        // Read once here, so each listener dials the value the resource had when TxtClick ran.
        final String CaretakerContact = res.getString(R.string.WakeCareContact);
        final String LandLordContact = res.getString(R.string.WakeLandContact);

        txtCaretaker = (TextView)findViewById(R.id.Wakescaretakernum);
        txtCaretaker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The resource text is appended directly after the tel scheme, so the dialer
                // receives whatever formatting the string resource holds.
                intent.setData(Uri.parse("tel:" + CaretakerContact));

                startActivity(intent);
            }
        });

        txtLandLord = (TextView) findViewById(R.id.WakesLDnum);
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
