/*
 * Lets the user choose message target criteria (gender, age band, job and "si gu" address pairs)
 * and writes them into the shared TargetMessageRepository singleton on confirm. initView binds the
 * handlers, builds the address API, labels the check bars, restores earlier choices from the
 * repository, and only then asks the server for the si list. Picking a si fires a gu request for
 * that si, and picking a gu appends a "si gu" row to the address container, with mAddressHistory
 * keeping labels unique. Confirm requires a gender, resets the repository, copies every selected
 * value and address row into it, and finishes with RESULT_OK; the back button finishes with
 * RESULT_CANCELED.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.RequestAddressApi;
import kr.co.welvirel.api.model.AddressListModel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityMessageTargetBinding;
import kr.co.welvirel.repository.TargetMessageRepository;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.AddressListItemView;
import kr.co.welvirel.view.listener.OnCheckBarEventListener;
import kr.co.welvirel.view.listener.OnDeleteAddressListener;

public class MessageTargetActivity extends BindActivity<ActivityMessageTargetBinding> {
    /**
     * Type tags passed to each check bar so bars of the same group (gender, age, job) share one
     * tag.
     */
    private final String TYPE_GENDER = "GENDER";
    private final String TYPE_AGE = "AGE";
    private final String TYPE_JOB = "JOB";

    /**
     * Filled by the first si response and only appended to, so it is expected to load once per
     * screen.
     */
    private ArrayList<String> mAddressSiList = new ArrayList<>();
    /**
     * Replaced on each gu response and cleared after every address add, so the gu popup stays
     * closed until a new si is picked.
     */
    private ArrayList<String> mAddressGuList = new ArrayList<>();

    /**
     * Tells onSuccess which list a response belongs to; it starts as REQUEST_SI because initView
     * sends the si request first.
     */
    private RequestType mRequestType = RequestType.REQUEST_SI;
    /**
     * The si and gu currently picked; an empty string means "not chosen yet", and both return to
     * empty after each add.
     */
    private String mSelectSi = "";
    private String mSelectGu = "";

    private TargetMessageRepository mTargetMessageRepository;

    private RequestAddressApi mRequestAddressApi;

    /**
     * Used as a set of the "si gu" labels shown in the container (values are always ""), so the
     * same pair is never added twice.
     */
    private HashMap<String, String> mAddressHistory = new HashMap<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MessageTargetActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here;
     * the caller gets RESULT_OK or RESULT_CANCELED back.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, MessageTargetActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_target;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel result) {

    }

    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMessage) {

    }

    @Override
    protected void initView() {
        // The order matters: initApi must run before siDataRequest uses mRequestAddressApi, and
        // the repository must be fetched before setDefaultData reads it.
        mBinding.setHandlers(this);
        mTargetMessageRepository = TargetMessageRepository.getInstance();
        initApi();
        initButton();
        setUIEventListener();
        setDefaultData();
        siDataRequest();
    }

    private void initButton() {

        // 성별
        mBinding.checkBarGenderMan.setType(TYPE_GENDER);
        // Each bar gets a label and a code; settingData later reads the code back with getValue,
        // and setDefaultData checks the same code against the repository.
        mBinding.checkBarGenderMan
                .setData(getString(R.string.msg_target_button_gender_man), "M");

        mBinding.checkBarGenderWomen.setType(TYPE_GENDER);
        mBinding.checkBarGenderWomen
                .setData(getString(R.string.msg_target_button_gender_women), "F");

        // Age
        mBinding.checkBar1020.setData(getString(R.string.msg_target_btn_1020), "1");
        // Age bands carry the codes "1" to "5", the same codes setDefaultData passes to
        // containAge.
        mBinding.checkBar2030.setData(getString(R.string.msg_target_btn_2030), "2");
        mBinding.checkBar4050.setData(getString(R.string.msg_target_btn_4050), "3");
        mBinding.checkBar6070.setData(getString(R.string.msg_target_btn_6070), "4");
        mBinding.checkBar80over.setData(getString(R.string.msg_target_btn_80_over), "5");

        mBinding.checkBar1020.setType(TYPE_AGE);
        mBinding.checkBar2030.setType(TYPE_AGE);
        mBinding.checkBar4050.setType(TYPE_AGE);
        mBinding.checkBar6070.setType(TYPE_AGE);
        mBinding.checkBar80over.setType(TYPE_AGE);

        //User Job
        mBinding.checkBarUser1.setData(getString(R.string.msg_target_btn_job_001), "J001");
        mBinding.checkBarUser2.setData(getString(R.string.msg_target_btn_job_002), "J002");
        mBinding.checkBarUser3.setData(getString(R.string.msg_target_btn_job_003), "J003");
        mBinding.checkBarUser4.setData(getString(R.string.msg_target_btn_job_004), "J004");
        mBinding.checkBarUser5.setData(getString(R.string.msg_target_btn_job_005), "J005");
        // The sixth job bar uses the code J999 rather than J006, so any code-to-bar lookup must
        // follow these pairings.
        mBinding.checkBarUser6.setData(getString(R.string.msg_target_btn_job_999), "J999");

        mBinding.checkBarUser1.setType(TYPE_JOB);
        mBinding.checkBarUser2.setType(TYPE_JOB);
        mBinding.checkBarUser3.setType(TYPE_JOB);
        mBinding.checkBarUser4.setType(TYPE_JOB);
        mBinding.checkBarUser5.setType(TYPE_JOB);
        mBinding.checkBarUser6.setType(TYPE_JOB);
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back button returns RESULT_CANCELED without writing anything to
                // the repository.
                MessageTargetActivity.this.setResult(RESULT_CANCELED);
                finish();
            }
        });

        // 시/구 설정 버튼
        mBinding.layoutButtonSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWheelSiPopup();
            }
        });

        mBinding.layoutButtonGu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWheelGuPopup();
            }
        });

        mBinding.tvButtonAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The si is checked before the gu, so with neither chosen the user sees only the
                // si message.
                if (mSelectSi.equals("")) {
                    showMessageAlert(getString(R.string.chat_target_validate_area_sido));
                    return;
                }

                if (mSelectGu.equals("")) {
                    showMessageAlert(getString(R.string.chat_target_validate_area_gugun));
                    return;
                }

                AddressListItemView addressItem = new AddressListItemView(MessageTargetActivity.this);
                addressItem.setData(mSelectSi + " " + mSelectGu);
                addressItem.setOnDeleteListener(mAddressDeleteListener);

                // On a duplicate label the new row is built but never attached, and the selection
                // is still reset below.
                if (!mAddressHistory.containsKey(mSelectSi + " " + mSelectGu)) {
                    mAddressHistory.put(mSelectSi + " " + mSelectGu, "");
                    // The first row goes in without a margin; every later row gets a height_25 top
                    // margin to space the list.
                    if (mBinding.layoutAddressContainer.getChildCount() == 0) {
                        mBinding.layoutAddressContainer.addView(addressItem);
                    } else {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.height_25);
                        mBinding.layoutAddressContainer.addView(addressItem, lp);
                    }
                }

                // Clearing the gu list as well as the texts forces a fresh si pick (and gu
                // request) before the next pair.
                mSelectSi = "";
                mSelectGu = "";
                mAddressGuList.clear();
                mBinding.tvSi.setText("");
                mBinding.tvGu.setText("");
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingData();
            }
        });
    }

    private void initApi() {
        // The single callback serves both si and gu requests, telling them apart only by
        // mRequestType.
        mRequestAddressApi = new RequestAddressApi(this, new ApiBase.ApiCallBack<AddressListModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(MessageTargetActivity.this);
            }

            @Override
            public void onSuccess(int code, AddressListModel result) {
                ProgressUtil.hideProgress(MessageTargetActivity.this);

                // A null result leaves mRequestType unchanged, so the state is kept as it was
                // before the call.
                if(result != null){
                    if (mRequestType == RequestType.REQUEST_SI) {
                        mAddressSiList.addAll(result.getAddr_list());
                        // Moving to REQUEST_WAIT makes any later response that arrives without a
                        // new pick change neither list.
                        mRequestType = RequestType.REQUEST_WAIT;
                    } else if (mRequestType == RequestType.REQUEST_GU) {
                        // The gu list is cleared first so a new si replaces the old si's districts
                        // instead of adding to them.
                        mAddressGuList.clear();
                        mAddressGuList.addAll(result.getAddr_list());
                        mRequestType = RequestType.REQUEST_WAIT;
                    }
                }

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ProgressUtil.hideProgress(MessageTargetActivity.this);
                // On failure mRequestType keeps its value, so a failed si load stays REQUEST_SI
                // with an empty si list.
                showMessageAlert(errMsg);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Rebuilds the screen from the repository so reopening the screen shows the previous choices
     * as selected bars and address rows.
     */
    private void setDefaultData() {
        mBinding.checkBarGenderMan.setSelected(mTargetMessageRepository.containGender("M"));
        mBinding.checkBarGenderWomen.setSelected(mTargetMessageRepository.containGender("F"));

        mBinding.checkBar1020.setSelected(mTargetMessageRepository.containAge("1"));
        mBinding.checkBar2030.setSelected(mTargetMessageRepository.containAge("2"));
        mBinding.checkBar4050.setSelected(mTargetMessageRepository.containAge("3"));
        mBinding.checkBar6070.setSelected(mTargetMessageRepository.containAge("4"));
        mBinding.checkBar80over.setSelected(mTargetMessageRepository.containAge("5"));

        mBinding.checkBarUser1.setSelected(mTargetMessageRepository.containJob("J001"));
        mBinding.checkBarUser2.setSelected(mTargetMessageRepository.containJob("J002"));
        mBinding.checkBarUser3.setSelected(mTargetMessageRepository.containJob("J003"));
        mBinding.checkBarUser4.setSelected(mTargetMessageRepository.containJob("J004"));
        mBinding.checkBarUser5.setSelected(mTargetMessageRepository.containJob("J005"));
        mBinding.checkBarUser6.setSelected(mTargetMessageRepository.containJob("J999"));

        // The container and mAddressHistory are both emptied before rebuilding so they stay in
        // step, one history key per row.
        mBinding.layoutAddressContainer.removeAllViews();
        mAddressHistory.clear();
        if (mTargetMessageRepository.getAddressMap().size() > 0) {
            Set<String> addrLabel = mTargetMessageRepository.getAddressMap().keySet();

            for (String s : addrLabel) {
                // Each restored label also goes into mAddressHistory so re-adding the same pair
                // from the wheel is refused.
                mAddressHistory.put(s, "");
                AddressListItemView addressItem = new AddressListItemView(MessageTargetActivity.this);
                addressItem.setData(s);
                addressItem.setOnDeleteListener(mAddressDeleteListener);

                // Same spacing rule as a manual add: no margin on the first row, height_25 top
                // margin on the rest.
                if (mBinding.layoutAddressContainer.getChildCount() == 0) {
                    mBinding.layoutAddressContainer.addView(addressItem);
                } else {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.height_25);
                    mBinding.layoutAddressContainer.addView(addressItem, lp);
                }
            }

        }
    }

    private void siDataRequest() {
        // Requests the si list; the response lands in mAddressSiList because mRequestType is
        // REQUEST_SI.
        mRequestAddressApi.execute("si");
    }

    private void guDataRequest() {
        // Sends the current si with the gu request, so mSelectSi must be set before this call.
        mRequestAddressApi.execute("gu", mSelectSi);
    }

    /**
     * 지역/시도 설정
     */
    private void bottomWheelSiPopup() {
        // The popup opens only once the si list has loaded; before that, tapping the si button
        // does nothing.
        if (mAddressSiList.size() > 0) {
            // The wheel takes an array, so the list is copied in order; wheel position i maps back
            // to mAddressSiList.get(i).
            String[] results = new String[mAddressSiList.size()];

            for (int i = 0; i < mAddressSiList.size(); i++) {
                results[i] = mAddressSiList.get(i);
            }

            // The wheel starts at position 0, the first si in the list.
            showBottomWheelPopup(results, 0, new PopupListenerFactory.BaseInputWheelListener() {
                @Override
                public void onClick(int viewId, int selectedPos) {
                    // Only viewId 0 changes the selection; other ids leave the state untouched.
                    if (viewId == 0) {
                        // A new si makes the previous gu meaningless, so the gu is cleared before
                        // the si is stored.
                        mSelectGu = "";
                        mBinding.tvGu.setText("");

                        mSelectSi = mAddressSiList.get(selectedPos);
                        mBinding.tvSi.setText(mAddressSiList.get(selectedPos));

                        // mRequestType is set before the request so onSuccess routes the reply
                        // into mAddressGuList; for example picking position 2 stores that si,
                        // shows it, and asks for its gu list.
                        mRequestType = RequestType.REQUEST_GU;
                        guDataRequest();
                    }
                }

                @Override
                public void onClick(int viewId, int toggle, int numberPicker) {

                }
            });
        }
    }

    private void bottomWheelGuPopup() {
        // Opens only after a gu list has arrived for the current si; it is empty both before any
        // si pick and after an add.
        if (mAddressGuList.size() > 0) {
            String[] results = new String[mAddressGuList.size()];

            for (int i = 0; i < mAddressGuList.size(); i++) {
                results[i] = mAddressGuList.get(i);
            }

            showBottomWheelPopup(results, 0, new PopupListenerFactory.BaseInputWheelListener() {
                @Override
                public void onClick(int viewId, int selectedPos) {
                    if (viewId == 0) {
                        // Picking a gu completes the pair at once, so the address row is added
                        // here without pressing the add button.
                        mSelectGu = mAddressGuList.get(selectedPos);
                        mBinding.tvGu.setText(mAddressGuList.get(selectedPos));

                        AddressListItemView addressItem = new AddressListItemView(MessageTargetActivity.this);
                        addressItem.setData(mSelectSi + " " + mSelectGu);
                        addressItem.setOnDeleteListener(mAddressDeleteListener);

                        // Example: si "A" and gu "B" give the label "A B"; if "A B" is already in
                        // mAddressHistory no second row is added.
                        if (!mAddressHistory.containsKey(mSelectSi + " " + mSelectGu)) {
                            mAddressHistory.put(mSelectSi + " " + mSelectGu, "");
                            if (mBinding.layoutAddressContainer.getChildCount() == 0) {
                                mBinding.layoutAddressContainer.addView(addressItem);
                            } else {
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.height_25);
                                mBinding.layoutAddressContainer.addView(addressItem, lp);
                            }
                        }

                        // After the add, both picks and the gu list are reset so the next pair
                        // starts from the si wheel.
                        mSelectSi = "";
                        mSelectGu = "";
                        mAddressGuList.clear();
                        mBinding.tvSi.setText("");
                        mBinding.tvGu.setText("");

                    }
                }

                @Override
                public void onClick(int viewId, int toggle, int numberPicker) {

                }
            });
        }
    }

    /**
     * 결과 데이터 세팅
     */
    private void settingData() {
        // At least one gender is required; age, job and address may all be left empty.
        if (!mBinding.checkBarGenderWomen.isSelect() && !mBinding.checkBarGenderMan.isSelect()) {
            showMessageAlert(getResources().getString(R.string.validation_gender));
            return;
        }

        // initialize runs before any add below, ahead of copying the current UI state into the
        // repository.
        mTargetMessageRepository.initialize();
        String key = "";
        String value = "";

        // 1. 성별 설정 (Value "M", "F")
        if (mBinding.checkBarGenderMan.isSelect()) {
            // For every criterion the code is stored as both key and value, so a gender bar stores
            // "M"/"M" or "F"/"F".
            key = mBinding.checkBarGenderMan.getValue();
            value = key;

            mTargetMessageRepository.addGender(key, value);
        }

        if (mBinding.checkBarGenderWomen.isSelect()) {
            key = mBinding.checkBarGenderWomen.getValue();
            value = key;

            mTargetMessageRepository.addGender(key, value);
        }

        // 2. 나이 설정 (Value "1" ~ "5")
        if (mBinding.checkBar1020.isSelect()) {
            key = mBinding.checkBar1020.getValue();
            value = key;

            mTargetMessageRepository.addAge(key, value);
        }

        if (mBinding.checkBar2030.isSelect()) {
            key = mBinding.checkBar2030.getValue();
            value = key;

            mTargetMessageRepository.addAge(key, value);
        }

        if (mBinding.checkBar4050.isSelect()) {
            key = mBinding.checkBar4050.getValue();
            value = key;

            mTargetMessageRepository.addAge(key, value);
        }

        if (mBinding.checkBar6070.isSelect()) {
            key = mBinding.checkBar6070.getValue();
            value = key;

            mTargetMessageRepository.addAge(key, value);
        }

        if (mBinding.checkBar80over.isSelect()) {
            key = mBinding.checkBar80over.getValue();
            value = key;

            mTargetMessageRepository.addAge(key, value);
        }

        // 3. 직업 설정 (Value "J001" ~)
        if (mBinding.checkBarUser1.isSelect()) {
            key = mBinding.checkBarUser1.getValue();
            value = key;

            mTargetMessageRepository.addJob(key, value);
        }

        if (mBinding.checkBarUser2.isSelect()) {
            key = mBinding.checkBarUser2.getValue();
            value = key;

            mTargetMessageRepository.addJob(key, value);
        }

        if (mBinding.checkBarUser3.isSelect()) {
            key = mBinding.checkBarUser3.getValue();
            value = key;

            mTargetMessageRepository.addJob(key, value);
        }

        if (mBinding.checkBarUser4.isSelect()) {
            key = mBinding.checkBarUser4.getValue();
            value = key;

            mTargetMessageRepository.addJob(key, value);
        }

        if (mBinding.checkBarUser5.isSelect()) {
            key = mBinding.checkBarUser5.getValue();
            value = key;

            mTargetMessageRepository.addJob(key, value);
        }

        if (mBinding.checkBarUser6.isSelect()) {
            key = mBinding.checkBarUser6.getValue();
            value = key;

            mTargetMessageRepository.addJob(key, value);
        }

        // 4. 주소 설정
        int childCount = mBinding.layoutAddressContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                AddressListItemView addressListItemView = (AddressListItemView) mBinding.layoutAddressContainer.getChildAt(i);
                key = addressListItemView.getValue();
                value = key;

                mTargetMessageRepository.addAddress(key, value);
            }
        }

        // RESULT_OK is set only after the repository has been filled, so a caller using
        // startActivityForResult can read the new choices.
        this.setResult(RESULT_OK);
        finish();
    }

    /**
     * 주소 삭제 리스너
     */
    private OnDeleteAddressListener mAddressDeleteListener = new OnDeleteAddressListener() {
        @Override
        public void onAddressDelete(String address) {
            // Removing the label from the history lets the same pair be added again later.
            mAddressHistory.remove(address);

            // Adds always check mAddressHistory, so at most one row carries a given label, and the
            // index shift after removeView cannot skip a second match.
            for (int i = 0; i < mBinding.layoutAddressContainer.getChildCount(); i++) {
                AddressListItemView addressListItemView = (AddressListItemView) mBinding.layoutAddressContainer.getChildAt(i);
                if (addressListItemView.getValue().equals(address)) {
                    mBinding.layoutAddressContainer.removeView(addressListItemView);
                }
            }
        }
    };

    private OnCheckBarEventListener mGenderListener = new OnCheckBarEventListener() {
        @Override
        public void onChecked(boolean checked, String type, String value) {
            if (checked) {
                mTargetMessageRepository.addGender(type, type);
            } else {
                mTargetMessageRepository.removeGender(type);
            }
        }
    };

    private OnCheckBarEventListener mAgeListener = new OnCheckBarEventListener() {
        @Override
        public void onChecked(boolean checked, String type, String value) {
            if (checked) {
                mTargetMessageRepository.addAge(type, type);
            } else {
                mTargetMessageRepository.removeAge(type);
            }
        }
    };

    private OnCheckBarEventListener mJobListener = new OnCheckBarEventListener() {
        @Override
        public void onChecked(boolean checked, String type, String value) {
            if (checked) {
                mTargetMessageRepository.addJob(type, type);
            } else {
                mTargetMessageRepository.removeJob(type);
            }
        }
    };

    /**
     * WAIT means no request is pending routing; SI and GU name which list the next successful
     * response fills.
     */
    public enum RequestType {
        REQUEST_WAIT,
        REQUEST_SI,
        REQUEST_GU
    }
}
