package kr.co.welvirel.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.welvirel.WelviRelApp;

/**
 * Root of the app's activities. Keeps WelviRelApp's current activity pointing at the activity
 * being created or shown.
 */
public class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelviRelApp.setCurrentActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WelviRelApp.setCurrentActivity(this);
    }
}
