/*
 * Edits the user's stored address as a si, a gu and a free-text detail. initView loads the saved
 * values from WelviRelApp's user info and then requests the si list. Each si choice, from the
 * spinner or the bottom wheel popup, requests that si's gu list through the shared
 * mRequestAddressApi, whose callback reads mRequestType to tell si responses from gu responses. A
 * second RequestAddressApi loads the first gu list while the mIsDefaultGuData flag is set. The
 * confirm button saves mSelectSi, mSelectGu and the detail after a yes/no popup; after a
 * successful save the screen closes with RESULT_OK once the completion alert's button 0 is
 * pressed.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ModifyUserAddressApi;
import kr.co.welvirel.api.RequestAddressApi;
import kr.co.welvirel.api.model.AddressListModel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditAddressBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Class name : kr.co.welvirel.activity.EditUserAddressActivity
 * Summary : 사용자 주소 편집 액티비티
 */
public class EditUserAddressActivity extends BindActivity<ActivityEditAddressBinding> {

    /**
     * Si names from the si response. The list is filled without being cleared and feeds both the
     * si spinner adapter and the si wheel popup.
     */
    private ArrayList<String> mAddressSiList = new ArrayList<>();
    /**
     * Gu names for the current si. Each gu response clears and refills the list, so it holds only
     * the most recently received list, which the gu spinner and the gu wheel popup both read.
     */
    private ArrayList<String> mAddressGuList = new ArrayList<>();

    // Addr Type
    private RequestType mRequestType = RequestType.REQUEST_SI;

    // Addr Data
    private String mSelectSi = "";
    /**
     * Together with mSelectSi above, holds the current choice. Both start empty, are seeded from
     * the saved user info, and are then overwritten by spinner selections and wheel picks.
     * modifyAddressRequest refuses to save while either one is empty.
     */
    private String mSelectGu = "";

    // Api
    private RequestAddressApi mRequestAddressApi;
    /**
     * Sends si, gu and detail. On success it refreshes the user info and shows the completion
     * alert.
     */
    private ModifyUserAddressApi mModifyUserAddressApi;
    /**
     * Second RequestAddressApi, used for the initial gu list. Its callback fills the gu list
     * without looking at mRequestType and clears mIsDefaultGuData on success or failure.
     */
    private RequestAddressApi mRequestGuAddressApi;

    /**
     * Set in initView before the si request. While it is set, each successful response of
     * mRequestAddressApi also fires guDefaultDataRequest. It is cleared by either callback of
     * mRequestGuAddressApi or by a failure of mRequestAddressApi.
     */
    private boolean mIsDefaultGuData = false;

    // Adapter
    private ArrayAdapter<String> mSidapter;
    /**
     * The item-selected listeners read the chosen names through these adapters. Each si or gu
     * response replaces the matching adapter with a new one built over the refreshed list.
     */
    private ArrayAdapter<String> mGudapter;

    /**
     * Function : startActivity
     * Summary : 다른 클래스에서 메소드 사용을 위한 액티비티 실행 메소드
     *
     * @param context Context
     */
    public static void startActivity(Context context) {
        // Launches with a plain Intent carrying no extras; the screen reads its starting values
        // from WelviRelApp's user info instead.
        context.startActivity(new Intent(context, EditUserAddressActivity.class));
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
        // A UserInfoBaseModel reaching the base class's default path replaces the app-wide user
        // info. The screen does not close here; closing happens only in the save alert's listener
        // or the back button.
        if (baseModel instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
        }
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        showMessageAlert(message);
    }

    @Override
    protected void initView() {
        //data binding 바인딩
        mBinding.setHandlers(this);
        // APIs and listeners are set up before any request is sent, because the si response drives
        // the spinner listener, which calls mRequestAddressApi.
        initApi();
        setUIEventListener();

        // 저장된 si gu
        setupDefaultValue();

        // With no saved si, a fixed default si is used so there is a si to query gu names for. The
        // flag is set in both branches, so the gu list for mSelectSi is fetched through
        // mRequestGuAddressApi once the first si response succeeds.
        if (mSelectSi == null || mSelectSi.equals("")) {
            mSelectSi = "서울특별시";
            mIsDefaultGuData = true;
        } else {
            // 구 데이터 초기화
            mIsDefaultGuData = true;
        }

        // si data 요청
        siDataRequest();
    }

