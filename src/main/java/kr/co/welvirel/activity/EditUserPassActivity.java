/*
 * Lets a signed-in user change their password. The screen checks the typed current password
 * against the stored one and checks that the new password matches its repeat. After the new
 * password passes Regex validation and the user confirms in a dialog, it hashes the new password
 * with SHA-256 and sends it through ModifyUserPwdApi. On success it stores the plain new password
 * in Preferences and calls loginRequest with it. Three text watchers keep two flags that decide
 * whether the confirm button is enabled, and initView must run first so the listeners and the API
 * object exist.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ModifyUserPwdApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditUserPassBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;
import kr.co.welvirel.utils.Sha256Util;

public class EditUserPassActivity extends BindActivity<ActivityEditUserPassBinding> {

    /**
     * Starts the screen with no extras; everything it needs comes from Preferences and
     * WelviRelApp.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditUserPassActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built in initApi; editPasswordRequest calls execute on it, so it is null until initView has
     * run.
     */
    private ModifyUserPwdApi mModifyUserPwdApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_pass;
    }

    /**
     * Plain new password kept between sending the request and its callback so onSuccess can store
     * it and log in with it; reset to an empty string on either failure path.
     */
    private String mChangePassword = "";
    /**
     * True while etPassword equals the current password; written by the etPassword watcher and
     * again by the confirm click.
     */
    private boolean mCurrentPasswordAccord = false;
    /**
     * True while the new and repeat fields hold equal text, so two empty fields also count as a
     * match.
     */
    private boolean mChangePasswordAccord = false;
    /**
     * Snapshot of the stored password taken in initView; the etPassword watcher compares against
     * this copy, while the confirm click reads Preferences again.
     */
    private String mCurrentPassword = "";

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        // Only a UserInfoBaseModel replaces the app-wide user info and closes with RESULT_OK; any
        // other model is ignored here.
        if(model instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel)model);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDefaultApiFailure(int errCode, String errMessage) {
        // Drops the pending new password, and dismissing the alert sends the user to LoginActivity
        // rather than back to this form.
        mChangePassword = "";
        showMessageAlert(errMessage, new PopupListenerFactory.SimplePopupListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoginActivity.startActivity(EditUserPassActivity.this);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();

        setUIEventListener();

        mCurrentPassword = Preferences.getUserPassword();
    }

    private void initApi(){
        mModifyUserPwdApi = new ModifyUserPwdApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditUserPassActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel model) {
                ProgressUtil.hideProgress(EditUserPassActivity.this);

                // A null model only hides the progress; nothing is stored and no login is
                // attempted.
                if (model != null) {
                    String userNationCode = WelviRelApp.getUserInfoModel().getUser_nation_code();
                    String userPhone = WelviRelApp.getUserInfoModel().getUser_hp();
                    String userEmail = WelviRelApp.getUserInfoModel().getUser_login_id();
                    // Use the login id unless it is empty and a phone number is set
                    String loginId = !userEmail.equals("") || userPhone.equals("") ? userEmail : userPhone;

                    // Stored before loginRequest so the saved password already holds the new value
                    // when the login runs; for example, with an empty login id and phone "0101",
                    // loginRequest receives "0101" and the new password.
                    Preferences.setUserPassword(mChangePassword);
                    loginRequest(userNationCode, loginId, mChangePassword, "IP");
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(EditUserPassActivity.this);
                // Clears the pending password so a stale value is never saved; the form fields
                // keep their text for another try.
                mChangePassword = "";
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes with RESULT_CANCELED, so the caller can tell that no change was
                // made.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact, case-sensitive comparison of the typed text with the password currently
                // in Preferences.
                if(mBinding.etPassword.getText().toString().equals(Preferences.getUserPassword())){
                    mCurrentPasswordAccord = true;

                    if(mCurrentPasswordAccord) {
                        // The new password's format is checked only here; the watchers only check
                        // that the new and repeat fields are equal.
                        if(!Regex.validatePassword(mBinding.etNewPassword.getText().toString())) {
                            showMessageAlert(getResources().getString(R.string.pass_regex_not_match));
                            return;
                        }

                        showMessageAlert(getResources().getString(R.string.pwd_change_complete_warning), getResources().getString(R.string.chat_popup_save), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only which == 0 sends the request; any other value closes the
                                // dialog without changes.
                                if(which == 0) {
                                    // Reads the field when the dialog button is pressed, so that
                                    // text is what gets hashed and sent.
                                    editPasswordRequest(mBinding.etNewPassword.getText().toString());
                                }
                            }
                        });
                    }
                } else {
                    mCurrentPasswordAccord = false;
                    showMessageAlert(getResources().getString(R.string.pwd_match_wrong_warning));
                }
            }
        });

        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String intputPass = s.toString();
                // Each keystroke recomputes the flag from scratch, so deleting a character after a
                // match turns it false again.
                if(intputPass.equals(mCurrentPassword)){
                    mCurrentPasswordAccord = true;
                } else {
                    mCurrentPasswordAccord = false;
                }
                allInputRegisted();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newString = s.toString();
                // Each of the two watchers compares its own new text with the other field. For
                // example, with new "abc" and repeat "ab", the icon is hidden and the flag is
                // false; typing "c" into repeat shows the icon and sets the flag true.
                String reString = mBinding.etRePassword.getText().toString();
                if(newString.equals(reString)) {
                    mBinding.ivMatchPassword.setVisibility(View.VISIBLE);
                    mChangePasswordAccord = true;
                } else {
                    mBinding.ivMatchPassword.setVisibility(View.INVISIBLE);
                    mChangePasswordAccord = false;
                }
                allInputRegisted();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etRePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newString = s.toString();
                String reString = mBinding.etNewPassword.getText().toString();
                // Same check as the new-password watcher, seen from the repeat field, so the flag
                // and the icon follow whichever field changed last.
                if(newString.equals(reString)) {
                    mBinding.ivMatchPassword.setVisibility(View.VISIBLE);
                    mChangePasswordAccord = true;
                } else {
                    mBinding.ivMatchPassword.setVisibility(View.INVISIBLE);
                    mChangePasswordAccord = false;
                }
                allInputRegisted();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables and colours the confirm button only when both flags are true; it is first called
     * after the first text change, so the button keeps its layout state until then.
     */
    private void allInputRegisted() {
        if(mCurrentPasswordAccord && mChangePasswordAccord){
            mBinding.btnConfirm.setEnabled(true);
            mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#16c066"));
        } else {
            mBinding.btnConfirm.setEnabled(false);
            mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#4d16c066"));
        }
    }

    private void editPasswordRequest(String password) {
        String encodePassStr = "";
        try {
            // If hashing throws, the stack trace is printed and the request still goes out with
            // encodePassStr left as an empty string.
            encodePassStr = Sha256Util.encoding(password);
        } catch (Exception e) {
            e.printStackTrace();
            encodePassStr = "";
        }

        // Set before execute so the asynchronous callbacks can read the plain password that was
        // just sent in hashed form.
        mChangePassword = password;
        mModifyUserPwdApi.execute(encodePassStr);
    }
}
