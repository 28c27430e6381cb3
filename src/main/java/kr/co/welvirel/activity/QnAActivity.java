/*
 * Screen for writing a question with a category and up to three image attachments, and for viewing
 * earlier questions fetched from the server. Images come from the camera (request 8200) or a
 * gallery chooser (request 9999). onActivityResult rotates each image by its EXIF orientation,
 * re-saves it as a JPEG under the external MineChat folder and records its path and size in
 * qnaImgPath. That list drives the attachment views and is shared by submit, removal and cleanup.
 * Submitting with attachments first uploads the files, and the upload callback then posts the
 * question with the server's image list; without attachments the question is posted directly, and
 * a successful post clears the form and deletes the temporary files.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.AddQnaApi;
import kr.co.welvirel.api.ListQnaApi;
import kr.co.welvirel.api.UploadQnAImageApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.QnAModel;
import kr.co.welvirel.api.model.QnAResponse;
import kr.co.welvirel.api.model.QnaListImageModel;
import kr.co.welvirel.api.model.QnaListImageResponse;
import kr.co.welvirel.databinding.ActivityQnaListBinding;
import kr.co.welvirel.message.model.QnaImgData;
import kr.co.welvirel.ui.CustomScrollView;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnMediaPopupListener;
import kr.co.welvirel.ui.popup.BottomMediaPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;
import kr.co.welvirel.view.QnAImageListView;
import kr.co.welvirel.view.QnAItemView;
import kr.co.welvirel.view.listener.OnQnAListViewListener;

/**
 * Two tabs share this activity, the question form and the question list; the tab buttons switch
 * which one is visible.
 */
public class QnAActivity extends BindActivity<ActivityQnaListBinding> {
    private static int REQUEST_CODE_ADD_QNA = 1001;

    /**
     * Spinner labels in display order. Each must also be a key of typeMap, or the submit path
     * falls back to type code 1.
     */
    private ArrayList<String> arrayList;
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Request code sent with the combined camera and storage-read permission request from the
     * attach button.
     */
    private final int            PERMISSON = 1;
    /**
     * Attachment limit in megabytes, compared against the size saveBitmapToFileCache reports; a
     * saved file at or above 10 is deleted and rejected.
     */
    private final float          MAX_FILE_SIZE = 10;

    private ListQnaApi           mListQnaApi;
    private AddQnaApi            mAddQnaApi;
    private UploadQnAImageApi    mUploadQnaImageApi;

    /**
     * Maps each spinner label to the type code sent to the server; the six labels map to codes 1
     * through 5 and 9.
     */
    private Map<String, String> typeMap = new HashMap<>();

    /**
     * Current attachments in the order added, each holding a saved JPEG path and its size in
     * megabytes. The attach button caps it at three, and a successful post empties it.
     */
    private ArrayList<QnaImgData> qnaImgPath = new ArrayList<>();

    private Uri mCameraPhotoUri;
    /**
     * File name from createImageFile. The 8200 result branch rebuilds the capture path from this
     * name, so it is saved and restored with the instance state.
     */
    private String mCameraPhotoName;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, QnAActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qna_list;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept across recreation so the camera result can still locate the captured file.
        outState.putString("mCameraPhotoName", mCameraPhotoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCameraPhotoName = savedInstanceState.getString("mCameraPhotoName");
    }

    /**
     * Called when an attachment view asks to be removed. It builds a new list without every entry
     * whose path equals the given one, redraws the attachment views, then deletes the file. For
     * example, with paths A, B, C and a click on B, qnaImgPath becomes A, C.
     */
    private OnQnAListViewListener mQnaItemViewListener = new OnQnAListViewListener() {
        @Override
        public void onClickItem(String path) {

            ArrayList<QnaImgData> tempImgData = new ArrayList<>();

            for(int i=0; i<qnaImgPath.size(); i++){
                if( !qnaImgPath.get(i).getPath().equals(path) ){
                    tempImgData.add(qnaImgPath.get(i));
                }
            }

            qnaImgPath = tempImgData;

            loadQnaImageData();
            // An empty path is never passed to deleteTmpFile.
            if(path.length()>0){
                deleteTmpFile(path);
            }
        }
    };

    /**
     * Results arrive at each API's own callback built in initApi, so these base-class hooks do
     * nothing here.
     */
    @Override
    protected void onDefaultApiFailure(int waitEventSerial, String result) {

    }