    /**
     * Copies the saved si, gu and detail into the selection fields, the editable views and the
     * current-address box. An empty saved si hides that box and switches the heading to the
     * new-address title. Each part is applied only when non-empty, so a saved gu without a si
     * still fills mSelectGu.
     */
    private void setupDefaultValue() {

        // Any exception while reading the stored user info is caught and printed, leaving the
        // fields as they were before the throw. If mSelectSi is still empty at that point,
        // initView falls back to the default si.
        try {
            String setting_si = WelviRelApp.getUserInfoModel().getUser_addr_si();
            String setting_gu = WelviRelApp.getUserInfoModel().getUser_addr_gu();
            String setting_detail = WelviRelApp.getUserInfoModel().getUser_addr_detail();

            if (setting_si == null || setting_si.equals("")) {
                // 저장된 시 정보가 없으면 현재 주소 영역 숨김
                mBinding.layoutCurAddr.setVisibility(View.GONE);
                mBinding.tvChangeAddrTitle.setText(getResources().getString(R.string.new_title));
            } else {
                // The saved si becomes the initial choice, which the si response uses to pick the
                // spinner position.
                mSelectSi = setting_si;
                // 저장된 타입 시,도 정보 저장
                mBinding.tvSi.setText(setting_si);
                mBinding.layoutCurAddr.setVisibility(View.VISIBLE);
                mBinding.tvChangeAddrTitle.setText(getResources().getString(R.string.change_origin_title));
                mBinding.tvCurAddrSi.setText(mSelectSi);
            }

            if (setting_gu != null && !setting_gu.equals("")) {
                // Kept so the gu responses can preselect it; if it is not in the received list,
                // index 0 is selected instead.
                mSelectGu = setting_gu;
                // 저장된 타입 구, 군 정보 저장
                mBinding.tvGu.setText(setting_gu);
                mBinding.tvCurAddrDo.setText(mSelectGu);
            }

            if (setting_detail != null && !setting_detail.equals("")) {
                mBinding.etDetailAddress.setText(setting_detail);
                mBinding.tvCurAddrDetail.setText(setting_detail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Api 초기화
    private void initApi() {

        // 기본 주소정보 api ( si , gu)
        mRequestAddressApi = new RequestAddressApi(this, new ApiBase.ApiCallBack<AddressListModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditUserAddressActivity.this);
            }

            // One callback serves both si and gu requests. mRequestType, set before each call,
            // decides which list the response fills, and is then set to REQUEST_WAIT, so a
            // response arriving with no pending type changes no list.
            @Override
            public void onSuccess(int code, AddressListModel responseData) {
                ProgressUtil.hideProgress(EditUserAddressActivity.this);
                if (responseData != null) {
                    // Si add
                    if (mRequestType == RequestType.REQUEST_SI) {
                        // Added without clearing; initView is the only caller of siDataRequest.
                        mAddressSiList.addAll(responseData.getAddr_list());
                        mRequestType = RequestType.REQUEST_WAIT;
                        mSidapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mAddressSiList);
                        mSidapter.setDropDownViewResource(R.layout.spinner_text_color);
                        mBinding.snSiType.setAdapter(mSidapter);
                        // indexOf returns -1 when the saved si is absent, and Math.max turns that
                        // into 0. For example, a saved si missing from the list selects the first
                        // item. Passing false asks for no animation.
                        mBinding.snSiType.setSelection(Math.max(0, mAddressSiList.indexOf(mSelectSi)), false);
                        // Gu add
                    } else if (mRequestType == RequestType.REQUEST_GU) {
                        // Clearing first drops the previous si's gu names before the new ones are
                        // added.
                        mAddressGuList.clear();
                        mAddressGuList.addAll(responseData.getAddr_list());
                        mRequestType = RequestType.REQUEST_WAIT;
                        mGudapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mAddressGuList);
                        mGudapter.setDropDownViewResource(R.layout.spinner_text_color);
                        mBinding.snGuType.setAdapter(mGudapter);
                        mBinding.snGuType.setSelection(Math.max(0, mAddressGuList.indexOf(mSelectGu)), false);
                    }

                    // Runs after either branch while the flag holds, fetching the gu list for
                    // mSelectSi through the separate API.
                    if (mIsDefaultGuData) {
                        guDefaultDataRequest();
                    }

                }

            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(EditUserAddressActivity.this);

                showMessageAlert(message);
                // Clearing the flag stops a later success from firing the default gu request.
                mIsDefaultGuData = false;
            }

            @Override
            public void onCancellation() {

            }
        });

