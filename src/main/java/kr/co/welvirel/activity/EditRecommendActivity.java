/*
 * Lets the user look up a recommender and then save it for the signed-in account. The check button
 * sends the typed keyword to CheckRecommendApi. On a match, its callback rewrites the input field
 * with the recommender's details, stores them in fields and marks the keyword as verified. The
 * confirm button accepts only a verified keyword, asks for a final OK, then sends the same keyword
 * to ModifyRecommendApi. That call's success copies the stored recommender fields into the shared
 * user info model and calls userInfoRequest. Typing in the field clears the verified flag, so a
 * check must come after the last edit.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.CheckRecommendApi;
import kr.co.welvirel.api.ModifyRecommendApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.RecommendCheckModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditRecommendBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class EditRecommendActivity extends BindActivity<ActivityEditRecommendBinding> {

    /**
     * Starts the screen with a plain intent and no extras, so nothing on this screen depends on
     * launch arguments.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditRecommendActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the trimmed text that was in the field when the check button was pressed. The confirm
     * step sends this value, not the formatted text the field shows after a match. It is emptied
     * on any API failure and when no recommender is found.
     */
    private String mRecommendKeyword = "";
    private String mRecommendNationCode = "";
    private String mRecommendName = "";
    private String mRecommendHP = "";
    /**
     * True only from a successful lookup until the next text change; while it is false the confirm
     * button shows the format warning instead of proceeding.
     */
    private boolean mIsCorrectRecommend = false;


    private CheckRecommendApi mRecommendCheckApi;
    private ModifyRecommendApi mModifyRecommendApi;


    @Override
    protected void onDefaultApiSuccess(BaseModel data) {
        // Casts without a type check, so the data passed in must be a UserInfoBaseModel. It
        // replaces the app-wide user info, and then an alert offers to go back.
        WelviRelApp.setUserInfoModel((UserInfoBaseModel)data);
        showMessageAlert(getResources().getString(R.string.recommend_save_success),
                getResources().getString(R.string.btn_go_back_title),
                new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only index 0 closes the screen; any other index leaves it open.
                        if (which == 0) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDefaultApiFailure(int code, String msg) {
        // On failure the stored authorization and login type are both set to empty before the
        // message is shown.
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(msg);

    }

    @Override
    protected void initView() {

        mBinding.setHandlers(this);

        // The APIs are created before the listeners, so both API fields are set before any button
        // can be clicked.
        initApi();
        setUIEventListener();

    }

    private void setUIEventListener(){
        //뒤로가기
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_CANCELED, so a caller waiting on a result can tell a back press
                // from a save.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        //중복확인
        mBinding.btnCheckDuplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read fresh on every check, so the lookup always uses the latest text with
                // surrounding spaces removed.
                mRecommendKeyword = mBinding.etRecommendUser.getText().toString().trim();

                if(mRecommendKeyword == null || mRecommendKeyword.length() == 0){
                    showMessageAlert(getResources().getString(R.string.recommend_format_wrong_warning));
                }else{
                    mRecommendCheckApi.execute(mRecommendKeyword);
                }
            }
        });

        //확인
        mBinding.btnRecommendConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword and an unverified one get the same format warning.
                if(mRecommendKeyword == null || mRecommendKeyword.length() == 0 || !mIsCorrectRecommend){
                    showMessageAlert(getResources().getString(R.string.recommend_format_wrong_warning));
                }else{
                    showMessageAlert(getResources().getString(R.string.recommend_last_confirm_msg),
                            getResources().getString(R.string.common_ok),
                            getResources().getString(R.string.common_cancel),
                            new PopupListenerFactory.SimplePopupListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only index 0 sends the modify request; any other index just
                                    // dismisses the prompt.
                                    if (which == 0){
                                        mModifyRecommendApi.execute(mRecommendKeyword);
                                    }
                                }
                            });

                }
            }
        });

        //입력추천인 텍스트 변경시 이벤트리스너
        mBinding.etRecommendUser.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The button only turns on at two or more characters. Nothing here turns it off,
               // and editing the text clears an earlier successful check.
               mIsCorrectRecommend = false;
               // One-character input leaves the button in whatever state it already had.
               if(s.length() > 1){
                   //입력되있으면 버튼 확성화
                   mBinding.btnCheckDuplicate.setEnabled(true);
                   mBinding.btnCheckDuplicate.setBackgroundResource(R.drawable.button_bg_16c066);
               }
           }

           @Override
           public void afterTextChanged(Editable s) {

           }
        });
    }


    //중복확인 Api
    //추천인코드등록 Api
    private void initApi(){
        mRecommendCheckApi = new CheckRecommendApi(this, new ApiBase.ApiCallBack<RecommendCheckModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditRecommendActivity.this);
            }

            @Override
            public void onSuccess(int code, RecommendCheckModel data) {
                ProgressUtil.hideProgress(EditRecommendActivity.this);

                if(data != null){
                    //추천인이 존재하지 않을경우
                    if(data.getUser_login_id().length() <= 0 && data.getUser_hp().length() <= 0 && data.getUser_nation_code().length() <= 0){
                        mRecommendKeyword = "";
                        mRecommendNationCode = "";
                        mRecommendName = "";
                        mRecommendHP = "";
                        // Clearing the field fires onTextChanged with length 0, which does not
                        // enable the button, so the lines below enable it explicitly.
                        mBinding.etRecommendUser.setText("");
                        mIsCorrectRecommend = false;

                        //버튼 활성화
                        mBinding.btnCheckDuplicate.setEnabled(true);
                        mBinding.btnCheckDuplicate.setBackgroundResource(R.drawable.button_bg_16c066);

                        //경고창출력
                        showMessageAlert(getResources().getString(R.string.recommend_no_exist_waring));
                    }else{

                        mRecommendNationCode = data.getUser_nation_code();
                        mRecommendName = data.getUser_login_id();
                        mRecommendHP = data.getUser_hp();

                        // The long form needs both nation code and phone to be non-empty. For
                        // example, login id abc, nation code 1 and phone 5550100 show as abc(+1
                        // 5550100), while an empty phone shows just abc.
                        if(!mRecommendNationCode.equals("") && !mRecommendHP.equals("")){
                            mBinding.etRecommendUser.setText(String.format("%s(+%s %s)",data.getUser_login_id(), data.getUser_nation_code(), data.getUser_hp()));
                        }else{
                            mBinding.etRecommendUser.setText(String.format("%s",data.getUser_login_id()));
                        }
                        // Must come after the setText calls above. setText fires onTextChanged,
                        // which sets the flag to false, so setting it to true any earlier would be
                        // undone at once.
                        mIsCorrectRecommend = true;

                        //버튼 비활성화
                        mBinding.btnCheckDuplicate.setEnabled(false);
                        // The formatted text is longer than one character, so the setText above
                        // enabled the button through onTextChanged; it is disabled here
                        // afterwards. It comes back on only when the user edits the text.
                        mBinding.btnCheckDuplicate.setBackgroundResource(R.drawable.button_bg_4d16c066);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // With the keyword emptied, confirm shows the format warning until a new check
                // succeeds.
                mRecommendKeyword = "";
                ProgressUtil.hideProgress(EditRecommendActivity.this);
                showMessageAlert(msg);
            }

            @Override
            public void onCancellation() {

            }
        });


        mModifyRecommendApi = new ModifyRecommendApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditRecommendActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel data) {
                ProgressUtil.hideProgress(EditRecommendActivity.this);

                if(data != null){
                    // These are the values saved by the last successful check; mRecommendName
                    // holds the recommender's login id. userInfoRequest is inherited from
                    // BindActivity.
                    WelviRelApp.getUserInfoModel().setRecommend_hp(mRecommendHP);
                    WelviRelApp.getUserInfoModel().setRecommend_name(mRecommendName);
                    WelviRelApp.getUserInfoModel().setRecommend_nation_code(mRecommendNationCode);

                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // As with the check failure, dropping the keyword blocks confirm until another
                // check succeeds.
                mRecommendKeyword = "";
                ProgressUtil.hideProgress(EditRecommendActivity.this);
                showMessageAlert(msg);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for ActivityEditRecommendBinding, supplied to BindActivity.
        return R.layout.activity_edit_recommend;
    }
}
