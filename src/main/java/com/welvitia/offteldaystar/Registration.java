/*
 * Creates an email-and-password account with Firebase Authentication after checking the form
 * fields, or sends the user to the login screen. onCreate binds the views and makes the activity
 * itself the click listener for both the register button and the "already member" text, and
 * onClick routes by view id to registerUser or LoginActivity. registerUser validates locally,
 * shows a progress bar, and on the asynchronous result either opens MainActivity and closes this
 * screen or shows a toast with the error.
 */
package com.welvitia.offteldaystar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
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
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

public class Registration extends AppCompatActivity implements View.OnClickListener{

    EditText tvemail, tvpassword, tvusername;
    Button tvregister;
    ProgressBar progressBar;
    TextView textView;
    /**
     * Obtained in onCreate; registerUser uses it, so registration only works once onCreate has
     * run.
     */
    private FirebaseAuth mAuth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);


        textView = (TextView) findViewById(R.id.alreadyMember);
        tvusername = (EditText) findViewById(R.id.regUsername);
        tvemail = (EditText) findViewById(R.id.registeremail);
        tvpassword = (EditText) findViewById(R.id.newpassword);
        tvregister = (Button) findViewById(R.id.register_in_button);
        progressBar = (ProgressBar) findViewById(R.id.Reprogress);
        mAuth = FirebaseAuth.getInstance();
        tvregister.setOnClickListener(this);
        textView.setOnClickListener(this);



    }

    protected void registerUser(){
        // All three fields are trimmed, so the password checked and sent has no leading or
        // trailing spaces; for example "  abc12 " becomes "abc12", five characters, and is
        // rejected by the length check.
        String username = tvusername.getText().toString().trim();
        String email = tvemail.getText().toString().trim();
        String password = tvpassword.getText().toString().trim();

        // Checks run in this order and only the first failure is marked on its field and focused;
        // the username is required but is not sent to Firebase.
        if(username.isEmpty()){
            tvusername.setError("Username is Required");
            tvusername.requestFocus();
        }else if(email.isEmpty()){
            tvemail.setError("Email is Required");
            tvemail.requestFocus();
        }else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            tvemail.setError("Please Enter Valid Email");
            tvemail.requestFocus();
        }else if(password.isEmpty()){
            tvpassword.setError("Password is Required");
            tvpassword.requestFocus();
        }else if(password.length() < 6) {
            tvpassword.setError("Minimum length should be 6 characters");
            tvpassword.requestFocus();
        }else{

            progressBar.setVisibility(View.VISIBLE);

            mAuth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(Registration.this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // Hidden before checking the outcome so it goes away on both success
                            // and failure.
                            progressBar.setVisibility(View.GONE);

                            if(task.isSuccessful()){
                                Toast.makeText(Registration.this, "Registration Successfull.", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Registration.this, MainActivity.class);
                                // CLEAR_TOP removes activities above an existing MainActivity in
                                // the task, and finish closes this screen so Back does not return
                                // to the form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }else{
                                // A collision means the email already has an account; any other
                                // failure shows the exception's own message.
                                if(task.getException() instanceof FirebaseAuthUserCollisionException){
                                    Toast.makeText(Registration.this, "Already Registered", Toast.LENGTH_SHORT).show();
                                }else
                                    Toast.makeText(Registration.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }

    }
    @Override
    public void onClick(View v) {
        // Only the two views registered in onCreate reach here; any other id falls through with no
        // action.
        switch(v.getId()){
            case R.id.register_in_button:
                registerUser();
                break;

            case R.id.alreadyMember:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }
}