        mModifyUserAddressApi = new ModifyUserAddressApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditUserAddressActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel responseData) {
                ProgressUtil.hideProgress(EditUserAddressActivity.this);
                if (responseData != null) {
                    // The save response's content is not used. The user info is refreshed through
                    // the base class and the completion alert is shown.
                    userInfoRequest();
                    showMessageAlert(getResources().getString(R.string.addr_save_complete), new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface vv, int btnTag) {
                            // Only button 0 closes with RESULT_OK; any other button leaves the
                            // screen open.
                            if (btnTag == 0) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(EditUserAddressActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mRequestGuAddressApi = new RequestAddressApi(this, new ApiBase.ApiCallBack<AddressListModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditUserAddressActivity.this);
            }

            @Override
            public void onSuccess(int code, AddressListModel responseData) {
                ProgressUtil.hideProgress(EditUserAddressActivity.this);
                if (responseData != null) {
                    mAddressGuList.clear();
                    mAddressGuList.addAll(responseData.getAddr_list());
                    mGudapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mAddressGuList);
                    mGudapter.setDropDownViewResource(R.layout.spinner_text_color);
                    mBinding.snGuType.setAdapter(mGudapter);
                    mBinding.snGuType.setSelection(Math.max(0, mAddressGuList.indexOf(mSelectGu)), false);
                }
                // Cleared even on a null response, so later si or gu responses no longer trigger
                // this request.
                mIsDefaultGuData = false;
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(EditUserAddressActivity.this);
                showMessageAlert(message);
                mIsDefaultGuData = false;
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    // UI 이벤트
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving by the back button reports RESULT_CANCELED and sends nothing.
                setResult(RESULT_CANCELED);
                finish();
            }

        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyAddressRequest();
            }
        });

        mBinding.layoutButtonSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel popup is a second way to choose a si, alongside the si spinner.
                bottomWheelSiPopup();
            }
        });

        mBinding.layoutButtonGu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomWheelGuPopup();
            }
        });

        // A Spinner also reports its current item once an adapter is set. The adapter is set to the
        // saved si first, so that call keeps mSelectSi and requests that si's gu list.
        mBinding.snSiType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {

                // 셀렉트시 텍스트뷰 사이즈 설정
                TextView tv = (TextView) parent.getChildAt(0);
                // getChildAt returns null when the spinner has no child view yet, so the resize is
                // skipped in that case.
                if (tv != null) {
                    tv.setTextSize(CommonUtils.convertDpToPixel(5, getApplicationContext()));
                }
                mSelectSi = mSidapter.getItem(position);
                // Set before guDataRequest so the shared callback files the response as gu data.
                mRequestType = RequestType.REQUEST_GU;
                guDataRequest();
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });

        mBinding.snGuType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // 셀렉트시 텍스트뷰 사이즈 설정
                TextView tv = (TextView) parent.getChildAt(0);
                if (tv != null) {
                    tv.setTextSize(CommonUtils.convertDpToPixel(5, getApplicationContext()));
                }
                // Only records the choice; no request follows a gu selection.
                mSelectGu = mGudapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    //si 정보 요청
    private void siDataRequest() {
        // The response fills mAddressSiList because mRequestType starts as REQUEST_SI.
        mRequestAddressApi.execute("si");
    }

    //gu 정보 요청
    private void guDataRequest() {
        // Callers set mRequestType to REQUEST_GU before this call; the current si is sent as the
        // parent of the gu list.
        mRequestAddressApi.execute("gu", mSelectSi);
    }

    //gu 기본 정보 요청
    private void guDefaultDataRequest() {
        // Same query as guDataRequest, but on the second API, whose callback ignores mRequestType.
        mRequestGuAddressApi.execute("gu", mSelectSi);
    }

    // si wheel 팝업 이벤트
    private void bottomWheelSiPopup() {
        // Does nothing until the si list has arrived.
        if (mAddressSiList.size() > 0) {
            String[] siList = new String[mAddressSiList.size()];

            for (int i = 0; i < mAddressSiList.size(); i++) {
                siList[i] = mAddressSiList.get(i);
            }

            showBottomWheelPopup(siList, 0, new PopupListenerFactory.BaseInputWheelListener() {
                @Override
                public void onClick(int whichButton, int wheelIndex) {

                    // Button 0 applies the pick. The old gu is cleared because it belonged to the
                    // previous si, and the new si's gu list is requested. With mSelectGu empty,
                    // indexOf gives -1, so the first gu of the new list is preselected.
                    if (whichButton == 0) {
                        mSelectSi = mAddressSiList.get(wheelIndex);
                        mBinding.tvSi.setText(mAddressSiList.get(wheelIndex));
                        mBinding.tvGu.setText("");
                        mSelectGu = "";
                        mRequestType = RequestType.REQUEST_GU;
                        guDataRequest();
                    }
                }

                @Override
                public void onClick(int whichButton, int wheelIndex1, int wheelIndex2) {

                }
            });

        }
    }

    // gu wheel 팝업 이벤트
    private void bottomWheelGuPopup() {
        // Does nothing until a gu list has arrived.
        if (mAddressGuList.size() > 0) {
            String[] guList = new String[mAddressGuList.size()];

            for (int i = 0; i < mAddressGuList.size(); i++) {
                guList[i] = mAddressGuList.get(i);
            }

            showBottomWheelPopup(guList, 0, new PopupListenerFactory.BaseInputWheelListener() {

                @Override
                public void onClick(int whichButton, int wheelIndex) {

                    if (whichButton == 0) {
                        // Unlike a si pick, this only records the gu and requests nothing.
                        mSelectGu = mAddressGuList.get(wheelIndex);
                        mBinding.tvGu.setText(mAddressGuList.get(wheelIndex));
                    }
                }

                @Override
                public void onClick(int whichButton, int wheelIndex1, int wheelIndex2) {

                }
            });

        }
    }

    // 주소 데이터 저장
    private void modifyAddressRequest() {
        // Both si and gu must be non-empty. The detail text may be empty and is sent as typed.
        if (mSelectSi == null || mSelectSi.equals("")) {
            showMessageAlert(getResources().getString(R.string.addr_empty_warning));

        } else if (mSelectGu == null || mSelectGu.equals("")) {
            showMessageAlert(getResources().getString(R.string.addr_empty_warning));
        } else {
            showMessageAlert(getResources().getString(R.string.addr_save_warning), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface vv, int btnTag) {
                    if (btnTag == 0) {
                        // The listener reads si, gu and detail when the user confirms, not when
                        // the popup opened.
                        mModifyUserAddressApi.execute(mSelectSi, mSelectGu, mBinding.etDetailAddress.getText().toString());
                    }
                }
            });

        }

    }

    /**
     * Class name : EditUserAddressActivity.RequestType
     * Summary : 주소 데이터 요청 데이터 타입
     */
    public enum RequestType {
        /**
         * REQUEST_WAIT means the shared API has no list pending. REQUEST_SI and REQUEST_GU name
         * the list the next response fills.
         */
        REQUEST_WAIT,
        REQUEST_SI,
        REQUEST_GU
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

}
