/*
 * Sets a local nickname for a contact. The caller passes the contact's phone value and current
 * name as extras, and the screen shows that name. Confirm saves the trimmed nickname through
 * FriendManager, keyed by the phone value, and then reloads the app's nickname map. No server
 * request is made, and the screen always finishes when Confirm is clicked.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivityEditNickNameBinding;

public class EditNickNameActivity extends BindActivity<ActivityEditNickNameBinding> {
    /**
     * Extra keys used by startActivity and read back in initView; both sides must use the same
     * constants.
     */
    private static final String COLUMN_USER_HP = "column_user_hp";
    private static final String COLUMN_USER_NAME = "column_user_name";
    private String mUserHP,mUserName;
    public static void startActivity(Context context, String userHP, String userName){
        Intent intent = new Intent(context, EditNickNameActivity.class);
        intent.putExtra(COLUMN_USER_HP,userHP);
        intent.putExtra(COLUMN_USER_NAME,userName);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        if(model instanceof UserInfoBaseModel){
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
            this.setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        showMessageAlert(message);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        // Both extras are optional; if the name is missing or empty, the two labels keep their
        // layout text, and a missing phone leaves mUserHP null.
        if(getIntent() != null && getIntent().getExtras() != null){
            mUserHP = getIntent().getExtras().getString(COLUMN_USER_HP);
            mUserName = getIntent().getExtras().getString(COLUMN_USER_NAME);
            if(mUserName != null && mUserName.length() > 0){
                mBinding.tvPrevName.setText(mUserName);
                // The current name is also shown in a formatted label under the input.
                mBinding.tvCurNickName.setText(String.format("친구가 입력한 닉네임 : %s",mUserName));
            }
        }
        initApi();
        setUIEventListener();
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditNickNameActivity.this.setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = mBinding.etName.getText().toString().trim();
                // A nickname of only spaces trims to empty, so nothing is saved and the screen
                // just closes.
                if(nickName.length() > 0){
                    FriendManager.getInstance().updateUserNickName(mUserHP,nickName);
                    // The lists read names through this map.
                    WelviRelApp.reloadNicknameMap();
                }
                // Finishes without calling setResult, so the caller gets Activity's default
                // RESULT_CANCELED even after a save.
                finish();
            }
        });
        mBinding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Sets the focus background only on gaining focus; losing focus does not restore
                // it.
                if(hasFocus){
                    mBinding.etName.setBackgroundResource(R.drawable.input_box_focus_bg);
                }
            }
        });
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is disabled when the field is empty and enabled whenever it holds
                // at least one character.
                if(s.length() == 0){
                    // Same green with a 0x4d alpha prefix in ARGB form, giving a faded version for
                    // the disabled state.
                    mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#4d16c066"));
                    mBinding.btnConfirm.setEnabled(false);
                }else{
                    // Uses the raw length, not the trimmed one. For example, two spaces give
                    // length 2 and enable Confirm, but the click handler trims them to nothing and
                    // saves nothing. The watcher fires only on edits, so before the first edit the
                    // button's state comes from the layout.
                    mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#16c066"));
                    mBinding.btnConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initApi() {

    }
}
