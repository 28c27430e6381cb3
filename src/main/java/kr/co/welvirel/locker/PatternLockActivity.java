/*
 * Screen that sets activity_pattern_lock as its content during standard AppCompat creation and
 * adds no other behaviour.
 */
package kr.co.welvirel.locker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.welvirel.R;

public class PatternLockActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock);
    }
}