    @Override
    protected void onDefaultApiSuccess(BaseModel response) {

    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        // APIs must exist before qnaListRequest, which executes mListQnaApi at once, so the list
        // fetch starts as soon as the screen opens.
        initApi();
        setUIEventListener();
        qnaListRequest();

        typeMap.put("회원정보", "1");
        typeMap.put("서비스", "2");
        typeMap.put("쇼핑몰", "3");
        typeMap.put("결제", "4");
        typeMap.put("포인트", "5");
        typeMap.put("기타", "9");

        arrayList = new ArrayList<>();
        arrayList.add("회원정보");
        arrayList.add("서비스");
        arrayList.add("쇼핑몰");
        arrayList.add("결제");
        arrayList.add("포인트");
        arrayList.add("기타");

        // The spinner shows arrayList, so index 0 is the first label; the post-success reset
        // selects index 0 again.
        arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, arrayList);
        mBinding.snType.setAdapter(arrayAdapter);
    }

    /**
     * Path of the most recently saved attachment, written by both result branches.
     */
    private String mCameraphotonameTemp = "";

    /**
     * Deletes one file. Any exception is only printed, so one failure does not stop callers that
     * loop over all attachments.
     */
    private void deleteTmpFile(String FilePath){
        try{
            new File(FilePath).delete();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deletes every attachment file, then empties qnaImgPath and redraws, so the attachment area
     * and its title disappear.
     */
    private void deleteAllTmpFile(){
        for(int i=0; i<qnaImgPath.size(); i++){
            deleteTmpFile(qnaImgPath.get(i).getPath());
        }
        qnaImgPath.clear();
        loadQnaImageData();
    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving deletes the attachment files before finishing with RESULT_CANCELED.
                for(int i=0; i<qnaImgPath.size(); i++){
                    deleteTmpFile(qnaImgPath.get(i).getPath());
                }
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String qnaMessage = mBinding.etQnaMessage.getText().toString();

                // Only an exactly empty message is rejected; whitespace-only text goes on to the
                // confirm dialog.
                if( qnaMessage.equals("")){
                    showMessageAlert(getResources().getString(R.string.qna_question_validate));
                }else{
                    showMessageWithWarningAlert(getResources().getString(R.string.qna_add_message),
                            getResources().getString(R.string.qna_add_warning),
                            getResources().getString(R.string.common_ok),
                            getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 0 is the confirm button
                                    if (which == 0) {

                                        // The type is looked up from the spinner's current label
                                        // when the dialog is confirmed; an unmapped label falls
                                        // back to code 1.
                                        String qnaType = typeMap.get(mBinding.snType.getSelectedItem().toString());
                                        if(qnaType == null || qnaType.length() == 0){
                                            qnaType = "1";
                                        }

                                        // With attachments the question is not posted here. The
                                        // upload's success callback calls AddQnaListRequest, which
                                        // reads the message and type again from the widgets and
                                        // posts them with the returned image list.
                                        if( qnaImgPath.size() == 0 ){
                                            addQnaRequest(qnaMessage, qnaType);
                                        }else{
                                            ArrayList<File> qnaImagelist = new ArrayList<>();

                                            for(QnaImgData path : qnaImgPath){
                                                qnaImagelist.add(new File(path.getPath()));
                                            }

                                            uploadImageRequest(qnaImagelist);
                                        }
                                    }
                                }
                            });
                }
            }
        });

        mBinding.btnQna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Form tab: shows the form and the confirm button and hides the list.
                mBinding.viewQnaListSel.setVisibility(View.INVISIBLE);
                mBinding.viewQnaSel.setVisibility(View.VISIBLE);
                mBinding.layoutAddQna.setVisibility(View.VISIBLE);
                mBinding.scrollView.setVisibility(View.INVISIBLE);
                mBinding.btnConfirm.setVisibility(View.VISIBLE);
            }
        });

        mBinding.btnQnaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List tab: hides the form, removes the confirm button from the layout with GONE,
                // then fetches the list again so it includes any question just posted.
                mBinding.viewQnaListSel.setVisibility(View.VISIBLE);
                mBinding.viewQnaSel.setVisibility(View.INVISIBLE);
                mBinding.layoutAddQna.setVisibility(View.INVISIBLE);
                mBinding.scrollView.setVisibility(View.VISIBLE);
                mBinding.btnConfirm.setVisibility(View.GONE);
                qnaListRequest();
            }
        });

        mBinding.btnFileAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click without feedback once three attachments exist.
                if( qnaImgPath.size() >= 3 ){
                    return;
                }

                // Below Android 6.0 the popup opens directly. From 6.0 it opens only when camera
                // and storage read are both already granted; otherwise both are requested under
                // PERMISSON, and this click ends there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int cameraPermissionCheck = ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), android.Manifest.permission.CAMERA);
                    int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

                    if( cameraPermissionCheck != PackageManager.PERMISSION_GRANTED ||
                            externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(WelviRelApp.getCurrentActivity(),
                                new String[]{
                                        android.Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                                },
                                PERMISSON);
                    }else {
                        showMediaBottomPopup();
                    }
                }else {
                    showMediaBottomPopup();
                }
            }
        });

        mBinding.scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
                    // diff is the distance from the viewport bottom to the last child's bottom.
                    // The gradient is hidden only when scrolled to the very top and shown at every
                    // other position, whatever diff is.
                    View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

                    if(scrollView.getScrollY() == 0){
                        mBinding.viewGradient.setVisibility(View.GONE);
                    }else{
                        if (diff == 0) {
                            mBinding.viewGradient.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.viewGradient.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

    }

    /**
     * Offers camera or gallery. The camera uses request code 8200 and the gallery uses 9999,
     * matching the branches in onActivityResult.
     */
    private void showMediaBottomPopup(){
        BottomMediaPopup popup = new BottomMediaPopup( WelviRelApp.getCurrentActivity());
        popup.setEventListener( new OnMediaPopupListener() {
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
     * Creates the target file first and hands the camera a FileProvider content URI for it through
     * EXTRA_OUTPUT, so the full-size photo is written into that file. If the file cannot be
     * created, a toast is shown and the camera is not launched.
     */
    public void requestTakePhotoRequest(int requestCode){

        Intent cameraIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            Toast.makeText(WelviRelApp.getCurrentActivity(), getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_SHORT ).show();
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            mCameraPhotoUri = FileProvider.getUriForFile( WelviRelApp.getCurrentActivity(), "kr.co.welvirel.provider", photoFile);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);
            startActivityForResult(cameraIntent, requestCode);
        }
    }

    /**
     * Names the file PP, then the current HHmmss, then an underscore and a number generated by
     * createTempFile. For example, a shot at 14:03:07 gives something like PP140307_123456.jpg in
     * MineChat, and the generated part keeps two shots taken in the same second apart. Only the
     * name, not the full path, is kept in mCameraPhotoName.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("HHmmss").format(new Date());
        String imageFileName = "PP" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/MineChat/");
        // The mkdirs result is not checked. If the folder cannot be made, createTempFile throws
        // IOException, which the caller reports with a toast.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCameraPhotoName = image.getName();

        return image;
    }

    /**
     * Writes the bitmap as a JPEG to the given path, creating parent folders, and returns the file
     * size in megabytes; for example, 5,242,880 bytes gives 5.0. Any exception returns -1, which
     * callers never attach because they keep only sizes above 0.
     */
    private float saveBitmapToFileCache(Bitmap bitmap, String strFilePath) {

        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        float fileSize = 0;

        try
        {
            fileCacheItem.getParentFile().mkdirs();
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);
            // Quality 100 gives the largest output, so big photos reach the 10 MB limit sooner.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            fileSize = fileCacheItem.length() / (float)1048576;

        } catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        } finally
        {
            if (out != null)
            {
                try
                {
                    out.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return fileSize;
    }

    /**
     * Wraps an image pick on the external MediaStore images collection in a chooser titled from
     * resources; the picked content URI comes back under request code 9999.
     */
    private void onChooseMedia() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);

        pickIntent.setType("image/*");

        pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, pickIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.select_work));

        startActivityForResult(chooserIntent, 9999);
    }


    private void initApi() {
        // Each API callback shows the progress indicator on preparation and hides it on success or
        // failure. Failures show the server's text in an alert, and cancellation does nothing.
        mListQnaApi = new ListQnaApi(this, new ApiBase.ApiCallBack<QnAResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(QnAActivity.this);
            }

            @Override
            public void onSuccess(int waitEventSerial, QnAResponse response) {
                ProgressUtil.hideProgress(QnAActivity.this);
                if (response != null) {
                    setupData(response);
                }
            }

            @Override
            public void onFailure(int waitEventSerial, String result) {
                ProgressUtil.hideProgress(QnAActivity.this);
                showMessageAlert(result);
            }

            @Override
            public void onCancellation() {

            }
        });

        mAddQnaApi = new AddQnaApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(QnAActivity.this);
            }

            @Override
            public void onSuccess(int waitEventSerial, BaseModel response) {
                ProgressUtil.hideProgress(QnAActivity.this);

                if (response != null) {
                    // On a successful post the form resets to the first category and empty text,
                    // and all attachment files are deleted and cleared.
                    mBinding.snType.setSelection(0);
                    mBinding.etQnaMessage.setText("");
                    deleteAllTmpFile();
                    showMessageAlert(getResources().getString(R.string.qna_question_register));
                }
            }

            @Override
            public void onFailure(int waitEventSerial, String result) {
                ProgressUtil.hideProgress(QnAActivity.this);
                showMessageAlert(result);
            }

            @Override
            public void onCancellation() {

            }
        });

        // Built and driven with the current activity rather than this. Its success hands the
        // server's image list to AddQnaListRequest, which completes the two-step post.
        mUploadQnaImageApi = new UploadQnAImageApi( WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<QnaListImageResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onSuccess(int waitEventSerial, QnaListImageResponse response) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                AddQnaListRequest(response.geImage_list());
            }

            @Override
            public void onFailure(int waitEventSerial, String result) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                showMessageAlert(result);
            }

            @Override
            public void onCancellation() {

            }
        });
    }


    private void qnaListRequest(){
        mListQnaApi.execute();
    }

    /**
     * Second step of a post with attachments. It reads the message and type from the widgets when
     * the upload completes, with the same fallback to code 1.
     */
    private void AddQnaListRequest(ArrayList<QnaListImageModel> imageList){
        String qnaMessage = mBinding.etQnaMessage.getText().toString();
        String qnaType = typeMap.get(mBinding.snType.getSelectedItem().toString());
        if(qnaType == null || qnaType.length() == 0){
            qnaType = "1";
        }

        mAddQnaApi.execute(qnaMessage, qnaType, imageList);
    }

    /**
     * Posts without any image list.
     */
    private void addQnaRequest(String qnaMessage, String qnaType){
        mAddQnaApi.execute(qnaMessage, qnaType);
    }

    /**
     * Posts with the given image list only when there are no local attachments; otherwise it
     * uploads them first, like the confirm handler.
     */
    private void addQnaRequest(String qnaMessage, String qnaType, ArrayList<QnaListImageModel> list){

        if( qnaImgPath.size() == 0 ){
            mAddQnaApi.execute(qnaMessage, qnaType, list);
        }else{
            ArrayList<File> qnaImagelist = new ArrayList<>();

            for(QnaImgData path : qnaImgPath){
                qnaImagelist.add(new File(path.getPath()));
            }

            uploadImageRequest(qnaImagelist);
        }
    }

    private void uploadImageRequest(ArrayList<File> filist){
        mUploadQnaImageApi.execute(WelviRelApp.getCurrentActivity(), filist);
    }

    /**
     * Rebuilds the attachment views from scratch so they mirror qnaImgPath, giving each view the
     * shared removal listener. The title is visible only while at least one attachment exists.
     */
    private void loadQnaImageData(){
        mBinding.layoutContainer.removeAllViews();
        for(int i = 0; i<qnaImgPath.size(); i++){
            QnAImageListView view = new QnAImageListView(this);
            view.setData( qnaImgPath.get(i).getPath(), qnaImgPath.get(i).getSize() );
            view.setOnItemListener(mQnaItemViewListener);
            mBinding.layoutContainer.addView(view, getListItemLayoutParams());
        }

        mBinding.tvFileListTitle.setVisibility( qnaImgPath.size()>0 ? View.VISIBLE : View.INVISIBLE );
    }

    /**
     * Clears the list, then adds a header row built from string resources, but only when there is
     * at least one question.
     */
    private void setupData(QnAResponse response) {
        mBinding.layoutListContainer.removeAllViews();

        if( response.getData().size() > 0 ){
            QnAItemView itemView = new QnAItemView(this, FAQItemView.ItemType.ITEM_TYPE_TITLE);
            QnAModel model = new QnAModel();
            model.setQna_type(getString(R.string.type_title));
            model.setQna_question(getString(R.string.qna_message_text_subject));
            itemView.setData(model);
            mBinding.layoutListContainer.addView(itemView, getListItemLayoutParams());
        }

        for (int i = 0; i < response.getData().size(); i++) {
            FAQItemView.ItemType type;
            // Index 0 gets ODD, 1 gets EVEN, 2 gets ODD: the parity counts rows from one, as the
            // user sees them.
            if (i % 2 == 0) {
                type = FAQItemView.ItemType.ITEM_TYPE_ODD;
            } else {
                type = FAQItemView.ItemType.ITEM_TYPE_EVEN;
            }
            QnAItemView itemView = new QnAItemView(this, type);
            itemView.setData(response.getData().get(i));
            mBinding.layoutListContainer.addView(itemView, getListItemLayoutParams());
        }
    }

    /**
     * Full-width, content-height params, created fresh for each row and attachment view.
     */
    private LinearLayout.LayoutParams getListItemLayoutParams() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result. The picked URI is resolved to a file path, and the image is decoded and
        // rotated by its EXIF orientation. It is then re-saved under MineChat as tmp_profile_ plus
        // the current milliseconds plus .jpg, so the attachment is a local copy this class can
        // delete.
        if( requestCode == 9999 ){
            if(resultCode == RESULT_OK){
                Uri uri = data.getData();

                if(uri == null){
                    return;
                }

                //미디어 타입을 판별한다.
                CommonUtils.getMediaType( WelviRelApp.getCurrentActivity(), uri );
                String filePath = CommonUtils.getImageMediaPath( WelviRelApp.getCurrentActivity(), uri );

                Log.e("@@@TAG", "file path : " + filePath);

                try{
                    ExifInterface exif = new ExifInterface(filePath);
                    int exifOrientation   = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_UNDEFINED);

                    Bitmap bmp = BitmapFactory.decodeFile(filePath);
                    bmp = CommonUtils.rotateBitmap(bmp, exifOrientation);
                    {
                        String mediaPath = "";

                        {
                            String strProfilePath = Environment.getExternalStorageDirectory() + "/MineChat/";
                            long now = System.currentTimeMillis();
                            String strFile = "tmp_profile_" + now + ".jpg";

                            mediaPath = strProfilePath + strFile;

                            float fileSize = saveBitmapToFileCache( bmp, mediaPath );

                            // The size check applies to the re-encoded JPEG, not the picked file.
                            // At 10 MB or more the copy is deleted and an alert is shown; a size
                            // above 0 is attached; the -1 from a failed save adds nothing.
                            if( MAX_FILE_SIZE <= fileSize ){
                                deleteTmpFile(mediaPath);
                                showMessageAlert( getString(R.string.qna_attachment_alert) );
                            }else if( fileSize > 0 ){
                                mCameraphotonameTemp = mediaPath;
                                qnaImgPath.add(new QnaImgData(mCameraphotonameTemp, fileSize));
                                loadQnaImageData();
                            }
                        }
                    }
                }catch( IOException e ){
                    e.printStackTrace();
                }
            }
        }else if( requestCode == 8200 ){

            // Camera result. The capture is found by the stored file name, rotated and re-saved as
            // tmp_profile_ plus that name; if the file cannot be decoded, the branch ends without
            // any message.
            if(resultCode == RESULT_OK){
                File f = new File(Environment.getExternalStorageDirectory() + "/MineChat/" + mCameraPhotoName);
                Bitmap bmp = BitmapFactory.decodeFile(f.getPath());

                if(bmp == null){
                    return;
                }

                try{
                    ExifInterface exif = new ExifInterface(f.getPath());
                    int exifOrientation   = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_UNDEFINED);
                    bmp = CommonUtils.rotateBitmap(bmp, exifOrientation);

                    String strProfilePath = Environment.getExternalStorageDirectory() + "/MineChat/";
                    String strFile = "tmp_profile_" + mCameraPhotoName;

                    String mediaPath = strProfilePath + strFile;
                    float fileSize = saveBitmapToFileCache( bmp, mediaPath );

                    // Same rule as the gallery branch: 10 MB or more deletes the copy and alerts,
                    // and any size above 0 attaches it.
                    if( MAX_FILE_SIZE <= fileSize ){
                        deleteTmpFile(mediaPath);
                        showMessageAlert( getString(R.string.qna_attachment_alert) );
                    }else if( fileSize > 0 ){
                        mCameraphotonameTemp = mediaPath;
                        qnaImgPath.add(new QnaImgData(mCameraphotonameTemp,fileSize));
                        loadQnaImageData();
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnConfirm.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.layoutSelectRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnQna.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.viewQnaSel.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
            mBinding.btnQnaList.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.viewQnaListSel.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
            mBinding.layoutQnaType.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvTypeTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.viewType.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.layoutQnaContent.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvContentTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnFileAdd.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnFileAdd.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutQnaMessage.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tvFileListTitle.setTextColor(getResources().getColor(R.color.white_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnConfirm.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.layoutSelectRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnQna.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.viewQnaSel.setBackgroundColor(getResources().getColor(R.color.app_point_color));
            mBinding.btnQnaList.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.viewQnaListSel.setBackgroundColor(getResources().getColor(R.color.app_point_color));
            mBinding.layoutQnaType.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTypeTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.viewType.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.layoutQnaContent.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvContentTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnFileAdd.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnFileAdd.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutQnaMessage.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvFileListTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }
}
