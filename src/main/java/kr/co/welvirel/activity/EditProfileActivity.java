/*
 * Lets the signed-in user view and edit their profile: name, status message, birthday, gender, job
 * and photo, plus phone and email verification state. It also links to separate screens for
 * password, address, ID, recommender, custom number and verification. setupUserInfo fills the
 * views from the app-wide user model, but non-empty per-user drafts in Preferences win over the
 * model; the text watchers, spinners and date picker write those drafts, and onDestroy clears
 * them. Saving runs a chain of API calls, each started from the previous callback: name, status
 * message, birthday, gender, job, and then a photo upload if a prepared image exists. A picked or
 * captured photo is rotated by its EXIF orientation and written to a temporary JPEG, whose path in
 * mCameraphotonameTemp is shared by display, upload and cleanup.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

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
import kr.co.welvirel.api.DeleteProfileImgApi;
import kr.co.welvirel.api.LogoutApi;
import kr.co.welvirel.api.ModifyUserBirthDayApi;
import kr.co.welvirel.api.ModifyUserGenderApi;
import kr.co.welvirel.api.ModifyUserJobApi;
import kr.co.welvirel.api.ModifyUserNameApi;
import kr.co.welvirel.api.ModifyUserStateMessageApi;
import kr.co.welvirel.api.RequestEmailCertificationApi;
import kr.co.welvirel.api.UploadImageApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditProfileBinding;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnMediaPopupListener;
import kr.co.welvirel.ui.popup.BottomMediaPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Screen state is split between the fields below, the per-user Preferences drafts keyed by
 * user_xid, and the server copy held by WelviRelApp's user model. Most methods read that model
 * without a null check, so they expect a signed-in user.
 */
public class EditProfileActivity extends BindActivity<ActivityEditProfileBinding> {

    /**
     * Request code passed to requestPermissions by the image buttons and matched in
     * onRequestPermissionsResult.
     */
    private final int PERMISSON = 1;

    private LogoutApi mLogoutApi;
    private RequestEmailCertificationApi mEmailCertiApi;
    private UploadImageApi mUploadImageApi;
    private DeleteProfileImgApi mDeleteProfileImgApi;
    private ModifyUserNameApi mModifyUserNameApi;
    private ModifyUserStateMessageApi mModifyUserStateMessageApi;
    private ModifyUserGenderApi mModifyUserGenderApi;
    private ModifyUserJobApi mModifyUserJobApi;
    private ModifyUserBirthDayApi mModifyUserBirthDayApi;
    /**
     * Spinner labels. Both lists are cleared and refilled on each setupUserInfo call, so row
     * positions stay in the fixed order the selection listeners map from, with the prompt at row
     * 0.
     */
    private ArrayList<String> mGenderList =new ArrayList<>();
    private ArrayList<String> mJobList =new ArrayList<>();
    private ArrayAdapter<String> mGenderAdapter;
    private ArrayAdapter<String> mJobAdapter;
    /**
     * Gender code sent by the save chain: "M", "F", or empty when the prompt row is selected.
     */
    private String mSelectGender="";
    /**
     * Job code sent by the save chain: J001 to J005, J999, or empty when the prompt row is
     * selected.
     */
    private String mSelectJob="";
    /**
     * Dialing code without the plus sign. initView replaces it with the first NumberCode entry, or
     * sets it back to 82 if that lookup fails.
     */
    private String mNationCode = "82";
    /**
     * Account phone number as displayed, with the matched nation code replaced by a leading 0.
     */
    private String mphoneNum = "";
    /**
     * Birthday chosen in the date picker during this screen's life, as yyyyMMdd. It stays empty
     * until a date is picked.
     */
    private String mUserBirth = "";
    private Uri mCameraPhotoUri;
    /**
     * Name of the camera output file inside the app folder. It is saved with the instance state
     * because the camera result handler rebuilds the file path from it.
     */
    private String mCameraPhotoName;
    private int mNationCodePositionIndex = 0;
    /**
     * Set when the activity object is created and not changed afterwards, so the date picker opens
     * on that day.
     */
    final Calendar mCalendar = Calendar.getInstance();
    /**
     * Absolute path of the rotated JPEG waiting to be uploaded, or empty when there is none. While
     * set, it is shown instead of the server image. It is deleted on back, in onDestroy, after an
     * image delete and after an upload.
     */
    private String mCameraphotonameTemp = "";

    /**
     * Opens this screen with no extras and no result request.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    /**
     * Stores a fetched user model app-wide and redraws the screen from it. Other model types are
     * ignored here.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        if(model instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
            setupUserInfo();
        }
    }

    /**
     * Shows the server's message for failures passed to this default handler.
     */
    @Override
    protected void onDefaultApiFailure(int resultCode, String resultMsg) {
        showMessageAlert(resultMsg);
    }

