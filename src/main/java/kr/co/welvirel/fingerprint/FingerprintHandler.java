package kr.co.welvirel.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.Toast;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;

/**
 * Relays each fingerprint outcome as a toast plus a "kr.co.welvirel.finger_message" broadcast sent
 * through the current activity.
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private Context context;
    CancellationSignal cancellationSignal;

    public FingerprintHandler(Context context){
        this.context = context;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void startAutho(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {

        // A new signal is made for every attempt, so stopFingerAuth cancels only the most recent
        // one.
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        //오류가 발생하여 정상적으로 지문 인식이 되지않으면 호출 됨.
        Intent intent = new Intent("kr.co.welvirel.finger_message");
        // This is sent in addition to the result broadcast from update, so one error produces two
        // intents.
        intent.putExtra("finger_lock_restart", true);
        WelviRelApp.getCurrentActivity().sendBroadcast(intent);
        update(WelviRelApp.getCurrentActivity().getResources().getString(R.string.finger_lock_auth_error) + errString, false);
    }

    @Override
    public void onAuthenticationFailed() {
        //지문 인식 실패했을때 호출 됨. 지문 인식기에 손가락은 접촉 했지만 등록되지 않은 지문을 입력했을때 호출 됨.
        update(WelviRelApp.getCurrentActivity().getResources().getString(R.string.finger_lock_auth_fail), false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        //오류가 발생되면 호출 됨. 도움을 주기위한 메소드라 생각할 수 있는데 , 오류코드와 오류메시지를 전달 받음
        update( helpString.toString(), false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        //지문 인식이 성공 했을때 호출 됨.
        update(WelviRelApp.getCurrentActivity().getResources().getString(R.string.finger_lock_auth_sucess), true);
    }

    public void stopFingerAuth() {
        // The guard makes calling this before startAutho, or calling it twice, do nothing.
        if(cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    /**
     * success is true only when called from onAuthenticationSucceeded; every other callback
     * reports false with its message.
     */
    private void update(String message, boolean success){
        Toast.makeText(WelviRelApp.getAppContext(), message, Toast.LENGTH_SHORT).show();

        Intent intent = new Intent("kr.co.welvirel.finger_message");
        intent.putExtra("finger_lock_result", success);
        intent.putExtra("finger_lock_message", message);
        WelviRelApp.getCurrentActivity().sendBroadcast(intent);
    }
}
