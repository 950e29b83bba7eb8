/*
 * Main menu: onCreate wires seven buttons to this activity's one click handler. The handler maps
 * each button id to the screen it starts: six property screens and Feedback. The listeners must be
 * registered before any click is routed, and an id that is not in the switch does nothing.
 */
package com.welvitia.offteldaystar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Main menu after sign-up or log-in: one button for each property screen and one for Feedback.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each of the seven ids must exist in activity_main. Otherwise findViewById returns null
        // and registering the listener throws.
        findViewById(R.id.apartment_button).setOnClickListener(this);
        findViewById(R.id.burbs_button).setOnClickListener(this);
        findViewById(R.id.evergreen_button).setOnClickListener(this);
        findViewById(R.id.krypton_button).setOnClickListener(this);
        findViewById(R.id.oyole_button).setOnClickListener(this);
        findViewById(R.id.wakes_button).setOnClickListener(this);
        findViewById(R.id.feedback_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The menu stays in the back stack, so Back from any screen returns here.
        switch(v.getId()){
            // Each case starts one screen with no extras. MainActivityTest checks this id-to-class
            // mapping in the same order, so a change here must be made there too.
            case R.id.apartment_button:
                startActivity(new Intent(this, Apartment.class));
                break;

            case R.id.burbs_button:
                startActivity(new Intent(this, Burbs.class));
                break;

            case R.id.evergreen_button:
                startActivity(new Intent(this, Evergreen.class));
                break;

            case R.id.krypton_button:
                startActivity(new Intent(this, Krypton.class));
                break;

            case R.id.oyole_button:
                startActivity(new Intent(this, Oyole.class));
                break;

            case R.id.wakes_button:
                startActivity(new Intent(this, Wakes.class));
                break;

            case R.id.feedback_button:
                startActivity(new Intent(this, Feedback.class));
                break;
        }
    }
}
