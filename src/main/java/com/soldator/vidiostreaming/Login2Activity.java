/*
 * Shows the login screen, where all three buttons go to the same place: each handler calls
 * openProfile, which starts MainActivity with no extras.
 */
package com.soldator.vidiostreaming;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class Login2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);

        // This must follow setContentView so the bound ids already exist in the view hierarchy
        // when ButterKnife looks them up.
        ButterKnife.bind(this);

    }

    public void openProfile() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);


    }

    @OnClick(R.id.login_account)
    public void loginAccount(View view) {
        openProfile();
    }

    @OnClick(R.id.login_facebook)
    public void loginFacebook(View view) {
        openProfile();
    }

    @OnClick(R.id.login_as_guest)
    public void loginAsGuest(View view) {
        openProfile();
    }

}
