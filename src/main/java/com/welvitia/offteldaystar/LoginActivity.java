/*
 * Log-in screen: it reads an email and password, checks that neither is empty, and asks the shared
 * FirebaseAuth instance to sign in. On success it opens the main menu and closes itself. onCreate
 * must run first, because it binds the fields and makes this activity the click listener for both
 * the log-in button and the "not a member" text. onClick then routes by view id either to
 * userLogin or to the sign-up screen. The progress bar is visible only while a sign-in is pending.
 */
package com.welvitia.offteldaystar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Log-in screen, the app's start. It signs in a Firebase email/password account made on the
 * sign-up screen.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * These fields are package-private because AccountTest sets them directly. Despite the tv
     * prefix, two are edit boxes and one is a button.
     */
    EditText tvemail, tvpassword;
    Button tvlogin;
    ProgressBar progressBar;
    TextView textView;
    private FirebaseAuth mAuth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        textView = (TextView) findViewById(R.id.notMember);
        tvemail = (EditText) findViewById(R.id.loginemail);
        tvpassword = (EditText) findViewById(R.id.loginpassword);
        tvlogin = (Button) findViewById(R.id.login_in_button);
        progressBar = (ProgressBar) findViewById(R.id.Loprogress);
        mAuth = FirebaseAuth.getInstance();
        tvlogin.setOnClickListener(this);
        textView.setOnClickListener(this);
    }

    /**
     * Checks the fields in order and stops at the first empty one, setting its error and focus
     * without calling FirebaseAuth. For example, with both fields empty only the email is flagged.
     */
    protected void userLogin(){
        String email = tvemail.getText().toString().trim();
        // Trimmed as on sign-up, where the account got the trimmed password.
        String password = tvpassword.getText().toString().trim();

        if(email.isEmpty()){
            tvemail.setError("Email is Required");
            tvemail.requestFocus();
        }else if(password.isEmpty()){
            tvpassword.setError("Password is Required");
            tvpassword.requestFocus();
        }else{

            progressBar.setVisibility(View.VISIBLE);

            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // The bar is hidden on both outcomes, so a failed attempt leaves the
                            // screen ready to try again.
                            progressBar.setVisibility(View.GONE);

                            if(task.isSuccessful()){
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                // If a menu is already in the task, CLEAR_TOP reuses it and
                                // removes everything above it. finish() then takes this screen off
                                // the back stack, so Back from the menu does not return to log-in.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }else
                                Toast.makeText(LoginActivity.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
    @Override
    public void onClick(View v) {
        // A click from any other view matches no case and does nothing.
        switch(v.getId()){
            case R.id.login_in_button:
                userLogin();
                break;

            // This opens sign-up without finishing this screen, so Back returns to log-in.
            case R.id.notMember:
                startActivity(new Intent(this, Registration.class));
                break;
        }
    }
}
