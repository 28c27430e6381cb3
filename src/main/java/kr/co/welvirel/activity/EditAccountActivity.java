/*
 * Shows the signed-in user's account profile, fills its fields from the user model held by
 * WelviRelApp, and opens a separate edit screen for most individual details. A profile picture can
 * come from a gallery pick or a camera capture. Both paths rotate the bitmap by its EXIF
 * orientation, write a temporary JPEG, upload it, then delete the temp file and fetch the user
 * info again. Saving fields runs a chain of API calls (name, then state message, then gender, then
 * job), where each success callback starts the next step and the job step ends the chain. The
 * spinner listeners keep mSelectGender and mSelectJob in step with the screen, and updateTheme
 * recolors the views for the dark or light theme.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.LogoutApi;
import kr.co.welvirel.api.ModifyUserGenderApi;
import kr.co.welvirel.api.ModifyUserJobApi;
import kr.co.welvirel.api.ModifyUserNameApi;
import kr.co.welvirel.api.ModifyUserStateMessageApi;
import kr.co.welvirel.api.RequestEmailCertificationApi;
import kr.co.welvirel.api.UploadImageApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditAccountBinding;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.ui.listener.OnMediaPopupListener;
import kr.co.welvirel.ui.popup.BottomMediaPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

import org.apache.commons.lang3.StringEscapeUtils;

public class EditAccountActivity extends BindActivity<ActivityEditAccountBinding> {

    /**
     * Request code compared in onRequestPermissionsResult. Only a result with this code, whose
     * first grant entry is PERMISSION_GRANTED, opens the media popup; a denial or any other code
     * is ignored.
     */
    private final int PERMISSON = 1;
    /**
     * Content URI that FileProvider builds for the camera output file. It is handed to the capture
     * intent as EXTRA_OUTPUT, so the camera app writes the full-size image into that file instead
     * of returning a thumbnail.
     */
    private Uri mCameraPhotoUri;
    /**
     * Bare file name, without its folder, of the temp file made by createImageFile. It is written
     * to and read from the saved instance state so that the result for request 8200 can still
     * rebuild the path if the activity is recreated while the camera app is in front.
     */
    private String mCameraPhotoName;

    /**
     * Label lists that back the two spinners. setupUserInfo clears and refills both on every call,
     * so list positions always line up with the index-to-code mapping in the listeners.
     */
    private ArrayList<String> mGenderList = new ArrayList<>();
    private ArrayList<String> mJobList = new ArrayList<>();
    private ArrayAdapter<String> mGenderAdapter, mJobAdapter;

    /**
     * Codes sent by the gender and job APIs. setupUserInfo loads them from the model, falling back
     * to these defaults when the model holds "". The spinner listeners overwrite them whenever the
     * user picks an item.
     */
    private String mSelectGender = "M", mSelectJob = "J001";
    /**
     * Dial code stored without its leading "+", as prefixed with "(+" when the phone field is
     * drawn. initView seeds it from the first NumberCode entry and setUserPhoneNum replaces it
     * with the user's own code.
     */
    private String mNationCode = "82";
    /**
     * Phone number as displayed. After setUserPhoneNum it has the matching dial code swapped for a
     * leading "0". It can be null when the model has no number.
     */
    private String mphoneNum = "";

    /**
     * Each API object below is created once in initApi with its own callback. The four modify APIs
     * are linked through those callbacks into one sequence.
     */
    private LogoutApi mLogoutApi;
    private RequestEmailCertificationApi mEmailCertiApi;
    private UploadImageApi mUploadImageApi;
    private ModifyUserNameApi mModifyUserNameApi; // 이름 변경
    private ModifyUserStateMessageApi mModifyUserStateMessageApi; // 상태 메시지 변경
    private ModifyUserGenderApi mModifyUserGenderApi;
    private ModifyUserJobApi mModifyUserJobApi;

    private int mNationCodePositionIndex = 0;
    final Calendar mCalendar = Calendar.getInstance();

    /**
     * Full path of the rotated JPEG most recently written for upload. "" means no temp file is
     * pending. A successful upload deletes that file and resets this to "".
     */
    private String mCameraphotonameTemp = "";

    /**
     * Launches the screen with a plain intent and no extras or result request. Everything it shows
     * comes from the app-wide user model.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores only the camera file name. The URI and the temp upload path are not kept across
        // recreation.
        outState.putString("mCameraPhotoName", mCameraPhotoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the name written in onSaveInstanceState. The value is null if the camera file
        // was never created before the state was saved.
        mCameraPhotoName = savedInstanceState.getString("mCameraPhotoName");
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        // Only a UserInfoBaseModel refreshes the screen. It first replaces the app-wide model,
        // because setupUserInfo reads every value from WelviRelApp rather than from this argument.
        // Other model types are ignored.
        if (model instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
            setupUserInfo();
        }
    }

    @Override
    protected void onDefaultApiFailure(int resultCode, String resultMsg) {
        // Shows the server's message text as given, with no mapping by result code.
        showMessageAlert(resultMsg);
    }

    @Override
    protected void initView() {
        // The handlers are bound first, then the APIs are built before the listeners, so every
        // callback path triggered later finds its API object already set.
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();

        // Seeds the dial code from the first NumberCode entry with "+" removed, for example "+82"
        // becomes "82". An empty list, a null entry or a null code throws, and the catch falls
        // back to "82". setUserPhoneNum then overwrites it from the user model if that succeeds.
        try {
            NumberCode.getIntance().getDataList().get(0).getName();
            mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+", "");
        } catch (Exception e) {
            e.printStackTrace();
            mNationCode = "82";
        }
        mNationCodePositionIndex = 0;
        setUserPhoneNum();

        // Uses the same inherited refresh helper as the upload and job-save success paths, so all
        // three reload user info the same way.
        userInfoRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repaints on every resume so that whatever the app-wide model holds when the user returns
        // from a detail screen is shown again. setupUserInfo calls equals on many model strings,
        // so a null field or a null model throws; the catch stops that from ending the activity
        // and leaves the previous view contents.
        try {
            setupUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initApi() {
        mLogoutApi = new LogoutApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditAccountActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel resultModel) {
                ProgressUtil.hideProgress(EditAccountActivity.this);

                if (resultModel != null) {
                    MessageThreadManager.getInstance().removeThreadAll();
                    WelviRelApp.saveLoginInfoClear();
                    LoginActivity.startActivity(EditAccountActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditAccountActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {

            }
        });

        // Upload callback. Progress is shown when the request starts and hidden on success or
        // failure. The temp file path set in onActivityResult is consumed only here.
        mUploadImageApi = new UploadImageApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditAccountActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel resultModel) {
                ProgressUtil.hideProgress(EditAccountActivity.this);
                // Refreshes the user info only when a model came back. The temp file below is
                // removed either way once the request reports success.
                if (resultModel != null) {
                    userInfoRequest();
                }

                // Deletes the rotated copy written for this upload and clears the path, so a later
                // success cannot delete a file twice. Exceptions from delete are printed and the
                // field is still reset.
                if (!mCameraphotonameTemp.equals("")) {
                    try {
                        new File(mCameraphotonameTemp).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCameraphotonameTemp = "";
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditAccountActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {

            }
        });

        // First step of the save chain and the only step that shows progress. The state message,
        // gender and job steps leave onPreparation empty, so one dialog stays up for the whole
        // sequence. It is hidden by the job result or by any failure that stops the chain.
        mModifyUserNameApi = new ModifyUserNameApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditAccountActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel resultModel) {
                // The next step reads the state message straight from the text field at this
                // moment, not from the model. If the field is empty, editStateMessageRequest
                // closes the progress dialog, shows a hint and ends the chain before gender and
                // job are sent.
                editStateMessageRequest(mBinding.etStateMessage.getText().toString());
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditAccountActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {

            }
        });

        mModifyUserStateMessageApi = new ModifyUserStateMessageApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, BaseModel resultModel) {
                // Sends the gender currently held in mSelectGender, which reflects the last
                // spinner selection.
                editUserGenderRequest();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditAccountActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {

            }
        });

        mModifyUserGenderApi = new ModifyUserGenderApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, BaseModel resultModel) {
                // Hands over to the job step, the last link, which closes the progress dialog.
                editJobRequest();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // A gender failure does not stop the chain. The job request is still sent, no
                // gender error is shown, and only the job outcome decides what the user sees.
                editJobRequest();
            }

            @Override
            public void onCancellation() {

            }
        });

        mModifyUserJobApi = new ModifyUserJobApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, BaseModel resultModel) {
                // End of the chain on success. Progress is hidden, user info is refetched if a
                // model came back, and the completion alert is shown even when the model is null.
                ProgressUtil.hideProgress(EditAccountActivity.this);
                if (resultModel != null) {
                    userInfoRequest();
                }

                showMessageAlert(getResources().getString(R.string.profile_save_complete));
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditAccountActivity.this);
                // On job failure the progress is closed and a short toast with a fixed resource
                // string is shown, rather than the server's message.
                Toast.makeText(EditAccountActivity.this, getResources().getString(R.string.profile_modified), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Wires every row and button. Most open a dedicated screen through its static startActivity
     * and none asks for a result, so edits made there reach this screen only through the model
     * repaint in onResume.
     */
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_CANCELED to any caller that started this screen for a result,
                // then closes it.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditNameActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnUserPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditUserPassActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnChangeBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditUserBirthDayActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditUserAddressActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.layoutStateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditStateMessageActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.layoutUserGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditGenderActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.layoutUserJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditJobActivity.startActivity(EditAccountActivity.this);
            }
        });

        // The email field acts as a button and opens the email edit screen instead of accepting
        // text here.
        mBinding.etEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditUserEmailActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnChangeRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditRecommendActivity.startActivity(EditAccountActivity.this);
            }
        });

        // Restyles the displayed item and sets the arrow tint whenever a gender is picked, then
        // maps the position to a code: position 0 gives "M" and any other position gives "F". The
        // order must match mGenderList, which holds the male label first.
        mBinding.snGenderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Child 0 is the view the spinner is currently showing. It can be null before the
                // first layout pass, hence the check. The size is applied in pixels because
                // getDimension already returns pixels.
                TextView tv = (TextView) adapterView.getChildAt(0);
                if (tv != null) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_40pt));
                    tv.setTextColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.main_text_color) : getResources().getColor(R.color.main_text_color));
                }
                changeSpinnerArrowColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.main_text_color);

                if (i == 0)
                    mSelectGender = "M";
                else
                    mSelectGender = "F";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Maps positions 0 to 5 to J001 through J005, then J999, in the same order as mJobList. A
        // position above 5 leaves the previous code unchanged. Any change to the list must be
        // mirrored here and in the reverse mapping in setupUserInfo.
        mBinding.snJobType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv = (TextView) adapterView.getChildAt(0);
                if (tv != null) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_40pt));
                    tv.setTextColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.main_text_color) : getResources().getColor(R.color.main_text_color));
                }
                if (i == 0) {
                    mSelectJob = "J001";
                } else if (i == 1) {
                    mSelectJob = "J002";
                } else if (i == 2) {
                    mSelectJob = "J003";
                } else if (i == 3) {
                    mSelectJob = "J004";
                } else if (i == 4) {
                    mSelectJob = "J005";
                } else if (i == 5) {
                    mSelectJob = "J999";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mBinding.btnChangeCustomNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditCustomNumActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnPhoneAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCertiActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnEmailAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmailCertiActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnEditId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditIDActivity.startActivity(EditAccountActivity.this);
            }
        });

        mBinding.btnUserWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountWithdrawActivity.startActivity(EditAccountActivity.this);
            }
        });
    }

    /**
     * Tints the spinner backgrounds, which draw the drop-down arrows, with one color resource. It
     * is called only from the gender listener, so both spinners are tinted when a gender selection
     * fires.
     */
    private void changeSpinnerArrowColor(int id) {
        mBinding.snGenderType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(id)));
        mBinding.snJobType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(id)));
    }

    private void logoutRequest() {
        mLogoutApi.execute();
    }

    /**
     * Builds the read-only phone display from the model. The number and dial code are read first.
     * A NullPointerException from a null model or null dial code is printed and leaves the values
     * found so far. The first NumberCode entry whose code appears anywhere in the number then has
     * every occurrence replaced by "0". For example, code "+82" and number "+821012345678" give
     * "01012345678", shown as "(+82) 01012345678". If that loop throws, the number becomes "" and
     * the field is left as it was.
     */
    private void setUserPhoneNum() {

        try {
            try {
                mphoneNum = WelviRelApp.getUserInfoModel().getUser_hp();
                mNationCode = WelviRelApp.getUserInfoModel().getUser_nation_code().replace("+", "");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (mphoneNum != null) {
                try {
                    for (NumberCodeData item : NumberCode.getIntance().getDataList()) {
                        if (mphoneNum.contains(item.getNumCode())) {
                            mphoneNum = mphoneNum.replace(item.getNumCode(), "0");
                            break;
                        }
                    }
                } catch (Exception e) {
                    mphoneNum = "";
                }
            }
        } catch (SecurityException se) {
            se.printStackTrace();
            return;
        }


        // Only a non-empty number fills the field, and the field is then disabled so it cannot be
        // typed into. A null or empty number leaves the existing text and enabled state.
        if (mphoneNum != null && !mphoneNum.equals("")) {
            mBinding.etPhoneNumber.setText("(+" + mNationCode + ") " + mphoneNum);
            mBinding.etPhoneNumber.setEnabled(false);
        }
    }

    /**
     * Repaints every field from WelviRelApp's user model, never from the views. Strings are
     * compared with equals, so the model and those fields must be non-null. onResume catches the
     * resulting exception; onDefaultApiSuccess does not.
     */
    private void setupUserInfo() {
        String user_name = WelviRelApp.getUserInfoModel().getUser_name();
        String user_phone_number = WelviRelApp.getUserInfoModel().getUser_hp();
        String user_type = WelviRelApp.getUserInfoModel().getUser_provider_type();
        String user_login_id = WelviRelApp.getUserInfoModel().getUser_login_id();
        String user_provoder_id = WelviRelApp.getUserInfoModel().getUser_provider_id();

        boolean isSnsUser = false;

        String birthDay = WelviRelApp.getUserInfoModel().getUser_birthday();
        // Only an eight-character value is reformatted, for example "19900115" becomes
        // "1990-01-15". Any other length is shown as stored, and an empty value shows empty.
        if (birthDay.length() == 8)
            birthDay = String.format("%s-%s-%s", birthDay.substring(0, 4), birthDay.substring(4, 6), birthDay.substring(6, 8));

        // Joins city, district and detail with single spaces. Java string concatenation turns a
        // null part into the text "null".
        String address = WelviRelApp.getUserInfoModel().getUser_addr_si() + " " +
                WelviRelApp.getUserInfoModel().getUser_addr_gu() + " " +
                WelviRelApp.getUserInfoModel().getUser_addr_detail();
        String email = WelviRelApp.getUserInfoModel().getUser_email();
        String stateMessage = WelviRelApp.getUserInfoModel().getUser_state_message();
        // The stored message may contain Java escape sequences, so "\n" becomes a real line break,
        // for example. If unescaping throws IllegalArgumentException, the raw stored text is
        // shown.
        try {
            stateMessage = StringEscapeUtils.unescapeJava(stateMessage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The provider id is shown first and stays for the three SNS types. Every other provider
        // type overwrites it with the login id below.
        mBinding.tvUserId.setText(user_provoder_id);
        // Provider types "F", "K" and "G" each show their own SNS label and mark the user as an
        // SNS user. Any other value, including "", is treated as a normal account.
        if (user_type.equals("F")) {
            mBinding.tvSnsId.setText(getString(R.string.sns_facebook));
            isSnsUser = true;
        } else if (user_type.equals("K")) {
            mBinding.tvSnsId.setText(getString(R.string.sns_kakao));
            isSnsUser = true;
        } else if (user_type.equals("G")) {
            mBinding.tvSnsId.setText(getString(R.string.sns_google));
            isSnsUser = true;
        } else {
            mBinding.tvUserId.setText(user_login_id);

            // An empty login id shows the phone number in its place, if there is one, and offers
            // the edit-id button. A login id equal to the phone number also offers it; any other
            // login id hides it while still taking up layout space.
            if (user_login_id.equals("")) {
                if (!user_phone_number.equals("")) {
                    mBinding.tvUserId.setText(user_phone_number);
                }
                mBinding.btnEditId.setVisibility(View.VISIBLE);
            } else {
                if (user_phone_number.equals(user_login_id)) {
                    mBinding.btnEditId.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btnEditId.setVisibility(View.INVISIBLE);
                }
            }

            mBinding.tvSnsId.setText(getString(R.string.normal_regist_title));
        }

        mBinding.tvUserPassword.setText(Preferences.getUserPassword());
        mBinding.etUserName.setText(user_name);
        // The password row appears only for the empty provider type. This is narrower than the
        // normal-account branch above, which covers any unknown type too.
        if (user_type.equals("")) {
            mBinding.layoutUserPassword.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutUserPassword.setVisibility(View.GONE);
        }

        mBinding.tvUserBirthDay.setText(birthDay);
        mBinding.tvUserAddress.setText(address);
        mBinding.etEmail.setText(email);
        mBinding.etStateMessage.setText(stateMessage);

        // Loads the stored gender, defaulting "" to "M". A value other than "M" or "F" skips both
        // setSelection calls below.
        mSelectGender = WelviRelApp.getUserInfoModel().getUser_gender();
        if (mSelectGender.equals(""))
            mSelectGender = "M";

        mGenderList.clear();
        mGenderList.add(getString(R.string.gender_man));
        mGenderList.add(getString(R.string.gender_women));
        // A fresh adapter is set on every repaint, so the selection must be applied after
        // setAdapter, as done next.
        mGenderAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mGenderList);
        mGenderAdapter.setDropDownViewResource(R.layout.spinner_text_color);
        mBinding.snGenderType.setAdapter(mGenderAdapter);

        if (mSelectGender.equals("M")) {
            mBinding.snGenderType.setSelection(0);
        } else if (mSelectGender.equals("F")) {
            mBinding.snGenderType.setSelection(1);
        }

        mJobList.clear();
        mJobList.add(getString(R.string.msg_target_btn_job_001));
        mJobList.add(getString(R.string.msg_target_btn_job_002));
        mJobList.add(getString(R.string.msg_target_btn_job_003));
        mJobList.add(getString(R.string.msg_target_btn_job_004));
        mJobList.add(getString(R.string.msg_target_btn_job_005));
        mJobList.add(getString(R.string.msg_target_btn_job_999));
        mJobAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mJobList);
        mJobAdapter.setDropDownViewResource(R.layout.spinner_text_color);
        mBinding.snJobType.setAdapter(mJobAdapter);

        // Loads the stored job, defaulting "" to "J001". The chain below is the reverse of the
        // listener mapping; an unknown code leaves the selection wherever the new adapter put it.
        mSelectJob = WelviRelApp.getUserInfoModel().getUser_job();
        if (mSelectJob.equals(""))
            mSelectJob = "J001";

        if (mSelectJob.equals("J001")) {
            mBinding.snJobType.setSelection(0);
        } else if (mSelectJob.equals("J002")) {
            mBinding.snJobType.setSelection(1);
        } else if (mSelectJob.equals("J003")) {
            mBinding.snJobType.setSelection(2);
        } else if (mSelectJob.equals("J004")) {
            mBinding.snJobType.setSelection(3);
        } else if (mSelectJob.equals("J005")) {
            mBinding.snJobType.setSelection(4);
        } else if (mSelectJob.equals("J999")) {
            mBinding.snJobType.setSelection(5);
        }

        String UserReccnendName = WelviRelApp.getUserInfoModel().getRecommend_name();
        String UserRecommendPhoneNum = WelviRelApp.getUserInfoModel().getRecommend_hp();
        String UserRecommendNationCode = WelviRelApp.getUserInfoModel().getRecommend_nation_code();
        // With no referrer name, the row shows "-", or the SNS label for SNS users, and the button
        // offers to add one.
        if (UserReccnendName.equals("")) {
            mBinding.tvRecommendUser.setText("-");
            if(isSnsUser){
                mBinding.tvRecommendUser.setText(getString(R.string.sns_regist_type_user));
            }
            mBinding.btnChangeRecommend.setText(getResources().getString(R.string.btn_add_regist_title));
            mBinding.btnChangeRecommend.setVisibility(View.VISIBLE);
        } else {
            // A referrer with change count "0" keeps the button visible with the confirm label.
            // Any other count hides it. In both cases the row ends with the referrer's name.
            if (WelviRelApp.getUserInfoModel().getRecommend_change_count().equals("0") && !UserReccnendName.equals("")) {
                if(isSnsUser){
                    mBinding.tvRecommendUser.setText(getString(R.string.sns_regist_type_user));
                }
                mBinding.btnChangeRecommend.setText(getResources().getString(R.string.bottom_button_confirm));
                mBinding.btnChangeRecommend.setVisibility(View.VISIBLE);

                // The code and phone are appended only when the code is non-null and the phone is
                // non-empty, for example a name with "82" and "01012345678" reads "Name(+82
                // 01012345678)". Otherwise only the name is shown.
                if (UserRecommendNationCode != null && UserRecommendPhoneNum.length() > 0) {
                    mBinding.tvRecommendUser.setText(UserReccnendName + "(+" + UserRecommendNationCode + " " + UserRecommendPhoneNum + ")");
                } else {
                    mBinding.tvRecommendUser.setText(UserReccnendName);
                }
            } else {
                mBinding.btnChangeRecommend.setVisibility(View.GONE);

                if (UserRecommendNationCode != null && UserRecommendPhoneNum.length() > 0) {
                    mBinding.tvRecommendUser.setText(UserReccnendName + "(+" + UserRecommendNationCode + " " + UserRecommendPhoneNum + ")");
                } else {
                    mBinding.tvRecommendUser.setText(UserReccnendName);
                }
            }
        }

        // The custom number is kept locally in Preferences, keyed by the user's xid, rather than
        // in the server model. An empty value switches the button to the add label.
        String customNum = Preferences.getCustomNumber(WelviRelApp.getUserInfoModel().getUser_xid());
        if (customNum.equals("")) {
            mBinding.btnChangeCustomNum.setText(getResources().getString(R.string.btn_add_regist_title));
        } else {
            mBinding.btnChangeCustomNum.setText(getResources().getString(R.string.bottom_button_confirm));
        }
        mBinding.tvCustomNum.setText(customNum);

        // setCompoundDrawables draws nothing without bounds, so the check icon's bounds are set to
        // its intrinsic size once and the icon is reused for both rows.
        Drawable d = getResources().getDrawable(R.drawable.icon_mypage_check);
        int currentHeight = d.getIntrinsicHeight();
        int currentWidth = d.getIntrinsicWidth();
        d.setBounds(0, 0, currentWidth, currentHeight);

        // A phone confirmation of "" or "N" shows the auth label without the check icon. Any other
        // value shows the icon and the reset label. The button gets the same background and stays
        // enabled in both branches.
        if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")){
            mBinding.btnPhoneAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
            mBinding.btnPhoneAuth.setEnabled(true);
            mBinding.tvPhoneAuthInfoTitle.setCompoundDrawables(null, null, null, null);
            mBinding.btnPhoneAuth.setText(getString(R.string.regist_button_auth));
        }else{
            mBinding.btnPhoneAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
            mBinding.btnPhoneAuth.setEnabled(true);
            mBinding.tvPhoneAuthInfoTitle.setCompoundDrawables(null, null, d, null);
            mBinding.btnPhoneAuth.setText(getString(R.string.reset_auth_title));
        }

        // For email, an empty address or a confirmation of "N" counts as unconfirmed. Unlike the
        // phone test, an empty confirmation with a non-empty address falls into the confirmed
        // branch.
        if(WelviRelApp.getUserInfoModel().getUser_email().equals("") || WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N")){
            mBinding.btnEmailAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
            mBinding.btnEmailAuth.setEnabled(true);
            mBinding.tvEmailAuthInfoTitle.setCompoundDrawables(null, null, null, null);
            mBinding.btnEmailAuth.setText(getString(R.string.regist_button_auth));
        }else{
            mBinding.btnEmailAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
            mBinding.btnEmailAuth.setEnabled(true);
            mBinding.tvEmailAuthInfoTitle.setCompoundDrawables(null, null, d, null);
            mBinding.btnEmailAuth.setText(getString(R.string.reset_auth_title));
        }

        // Runs last so the phone display follows the model just painted.
        setUserPhoneNum();
    }

    /**
     * Opens an image pick from external media inside a system chooser titled from resources. The
     * pick comes back to onActivityResult under request code 9999.
     */
    private void onChooseMedia() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, null);
        galleryIntent.setType("image/*");
        galleryIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.select_work));
        startActivityForResult(chooserIntent, 9999);
    }

    /**
     * Calls only showMediaBottomPopup. An empty grant array, which the platform can deliver when a
     * request is interrupted, is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showMediaBottomPopup();
            }
        }
    }

    /**
     * Handles two request codes: 9999 from the gallery chooser and 8200 from the camera. Any other
     * code, or any result other than RESULT_OK, is ignored after the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK) {
                // The intent is read only after RESULT_OK. A pick with no data URI does nothing.
                Uri selectedImageUri = intent.getData();
                if (selectedImageUri != null) {
                    CommonUtils.getMediaType(EditAccountActivity.this, selectedImageUri);
                    // Resolves the content URI to a file path because ExifInterface and
                    // BitmapFactory.decodeFile below both need a path. An IOException from reading
                    // EXIF ends the pick silently.
                    String realPath = CommonUtils.getImageMediaPath(EditAccountActivity.this, selectedImageUri);
                    Log.e("@@@TAG", "file path : " + realPath);

                    ExifInterface exif = null;

                    try {
                        exif = new ExifInterface(realPath);

                        // Reads the orientation with 0 as the default when the tag is missing.
                        // CommonUtils.rotateBitmap then turns the decoded bitmap to match it, so
                        // the uploaded image is upright regardless of EXIF support on the server.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                        Bitmap rotatePhotoBitmap = BitmapFactory.decodeFile(realPath);
                        rotatePhotoBitmap = CommonUtils.rotateBitmap(rotatePhotoBitmap, orientation);

                        // The millisecond timestamp gives each gallery pick its own temp name. The
                        // parent folders are created first so that createNewFile in
                        // saveBitmapToFileCache has a folder to write into.
                        String fileName = Environment.getExternalStorageDirectory() + "/MineChat/tmp_profile_" + System.currentTimeMillis() + ".jpg";
                        new File(fileName).getParentFile().mkdirs();
                        try {
                            // Records the temp path only after a successful write, so the upload
                            // success callback deletes only files that exist.
                            if (saveBitmapToFileCache(rotatePhotoBitmap, fileName) == true) {
                                mCameraphotonameTemp = fileName;
                                uploadImageRequest(new File(fileName));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 8200) {
            if (resultCode == Activity.RESULT_OK) {
                // Rebuilds the capture path from the saved file name, which must match the folder
                // used in createImageFile. A null bitmap means nothing usable was written, so the
                // upload is skipped.
                File file = new File(Environment.getExternalStorageDirectory() + "/MineChat/" + mCameraPhotoName);
                String fileName = file.getPath();
                Bitmap bmpSrc = BitmapFactory.decodeFile(fileName);
                if (bmpSrc != null) {
                    try {
                        ExifInterface exif = new ExifInterface(file.getPath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                        bmpSrc = CommonUtils.rotateBitmap(bmpSrc, orientation);

                        // Writes the rotated copy beside the capture under a "tmp_profile_" prefix
                        // and uploads that copy. Any exception along the way is printed and drops
                        // the upload.
                        fileName = Environment.getExternalStorageDirectory() + "/MineChat/tmp_profile_" + mCameraPhotoName;
                        if (saveBitmapToFileCache(bmpSrc, fileName) == true) {
                            mCameraphotonameTemp = fileName;
                            uploadImageRequest(new File(fileName));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends the file through the upload API. The result, progress handling and temp-file cleanup
     * are in its callback in initApi.
     */
    private void uploadImageRequest(File uploadFile) {
        mUploadImageApi.execute(this, uploadFile);
    }

    /**
     * Creates the output file first and starts the capture only if that worked. A failure shows a
     * toast and no camera opens. onActivityResult handles the result only for code 8200, the code
     * showMediaBottomPopup passes.
     */
    public void requestTakePhotoRequest(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            Toast.makeText(this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_SHORT).show();
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            // Wraps the file in a content URI through FileProvider under a fixed authority, which
            // must match the provider declared for the app.
            mCameraPhotoUri = FileProvider.getUriForFile(this, "kr.co.welvirel.provider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Makes a new empty file in the app's external folder and records its name for the capture
     * result. createTempFile adds random characters to the "PP" plus HHmmss prefix, for example
     * "PP140509_" at 14:05:09, so two captures in the same second still get different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("HHmmss").format(new Date());
        String imageFileName = "PP" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/MineChat/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );
        mCameraPhotoName = image.getName();
        return image;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns whether that worked. createNewFile
     * leaves an existing file in place, and FileOutputStream then truncates it. A null bitmap, a
     * failed compress or any exception returns false, and the stream is closed in finally on every
     * path.
     */
    private boolean saveBitmapToFileCache(Bitmap bitmap, String strFilePath) {
        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        try {
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    private void editUserNameRequest(final String nameStr) {
        if (nameStr != null && !nameStr.equals("")) {
            mModifyUserNameApi.execute(nameStr);
        } else {
            ProgressUtil.hideProgress(EditAccountActivity.this);
            showMessageAlert(getResources().getString(R.string.edit_name_hint_name));
            return;
        }
    }

    /**
     * Middle link of the save chain. A null or empty message stops it here: progress closes and a
     * hint alert appears, so gender and job are never sent.
     */
    private void editStateMessageRequest(final String stateMessgaeStr) {
        if (stateMessgaeStr != null && !stateMessgaeStr.equals("")) {
            mModifyUserStateMessageApi.execute(stateMessgaeStr);
        } else {
            ProgressUtil.hideProgress(EditAccountActivity.this);
            showMessageAlert(getResources().getString(R.string.edit_state_message_hint));
            return;
        }
    }

    /**
     * Sends whatever the spinner listener or setupUserInfo last stored, with no check of its own.
     */
    private void editUserGenderRequest() {
        mModifyUserGenderApi.execute(mSelectGender);
    }

    private void editJobRequest() {
        mModifyUserJobApi.execute(mSelectJob);
    }

    private void showMediaBottomPopup() {
        // The camera choice goes to requestTakePhotoRequest with 8200, the only capture code
        // onActivityResult handles. The gallery choice goes to onChooseMedia.
        BottomMediaPopup bottomPopup = new BottomMediaPopup(this);
        bottomPopup.setEventListener(new OnMediaPopupListener() {
            @Override
            public void onCamera() {
                requestTakePhotoRequest(8200);
            }

            @Override
            public void onGallery() {
                onChooseMedia();
            }
        });
        bottomPopup.show();
    }

    @Override
    public void updateTheme() {
        // The base class runs first, then every view of this screen is recolored from
        // WelviRel.isBlackTheme.
        super.updateTheme();

        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tvIdTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvUserId.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvPasswordTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvSnsTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvSnsId.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvRecommendTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvRecommendUser.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvAddInfoTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvNameTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.etUserName.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvStatusTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.etStateMessage.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBirthTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvUserBirthDay.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvGenderTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvJobTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvAddrTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvUserAddress.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCustomTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCustomNum.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvNormalInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvAddInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvExtraInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvWithdrawInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

            mBinding.layoutButtonRegType.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewRegType.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutButtonId.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewId.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutUserPassword.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnUserPassword.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnUserPassword.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnChangeRecommend.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnChangeRecommend.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnEditId.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnEditId.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.viewPassword.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutRecommend.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutUserName.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewName.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutStateMessage.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewStatusMessage.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutUserBirthDay.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnChangeBirth.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnChangeBirth.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.viewBirth.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutUserGender.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewGender.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));

            mBinding.layoutUserAddress.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnChangeAddress.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnChangeAddress.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.viewAddress.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutUserJob.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutCustoms.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnChangeCustomNum.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnChangeCustomNum.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvAccountTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvAccountStatus.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutAccount.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnUserWithdraw.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnUserWithdraw.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.layoutPhoneAuthRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutEmailAuthRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            // The phone and email buttons first get the dimmer background, then switch to the full
            // one only while unconfirmed. setupUserInfo sets the full background unconditionally,
            // so whichever of the two methods runs last decides how a confirmed button looks.
            mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_4dcdb60c);
            mBinding.btnPhoneAuth.setTextColor(getResources().getColor(R.color.main_text_color));

            if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")){
                mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_cdb60c);
                mBinding.btnPhoneAuth.setEnabled(true);
            }

            mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_4dcdb60c);
            mBinding.btnEmailAuth.setTextColor(getResources().getColor(R.color.main_text_color));

            if(WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N")){
                mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_cdb60c);
                mBinding.btnEmailAuth.setEnabled(true);
            }

            mBinding.tvPhoneTitle.setTextColor(getResources().getColor(R.color.white));
            mBinding.etPhoneNumber.setTextColor(getResources().getColor(R.color.white));

            mBinding.tvEmailTitle.setTextColor(getResources().getColor(R.color.white));
            mBinding.etEmail.setTextColor(getResources().getColor(R.color.white));

            mBinding.tvRecommedInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvPhoneAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvEmailAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvIdTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvUserId.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPasswordTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvSnsTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvSnsId.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvRecommendTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvRecommendUser.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAddInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvNameTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.etUserName.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvStatusTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.etStateMessage.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBirthTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvUserBirthDay.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvGenderTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvJobTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAddrTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvUserAddress.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCustomTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCustomNum.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvNormalInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAddInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvExtraInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.layoutButtonRegType.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewRegType.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutButtonId.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewId.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutUserPassword.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnUserPassword.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnUserPassword.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnChangeRecommend.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnChangeRecommend.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnEditId.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnEditId.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.viewPassword.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutRecommend.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutUserName.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewName.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutStateMessage.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewStatusMessage.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutUserBirthDay.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnChangeBirth.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnChangeBirth.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.viewBirth.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutUserGender.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewGender.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));

            mBinding.layoutUserAddress.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnChangeAddress.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnChangeAddress.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.viewAddress.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutUserJob.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutCustoms.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnChangeCustomNum.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnChangeCustomNum.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvWithdrawInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvAccountTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAccountStatus.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutAccount.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnUserWithdraw.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnUserWithdraw.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.layoutPhoneAuthRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutEmailAuthRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnPhoneAuth.setTextColor(getResources().getColor(R.color.white_color));

            // The phone confirmation is checked for null before comparing. The email comparison
            // below is not guarded this way.
            if(WelviRelApp.getUserInfoModel().getUser_hp_confirm() != null) {
                if (WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_16c066);
                    mBinding.btnPhoneAuth.setEnabled(true);
                }
            }

            mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnEmailAuth.setTextColor(getResources().getColor(R.color.white_color));

            if(WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N")){
                mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_16c066);
                mBinding.btnEmailAuth.setEnabled(true);
            }

            mBinding.tvPhoneTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.etPhoneNumber.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.etPhoneNumber.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.etEmail.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.etEmail.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvRecommedInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPhoneAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvEmailAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }
}
