package kr.co.welvirel.activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Queue;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.EmoticonAdapter;
import kr.co.welvirel.adapter.data.EmoticonDataModel;
import kr.co.welvirel.api.MessageImageApi;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.DeleteThreadApi;
import kr.co.welvirel.message.api.MessageModifyThreadApi;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.FileUtils;
import kr.co.welvirel.utils.Preferences;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat room screen. It turns picker, camera, contact and speech results into uploads or message
 * payloads, and handles leaving the room through the 7001 result.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {
    private String mThreadKey;
    private String mThreadName;
    private int mMemberCount;
    private int mThreadType;
    private String mCameraPhotoName;
    private EmoticonAdapter mEmoticonAdapter;
    private ArrayList<EmoticonDataModel> mEmoticonResource;
    private String mCameraphotonameTemp;
    private String mFileName;
    Queue<Uri> mQueue;
    private String mSelectEmoticonName;
    private boolean mIsMoveLast;
    private String mImagePath;
    private boolean mIsFinish;
    private String mImageWidth;
    private String mImageHeight;
    private boolean mIsFile;
    private String contactString;
    private ThreadController threadController;
    private MessageImageApi mMessageImageApi;
    private BroadcastReceiver mSecurityChattingOutReceiver;
    private BroadcastReceiver mAppEnterBackgroundReceiver;
    private BroadcastReceiver mThreadTypeChangedReceiver;


    /**
     * The Handler is created inside runOnUiThread, so it is bound to the main looper and connect()
     * runs on the UI thread. isFinishing() is checked only when posting, so threadController is
     * checked again when the task runs.
     */
    private void reConnectChannel() {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                new Handler().postAtTime(() -> {
                    if (threadController != null) {
                        threadController.connect();
                    }
                }, 5000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The flag is set and the channel stopped before finish(), so the controller is already
        // stopped when the activity starts closing.
        mIsFinish = true;
        if (threadController != null) {
            threadController.stop();
        }
        finish();
    }

    /**
     * Builds the JSON body of an outgoing message. The sender fields always come from the
     * logged-in user. On JSONException the bare text is returned instead of JSON.
     */
    private String makeSendMessage(String text, String langCode, String msgType, String extra, String fileUrl, String width, String height, String contactName, String contactHp) {
        try {
            String senderName = WelviRelApp.getUserInfoModel().getUser_name();
            String senderHp = WelviRelApp.getUserInfoModel().getUser_hp();
            String senderProfileUrl = WelviRelApp.getUserInfoModel().getUser_profile_image();

            JSONObject obj = new JSONObject();
            obj.put("text", text);
            obj.put("langCode", langCode);
            obj.put("msgType", msgType);
            obj.put("extra", extra);
            obj.put("fileUrl", fileUrl);
            obj.put("width", width);
            obj.put("height", height);
            obj.put("contactName", contactName); // 이름
            obj.put("contactHp", contactHp);    // 핸드폰 넘버
            obj.put("senderName", senderName);
            obj.put("senderHp", senderHp);
            obj.put("senderProfileUrl", senderProfileUrl);

            return obj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Same payload as above plus deleteYn.
     */
    private String makeSendMessage(String text, String langCode, String msgType, String extra, String fileUrl, String width, String height, String contactName, String contactHp, String deleteYn) {
        try {
            String senderName = WelviRelApp.getUserInfoModel().getUser_name();
            String senderHp = WelviRelApp.getUserInfoModel().getUser_hp();

            JSONObject obj = new JSONObject();
            obj.put("text", text);
            obj.put("langCode", langCode);
            obj.put("msgType", msgType);
            obj.put("extra", extra);
            obj.put("fileUrl", fileUrl);
            obj.put("width", "");
            obj.put("height", "");
            obj.put("contactName", contactName); // 이름
            obj.put("contactHp", contactHp);    // 핸드폰 넘버
            obj.put("senderName", senderName);
            obj.put("senderHp", senderHp);
            obj.put("senderProfileUrl", fileUrl);
            obj.put("deleteYn", deleteYn);

            return obj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Unlike makeSendMessage, the sender fields are passed in rather than read from the logged-in
     * user, so an existing message can be re-emitted under its original sender. The contact fields
     * are always empty.
     */
    private String makeShowHideMessage(String text, String langCode, String msgType, String extra, String senderProfileUrl, String fileUrl, String width, String height, String senderName, String senderHp, String deleteYn) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("text", text);
            obj.put("langCode", langCode);
            obj.put("msgType", msgType);
            obj.put("extra", extra);
            obj.put("fileUrl", fileUrl);
            obj.put("width", width);
            obj.put("height", height);
            obj.put("contactName", "");
            obj.put("contactHp", "");
            obj.put("senderName", senderName);
            obj.put("senderHp", senderHp);
            obj.put("senderProfileUrl", senderProfileUrl);
            obj.put("deleteYn", deleteYn);

            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;
    }

    private String makeTranslationMessage(String languageCode, String text) {
        try {
            JSONObject object = new JSONObject();
            object.put("languageCode", languageCode);
            object.put("text", StringEscapeUtils.escapeJava(text));

            return object.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the makeSendMessage variants, this one returns null on failure, not the input
        // text.
        return null;
    }

    /**
     * The outcome is only logged. Local message data is not touched here.
     */
    private void requestDelMessageApi(String threadKey, String senderXid, int seq) {
        new DeleteThreadApi(this, threadKey, senderXid, seq).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d("Delete Message", "Wow");
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
                Log.d("Delete Message", e.toString());
            }
        });
    }

    private void requestModifyMessageApi(String threadKey, String senderXid, int seq, String updateText) {
        new MessageModifyThreadApi(this, threadKey, senderXid, seq, updateText).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d("Delete Message", "Wow");
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
                Log.d("Delete Message", e.toString());
            }
        });
    }

    /**
     * Used for images, videos and plain files alike. A null path returns silently. A path with no
     * file behind it shows an alert.
     */
    private void imageUploadRequest(String imagePath) {
        if (imagePath == null) {
            return;
        }

        File file = new File(imagePath);
        if (file.exists()) {

            // 이미지 업로드 API 실행

            mMessageImageApi.execute(this, file);

        } else {
            showMessageAlert(getResources().getString(R.string.upload_failed_msg_file));
        }
    }


    /**
     * lastIndexOf gives -1 when there is no '/', so the whole path is returned. "/sdcard/a/b.pdf"
     * gives "b.pdf". A null path throws inside the try and yields "".
     */
    private String chooseFileName(String path) {
        try {
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning picker, camera or dialog counts as being back inside the app.
        WelviRelApp.mIsOutOfApp = false;

        if (requestCode == 8100 && resultCode == RESULT_OK) {   // 이미지 선택
            // Several images were picked. Nothing is sent unless the user confirms.
            if (data.getClipData() != null) {
                showMessageAlert(getResources().getString(R.string.chat_send_image), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only which == 0 proceeds. Any other choice drops the selection.
                        if (which == 0) {

                            // 멀티 사진 선택
                            mQueue.clear();
                            // The queue is cleared first so leftovers from an earlier batch are
                            // not sent. Only the first URI is sent here, and the rest stay in
                            // mQueue.
                            ClipData mClipData = data.getClipData();
                            for (int i = 0; i < mClipData.getItemCount(); i++) {
                                Uri uri = mClipData.getItemAt(i).getUri();
                                mQueue.add(uri);
                            }

                            if (mClipData.getItemCount() > 0) {
                                sendImageMultiple(mQueue.poll());
                            }
                        }
                    }
                });

            } else {
                if (data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        CommonUtils.getMediaType(this, selectedImageUri);
                        String contentPath = CommonUtils.getImageMediaPath(this, selectedImageUri);
                        Hashtable<String, Object> mFileInfo = FileUtils.getFileInfo(this, selectedImageUri);


                        if (mFileInfo == null) {
                            Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_LONG).show();
                            return;
                        }

                        String filePath = (String) mFileInfo.get("path");

                        int sizes = 0;
                        try {
                            // If "size" is missing or not an Integer, sizes stays 0.
                            sizes = (Integer) mFileInfo.get("size");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // 최대 300MB
                        if (sizes > 314572800) {
                            showMessageAlert(getResources().getString(R.string.error_file_upload_message));
                            return;
                        }

                        showMessageAlert(getResources().getString(R.string.chat_send_image), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {

                                    try {

                                        if (contentPath == null || contentPath.isEmpty()) {

                                            Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_LONG).show();
                                            return;
                                        }

                                        // The photo is rotated by its EXIF orientation and saved
                                        // as a new file, so the uploaded pixels are already
                                        // upright.
                                        ExifInterface ei = new ExifInterface(contentPath);
                                        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                        Bitmap bm = CommonUtils.rotateBitmap(BitmapFactory.decodeFile(contentPath), orientation);

                                        // 회전 보정한 이미지를 저장 후 업로드 한다.
                                        String path = Environment.getExternalStorageDirectory() + "/MineChat/" + "tmp_up_" + System.currentTimeMillis() + ".jpg";

                                        if (saveBitmapToFileCache(bm, path)) {
                                            mCameraphotonameTemp = path;

                                            // The size is read from the saved, rotated file. A
                                            // 4000x3000 photo with a 90-degree orientation reports
                                            // width 3000 and height 4000.
                                            mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(path));
                                            mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(path));

                                            imageUploadRequest(path);
                                        }
                                    } catch (Exception u) {
                                        u.printStackTrace();

                                        // Any failure in decoding, rotating or saving falls back
                                        // to uploading the original file with its own dimensions.
                                        mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(contentPath));
                                        mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(contentPath));
                                        imageUploadRequest(contentPath);

                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else if (requestCode == 8400 && resultCode == RESULT_OK) {   // 연락처 선택

            // The projection order fixes the column indexes: 0 is the display name and 1 is the
            // number.
            Cursor contactCursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            contactCursor.moveToFirst();

            String contactName = contactCursor.getString(0);
            String contactNumber = contactCursor.getString(1);

            contactCursor.close();

            String languageCode = Preferences.getMyChatLanguage();
            // Only builds and stores the contact payload. The input, emoticon selection and image
            // fields are cleared so they do not ride along with it.
            contactString = makeSendMessage(getResources().getString(R.string.msg_type_contact), languageCode, "CONTACT", "", "", "", "", contactName, contactNumber);

            ((ActivityChattingDetailBinding) mBinding).etInput.setText("");
            mIsMoveLast = true;
            ((ActivityChattingDetailBinding) mBinding).layoutEmoticonViewer.setVisibility(View.GONE);
            ((ActivityChattingDetailBinding) mBinding).layoutEmoticonContainer.setVisibility(View.GONE);
            mSelectEmoticonName = "";
            mImageWidth = "";
            mImageHeight = "";
            mImagePath = "";
            resetBottomMenu();
        } else if (requestCode == 8300 && resultCode == RESULT_OK) {   // 동영상 선택

            Uri u = data.getData();
            if (u != null) {
                Hashtable<String, Object> mFileInfo = FileUtils.getFileInfo(this, u);

                if (mFileInfo == null) {
                    Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.upload_failed_msg_mov), Toast.LENGTH_LONG).show();
                    return;
                }

                String filePath = (String) mFileInfo.get("path");

                int sizes = 0;
                try {
                    sizes = (Integer) mFileInfo.get("size");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Videos and files must be strictly between 0 and 300 MB. A size that could not be
                // read counts as 0 and is rejected.
                if (sizes < 314572800 && sizes > 0) {
                    imageUploadRequest(filePath);
                } else {
                    showMessageAlert(getResources().getString(R.string.error_video_upload_message));
                }
            }

        } else if (requestCode == 8200 && resultCode == RESULT_OK) {   // 카메라 촬영
            if (data != null) {
                if (data.getExtras() != null) {

                    // The thumbnail in the extras is not used. The full-size photo is read from
                    // mCameraPhotoName, which must be set before the camera is launched.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                }
            }

            // Every path below uploads either the rotated copy or the original file. Failures in
            // decoding, EXIF reading or saving each fall back to the original.
            File file = new File(Environment.getExternalStorageDirectory() + "/MineChat/" + mCameraPhotoName);
            Bitmap bm = BitmapFactory.decodeFile(file.getPath());
            ExifInterface ei = null;

            if (bm != null) {

                try {
                    ei = new ExifInterface(file.getPath());

                } catch (Exception e) {
                    e.printStackTrace();

                    mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(file.getPath()));
                    mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(file.getPath()));

                    imageUploadRequest(file.getPath());
                    return;
                }

                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                bm = CommonUtils.rotateBitmap(bm, orientation);

                // 회전 보정한 이미지를 저장 후 업로드 한다.
                String path = Environment.getExternalStorageDirectory() + "/MineChat/" + "bm_" + mCameraPhotoName;
                if (saveBitmapToFileCache(bm, path)) {

                    mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(path));
                    mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(path));

                    mCameraphotonameTemp = path;
                    imageUploadRequest(path);

                } else {
                    mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(file.getPath()));
                    mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(file.getPath()));

                    imageUploadRequest(file.getPath());
                }
            } else {
                mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(file.getPath()));
                mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(file.getPath()));

                imageUploadRequest(file.getPath());
            }


            Log.e("@@@TAG", "path : " + file.getPath());
        } else if (requestCode == 7001 && resultCode == RESULT_OK) {   // 채팅 방 나가는 처리
            if (data != null) {
                if (data.getExtras() != null) {

                    String actionResult = data.getExtras().getString("result");

                    // For both one-to-one exits, the last local message is blanked to " " and then
                    // deleted before the server is told the user left.
                    if (actionResult.equals("exit_out")) {

                        MessageData messageData = MessageThreadManager.getInstance().getLastMessage(this, mThreadKey);

                        if (data != null) {
                            if (messageData != null) {
                                int mSeq = messageData.getSeq();
                                MessageThreadManager.getInstance().updateMessageData(this, mThreadKey, mSeq, " ");
                                MessageThreadManager.getInstance().deleteMessage(this, mThreadKey, mSeq);
                            }
                        }

                        outThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), mThreadKey);

                    } else if (actionResult.equals("group_exit")) {
                        // Leaving a group removes the whole thread locally, not just the last
                        // message.
                        MessageThreadManager.getInstance().removeThread(this, mThreadKey);
                        outThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), mThreadKey);
                    } else if (actionResult.equals("security_exit_out")) {

                        MessageData messageData = MessageThreadManager.getInstance().getLastMessage(this, mThreadKey);

                        if (data != null) {
                            if (messageData != null) {

                                int mSeq = messageData.getSeq();
                                MessageThreadManager.getInstance().updateMessageData(this, mThreadKey, mSeq, " ");
                                MessageThreadManager.getInstance().deleteMessage(this, mThreadKey, mSeq);
                            }
                        }
                        outThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), mThreadKey);
                    }

                    threadRefresh(mThreadKey);
                }
            }
            threadRefresh(mThreadKey);

        } else if (requestCode == 7001 && resultCode == RESULT_CANCELED) {

            threadRefresh(mThreadKey);

        } else if (requestCode == 8500 && resultCode == RESULT_OK) {   // 음성 인식 코드
            // Takes the first recognition result. RecognizerIntent orders the results by
            // confidence, best first.
            String recognition = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            ((ActivityChattingDetailBinding) mBinding).etInput.setText(recognition);
        } else if (requestCode == 8600) { // 전송 후 리턴 되는 값을 받는다

            // Handled for every result code. Only RESULT_OK with extras reopens a room.
            if (resultCode == RESULT_OK) {

                if (data != null) {
                    if (data.getExtras() != null) {
                        // Missing keys fall back to "" for strings and 0 for ints.
                        mThreadKey = data.getExtras().getString("select_threadKey", "");
                        mMemberCount = data.getExtras().getInt("member_count");
                        mThreadName = data.getExtras().getString("select_threadName", "");
                        mThreadType = data.getExtras().getInt("thread_type");

                        // 선택한 채팅방으로 다시 입장한다.
                        finish();
                        // The screen is finished and started again so the chosen room opens with
                        // fresh state.
                        ChatDetailActivity.startActivity(ChatDetailActivity.this, mThreadKey, mMemberCount, mThreadName, mThreadType);
                    }
                }
            } else {
                // Cancelling drops the pending transmission data so it is not reused later.
                WelviRel.mTransmissionData = null;
            }

        } else if (requestCode == 8110 && resultCode == RESULT_OK) {   // 파일 선택한다.

            Uri uri = data.getData();

            if (uri != null) {
                Hashtable<String, Object> mFileInfo = FileUtils.getFileInfo(this, uri);

                if (mFileInfo == null) {
                    Toast.makeText(this, getResources().getString(R.string.upload_failed_msg_file), Toast.LENGTH_LONG).show();
                    return;
                }

                String filePath = (String) mFileInfo.get("path");

                int sizes = 0;
                try {
                    sizes = (Integer) mFileInfo.get("size");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (sizes < 314572800 && sizes > 0) {

                    // mIsFile marks this upload as a plain file, and mFileName keeps the last path
                    // segment for display.
                    mIsFile = true;
                    mFileName = chooseFileName(filePath);

                    imageUploadRequest(filePath);

                } else {
                    // mFileName is cleared on rejection so a stale name is not attached to a later
                    // upload.
                    mFileName = "";
                    showMessageAlert(getResources().getString(R.string.error_file_upload_message));
                }
            }
        }
    }

    private void resetBottomMenu() {
        ((ActivityChattingDetailBinding) mBinding).ivOptionAdd.setImageResource(R.drawable.btn_add_option);
        ((ActivityChattingDetailBinding) mBinding).layoutOption.setVisibility(View.GONE);
        ((ActivityChattingDetailBinding) mBinding).layoutEmoticonViewer.setVisibility(View.GONE);
        ((ActivityChattingDetailBinding) mBinding).layoutEmoticonContainer.setVisibility(View.GONE);
        ((ActivityChattingDetailBinding) mBinding).ivEmoji.setImageResource(R.drawable.icon_emoji_off);
    }

    /**
     * managedQuery ties the cursor to the activity lifecycle. Only the first row is read.
     * getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
     */
    private String getPath(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private String getName(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * All three receivers must be created before this call. Each one registered here must be
     * unregistered before the activity is destroyed, or it leaks.
     */
    private void initBroadCastReceiver() {
        // 보안 채팅 나가기
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("kr.co.welvirel.security_chat_out_message");
        registerReceiver(mSecurityChattingOutReceiver, intentFilter);

        // 백그라운드 및 포그라운드 이동
        IntentFilter enterBackgroundFilter = new IntentFilter();
        enterBackgroundFilter.addAction("kr.co.welvirel_app_enter_background_message");
        registerReceiver(mAppEnterBackgroundReceiver, enterBackgroundFilter);

        // 채팅방 타입 변경
        IntentFilter threadTypeChangedFilter = new IntentFilter();
        threadTypeChangedFilter.addAction("kr.co.welvirel_thread_type_changed_message");
        registerReceiver(mThreadTypeChangedReceiver, threadTypeChangedFilter);

    }

    /**
     * Clears the selected emoticon and loads the default "pandagirl" set.
     */
    private void initEmoticon() {
        mSelectEmoticonName = "";
        setEmoticonResource("pandagirl");
    }

    /**
     * Builds exactly ten entries named keyword1 to keyword10, so "pandagirl" gives "pandagirl1" to
     * "pandagirl10". Both the adapter and the backing list are cleared first, so calling this
     * again for another set replaces the set instead of adding to it.
     */
    private void setEmoticonResource(String keyword) {
        mEmoticonAdapter.clear();
        mEmoticonResource.clear();
        for (int i = 1; i <= 10; i++) {
            String emoticonName = keyword + i;
            int resourceId = CommonUtils.getResourceImage(this, emoticonName);

            EmoticonDataModel emoticonDataModel = new EmoticonDataModel();
            emoticonDataModel.setEmoticonName(emoticonName);
            emoticonDataModel.setEmoticonRes(resourceId);

            mEmoticonResource.add(emoticonDataModel);
        }

        // The adapter is handed mEmoticonResource itself, so the next call's clear() also empties
        // what the adapter was given.
        mEmoticonAdapter.setData(mEmoticonResource);
    }

}
