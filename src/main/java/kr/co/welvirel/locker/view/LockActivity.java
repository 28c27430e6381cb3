/*
 * Draws the PIN screen in code as a vertical column: an optional cancel button, a title, a masked
 * 4-digit number field, a message line and a confirm button. Confirm passes the field's text to
 * onPasscodeEntered. That method either collects a new PIN twice and stores it in AppLocker's
 * AppLock, or checks the entered one against it. Success runs AppLocker.onUnlocked, sets RESULT_OK
 * and finishes. In unlock mode, onResume starts fingerprint listening and onPause stops it. A
 * broadcast on the finger_message action whose finger_lock_result extra is true reaches the same
 * unlock path.
 */
package kr.co.welvirel.locker.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.activity.base.BaseActivity;
import kr.co.welvirel.fingerprint.FingerprintHandler;
import kr.co.welvirel.utils.Preferences;

/**
 * The PIN screen of the app lock.
 * Extras: "type" TYPE_SET_PASSCODE (enter a new PIN twice, RESULT_OK when saved, RESULT_CANCELED
 * when left) or TYPE_UNLOCK (enter the stored PIN; a fingerprint also unlocks when
 * Preferences.getFingerScreenLock() is on); "lock_type" true for the PIN lock, the only kind drawn
 * here; "head_type" true shows a cancel button; without it back sends the app to the background.
 */
public class LockActivity extends BaseActivity {

    /**
     * Mode key; its value is TYPE_SET_PASSCODE or TYPE_UNLOCK, and an Intent without it opens the
     * unlock mode.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_LOCK_TYPE = "lock_type";
    /**
     * When true, onCreate adds a cancel button, and back finishes with RESULT_CANCELED instead of
     * moving the task to the background.
     */
    public static final String EXTRA_HEAD_TYPE = "head_type";

    public static final int TYPE_SET_PASSCODE = 0;
    public static final int TYPE_UNLOCK = 1;

    /**
     * Both the input filter and the length check in onPasscodeEntered use this value, so the field
     * stops at 4 digits and any shorter entry is refused.
     */
    private static final int PASSCODE_LENGTH = 4;

    private int mType = TYPE_UNLOCK;
    private boolean mHasHeader = false;
    /** the first entry while a new passcode is being set */
    private String mFirstPasscode = null;

    private TextView mTvTitle;
    private TextView mTvMessage;
    private EditText mEtPasscode;

    /**
     * Both fingerprint objects are non-null only from a completed startFingerprint until the next
     * stopFingerprint, which uses null to know what to release.
     */
    private FingerprintHandler mFingerprintHandler;
    private BroadcastReceiver mFingerReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_UNLOCK);
        mHasHeader = getIntent().getBooleanExtra(EXTRA_HEAD_TYPE, false);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 24 dp turned into pixels; at density 2.0 this gives 48 px on every side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        if (mHasHeader) {
            Button btnCancel = new Button(this);
            btnCancel.setText("취소");
            // Ends with RESULT_CANCELED without calling AppLocker, so the caller learns that the
            // lock was not passed or the PIN not set.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
            layout.addView(btnCancel);
        }

        mTvTitle = new TextView(this);
        mTvTitle.setText(mType == TYPE_SET_PASSCODE ? "새 비밀번호 4자리를 입력하세요" : "비밀번호 4자리를 입력하세요");
        layout.addView(mTvTitle);

        mEtPasscode = new EditText(this);
        mEtPasscode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mEtPasscode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSCODE_LENGTH)});
        mEtPasscode.setGravity(Gravity.CENTER);
        layout.addView(mEtPasscode);

        mTvMessage = new TextView(this);
        layout.addView(mTvMessage);

        Button btnConfirm = new Button(this);
        btnConfirm.setText("확인");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text may be shorter than 4 digits; onPasscodeEntered rejects that case
                // itself.
                onPasscodeEntered(mEtPasscode.getText().toString());
            }
        });
        layout.addView(btnConfirm);

        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started here rather than in onCreate, so listening starts again each time the screen
        // returns to the front.
        startFingerprint();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, so each resume registers a fresh receiver without the previous one
        // still being registered.
        stopFingerprint();
    }

    private void onPasscodeEntered(String passcode) {
        // The field is cleared on every attempt, valid or not, so each entry starts empty.
        mEtPasscode.setText("");
        // A short entry such as "123" returns here and leaves mFirstPasscode as it was, so a short
        // second entry does not restart setting.
        if (passcode.length() != PASSCODE_LENGTH) {
            mTvMessage.setText("4자리 숫자를 입력하세요");
            return;
        }
        AppLocker.AppLock appLock = AppLocker.getInstance().getAppLock();
        if (mType == TYPE_SET_PASSCODE) {
            // First entry: it is kept and the title asks for a repeat; nothing is stored yet.
            if (mFirstPasscode == null) {
                mFirstPasscode = passcode;
                mTvTitle.setText("비밀번호를 한번 더 입력하세요");
                mTvMessage.setText("");
            } else if (mFirstPasscode.equals(passcode)) {
                appLock.setPasscode(passcode);
                AppLocker.getInstance().onUnlocked();
                setResult(RESULT_OK);
                finish();
            } else {
                mFirstPasscode = null;
                mTvTitle.setText("새 비밀번호 4자리를 입력하세요");
                mTvMessage.setText("비밀번호가 일치하지 않습니다");
            }
        } else if (appLock.checkPasscode(passcode)) {
            unlock();
        } else {
            mTvMessage.setText("비밀번호가 틀렸습니다");
        }
    }

    /**
     * Shared by the PIN check and the fingerprint receiver; AppLocker is told before the result is
     * set and the screen closes.
     */
    private void unlock() {
        AppLocker.getInstance().onUnlocked();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Setting a PIN can always be left; unlocking can be left only when a cancel button was
        // requested.
        if (mType == TYPE_SET_PASSCODE || mHasHeader) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // The lock cannot be passed by going back.
            moveTaskToBack(true);
        }
    }

    private void startFingerprint() {
        // Fingerprint needs unlock mode, the preference on, API 23 or later (where
        // FingerprintManager and checkSelfPermission exist) and USE_FINGERPRINT granted; otherwise
        // only the PIN works.
        if (mType != TYPE_UNLOCK || !Preferences.getFingerScreenLock() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
        // Missing hardware or no enrolled finger also leaves the PIN as the only way in.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            return;
        }
        mFingerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A false or missing result is ignored, so a failed scan leaves the screen open.
                if (intent.getBooleanExtra("finger_lock_result", false)) {
                    unlock();
                }
            }
        };
        IntentFilter fingerFilter = new IntentFilter("kr.co.welvirel.finger_message");
        // From API 33 a receiver registered at runtime must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mFingerReceiver, fingerFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mFingerReceiver, fingerFilter);
        }
        // Authentication starts only after the receiver is registered, so the receiver is in place
        // before any result can be sent.
        mFingerprintHandler = new FingerprintHandler(this);
        mFingerprintHandler.startAutho(fingerprintManager, null);
    }

    private void stopFingerprint() {
        // Each part is checked on its own, so this does nothing when startFingerprint returned
        // early.
        if (mFingerprintHandler != null) {
            mFingerprintHandler.stopFingerAuth();
            mFingerprintHandler = null;
        }
        if (mFingerReceiver != null) {
            unregisterReceiver(mFingerReceiver);
            mFingerReceiver = null;
        }
    }
}