    /**
     * API objects and listeners are created before any view is filled, so the callbacks and draft
     * watchers exist when the first data arrives. The nation code then comes from the first
     * NumberCode entry, and the phone number is shown before user info is requested.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        this.initApi();
        this.setUIEventListener();

        // For example, a first entry with code "+82" sets mNationCode to "82". Any exception, such
        // as an empty list, falls back to the built-in label and 82.
        try {
            String name = NumberCode.getIntance().getDataList().get(0).getName();
            mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+","");
            mBinding.tvNationCode.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("한국 +82");
            mNationCode = "82";
        }
        mNationCodePositionIndex = 0;

        this.setUserPhoneNum();

        this.userInfoRequest();
    }

    /**
     * Clears each per-user draft that this screen writes (name, status, birthday, gender, job), so
     * the next visit starts from server values. Also deletes an unsent temporary image.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Preferences.setUserName(WelviRelApp.getUserInfoModel().getUser_xid(), "");
        Preferences.setUserStatusMsg(WelviRelApp.getUserInfoModel().getUser_xid(), "");
        Preferences.setUserBirthDay(WelviRelApp.getUserInfoModel().getUser_xid(), "");
        Preferences.setUserGender(WelviRelApp.getUserInfoModel().getUser_xid(), "");
        Preferences.setUserJob(WelviRelApp.getUserInfoModel().getUser_xid(), "");
        Preferences.setUserJob(WelviRelApp.getUserInfoModel().getUser_xid(), "");
        Preferences.setUserJob(WelviRelApp.getUserInfoModel().getUser_xid(), "");

        // The temporary image only serves this screen, so an unsaved one is removed along with it.
        if (!mCameraphotonameTemp.equals("")) {
            try {
                new File(mCameraphotonameTemp).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCameraphotonameTemp = "";
        }
    }

    /**
     * Redraws from the model and drafts each time the screen comes to the front. This picks up
     * changes made on the child screens, and an image prepared in onActivityResult, which Android
     * delivers before onResume. Exceptions are logged instead of propagating.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            this.setupUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the camera file name if the activity is destroyed and recreated while the camera app
     * is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_photo_name", mCameraPhotoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keeps the current value when the key is absent from the bundle.
        mCameraPhotoName = savedInstanceState.getString("camera_photo_name", mCameraPhotoName);
    }

    /**
     * Builds one API object per request and wires their callbacks. The profile save chain lives
     * here: each success callback starts the next request. Only the name step shows the progress
     * dialog, and it stays up until the job step or the upload hides it; the name and
     * status-message failures also hide it.
     */
    private void initApi()  {
        // Logout: on a non-null result, local message threads and saved login data are cleared
        // before the login screen opens and this screen finishes.
        this.mLogoutApi = new LogoutApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditProfileActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {
                ProgressUtil.hideProgress(EditProfileActivity.this);
                if(result != null) {
                    // 채팅방 스레드 리스트 삭제
                    MessageThreadManager.getInstance().removeThreadAll();

                    WelviRelApp.saveLoginInfoClear();

                    // 로그인 화면 활성화
                    LoginActivity.startActivity(EditProfileActivity.this);

                    finish();
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditProfileActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {
            }
        });

        // Deletes the server profile image; started from the delete confirmation popup.
        this.mDeleteProfileImgApi = new DeleteProfileImgApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditProfileActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {
                ProgressUtil.hideProgress(EditProfileActivity.this);
                if(result != null) {
                    // A pending temporary image is dropped as well, so the refreshed view falls
                    // back to the server's image state instead of the local file.
                    if (!mCameraphotonameTemp.equals("")) {
                        try {
                            new File(mCameraphotonameTemp).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mCameraphotonameTemp = "";
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditProfileActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {
            }
        });

        // Last step of the save chain when a photo was prepared; its progress dialog replaces the
        // one from the earlier steps.
        this.mUploadImageApi = new UploadImageApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditProfileActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {
                ProgressUtil.hideProgress(EditProfileActivity.this);
                // A null result skips the refresh, but the cleanup and completion alert below
                // still run.
                if (result != null) {
                    // 유저정보 업데이트
                    userInfoRequest();

                }

                // The temporary file is deleted after every successful callback, so a later save
                // does not upload the same image again.
                if (!mCameraphotonameTemp.equals("")) {
                    try {
                        new File(mCameraphotonameTemp).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCameraphotonameTemp = "";
                }

                showMessageAlert(getResources().getString(R.string.profile_save_complete));
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditProfileActivity.this);

                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {
            }
        });

        // First step of the save chain. Its preparation callback opens the progress dialog used by
        // all following steps.
        this.mModifyUserNameApi = new ModifyUserNameApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditProfileActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {

                // Name saved; continues with the status message currently in the field, without
                // hiding the progress dialog.
                editStateMessageRequest(mBinding.etStateMessage.getText().toString());
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // A failed name update ends the chain here, so none of the later fields are sent.
                ProgressUtil.hideProgress(EditProfileActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {
            }
        });

        // Second step. Its failure ends the chain and hides the progress dialog.
        this.mModifyUserStateMessageApi = new ModifyUserStateMessageApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() { }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {
                // Sends mUserBirth, which only the date picker sets during this screen's life. With
                // no date picked, the stored birthday is sent again.
                mModifyUserBirthDayApi.execute(mUserBirth.equals("") ? WelviRelApp.getUserInfoModel().getUser_birthday() : mUserBirth);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ProgressUtil.hideProgress(EditProfileActivity.this);
                showMessageAlert(resultMsg);
            }

            @Override
            public void onCancellation() {
            }
        });
        // Fourth step. Both success and failure continue with the job, so a rejected gender does
        // not block the remaining fields.
        this.mModifyUserGenderApi = new ModifyUserGenderApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() { }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {
                editJobRequest();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                editJobRequest();
            }

