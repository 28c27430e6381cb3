package kr.co.welvirel.activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.ChatDetailAdapter;
import kr.co.welvirel.adapter.data.EmoticonDataModel;
import kr.co.welvirel.adapter.listener.RecyclerItemClickListener;
import kr.co.welvirel.api.MarketLikeInfoApi;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one chat thread: message list, text, media and emoticon input, in-thread search, and
 * keyboard visibility callbacks.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {
    // 설정값
    private String mThreadKey; // thread key
    private int mThreadType; // thread type
    private boolean isLoaded; // thread loaded
    private boolean isConnected; // real server connection
    private boolean isSecurityMode; // chat security enable
    private boolean isTransRequest; // translation request
    private boolean mIsFinish; // task finish
    private boolean mIsOptionOpen;
    private ChatDetailAdapter mAdapter;
    private MarketLikeInfoApi mMarketLikeInfoApi;
    private ThreadController threadController;
    private ArrayList<EmoticonDataModel> mEmoticonResource;
    private String mSelectEmoticonName; // 뷰어를 통해 보여지는 이모티콘 이름
    private int mCurrentInputMode; // 채팅입력 모드 - 1(전송), 0(마이크)
    private int mMemberCount; // 대화참여중인 멤버수
    //검색
    private ArrayList<Integer> mSearchIndexArr;
    /**
     * Number of matches from the last search. 0 means there is no active search.
     */
    private int mTotalSearchCnt;
    /**
     * Position inside mSearchIndexArr, not an adapter row. When mTotalSearchCnt > 0 it stays in 0
     * to mTotalSearchCnt - 1.
     */
    private int mCurSearchIdx;
    private String marketItemImgUrl;

    private void setUIEventListener() {
        mBinding.ivMarketItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!marketItemImgUrl.isEmpty()) {
                    PhotoViewerActivity.startActivity(
                            ChatDetailActivity.this,
                            marketItemImgUrl,
                            getResources().getString(R.string.mine_market_product_list),
                            true);
                }
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                // mIsFinish is set before the thread connection is stopped. stop() is only called
                // while connected.
                mIsFinish = true;
                if (threadController != null && threadController.isConnected()) {
                    threadController.stop();
                }
                finish();
            }
        });


        // like
        mBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMarketLikeInfoApi.execute(mThreadKey);
            }
        });


        // 채팅 옵션 (request 7001)
        mBinding.btnOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 7001 tags the result returned from the chat option screen.
                ChatOptionActivity.startActivity(ChatDetailActivity.this, mThreadKey, mBinding.tvActivityTitle.getText().toString(), isSecurityMode, mMemberCount, 7001, mThreadType);
            }
        });

        // SEND
        mBinding.layoutButtonSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mode 1 sends. Mode 0 opens speech-to-text instead, so this one button has
                // two roles.
                if( mCurrentInputMode == 1 ) {
                    sendMessageType(mBinding.etInput.getText().toString());
                }else {
                    callSTTPopup();
                }
            }
        });

        // Option Open
        mBinding.ivOptionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before it is tested. After the flip, true hides the option
                // panel and the emoticon views, and false shows the option panel.
                mIsOptionOpen = !mIsOptionOpen;
                initEmoticon();
                if( mIsOptionOpen ) {
                    mBinding.ivOptionAdd.setImageResource(R.drawable.btn_add_option);
                    mBinding.layoutOption.setVisibility(View.GONE);
                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
                    mBinding.ivEmoji.setImageResource(R.drawable.icon_emoji_off);
                }else{
                    mBinding.ivOptionAdd.setImageResource(R.drawable.btn_option_off);
                    mBinding.layoutOption.setVisibility(View.VISIBLE);
                }
            }
        });

        // 카메라
        mBinding.layoutButtonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEmoticon();
                if (Build.VERSION.SDK_INT >= 23) {
                    // Camera and read-storage must both be granted before the camera or gallery
                    // opens. If either is missing, both are requested again.
                    int cameraPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.CAMERA);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        requestTakePhotoRequest(8200);
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        // Permission request code 1 is shared by the camera, image, file and video
                        // buttons. The mic button uses 2, so the two permission sets can be told
                        // apart.
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, 1);
                    }
                }
            }
        });

        // 이미지
        mBinding.layoutButtonPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEmoticon();
                if (Build.VERSION.SDK_INT >= 23) {
                    int cameraPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.CAMERA);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        Intent mediaIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

                        mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        mediaIntent.setType("image/*");
                        // allow selecting multiple images
                        mediaIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                        //create a file chooser intent
                        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

                        //set media intent as the extras for chooser intent
                        chooserIntent.putExtra(Intent.EXTRA_INTENT, mediaIntent);

                        //set title for chooser
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.image_select));
                        // The app-wide out-of-app flag is set right before each launch of an
                        // external picker, so it is already true when this activity goes to the
                        // background.
                        WelviRelApp.mIsOutOfApp = true;
                        // then start the chooser
                        startActivityForResult(chooserIntent, 8100);
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, 1);
                    }
                }
            }
        });

        // 파일
        mBinding.layoutButtonFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= 23) {
                    int storagePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (storagePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                        String docTypes[] = new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf", "application/zip"};
                        if (Build.VERSION.SDK_INT >= 19) {
                            // Only on API 19 and later: with more than one type the base type is
                            // the wildcard, and EXTRA_MIME_TYPES narrows the picker to the nine
                            // document types.
                            intent.setType(docTypes.length == 1 ? docTypes[0] : "*/*");
                            if (docTypes.length > 0) {
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, docTypes);
                            }
                        } else {
                            // Before API 19 there is no EXTRA_MIME_TYPES. The types are joined
                            // with "|", and the trailing "|" is cut off: "a|b|" becomes "a|b".
                            String docStr = "";
                            for (String docType : docTypes) {
                                docStr += docType + "|";
                            }
                            intent.setType(docStr.substring(0, docStr.length() - 1));
                        }

                        WelviRelApp.mIsOutOfApp = true;
                        startActivityForResult(intent, 8110);

                    } else {
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
            }
        });

        // 동영상
        mBinding.layoutButtonMov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    int cameraPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.CAMERA);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        Intent videoIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        videoIntent.setType("video/*");
                        WelviRelApp.mIsOutOfApp = true;
                        startActivityForResult(videoIntent, 8300);
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, 1);
                    }
                }
            }
        });

        // 음성 메시지(STT)
        mBinding.layoutButtonMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    int micPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.RECORD_AUDIO);
                    // Speech input needs microphone plus write and read storage. All three are
                    // requested together under request code 2.
                    int writeStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (micPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && writeStoragePermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED
                    ) {
                        // 권한 있음
                        showMICBottomPopup();
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, 2);
                    }

                }

            }
        });

        // 이모티콘
        mBinding.layoutButtonEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( mBinding.layoutEmoticonContainer.getVisibility() == View.VISIBLE ) {
                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                    // Hiding the emoticon panel also clears the selected emoticon name, so nothing
                    // is sent from the closed viewer.
                    mSelectEmoticonName = "";
                    Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.icon_emoji_off).into(mBinding.ivEmoji);
                }else {
                    mBinding.layoutEmoticonContainer.setVisibility(View.VISIBLE);
                    mSelectEmoticonName = "";
                    initEmoticon();
                    Glide.with(WelviRelApp.getCurrentActivity()).load(WelviRel.isBlackTheme ? R.drawable.icon_emoji_on_bk : R.drawable.icon_emoji_on).into(mBinding.ivEmoji);
                }
            }
        });

        // 빵빵이, 쿠마엄마, 물개 버튼
        mBinding.layoutButtonEmoticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if( mBinding.layoutEmoticonContainer.getVisibility() == View.VISIBLE ) {
                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                    mSelectEmoticonName = "";
                }else {
                    mBinding.layoutEmoticonContainer.setVisibility(View.VISIBLE);
                    mSelectEmoticonName = "";
                    initEmoticon();
                }
            }
        });

        // 명함
        mBinding.layoutButtonContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                WelviRelApp.mIsOutOfApp = true;
                startActivityForResult(intent, 8400);
            }
        });

        // 빵빵이, 마쿠마엄마, 물개 선택시 이벤트리스너
        mBinding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mBinding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                mBinding.layoutEmoticonViewer.setVisibility(View.VISIBLE);
                // position indexes mEmoticonResource. That list must hold the same items, in the
                // same order, as the adapter shown in recyclerView.
                mSelectEmoticonName = mEmoticonResource.get(position).getEmoticonName();
                Glide.with(ChatDetailActivity.this).asGif().load(mEmoticonResource.get(position).getEmoticonRes()).into(mBinding.ivEmoticonViewer);

                // Picking an emoticon switches to send mode (1) even when the text field is empty.
                // The send button then sends instead of opening speech input.
                mCurrentInputMode = 1;
                mBinding.tvMessageSend.setVisibility(View.VISIBLE);
                mBinding.ivStt.setVisibility(View.INVISIBLE);
            }

            @Override public void onLongItemClick(View view, int position) { }
        }));

        // 버튼 - 빵빵이
        mBinding.ivBtnMustela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set name chosen here replaces mEmoticonResource, so later grid taps look up
                // items in this set.
                setEmoticonResource("mustela");
            }
        });

        // 버튼 - 쿠마엄마
        mBinding.ivBtnPandagirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoticonResource("pandagirl");
            }
        });

        // 버튼 - 물개
        mBinding.ivBtnSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoticonResource("seal");
            }
        });

        // 이모티콘 닫기
        mBinding.ivEmoticonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                mSelectEmoticonName = "";

                // Closing the emoticon viewer recomputes the input mode from the text alone: empty
                // text goes back to mic mode (0), any text keeps send mode (1).
                String strInputValue = mBinding.etInput.getText().toString();
                if( strInputValue == null || strInputValue.equals("") ) {
                    mCurrentInputMode = 0;
                    mBinding.tvMessageSend.setVisibility(View.INVISIBLE);
                    mBinding.ivStt.setVisibility(View.VISIBLE);
                }else {
                    mCurrentInputMode = 1;
                    mBinding.tvMessageSend.setVisibility(View.VISIBLE);
                    mBinding.ivStt.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 메시지 자동번역
        mBinding.cbAutoTrans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                // Only taps pressed by the user get past this check. A setChecked call made from
                // code fires this listener too, but must not write the preference or recolor the
                // button.
                if( !buttonView.isPressed() ) {
                    return;
                }

                if( WelviRel.isBlackTheme ) {
                    buttonView.setTextColor(ContextCompat.getColor(getApplicationContext(), isChecked ? R.color.bk_point_color : R.color.tab_menu_text_color_nor ) );
                }else {
                    buttonView.setTextColor(ContextCompat.getColor(getApplicationContext(), isChecked ? R.color.app_point_color : R.color.tab_menu_text_color_nor));
                }

                mAdapter.setAutoTrans(isChecked);
                // The auto-translate choice is stored per thread key, so each chat keeps its own
                // setting.
                Preferences.setChatAutoTransEnable( mThreadKey, isChecked );

            }
        });

        // 비밀대화
        mBinding.cbChatSecurity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                // Same pressed-state guard as auto-translate: restoring the checkbox from code
                // does not store the per-thread security setting again.
                if( !buttonView.isPressed() ) {
                    return;
                }

                Preferences.setChatSecurityEnable( mThreadKey, isChecked);

                buttonView.setTextColor(ContextCompat.getColor(getApplicationContext(), isChecked ? R.color.app_point_color : R.color.tab_menu_text_color_nor));
            }
        });

        // 메시지 입력란 감시
        mBinding.etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strInputValue = s.toString();

                // Keeps mCurrentInputMode matched to the visible button. 0 shows the STT icon, 1
                // shows the send label, and the send click handler branches on this value.
                if( strInputValue == null || strInputValue.equals("") ) {
                    mCurrentInputMode = 0;
                    mBinding.tvMessageSend.setVisibility(View.INVISIBLE);
                    mBinding.ivStt.setVisibility(View.VISIBLE);
                }else {
                    mCurrentInputMode = 1;
                    mBinding.tvMessageSend.setVisibility(View.VISIBLE);
                    mBinding.ivStt.setVisibility(View.INVISIBLE);
                }
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable editable) { }
        });

        mBinding.etInput.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A tap on the input field clears any pending translation request and marks
                    // the thread as loaded.
                    isTransRequest = false;
                    isLoaded = true;
                }
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor.
                return false;
            }
        });

        // 검색창 열기
        mBinding.btnChatSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutSearchHeader.setVisibility(View.VISIBLE);
                mBinding.layoutBottom.setVisibility(View.GONE);
                mBinding.layoutSearchBottom.setVisibility(View.VISIBLE);
                mBinding.layoutOption.setVisibility(View.GONE);
                mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                mBinding.layoutEmoticonContainer.setVisibility(View.GONE);

                // Posted so focus and the keypad are requested after the visibility changes above
                // have been applied to the view.
                mBinding.etSearch.post(new Runnable() {
                    @Override public void run() {
                        mBinding.etSearch.setFocusableInTouchMode(true);
                        mBinding.etSearch.requestFocus();
                        CommonUtils.showKeypad(ChatDetailActivity.this, mBinding.etSearch);
                    }
                });
            }
        });

        // 검색창 닫기
        mBinding.btnSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutSearchHeader.setVisibility(View.GONE);
                mBinding.layoutBottom.setVisibility(View.VISIBLE);
                mBinding.layoutSearchBottom.setVisibility(View.GONE);
                // Closing the search bar resets the keyword, the match list and both counters. The
                // up and down buttons then see an empty search.
                mBinding.etSearch.setText("");
                mAdapter.setSearchKeyword("");
                mSearchIndexArr.clear();
                mTotalSearchCnt = 0;
                mCurSearchIdx = 0;
                mBinding.etSearch.post(new Runnable() {
                    @Override
                    public void run() {
                        // Turning off focusable-in-touch-mode stops the hidden search field from
                        // taking focus again once it is cleared.
                        mBinding.etSearch.setFocusableInTouchMode(false);
                        mBinding.etSearch.clearFocus();
                        CommonUtils.hideKeypad(ChatDetailActivity.this, mBinding.etSearch);
                    }
                });
            }
        });

        // 검색어 확인버튼
        mBinding.btnSearchConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mSearchIndexArr.clear();
                mTotalSearchCnt = 0;
                // Both the query and each message are lowercased, so matching ignores case. After
                // trim, an empty query is contained in every string, so every message counts as a
                // match.
                String searchStr = mBinding.etSearch.getText().toString().trim().toLowerCase();
                int index = 0;
                // index counts every adapter item, including ones whose JSON fails to parse. This
                // keeps each stored index equal to the message's position in the list.
                for (MessageData messageData : mAdapter.getData()) {
                    MessageJSonModel model = new MessageJSonModel();
                    try {
                        model = MessageJSonModel.parse(new JSONObject(messageData.getMessage()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String msg = StringEscapeUtils.unescapeJava(model.getText()).toLowerCase();
                    if (msg.contains(searchStr)) {
                        mSearchIndexArr.add(index);
                    }
                    index++;
                }

                if (mSearchIndexArr.size() > 0) {
                    mTotalSearchCnt = mSearchIndexArr.size();
                    // Start at the last match, the highest adapter position. The up and down
                    // buttons then walk from there.
                    mCurSearchIdx = mTotalSearchCnt - 1;
                    mBinding.listView.setSelection(mSearchIndexArr.get(mCurSearchIdx)-1);
                }

                mAdapter.setSearchKeyword(searchStr);
            }
        });

        // 검색 위로
        mBinding.btnSearchTop.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // mTotalSearchCnt is 0 before any search and after closing the search bar.
                // Returning here keeps the modulo below from dividing by zero.
                if (mTotalSearchCnt == 0) {
                    return;
                }
                // Step back one match, wrapping from the first to the last. Adding mTotalSearchCnt
                // before taking the remainder keeps the value non-negative, because Java's % keeps
                // the sign of the left operand. With 3 matches and mCurSearchIdx 0: (0 + 3 - 1) %
                // 3 = 2.
                mCurSearchIdx = (mCurSearchIdx + mTotalSearchCnt - 1) % mTotalSearchCnt;
                int rowNum = mSearchIndexArr.get(mCurSearchIdx);
                // Selecting rowNum - 1 places the row just above the match at the top of the list,
                // so the match shows one row down. A match at row 0 is skipped, because it would
                // give position -1.
                if (rowNum > 0) {
                    mBinding.listView.setSelection(rowNum-1);
                }
            }
        });

        // 검색 아래로
        mBinding.btnSearchBottom.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mTotalSearchCnt == 0) {
                    return;
                }
                // Step forward one match, wrapping from the last back to the first. With 3 matches
                // and mCurSearchIdx 2: (2 + 3 + 1) % 3 = 0. The added mTotalSearchCnt does not
                // change the result here; it only mirrors the up button.
                mCurSearchIdx = (mCurSearchIdx + mTotalSearchCnt + 1) % mTotalSearchCnt;
                int rowNum = mSearchIndexArr.get(mCurSearchIdx);
                if (rowNum > 0) {
                    mBinding.listView.setSelection(rowNum-1);
                }
            }
        });

        // 리스트 맨 위로
        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.listView.setSelection(0);
            }
        });

        // 리스트 맨 아래로
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.listView.setSelection(mAdapter.getCount()-1);
            }
        });

        // 최신메시지 보기 버튼
        mBinding.tvButtonNew.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.listView.setSelection(mAdapter.getCount()-1);
            }
        });
    }

}
