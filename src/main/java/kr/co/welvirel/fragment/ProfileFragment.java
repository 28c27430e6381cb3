/*
 * Shows the signed-in user's profile (name, status, phone and photo) from the user model cached in
 * WelviRelApp, applies the black or light theme, and lets the user replace the profile photo. The
 * camera icon checks permissions and opens a media popup; that popup or either of two broadcasts
 * starts a camera capture (request 8200) or a gallery pick (request 9999). onActivityResult asks
 * for confirmation, rotates the image by its EXIF orientation, writes a JPEG copy under the
 * MineChat folder and uploads it through UploadImageApi. A successful upload reruns UserInfoApi,
 * which reloads the photo and refreshes the cached model, and the copy is deleted.
 * mCameraPhotoName links createImageFile to the camera result, and mCameraphotonameTemp links the
 * saved copy to the upload callback; initApi must run before any upload can start.
 */
package kr.co.welvirel.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditAccountActivity;
import kr.co.welvirel.activity.MyQrActivity;
import kr.co.welvirel.activity.PhotoViewerActivity;
import kr.co.welvirel.activity.PointReportMoreActivity;
import kr.co.welvirel.activity.WalletActivity;
import kr.co.welvirel.api.UploadImageApi;
import kr.co.welvirel.api.UserInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.FragmentProfileBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnProfileListener;
import kr.co.welvirel.ui.popup.SimpleMediaPopup;
import kr.co.welvirel.ui.popup.SimplePopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends BaseFragment {

    /**
     * Request code passed to requestPermissions from the camera-icon click and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSON = 1;

    private OnFragmentEventListener mFragmentListener = null;
    /**
     * Set by the host; while it is null, the chat-me and edit-profile buttons do nothing when
     * tapped.
     */
    private OnProfileListener mProfileListener = null;
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }
    public ProfileFragment() { }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    public void setOnProfileListener(OnProfileListener listener) {
        mProfileListener = listener;
    }

    /**
     * Created in onCreateView; every view update, including those in the API callbacks, goes
     * through it, so they assume the view still exists.
     */
    private FragmentProfileBinding mBinding;

    /**
     * Runs on the "kr.co.welvirel_app_media_sel_camera" broadcast and starts a capture under 8200,
     * the code onActivityResult checks for the camera branch.
     */
    private BroadcastReceiver mMediaCameraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestTakePhotoRequest(8200);
        }
    };

    /**
     * Runs on the "kr.co.welvirel_app_media_sel_gallery" broadcast; the gallery result comes back
     * under 9999.
     */
    private BroadcastReceiver mMediaGalleryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onChooseMedia();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself;
        // setHandlers exposes this fragment to the layout's binding expressions.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    /**
     * Both are built once in initApi and reused; their callbacks show progress on WelviRelApp's
     * current activity rather than on this fragment's host.
     */
    private UserInfoApi mUserInfoApi;
    private UploadImageApi mUploadImageApi;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the cached model each time the fragment comes back, for example after
        // returning from the account editor; any exception is only logged, so a bad model cannot
        // crash the resume.
        try { setupMyProfile(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initApi runs first so that any click or broadcast leading to uploadImageRequest finds
        // mUploadImageApi already built.
        initApi();
        initBroadCastReceiver();
        setUIEventListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the capture file name if the fragment was recreated while the camera app was
        // open; without it the 8200 branch would look for a file named "null" in the MineChat
        // folder.
        if (savedInstanceState != null) {
            mCameraPhotoName = savedInstanceState.getString("mCameraPhotoName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCameraPhotoName", mCameraPhotoName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onViewCreated through initBroadCastReceiver.
        getContext().unregisterReceiver(mMediaCameraReceiver);
        getContext().unregisterReceiver(mMediaGalleryReceiver);
    }

    /**
     * Lets another component pick camera or gallery by sending one of two action strings, which
     * lead to the same calls as the media popup.
     */
    private void initBroadCastReceiver() {
        IntentFilter mediaCameraIntentFilter = new IntentFilter();
        mediaCameraIntentFilter.addAction("kr.co.welvirel_app_media_sel_camera");
        getContext().registerReceiver(mMediaCameraReceiver, mediaCameraIntentFilter);

        IntentFilter mediaGalleryIntentFilter = new IntentFilter();
        mediaGalleryIntentFilter.addAction("kr.co.welvirel_app_media_sel_gallery");
        getContext().registerReceiver(mMediaGalleryReceiver, mediaGalleryIntentFilter);
    }

    private void initApi() {
        // On success it shows the placeholder drawable when the image URL is null or empty,
        // otherwise loads the URL, then caches the response so setupMyProfile and the photo viewer
        // read the new data.
        mUserInfoApi = new UserInfoApi(WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onSuccess(int headerCode, UserInfoBaseModel response) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());

                if (response != null) {
                    String strProfileImage = response.getUser_profile_image();

                    if (strProfileImage == null || strProfileImage.equals("")) {
                        Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                    } else {
                        Glide.with(WelviRelApp.getCurrentActivity()).load(strProfileImage).into(mBinding.ivUserImage);
                    }

                    WelviRelApp.setUserInfoModel(response);
                }
            }

            @Override
            public void onFailure(int headerCode, String errorMessage) {
                // A failed fetch only hides the progress indicator and shows no message.
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onCancellation() {

            }
        });

        // Upload callback: on success it refetches user info so the new photo URL reaches the
        // cache, deletes the local copy and shows the completion popup.
        mUploadImageApi = new UploadImageApi(WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onSuccess(int headerCode, BaseModel response) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                if (response != null) {
                    // onDestroy is called on the existing instance before execute reruns the same
                    // instance.
                    if (mUserInfoApi != null) {
                        mUserInfoApi.onDestroy();
                    }
                    mUserInfoApi.execute();
                }

                // The copy is deleted only here; after a failed upload the file stays and its path
                // is kept until the next save overwrites the field.
                if (!mCameraphotonameTemp.equals("")) {
                    try { (new File(mCameraphotonameTemp)).delete(); }
                    catch (Exception e) { e.printStackTrace(); }
                    mCameraphotonameTemp = "";
                }
                // The completion popup is shown even when the response is null.
                showMessageAlert(getResources().getString(R.string.my_profile_save_complete), getString(R.string.common_close));
            }

            @Override
            public void onFailure(int headerCode, String errorMessage) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                showMessageAlert(errorMessage);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * The three overloads share the tag "alert_message": this one uses common_ok as its only
     * button, the next takes a custom button title, and the last adds a negative button and a
     * click listener.
     */
    private void showMessageAlert(String message) {
        SimplePopup informationPopup = new SimplePopup(message, null, getString(R.string.common_ok));
        informationPopup.show(getFragmentManager(), "alert_message");
    }

    private void showMessageAlert(String message, String positive) {
        SimplePopup informationPopup = new SimplePopup(message, null, positive);
        informationPopup.show(getFragmentManager(), "alert_message");
    }

    private void showMessageAlert(String message, String posTitle, String negTitle, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, null, posTitle, negTitle);
        popup.setDialogEventListener(listener);
        popup.show(getFragmentManager(), "alert_message");
    }

    /**
     * Callers treat which == 0 as camera and -1 as gallery; the popup reports 1 when cancelled.
     */
    private void showMediaAlert(PopupListenerFactory.SimplePopupListener listener) {
        SimpleMediaPopup popup = new SimpleMediaPopup();
        popup.setDialogEventListener(listener);
        popup.show(getFragmentManager(), "alert_message");
    }

    private void setUIEventListener() {
        mBinding.tvButtonChatMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProfileListener != null) {
                    // Passes the cached model as it is, so the listener may receive null before
                    // the first fetch.
                    mProfileListener.onTalkMe(WelviRelApp.getUserInfoModel());
                }
            }
        });

        mBinding.tvButtonEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProfileListener != null) {
                    mProfileListener.onEditProfile();
                }
            }
        });

        mBinding.tvButtonPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointReportMoreActivity.startActivity(getActivity());
            }
        });

        mBinding.tvButtonQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyQrActivity.startActivity(getActivity());
            }
        });

        mBinding.tvButtonWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletActivity.startActivity(getActivity());
            }
        });

        mBinding.tvButtonEditAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditAccountActivity.startActivity(getActivity());
            }
        });

        mBinding.ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoBaseModel userInfo = WelviRelApp.getUserInfoModel();
                if (userInfo != null) {
                    // Opens the viewer only once a model is cached; the status message is passed
                    // through StringEscapeUtils.unescapeJava, so a stored backslash-n sequence
                    // shows as a real line break.
                    PhotoViewerActivity.startActivity(getActivity(), userInfo.getUser_profile_image(), userInfo.getUser_name(), StringEscapeUtils.unescapeJava(userInfo.getUser_state_message()), "", getResources().getString(R.string.profile_me_image_title));
                }
            }
        });

        mBinding.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission checks apply only from API 23 (M); older devices grant
                // permissions at install, so the popup opens directly. Both CAMERA and
                // READ_EXTERNAL_STORAGE must be granted, and if either is missing both are
                // requested together.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        showMediaBottomPopup();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSON);
                    }
                } else {
                    showMediaBottomPopup();
                }
            }
        });
    }

    @Override
    public void refreshView(boolean showProgress) {

    }

    @Override
    public void refreshView() {
        // Same reload as onResume, done from the cached model with no network call.
        try { setupMyProfile(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void refreshListType(boolean listType) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, matching the true value set just before the camera or gallery
        // is launched; the flag is app-wide.
        WelviRelApp.mIsOutOfApp = false;

        // Gallery branch: only which == 0 from the confirmation popup goes on; any other value
        // leaves the picked image unused.
        if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK) {
                showMessageAlert(getResources().getString(R.string.my_profile_save_confirm), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                    // data is captured from the enclosing call, and the popup
                                    // listener reads it later when the user confirms.
                                    Uri uri = data.getData();

                                    if (uri != null) {
                                        CommonUtils.getMediaType(WelviRelApp.getCurrentActivity(), uri);
                                        String path = CommonUtils.getImageMediaPath(WelviRelApp.getCurrentActivity(), uri);
                                        Log.e("@@@TAG", "file path : " + path);
                                        try {

                                            // A URI that cannot be resolved to a file path shows a
                                            // toast and ends the flow before any decode.
                                            if(path == null) {
                                                Toast.makeText(WelviRelApp.getCurrentActivity(), getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_LONG).show();
                                                return;
                                            }

                                            // BitmapFactory.decodeFile ignores EXIF orientation,
                                            // so the tag is read from the same file and passed to
                                            // CommonUtils.rotateBitmap with the decoded pixels.
                                            ExifInterface exif = new ExifInterface(path);
                                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                                            Bitmap bitmap_rotate = CommonUtils.rotateBitmap(bitmap, orientation);

                                            // Writes a separate file such as
                                            // tmp_profile_<millis>.jpg, so the picked original is
                                            // never changed; this copy is the file that is
                                            // uploaded and later deleted.
                                            String cacheImagePath = Environment.getExternalStorageDirectory() + "/MineChat/tmp_profile_" + System.currentTimeMillis() + ".jpg";

                                            // The upload starts only if the JPEG was written, and
                                            // the path is stored first so the success callback can
                                            // delete it.
                                            if(saveBitmapToFileCache(bitmap_rotate, cacheImagePath)) {
                                                mCameraphotonameTemp = cacheImagePath;
                                                File imageFile = new File(cacheImagePath);
                                                uploadImageRequest(imageFile);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        } else if (requestCode == 8200) {
            if (resultCode == Activity.RESULT_OK) {
                showMessageAlert(getResources().getString(R.string.my_profile_save_confirm), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                    // The camera wrote to the file created by createImageFile, so
                                    // the path is rebuilt from the saved name instead of read from
                                    // data. If decoding returns null, for example for an empty
                                    // file, nothing further happens.
                                    File f = new File(Environment.getExternalStorageDirectory()
                                            + "/MineChat/"
                                            + mCameraPhotoName);
                                    Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());

                                    if (bitmap != null) {
                                        try {
                                            ExifInterface exif = new ExifInterface(f.getPath());
                                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                            bitmap = CommonUtils.rotateBitmap(bitmap, orientation);

                                            // Prefixes the capture's own name, so
                                            // PP103015_<digits>.jpg becomes
                                            // tmp_profile_PP103015_<digits>.jpg in the same
                                            // folder; the capture file itself is not deleted here.
                                            String cacheImagePath = Environment.getExternalStorageDirectory() + "/MineChat/tmp_profile_" + mCameraPhotoName;
                                            if(saveBitmapToFileCache(bitmap, cacheImagePath)) {
                                                mCameraphotonameTemp = cacheImagePath;
                                                File imageFile = new File(cacheImagePath);
                                                uploadImageRequest(imageFile);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSON:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showMediaBottomPopup();
                }
                break;
        }
    }

    private void uploadImageRequest(File imageFile) {
        // Sends the file using the current activity as context; progress and results arrive in the
        // callback built in initApi.
        mUploadImageApi.execute(WelviRelApp.getCurrentActivity(), imageFile);
    }

    /**
     * Both callers pass 8200, which onActivityResult checks. If the file cannot be created, a
     * toast is shown and no camera is launched. The FileProvider authority string must match the
     * provider declared for the app, or getUriForFile throws. mIsOutOfApp is set before the app is
     * left.
     */
    public void requestTakePhotoRequest(int REQUEST_CODE_TAKE_PHOTO) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            Toast.makeText(WelviRelApp.getCurrentActivity(), getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_SHORT).show();
        }
        if (photoFile != null) {
            mCameraPhotoUri = FileProvider.getUriForFile(WelviRelApp.getCurrentActivity(), "kr.co.welvirel.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);

            WelviRelApp.mIsOutOfApp = true;
            startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
        }
    }

    /**
     * Assigned in requestTakePhotoRequest and used there only as the EXTRA_OUTPUT target.
     */
    private Uri mCameraPhotoUri;

    /**
     * Holds only the file name, not the full path; the result handler joins it to the MineChat
     * folder, and it survives recreation through onSaveInstanceState.
     */
    private String mCameraPhotoName;

    // mCameraphotonameTemp 임시로 받아두었다가
    // 업로드 결과에 따라 삭제
    private String mCameraphotonameTemp = "";

    private File createImageFile() throws IOException {

        // Only the time of day is used; at 10:30:15 the prefix is PP103015_. Names stay unique
        // because createTempFile adds digits and never reuses an existing name.
        String timeStamp = new SimpleDateFormat("HHmmss").format(new Date());

        String imageFileName = "PP" + timeStamp + "_";

        File storageDir = new File(Environment.getExternalStorageDirectory() + "/MineChat/");
        // The mkdirs result is not checked; if the folder cannot be made, createTempFile throws
        // IOException and the caller shows its toast.
        if(!storageDir.exists()) {
            storageDir.mkdirs();
        }

        // createTempFile creates an empty file right away, which the camera app then fills through
        // the provider URI.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Stored before returning so onActivityResult and onSaveInstanceState can find the capture
        // later.
        mCameraPhotoName = image.getName();

        return image;
    }

    /**
     * Writes the bitmap as JPEG at quality 100, replacing any file already at that path and making
     * its folder first. It returns false when the write fails or an exception is thrown.
     */
    private boolean saveBitmapToFileCache(Bitmap bitmap, String strFilePath) {

        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        try {
            fileCacheItem.getParentFile().mkdirs();
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);

            // A false return from compress still passes through finally, so the stream is closed
            // on every path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // A failure while closing is only logged, and the method still returns true if
                // compress had succeeded.
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    private void onChooseMedia() {
        // Opens a picker over external images, wrapped in a chooser titled with select_work; the
        // result arrives under request code 9999.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, null);

        galleryIntent.setType("image/*");
        galleryIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.select_work));

        WelviRelApp.mIsOutOfApp = true;
        startActivityForResult(chooserIntent, 9999);
    }

    private void showMediaBottomPopup() {
        // The listener maps the popup's choice to the two entry points that the broadcast
        // receivers also use.
        showMediaAlert(new PopupListenerFactory.SimplePopupListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 0 starts the camera and -1 opens the gallery; a cancel (1) does neither.
                switch (which)
                {
                    case 0 :
                        requestTakePhotoRequest(8200);
                        break;

                    case -1 :
                        onChooseMedia();
                        break;
                }
            }
        });
    }

    private void setupMyProfile() {
        // updateTheme runs before the null check, so the colors are applied even when no user
        // model is cached yet.
        updateTheme();

        UserInfoBaseModel myInfo = WelviRelApp.getUserInfoModel();
        if (myInfo != null) {
            MessageJSonModel messageJSonModel = null;

            try {
                messageJSonModel = new MessageJSonModel();
                // A status message that is not valid JSON only logs a JSONException; the text view
                // below still shows the raw string.
                messageJSonModel.parse(new JSONObject(myInfo.getUser_state_message()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mBinding.tvName.setText(myInfo.getUser_name());

            String strProfileImage = myInfo.getUser_profile_image();

            // Uses the same placeholder rule as the user-info callback: a null or empty URL shows
            // img_basic.
            if (strProfileImage == null || strProfileImage.equals("")) {
                Glide.with(getActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
            } else {
                Glide.with(getActivity()).load(strProfileImage).into(mBinding.ivUserImage);
            }
            mBinding.tvStatusMe.setText(myInfo.getUser_state_message());
            mBinding.tvPhoneNum.setText(myInfo.getUser_hp());
        }
    }

    /**
     * Reads WelviRel.isBlackTheme on each refresh, so a theme change shows on the next resume.
     */
    private void updateTheme () {
        // In the black theme each button gets white text on the dark circle with a yellow line;
        // otherwise it gets main_text_color on the white circle with a green line.
        mBinding.tvButtonQr.setTextColor(getResources().
                getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvButtonQr.setBackgroundResource(WelviRel.isBlackTheme
                ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

        mBinding.tvButtonPoint.setTextColor(getResources()
                .getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvButtonPoint.setBackgroundResource(WelviRel.isBlackTheme
                ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

        mBinding.tvButtonEditAccount.setTextColor(getResources()
                .getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        // The condition is negated here and the branches are swapped, so this button maps to the
        // same drawable as the other two.
        mBinding.tvButtonEditAccount.setBackgroundResource(!WelviRel.isBlackTheme
                ? R.drawable.bg_circle_ffffff_line_16c066 : R.drawable.bg_circle_151a21_line_ffd000);

        // The name, status and phone colors and the camera icon are switched together so the whole
        // header matches the theme.
        if (WelviRel.isBlackTheme) {
            mBinding.tvName.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvStatusMe.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvPhoneNum.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.ivCamera.setImageResource(R.drawable.btn_camera_edit_bk);
        } else {
            mBinding.tvName.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvStatusMe.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPhoneNum.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.ivCamera.setImageResource(R.drawable.btn_camera_edit);
        }
    }
}