            @Override
            public void onCancellation() {
            }
        });

        // Fifth step. On a non-null result the user info is fetched again; then either the photo
        // upload follows or the chain ends here.
        this.mModifyUserJobApi = new ModifyUserJobApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() { }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {
                if(result != null) {
                    userInfoRequest();
                }

                // With a pending image, the upload takes over the progress dialog and shows the
                // completion alert itself. Without one, progress is hidden and the alert is shown
                // here.
                if(!mCameraphotonameTemp.equals("")){
                    uploadImageRequest(new File(mCameraphotonameTemp));
                }else{

                    ProgressUtil.hideProgress(EditProfileActivity.this);

                    showMessageAlert(getResources().getString(R.string.profile_save_complete));

                }

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // A failed job update still uploads a pending image. Without one, a short toast
                // with the profile-modified text is shown instead of an alert.
                if(!mCameraphotonameTemp.equals("")){
                    uploadImageRequest(new File(mCameraphotonameTemp));
                }else{
                    ProgressUtil.hideProgress(EditProfileActivity.this);
                    Toast.makeText(EditProfileActivity.this,getResources().getString(R.string.profile_modified),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancellation() {
            }
        });

        // Third step. A failure still moves on to gender, like the success path with a non-null
        // result.
        this.mModifyUserBirthDayApi = new ModifyUserBirthDayApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() { }

            @Override
            public void onSuccess(int resultCode, BaseModel result) {

                if(result != null) {
                    editUserGenderRequest();
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                editUserGenderRequest();
            }

            @Override
            public void onCancellation() {
            }
        });
    }

    /**
     * Wires clicks, spinner selections and text watchers. Every edit is written at once as a
     * per-user draft in Preferences, keyed by user_xid. That way setupUserInfo can restore unsaved
     * edits when the screen returns from a child screen.
     */
    private void setUIEventListener()  {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the birthday draft is cleared here; onDestroy clears the remaining drafts
                // after finish.
                Preferences.setUserBirthDay(WelviRelApp.getUserInfoModel().getUser_xid(), "");

                if(!mCameraphotonameTemp.equals("")){

                    try {
                        new File(mCameraphotonameTemp).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCameraphotonameTemp = "";
                }
                // Reports RESULT_CANCELED to a caller that started this screen for a result.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mBinding.btnUserPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditUserPassActivity.startActivity(EditProfileActivity.this);
            }
        });

        mBinding.btnChangeBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on mCalendar's date, not on the stored birthday.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(EditProfileActivity.this,R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // DatePicker months are zero-based, hence month+1. Picking year 1990,
                        // month 0, day 5 stores "19900105" and shows "1990-01-05".
                        mUserBirth =  String.format("%d%02d%02d",  year, month+1, day);
                        // The draft lets setupUserInfo keep showing the picked date after a
                        // redraw, before it is saved.
                        Preferences.setUserBirthDay(WelviRelApp.getUserInfoModel().getUser_xid(), mUserBirth);
                        String date = String.format("%d-%02d-%02d", year, month+1, day);
                        mBinding.tvUserBirthDay.setText(date);

                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

                // Prevents picking a date later than now.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                datePickerDialog.show();
            }
        });

        mBinding.btnChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditUserAddressActivity.startActivity(EditProfileActivity.this);
            }
        });

        mBinding.layoutStateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mBinding.ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Camera and storage are runtime permissions from API 23. Below that they are
                // granted at install, so the popup opens directly.
                if (Build.VERSION.SDK_INT >= 23) {

                    if (ContextCompat.checkSelfPermission(EditProfileActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(EditProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                           showMediaBottomPopup();

                    } else {

                        // The result arrives in onRequestPermissionsResult, which opens the popup
                        // when both permissions are granted.
                        ActivityCompat.requestPermissions(EditProfileActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSON);

                    }

                } else {
                    showMediaBottomPopup();
                }
            }
        });

        mBinding.btnChangeRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditRecommendActivity.startActivity(EditProfileActivity.this);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves without sending anything; the server save is started only through
                // btnModify.
                finish();

            }
        });


        mBinding.snGenderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // getChildAt(0) is the view showing the current selection of the closed spinner.
                // It can be null before layout, in which case styling is skipped.
                TextView tv = (TextView) parent.getChildAt(0);
                if(tv != null){
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_40pt));
                    tv.setTextColor(getResources().getColor( WelviRel.isBlackTheme?R.color.main_text_color:R.color.main_text_color));
                }

                changeSpinnerArrowColor(WelviRel.isBlackTheme?R.color.main_text_color:R.color.main_text_color);

                // Positions follow mGenderList: 1 is man, 2 is woman, and the prompt at 0 maps to
                // an empty code.
                if(position==1){
                    mSelectGender="M";
                }else if(position==2){
                    mSelectGender="F";
                }else{
                    mSelectGender = "";
                }

                // Written as a draft so a redraw from onResume restores the choice before it is
                // saved.
                Preferences.setUserGender(WelviRelApp.getUserInfoModel().getUser_xid(), mSelectGender);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.snJobType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                TextView tv = (TextView) parent.getChildAt(0);
                if(tv != null){
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_40pt) );
                    tv.setTextColor(getResources().getColor( WelviRel.isBlackTheme?R.color.main_text_color:R.color.main_text_color));
                }

                // Positions follow mJobList: 1 to 5 give J001 to J005, and any later position (the
                // last row is 6) gives J999. setupUserInfo applies the reverse mapping.
                if(position==0){
                    mSelectJob="";
                }
                else if(position==1){
                    mSelectJob="J001";
                }
                else if(position==2){
                    mSelectJob="J002";
                }
                else if(position==3){
                    mSelectJob="J003";
                }
                else if(position==4){
                    mSelectJob="J004";
                }
                else if(position==5){
                    mSelectJob="J005";
                }
                else{
                    mSelectJob="J999";
                }



                // Stored as a draft, like the gender choice, so a redraw keeps it.
                Preferences.setUserJob(WelviRelApp.getUserInfoModel().getUser_xid(), mSelectJob);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        mBinding.btnChangeCustomNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditCustomNumActivity.startActivity(EditProfileActivity.this);

            }
        });

        mBinding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The save chain starts only when the popup reports result 0. It begins with the
                // name currently in the field.
                showMessageAlert(getResources().getString(R.string.profile_save_warning), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int result) {
                                if(result == 0) {
                                    editUserNameRequest(mBinding.etUserName.getText().toString());
                                }
                            }
                        });

            }
        });

        mBinding.btnPhoneAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneCertiActivity.startActivity(EditProfileActivity.this);
            }
        });

        mBinding.btnEmailAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailCertiActivity.startActivity(EditProfileActivity.this);


            }
        });


        mBinding.btnEditId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditIDActivity.startActivity(EditProfileActivity.this);
            }
        });

        // Opens the photo viewer with the server image, the user name and the unescaped status
        // message. Nothing happens when the model is null.
        mBinding.ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoBaseModel model = WelviRelApp.getUserInfoModel();
                if(model != null) {
                    PhotoViewerActivity.startActivity(EditProfileActivity.this,
                            model.getUser_profile_image(),
                            model.getUser_name(),
                            StringEscapeUtils.unescapeJava(model.getUser_state_message()),"");
                }
            }
        });

        // Same permission flow as the image tap: the media popup opens directly when both
        // permissions are held, otherwise after they are granted.
        mBinding.btnChangeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= 23) {

                    if (ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        showMediaBottomPopup();

                    } else {

                        ActivityCompat.requestPermissions(WelviRelApp.getCurrentActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSON);

                    }

                } else {
                    showMediaBottomPopup();
                }
            }
        });

        // After the popup reports 0, the server image is deleted; the callback in initApi then
        // drops any pending image and refreshes.
        mBinding.btnDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageAlert(getResources().getString(R.string.profile_delete_warning), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int result) {
                                if(result == 0) {
                                    mDeleteProfileImgApi.execute();
                                }
                            }
                        });
            }
        });

        // Each change stores the full text as the name draft. setText in setupUserInfo also fires
        // this watcher, so the shown name is written back as the draft.
        mBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Preferences.setUserName(WelviRelApp.getUserInfoModel().getUser_xid(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same draft handling for the status message, including the write-back from setText during
        // a redraw.
        mBinding.etStateMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Preferences.setUserStatusMsg(WelviRelApp.getUserInfoModel().getUser_xid(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Tints the background of both spinners, which carries their arrow, with the given color
     * resource.
     */
    private void changeSpinnerArrowColor(int colorMark) {

        mBinding.snGenderType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(colorMark)));
        mBinding.snJobType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(colorMark)));

    }

    /**
     * Starts logout; the callback in initApi clears local data and moves to the login screen.
     */
    private void logoutRequest() {
        mLogoutApi.execute();
    }

    /**
     * Looks for the first NumberCode entry whose code appears in the account number and replaces
     * it with 0. With code "+82", "+821012345678" becomes "01012345678"; String.replace swaps
     * every occurrence, not just the first. A null model ends the method early, and a null number
     * or any failure in the loop leaves the number empty.
     */
    private void setUserPhoneNum() {
        try {
            try {
                this.mphoneNum = WelviRelApp.getUserInfoModel().getUser_hp();

                try {
                    for (NumberCodeData num : NumberCode.getIntance().getDataList()) {
                        if(mphoneNum.contains(num.getNumCode())) {
                            // 국가번호를 0 으로 치환
                            mphoneNum = mphoneNum.replace(num.getNumCode(), "0");
                            break;
                        }
                    }
                } catch (Exception e) {
                    this.mphoneNum = "";
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
                return;
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
            return;
        }

        // Only a non-empty number is shown, and then both the number field and the nation-code
        // control are locked against editing.
        if (mphoneNum != null) {
            if (!mphoneNum.equals("")) {
                mBinding.etPhoneNumber.setText(mphoneNum);
                mBinding.etPhoneNumber.setEnabled(false);
                mBinding.layoutNationCode.setEnabled(false);

            }
        }
    }

    /**
     * Fills the profile views from the app-wide model, letting non-empty Preferences drafts
     * override name, status, birthday, gender and job. Both spinner adapters are recreated on each
     * call, and their selection is re-applied from the codes. Runs from onResume and after fresh
     * user info arrives.
     */
    private void setupUserInfo() {
        String userName = WelviRelApp.getUserInfoModel().getUser_name();
        WelviRelApp.getUserInfoModel().getUser_hp();
        WelviRelApp.getUserInfoModel().getUser_provider_type();
        String userBirthday = WelviRelApp.getUserInfoModel().getUser_birthday();

        // The button label depends only on the server birthday, not on a picked draft.
        if(userBirthday.equals("")) {
            mBinding.btnChangeBirth.setText(getString(R.string.btn_add_regist_title));
        } else {
            mBinding.btnChangeBirth.setText(getString(R.string.bottom_button_confirm));
        }

        // An 8-character yyyyMMdd value is shown as yyyy-MM-dd, for example "19900105" as
        // "1990-01-05". Other lengths are shown unchanged.
        if (userBirthday.length() == 8) {
            String tmp = String.format("%s-%s-%s", userBirthday.substring(0, 4), userBirthday.substring(4, 6), userBirthday.substring(6, 8));
            userBirthday = tmp;
        }

        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        String birth = Preferences.getUserBirthDay(user_xid);

        // A birthday draft replaces the server value, but only when it has 8 characters.
        if (!birth.isEmpty()){
            if (birth.length() == 8) {
                String tmp = String.format("%s-%s-%s", birth.substring(0, 4), birth.substring(4, 6), birth.substring(6, 8));
                userBirthday = tmp;
            }
        }

        if (WelviRelApp.getUserInfoModel().getUser_addr_si().equals("")) {
            mBinding.btnChangeAddress.setText(getString(R.string.btn_add_regist_title));
        } else {
            mBinding.btnChangeAddress.setText(getString(R.string.bottom_button_confirm));
        }

        // City and district on two lines.
        String userAddress = WelviRelApp.getUserInfoModel().getUser_addr_si() + "\r\n"
                + WelviRelApp.getUserInfoModel().getUser_addr_gu();

        String userEmail = WelviRelApp.getUserInfoModel().getUser_email();
        String statusMessage = WelviRelApp.getUserInfoModel().getUser_state_message();
        // unescapeJava turns escape sequences in the stored text, such as a backslash followed by
        // n, back into characters. Malformed escapes throw, and the raw text is kept.
        try {
            statusMessage = StringEscapeUtils.unescapeJava(statusMessage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


        String userImgPath = WelviRelApp.getUserInfoModel().getUser_profile_image();

        // A pending temporary image takes priority over the server image, and keeps the delete
        // button visible even when the server has none.
        if(mCameraphotonameTemp.equals("")){
            if(userImgPath==null||userImgPath.equals("")) {
                mBinding.btnDeleteImage.setVisibility(View.GONE);
                mBinding.btnChangeImage.setText(getString(R.string.btn_add_regist_title));
                Glide.with(WelviRelApp.getCurrentActivity())
                        .load(R.drawable.img_basic)
                        .into(mBinding.ivUserImage);

            } else {
                mBinding.btnDeleteImage.setVisibility(View.VISIBLE);
                mBinding.btnChangeImage.setText(getString(R.string.bottom_button_confirm));
                Glide.with(WelviRelApp.getCurrentActivity())
                        .load(userImgPath)
                        .into(mBinding.ivUserImage);
            }
        }else{
            mBinding.btnDeleteImage.setVisibility(View.VISIBLE);
            mBinding.btnChangeImage.setText(getString(R.string.bottom_button_confirm));
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(mCameraphotonameTemp)
                    .into(mBinding.ivUserImage);
        }


        WelviRelApp.getUserInfoModel().getUser_login_id();
        WelviRelApp.getUserInfoModel().getUser_provider_id();

        String userPassword = Preferences.getUserPassword();
        mBinding.tvUserPassword.setText(userPassword);

        String user_id = WelviRelApp.getUserInfoModel().getUser_xid();
        String name = Preferences.getUserName(user_id);

        // Non-empty drafts win over the server value, here and for the status message below.
        if(!name.isEmpty()) userName = name;

        mBinding.etUserName.setText(userName);
        mBinding.tvUserBirthDay.setText(userBirthday);
        mBinding.tvUserAddress.setText(userAddress);
        mBinding.etEmail.setText(userEmail);

        String status = Preferences.getUserStatusMsg(user_id);
        if(!status.isEmpty()) statusMessage = status;

        mBinding.etStateMessage.setText(statusMessage);



        // Gender is the server value unless a non-empty draft exists; "M", "F" or anything else
        // select rows 1, 2 or 0.
        mSelectGender = WelviRelApp.getUserInfoModel().getUser_gender();
        mGenderList.clear();
        mGenderList.add(getString(R.string.edit_profile_text_gender));
        mGenderList.add(getString(R.string.gender_man));
        mGenderList.add(getString(R.string.gender_women));

        // The list was cleared above, so repeated calls do not duplicate rows.
        mGenderAdapter = new ArrayAdapter<>(this.getApplicationContext(),android.R.layout.simple_spinner_dropdown_item,mGenderList);
        mGenderAdapter.setDropDownViewResource(R.layout.spinner_text_color);

        mBinding.snGenderType.setAdapter(mGenderAdapter);


        String strGender = Preferences.getUserGender(user_id);
        if (!strGender.isEmpty()) mSelectGender = strGender;

        if(mSelectGender.equals("M")){
            mBinding.snGenderType.setSelection(1);
        }else if(mSelectGender.equals("F")){
            mBinding.snGenderType.setSelection(2);
        }else{
            mBinding.snGenderType.setSelection(0);
        }

        mJobList.clear();
        mJobList.add(getString(R.string.edit_profile_text_job));
        mJobList.add(getString(R.string.msg_target_btn_job_001));
        mJobList.add(getString(R.string.msg_target_btn_job_002));
        mJobList.add(getString(R.string.msg_target_btn_job_003));
        mJobList.add(getString(R.string.msg_target_btn_job_004));
        mJobList.add(getString(R.string.msg_target_btn_job_005));
        mJobList.add(getString(R.string.msg_target_btn_job_999));

        mJobAdapter = new ArrayAdapter<String>(this.getApplicationContext(),android.R.layout.simple_spinner_dropdown_item,mJobList);
        mJobAdapter.setDropDownViewResource(R.layout.spinner_text_color);

        mBinding.snJobType.setAdapter(mJobAdapter);



        mSelectJob = WelviRelApp.getUserInfoModel().getUser_job();
        String strJob = Preferences.getUserJob(user_id);
        // A null or empty draft keeps the server job code.
        if (strJob != null && !strJob.isEmpty()) mSelectJob = strJob;

        if(mSelectJob.equals("J001")){
            mBinding.snJobType.setSelection(1);
        }else if(mSelectJob.equals("J002")){
            mBinding.snJobType.setSelection(2);
        }else if(mSelectJob.equals("J003")){
            mBinding.snJobType.setSelection(3);
        }else if(mSelectJob.equals("J004")){
            mBinding.snJobType.setSelection(4);
        }else if(mSelectJob.equals("J005")){
            mBinding.snJobType.setSelection(5);
        }else if(mSelectJob.equals("J999")){
            mBinding.snJobType.setSelection(6);
        }else{
            mBinding.snJobType.setSelection(0);
        }

        WelviRelApp.getUserInfoModel().getRecommend_name();
        WelviRelApp.getUserInfoModel().getRecommend_hp();
        WelviRelApp.getUserInfoModel().getRecommend_nation_code();

        // The custom number comes from Preferences, not from the user model.
        String custom_num = Preferences.getCustomNumber(WelviRelApp.getUserInfoModel().getUser_xid());

        mBinding.tvCustomNum.setText(custom_num);

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the check icon is
        // given its intrinsic size here.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_mypage_check);
        int h = drawable.getIntrinsicHeight();
        int w = drawable.getIntrinsicWidth();
        drawable.setBounds(0, 0, w, h);

        // 문자인증
        if(WelviRelApp.getUserInfoModel().getUser_hp_confirm() != null) {
            // Counted as unverified when the flag is empty or "N", or when there is no phone
            // number: no check icon and the register label. A null flag leaves the phone controls
            // as they were.
            if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("")|| WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")|| WelviRelApp.getUserInfoModel().getUser_hp().equals("")) {
                mBinding.btnPhoneAuth.setBackgroundResource(WelviRel.isBlackTheme?R.drawable.button_bg_cdb60c:R.drawable.button_bg_16c066);
                mBinding.btnPhoneAuth.setEnabled(true);
                mBinding.tvPhoneAuthInfoTitle.setCompoundDrawables(null,null,null,null);
                mBinding.btnPhoneAuth.setText(getString(R.string.regist_button_auth));
            } else {
                mBinding.btnPhoneAuth.setBackgroundResource(WelviRel.isBlackTheme?R.drawable.button_bg_cdb60c:R.drawable.button_bg_16c066);
                mBinding.btnPhoneAuth.setEnabled(true);
                mBinding.tvPhoneAuthInfoTitle.setCompoundDrawables(null,null,drawable,null);
                mBinding.btnPhoneAuth.setText(getString(R.string.reset_auth_title));
            }
        }
        // Email counts as verified only when its flag is neither empty nor "N" and an address is
        // present; then the check icon and the re-verify label are shown.
        if(!WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("")&&!WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N")&&!WelviRelApp.getUserInfoModel().getUser_email().equals("")){
            mBinding.btnEmailAuth.setBackgroundResource(WelviRel.isBlackTheme?R.drawable.button_bg_cdb60c:R.drawable.button_bg_16c066);
            mBinding.btnEmailAuth.setEnabled(true);
            mBinding.tvEmailAuthInfoTitle.setCompoundDrawables(null,null,drawable,null);
            mBinding.btnEmailAuth.setText(getString(R.string.reset_auth_title));
        } else{
            mBinding.btnEmailAuth.setBackgroundResource(WelviRel.isBlackTheme?R.drawable.button_bg_cdb60c:R.drawable.button_bg_16c066);
            mBinding.btnEmailAuth.setEnabled(true);
            mBinding.tvEmailAuthInfoTitle.setCompoundDrawables(null,null,null,null);
            mBinding.btnEmailAuth.setText(getString(R.string.regist_button_auth));
        }

        // The phone number is reapplied on each redraw, with the same nation-code handling as in
        // initView.
        setUserPhoneNum();
    }

    /**
     * Wraps an image pick intent in a chooser titled from resources. The result returns to
     * onActivityResult under request code 9999.
     */
    private void onChooseMedia() {
        Intent i = new Intent(Intent.ACTION_PICK, (Uri) null);

        i.setType("image/*");

        i.setData(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooser = new Intent(Intent.ACTION_CHOOSER);

        chooser.putExtra(Intent.EXTRA_INTENT, i);

        chooser.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.select_work));


        startActivityForResult(chooser, 9999);

    }

    /**
     * Ignores other request codes, and denials of either permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // PERMISSON is the code used by the image buttons. Both grant slots are checked before
        // the media popup opens.
        if(requestCode == PERMISSON && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            showMediaBottomPopup();

        }

    }

    /**
     * Turns a gallery pick (9999) or a camera capture (8200) into an upright JPEG in the app
     * folder and records its path in mCameraphotonameTemp; onResume then shows it. A cancelled
     * result, a null URI, a failed write or any other request code leaves the pending image as it
     * was.
     */
    @Override
    public void onActivityResult(int requestCode,
                              int resultCode,
                              Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 9999) {

            if(resultCode== Activity.RESULT_OK) {

                Uri uri = data.getData();

                if(uri != null) {

                    CommonUtils.getMediaType(EditProfileActivity.this,uri);

                    String filePath = null;

                    // Resolves the content URI to a file path so that ExifInterface and
                    // BitmapFactory can read the file directly.
                    filePath = CommonUtils.getImageMediaPath(EditProfileActivity.this,uri);

                    Log.e("@@@TAG","file path : " + filePath);

                    ExifInterface exif = null;
                    try {
                        exif = new ExifInterface(filePath);
                        // getAttributeInt returns the default, 0, when the image has no
                        // orientation tag.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                        Bitmap photoBitmap = BitmapFactory.decodeFile(filePath);

                        photoBitmap = CommonUtils.rotateBitmap(photoBitmap, orientation);

                        // The millisecond timestamp in the name keeps successive picks from
                        // writing the same file.
                        String tmp_path = Environment.getExternalStorageDirectory() + "/MineChat"
                                + "/tmp_profile_" + System.currentTimeMillis() + ".jpg";

                        try {
                            // The path is recorded only after a successful write, so a failed save
                            // keeps any earlier pending image.
                            if (saveBitmapToFileCache(photoBitmap, tmp_path)) {
                                mCameraphotonameTemp = tmp_path;
                            }

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

        } else if (requestCode == 8200){
            if(resultCode == RESULT_OK){
                // The camera wrote into the file made by createImageFile. Its name comes from
                // mCameraPhotoName, which survives activity recreation through the saved instance
                // state.
                File photoFile = new File(Environment.getExternalStorageDirectory() + "/MineChat/" + mCameraPhotoName);

                Bitmap photoBitmap = BitmapFactory.decodeFile(photoFile.getPath());

                // A null bitmap, for example when the camera wrote no file, skips all processing.
                if(photoBitmap != null) {

                    ExifInterface exif = null;

                    try {
                        exif = new ExifInterface(photoFile.getPath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                        photoBitmap = CommonUtils.rotateBitmap(photoBitmap, orientation);

                        // Named after the camera file with a tmp_profile_ prefix, in the same
                        // folder.
                        String tmp_path = Environment.getExternalStorageDirectory() + "/MineChat"
                                    + "/tmp_profile_" + mCameraPhotoName;

                        if (saveBitmapToFileCache(photoBitmap, tmp_path)) {
                                mCameraphotonameTemp = tmp_path;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }

    /**
     * Sends the prepared image. The upload callback in initApi deletes the file and ends the save
     * chain.
     */
    private void uploadImageRequest(File photoFile) {
        mUploadImageApi.execute(this, photoFile);
    }

    /**
     * Creates the output file first and passes its FileProvider content URI as EXTRA_OUTPUT, so
     * the camera writes the full-size image there. If the file cannot be created, a toast is shown
     * and the camera is not started.
     */
    public void requestTakePhotoRequest(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            Toast.makeText(this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_SHORT).show();
        }

        if (photoFile != null) {
            mCameraPhotoUri = FileProvider.getUriForFile(this, "kr.co.welvirel.provider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Creates a uniquely named JPEG in the app folder, making the folder when it is missing.
     * createTempFile adds its own random part after the "PP" + HHmmss + "_" prefix, so two
     * captures in the same second still get different names. The name is kept in mCameraPhotoName
     * for the result handler.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("HHmmss").format(new Date());
        String imageFileName = "PP" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/MineChat/");
        if (!storageDir.exists()) { storageDir.mkdirs(); }
        File image = File.createTempFile(imageFileName,".jpg", storageDir);
        mCameraPhotoName = image.getName().toString();
        return image;
    }

    /**
     * Writes the bitmap as JPEG at quality 100. Returns false when creating or writing the file
     * fails. The stream is closed in every case.
     */
    private boolean saveBitmapToFileCache(Bitmap bitmap, String strFilePath) {

        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        try {
            // The parent folder is created first; createNewFile simply returns false when the file
            // already exists.
            fileCacheItem.getParentFile().mkdirs();
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);

            // A null bitmap throws here, and the catch below reports it as false.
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

    /**
     * Entry to the save chain. An empty name stops it before any request and shows the name hint.
     */
    private void editUserNameRequest(String name) {
        if(name==null||name.equals("")){
            ProgressUtil.hideProgress(this);
            showMessageAlert(getResources().getString(R.string.edit_name_hint_name));
            return;
        }
        this.mModifyUserNameApi.execute(name);
    }

    private void editStateMessageRequest(String stateMsg) {
        // An empty status message stops the chain here after the name has already been sent, and
        // hides the progress dialog the name step opened.
        if(stateMsg==null||stateMsg.equals("")){
            ProgressUtil.hideProgress(this);
            showMessageAlert(getResources().getString(R.string.edit_state_message_hint));
            return;
        }
        this.mModifyUserStateMessageApi.execute(stateMsg);
    }

    private void editUserGenderRequest() {
        // Sends the code chosen in the gender spinner, which can be empty.
        this.mModifyUserGenderApi.execute(mSelectGender);
    }

    private void editJobRequest() {
        // Sends the code chosen in the job spinner, which can be empty.
        this.mModifyUserJobApi.execute(mSelectJob);
    }

    /**
     * Bottom popup offering camera and gallery. The camera path uses request code 8200, and the
     * gallery goes through onChooseMedia with 9999.
     */
    private void showMediaBottomPopup() {
        final BottomMediaPopup popup = new BottomMediaPopup(this);
        popup.setEventListener(new OnMediaPopupListener() {
            @Override
            public void onCamera() {
                requestTakePhotoRequest(8200);
            }

            @Override
            public void onGallery() {
                onChooseMedia();
            }
        });
        popup.show();
    }

    /**
     * Applies one of two palettes to the themed views, chosen by WelviRel.isBlackTheme. Each auth
     * button first gets one background, then the regular button background when its flag is empty
     * or "N". setupUserInfo also sets these backgrounds, so whichever of the two runs later
     * decides what shows.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();

        if(WelviRel.isBlackTheme) {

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

            mBinding.tvExtraInfoTitle.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvCustomTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCustomNum.setTextColor(getResources().getColor(R.color.white_color));


            mBinding.tvNormalInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvAddInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvExtraInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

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

            mBinding.btnModify.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
            mBinding.btnModify.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.layoutPhoneAuthRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutEmailAuthRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_4dcdb60c);
            mBinding.btnPhoneAuth.setTextColor(getResources().getColor(R.color.main_text_color));

            // A null phone flag keeps the first background set just above.
            if(WelviRelApp.getUserInfoModel().getUser_hp_confirm() != null) {
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("")|| WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_cdb60c);
                    mBinding.btnPhoneAuth.setEnabled(true);
                }
            }

            mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_4dcdb60c);
            mBinding.btnEmailAuth.setTextColor(getResources().getColor(R.color.main_text_color));
            if(WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("")||WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N")){
                mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_cdb60c);
                mBinding.btnEmailAuth.setEnabled(true);
            }

            mBinding.tvProfileTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

            mBinding.btnDeleteImage.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnDeleteImage.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.btnChangeImage.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnChangeImage.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvNationCode.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.etPhoneNumber.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.etEmail.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvRecommedInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

            mBinding.tvPhoneAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvEmailAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

            mBinding.tvCustomNum.setTextColor(getResources().getColor(R.color.main_text_color));

        } else {

            // The light palette mirrors the dark branch view by view, with white backgrounds and
            // the main text color.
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

            mBinding.tvExtraInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));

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

            mBinding.btnModify.setBackgroundColor(getResources().getColor(R.color.app_point_color));
            mBinding.btnModify.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.layoutPhoneAuthRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutEmailAuthRoot.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnPhoneAuth.setTextColor(getResources().getColor(R.color.white_color));

            // Same flag check as the dark branch, with the light button backgrounds.
            if(WelviRelApp.getUserInfoModel().getUser_hp_confirm() != null) {
                if (WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_16c066);
                    mBinding.btnPhoneAuth.setEnabled(true);
                }
            }

            mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnEmailAuth.setTextColor(getResources().getColor(R.color.white_color));
            if(WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("")||WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N")){
                mBinding.btnEmailAuth.setBackgroundResource(R.drawable.button_bg_16c066);
                mBinding.btnEmailAuth.setEnabled(true);
            }

            mBinding.tvProfileTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.btnDeleteImage.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnDeleteImage.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.btnChangeImage.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnChangeImage.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvNationCode.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.etPhoneNumber.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.etEmail.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvRecommedInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvPhoneAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvEmailAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }
}
