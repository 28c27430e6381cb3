/*
 * Runs a phone check that, once a texted code is confirmed, asks the server to change the
 * account's join type for that number. The user picks a country code from a wheel popup, requests
 * an SMS tagged "jointype", types or auto-receives the code, checks it, and then confirms a last
 * warning before the change call. The fields mNationCode and mPhoneNum carry the number chosen at
 * request time into the check and change calls. The three API callbacks enable the check or
 * confirm button on success and disable it on failure. A Timer counts down 180 seconds per
 * requested code, and TimerStop resets it.
 */
package kr.co.welvirel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ChangeJoinTypeApi;
import kr.co.welvirel.api.CheckSmsApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityAccountChangeBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class AccountChangeActivity extends BindActivity<ActivityAccountChangeBinding>{
    /**
     * Country code digits without the leading plus, sent with every SMS and change request; it
     * falls back to 82 whenever the code list can't be read.
     */
    private String mNationCode = "82";
    /**
     * Number captured when a code is requested; the check and change calls use this rather than
     * the field's current text, so edits made after requesting don't reach the server. Cleared
     * after a successful change.
     */
    private String mPhoneNum = "";
    /**
     * Wheel position of the chosen country, passed to the popup so it reopens on the current
     * choice.
     */
    private int mNationCodePositionIndex = 0;
    private boolean isPasswordAccord = false;
    private boolean isSNSRegistUser = false;
    /**
     * Seconds left for the current code; the timer thread decrements it and TimerStop resets it to
     * 180, both under the activity's lock.
     */
    private int mRemainTime = 180;
    private Timer mTimer = null;
    private RequestSmsApi mRequestSmsApi;
    private CheckSmsApi mCheckSmsApi;
    private ChangeJoinTypeApi mChangeJoinTypeApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent( context, AccountChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_change;
    }

    /**
     * Wires handlers and API callbacks first, then shows the first country in the list, e.g. "+82"
     * displayed and "82" stored. An empty or failing list makes get(0) throw, and the catch sets
     * both to 82. The check button starts disabled and is only enabled by a successful SMS
     * request.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();

        try {
            String nationCode = NumberCode.getIntance().getDataList().get(0).getNumCode();
            mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+", "");
            mBinding.tvNationCode.setText(nationCode);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("+82");
            mNationCode = "82";
        }

        mNationCodePositionIndex = 0;

        mBinding.btnSendAuth.setVisibility(View.VISIBLE);
        mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_16c066);
        mBinding.btnPhoneAuth.setEnabled(true);
        mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
        mBinding.btnSendAuth.setEnabled(false);
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Errors while reading the country titles are caught and printed, so the tap then shows no
        // popup.
        mBinding.layoutNationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String[] temp = NumberCode.getIntance().getmTitleArray();
                    showBottomWheelPopup(temp, mNationCodePositionIndex, mNationCodePickerListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // An empty number only shows an alert. Otherwise the confirm button is disabled first, so
        // a check that passed for an earlier number can't be reused, and the number is stored
        // before the request.
        mBinding.btnPhoneAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phonenum = mBinding.etPhoneNumber.getText().toString();

                if (phonenum.equals("")) {
                    showMessageAlert(getResources().getString(R.string.login_validation_phone_number));
                } else {
                    mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                    isPasswordAccord = false;
                    mBinding.btnConfirmChange.setBackgroundResource(R.drawable.button_bg_4d16c066);
                    mBinding.btnConfirmChange.setEnabled(false);
                    mPhoneNum = phonenum;
                    mRequestSmsApi.execute("jointype", mNationCode, phonenum);
                }
            }
        });

        // The code is trimmed and checked against mPhoneNum, the number from the last request, not
        // the text now in the field.
        mBinding.btnSendAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String authNum = mBinding.etAuthNumber.getText().toString().trim();
                if (authNum.equals("")) {
                    showMessageAlert(getString(R.string.phone_empty_auth_num));
                } else {
                    mCheckSmsApi.execute("jointype", mNationCode, mPhoneNum, authNum);
                }
            }
        });

        // Only a which of 0 from the warning dialog starts the change; any other value closes it
        // without a request.
        mBinding.btnConfirmChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageAlert(getResources().getString(R.string.change_account_last_warning)
                        , getResources().getString(R.string.common_ok)
                        , getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    mChangeJoinTypeApi.execute(mNationCode, mPhoneNum);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Each callback shows the progress dialog in onPreparation and hides it in onSuccess and
     * onFailure; onCancellation does nothing.
     */
    private void initApi() {
        mChangeJoinTypeApi = new ChangeJoinTypeApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AccountChangeActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel data) {
                ProgressUtil.hideProgress(AccountChangeActivity.this);
                // A null body hides progress but shows nothing, so the screen stays open; with
                // data, the completion dialog's button with which 0 closes the screen.
                if (data != null) {
                    mPhoneNum = "";
                    showMessageAlert(getResources().getString(R.string.change_account_complete), new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ProgressUtil.hideProgress(AccountChangeActivity.this);
                showMessageAlert(errorMsg);
            }

            @Override
            public void onCancellation() {

            }
        });

        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AccountChangeActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel data) {
                ProgressUtil.hideProgress(AccountChangeActivity.this);
                // TimerStop runs before the new Timer, so a repeated request cancels the old
                // countdown and restarts from 180; the first tick, one second later, shows
                // "02:59".
                if (data != null) {
                    mBinding.btnSendAuth.setEnabled(true);
                    mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_16c066);
                    mBinding.tvInputAuthNumDesc.setVisibility(View.VISIBLE);
                    isPasswordAccord = true;
                    showMessageAlert(getResources().getString(R.string.phone_send_auth_success));
                    mBinding.tvRemainTime.setVisibility(View.VISIBLE);
                    TimerStop();
                    mTimer = new Timer();
                    mTimer.schedule(new CustomTimer(), 1000, 1000);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failure puts the screen back to its pre-request state: check button disabled,
                // countdown hidden and reset, and confirm disabled.
                mBinding.btnSendAuth.setEnabled(false);
                mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                isPasswordAccord = false;
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                TimerStop();
                ProgressUtil.hideProgress(AccountChangeActivity.this);
                showMessageAlert(errorMsg);
                mBinding.btnConfirmChange.setBackgroundColor(Color.parseColor("#4d16c066"));
                mBinding.btnConfirmChange.setEnabled(false);
            }

            @Override
            public void onCancellation() {

            }
        });

        mCheckSmsApi = new CheckSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AccountChangeActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel data) {
                ProgressUtil.hideProgress(AccountChangeActivity.this);
                // A matched code stops the countdown so it can't expire afterwards, and enables
                // the confirm button.
                if (data != null) {
                    showMessageAlert(getResources().getString(R.string.change_account_auth_match_desc));

                    mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                    TimerStop();
                    mBinding.btnConfirmChange.setBackgroundColor(Color.parseColor("#16c066"));
                    mBinding.btnConfirmChange.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A wrong code hides the countdown and disables confirm, but leaves the check
                // button as it was.
                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                isPasswordAccord = false;
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                TimerStop();
                ProgressUtil.hideProgress(AccountChangeActivity.this);
                showMessageAlert(errorMsg);
                mBinding.btnConfirmChange.setBackgroundColor(Color.parseColor("#4d16c066"));
                mBinding.btnConfirmChange.setEnabled(false);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel data) {

    }

    /**
     * Clears the stored authorization and login type before showing the server's message.
     */
    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMsg) {
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(errorMsg);
    }

    /**
     * The receiver is only set by initSMSCatchReceiver, hence the null check; stopping the timer
     * keeps later ticks from posting updates after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAuthSMSBroadCastReceiver != null){
            unregisterReceiver(mAuthSMSBroadCastReceiver);
        }
        TimerStop();
    }

    /**
     * Runs on the Timer's background thread once a second; the decrement is done under the
     * activity's lock, the same lock TimerStop holds.
     */
    class CustomTimer extends TimerTask {
        @Override
        public void run() {
            final int remain;
            synchronized (AccountChangeActivity.this) {
                remain = --mRemainTime;
            }

            // At zero TimerStop cancels this timer and resets the count; the views change on the
            // UI thread, and the check button is disabled so an expired code can't be sent.
            if(remain == 0) {
                TimerStop();
                // 타이머 스레드에서 호출되므로 화면 갱신은 UI 스레드에서 처리
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                        showMessageAlert(getResources().getString(R.string.phone_time_over_auth_num));
                        mBinding.btnSendAuth.setEnabled(false);
                        mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
                    }
                });
            } else {
                // Splits the seconds into minutes and seconds, e.g. 125 gives "02:05".
                final String remainMinute = String.format("%02d:%02d", (remain / 60), (remain % 60));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvRemainTime.setText(remainMinute);
                    }
                });
            }
        }
    }

    /**
     * Cancels the running timer if there is one; resetting to 180 here is what lets the next
     * countdown start full.
     */
    private synchronized void TimerStop() {
        if(mTimer != null) mTimer.cancel();

        mRemainTime = 180;
    }

    private BroadcastReceiver mAuthSMSBroadCastReceiver;
    private static final String ACTION_SMS = "android.provider.Telephony.SMS_RECEIVED";

    /**
     * Listens for incoming SMS with priority 999 so this receiver runs ahead of lower-priority
     * ones.
     */
    private void initSMSCatchReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.setPriority(999);
        filter.addAction(AccountChangeActivity.ACTION_SMS);
        mAuthSMSBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(AccountChangeActivity.ACTION_SMS)) {
                    Bundle bundle = intent.getExtras();
                    if(bundle == null){
                        return;
                    }
                    // Each PDU is parsed; a message counts only if its sender, with hyphens
                    // removed (e.g. "12-34" becomes "1234"), equals Preferences.getSmsPhone().
                    Object[] curObjects = (Object[])bundle.get("pdus");
                    if (curObjects == null) {
                        return;
                    }
                    SmsMessage[] messages = new SmsMessage[curObjects.length];
                    boolean fromSender = false;
                    for (int i=0; i < curObjects.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[])curObjects[i]);
                        String strSMSFrom = messages[i].getOriginatingAddress();
                        String mmsContent = messages[i].getDisplayMessageBody();

                        if (Preferences.getSmsPhone().equals(strSMSFrom.replace("-", ""))) {
                            abstrackNumber(mmsContent);
                            fromSender = true;
                        }
                    }
                    // Aborting stops lower-priority receivers from getting the broadcast, and only
                    // happens when at least one part came from that sender.
                    if (fromSender) {
                        abortBroadcast();
                    }
                }
            }
            // Strips every non-digit character and puts the remaining code into the auth field
            private void abstrackNumber(String message) {
                // Every digit anywhere in the body is kept in order, e.g. "Code 1234" gives
                // "1234", but "3 min: 5678" gives "35678".
                Pattern pattern = Pattern.compile("([^\\d])");
                Matcher matcher = pattern.matcher(message);
                StringBuffer sb = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(sb, "");
                }
                matcher.appendTail(sb);

                mBinding.etAuthNumber.setText(sb.toString());
            }
        };
        registerReceiver(mAuthSMSBroadCastReceiver,filter);
    }

    /**
     * Request code checked in onRequestPermissionsResult; the SMS receiver is registered only when
     * that request returns with its first permission granted.
     */
    private final int PERMISSON = 1;
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if ((requestCode == PERMISSON)){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                initSMSCatchReceiver();
            }
        }
    }

    /**
     * 국가번호 피커 뷰.
     */
    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        // Only wheel 0 is handled; i1 indexes the country list. On failure mNationCode falls back
        // to 82, but the shown text and stored index keep the new values.
        @Override
        public void onClick(int i, int i1) {
            if (i == 0) {
                mNationCodePositionIndex = i1;
                try {
                    String nationCode = NumberCode.getIntance().getDataList().get(i1).getNumCode();
                    mNationCode = NumberCode.getIntance().getDataList().get(i1).getNumCode().replace("+", "");
                    mBinding.tvNationCode.setText(nationCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    mNationCode = "82";
                }
            }
        }

        // Three-wheel variant, left empty.
        @Override
        public void onClick(int i, int i1, int i2) {

        }
    };
}
