/*
 * Runs the friend settings screen: it loads the server's friend config into two toggle switches
 * and a last-sync date label, and sends both toggle values back whenever either one changes. It
 * also keeps a local sort order in Preferences, starts a contact sync after the READ_CONTACTS
 * permission check, and asks the server to delete message data before clearing local threads.
 * initView wires the binding, installs the sync listener, restores the order label, builds the
 * three API clients, attaches click listeners and finally fetches the config. The switches'
 * selected state is the shared state: the server response writes it, clicks flip it, and
 * setConfigRequest reads it to build each request.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.DeleteDataApi;
import kr.co.welvirel.api.GetFriendConfigApi;
import kr.co.welvirel.api.SetFriendConfigApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendConfigModel;
import kr.co.welvirel.databinding.ActivityFriendManageBinding;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Each setting change is saved to the server as soon as it is made, so nothing is committed when
 * the screen closes.
 */
public class FriendManageActivity extends BindActivity<ActivityFriendManageBinding> {

    /**
     * Built once in initApi. They stay null until initView runs, so every listener and request
     * below depends on that call having happened.
     */
    private GetFriendConfigApi mGetFriendConfigApi;
    private SetFriendConfigApi mSetFriendConfigApi;
    private DeleteDataApi mDeleteDataApi;
    /**
     * Kept only on the device: each toggle writes it to Preferences, and no request in this class
     * sends it to the server.
     */
    private boolean mFriendOrder;   // true - 오름차순 // false - 내림차순

    /**
     * Sends no extras, so the screen builds its state from Preferences and the server response
     * alone.
     */
    public static void startActivity(Context context)
    {
        Intent intent = new Intent(context, FriendManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_manage;
    }

    @Override
    protected void initView() {
        // Exposes this activity to the layout's data-binding expressions as their handler object.
        mBinding.setHandlers(this);

        // Stores the listener in the inherited mSyncListener field, so whichever code calls that
        // field reaches onSyncComplete below.
        mSyncListener = mFriendSyncListner;

        mFriendOrder = Preferences.getFriendSettingOrder();
        // true selects text_up_title and false selects text_down_title. The click handler uses the
        // same mapping, so the label always matches the stored order.
        mBinding.tvFriendOrder.setText(getResources().getString(mFriendOrder ? R.string.text_up_title : R.string.text_down_title));

        // Order matters: the API clients must exist before any listener can fire and before
        // getConfigRequest calls mGetFriendConfigApi.execute().
        initApi();
        setUIEventListener();
        getConfigRequest();

    }

    /**
     * All three callbacks follow the same pattern: show a progress indicator in onPreparation,
     * hide it in onSuccess or onFailure, and show the error text as an alert on failure.
     */
    private void initApi()
    {
        /**
         * 친구정책 가져오기 Api
         */
        mGetFriendConfigApi = new GetFriendConfigApi(this, new ApiBase.ApiCallBack<FriendConfigModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FriendManageActivity.this);
            }

            @Override
            public void onSuccess(int flag, FriendConfigModel baseResponse) {
                ProgressUtil.hideProgress(FriendManageActivity.this);
                // A null body leaves the switches and date label exactly as they were.
                if(baseResponse == null)
                    return;
                setupUIData(baseResponse);
            }

            @Override
            public void onFailure(int i, String errorMessage) {
                ProgressUtil.hideProgress(FriendManageActivity.this);
                showMessageAlert(errorMessage);
            }

            @Override
            public void onCancellation() {

            }
        });
        
        /**
         * 친구정책 설정 Api
         */
        mSetFriendConfigApi = new SetFriendConfigApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FriendManageActivity.this);
            }

            @Override
            public void onSuccess(int flag, BaseModel baseResponse) {
                // No UI update is needed on success, because the switch was already flipped
                // locally before the request was sent.
                ProgressUtil.hideProgress(FriendManageActivity.this);
            }

            @Override
            public void onFailure(int i, String errorMessage) {
                ProgressUtil.hideProgress(FriendManageActivity.this);
                // The switch is not restored here; it keeps the locally flipped value until the
                // next getConfigRequest overwrites it with server data.
                showMessageAlert(errorMessage);
            }

            @Override
            public void onCancellation() {

            }
        });

        mDeleteDataApi = new DeleteDataApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FriendManageActivity.this);
            }

            @Override
            public void onSuccess(int flag, BaseModel baseResponse) {
                ProgressUtil.hideProgress(FriendManageActivity.this);
                // Local message threads are cleared only when the server returns a non-null body;
                // a null body leaves them in place.
                if(baseResponse != null)
                {
                    // Local threads are cleared on the UI thread of whatever activity WelviRelApp
                    // reports as current, which need not be this screen.
                    WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MessageThreadManager.getInstance().removeThreadAll();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int i, String errorMessage) {
                ProgressUtil.hideProgress(FriendManageActivity.this);
                showMessageAlert(errorMessage);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Left empty because each API's result is handled in its own callback inside initApi.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model)
    {

    }

    @Override
    protected void onDefaultApiFailure(int i, String errorMessage)
    {

    }

    private void setUIEventListener()
    {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports RESULT_CANCELED even when settings changed, since each change has
                // already been sent to the server.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutFriendAutoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row and tapping the switch both flip the same swAutoSync view.
                // Either way, one request carries both switch values.
                boolean isSelect = !mBinding.swAutoSync.isSelected();
                mBinding.swAutoSync.setSelected(isSelect);
                setConfigRequest();
            }
        });
        mBinding.swAutoSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the clicked view is swAutoSync itself, so it flips its own selected state
                // before the values are read.
                view.setSelected(!view.isSelected());
                setConfigRequest();
            }
        });

        mBinding.layoutAllowFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the auto-sync row, applied to swFriendAddConfirm.
                boolean isSelect = !mBinding.swFriendAddConfirm.isSelected();
                mBinding.swFriendAddConfirm.setSelected(isSelect);
                setConfigRequest();
            }
        });
        mBinding.swFriendAddConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                setConfigRequest();
            }
        });

        mBinding.tvFriendOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips, relabels and saves the order in one step, so the label, the field and
                // Preferences stay equal.
                mFriendOrder = !mFriendOrder;
                mBinding.tvFriendOrder.setText(getResources().getString(mFriendOrder ? R.string.text_up_title : R.string.text_down_title));
                Preferences.setFriendSettingOrder(mFriendOrder);
            }
        });

        mBinding.layoutSyncContact.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Runtime permission checks apply from API 23. On older versions the permission is
                // granted at install, so the code goes straight to the confirmation popup.
                if (Build.VERSION.SDK_INT >= 23) {
                    int permissionCheck = ActivityCompat.checkSelfPermission(FriendManageActivity.this,
                            Manifest.permission.READ_CONTACTS);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        // After the user grants access, onRequestPermissionsResult starts the sync
                        // directly, without the confirmation popup that reqestSyncContactList
                        // shows.
                        ActivityCompat.requestPermissions(FriendManageActivity.this,
                                new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION);
                    } else {
                        reqestSyncContactList();
                    }
                } else {
                    reqestSyncContactList();
                }
                // Runs right after the branch above, whichever way it went, so this fetch does not
                // wait for the popup answer or the permission result.
                getConfigRequest();
            }
        });
        // Same permission flow as the row above, but with no extra config fetch afterwards.
        mBinding.tvButtonContactSync.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (Build.VERSION.SDK_INT >= 23) {
                    int permissionCheck = ActivityCompat.checkSelfPermission(FriendManageActivity.this,
                            Manifest.permission.READ_CONTACTS);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FriendManageActivity.this,
                                new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION);
                    } else {
                        reqestSyncContactList();
                    }
                } else {
                    reqestSyncContactList();
                }
            }
        });

        mBinding.layoutButtonBlockFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FriendBlockListActivity.startActivity(FriendManageActivity.this);
            }
        });

        mBinding.tvButtonMessageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the logged-in user's xid and the data type "message". Local threads are
                // cleared only in the success callback.
                mDeleteDataApi.execute(WelviRelApp.getUserInfoModel().getUser_xid(), "message");
            }
        });
    }

    /**
     * Request code matched in onRequestPermissionsResult; it only needs to differ from other
     * request codes this activity uses.
     */
    private final int PERMISSION = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode == PERMISSION)
        {
            // grantResults can be empty when the permission dialog is interrupted, so the length
            // is checked before index 0 is read. A denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Sets up the contact map before syncDoFriendList runs.
                WelviRelApp.initializeContactMap();
                syncDoFriendList();
            }
        }
    }

    private void getConfigRequest()
    {
        mGetFriendConfigApi.execute();
    }

    /**
     * Builds the request from the current switch states. For example, auto on and allow off gives
     * execute("Y", "N").
     */
    private void setConfigRequest()
    {
        boolean auto = mBinding.swAutoSync.isSelected();
        boolean allow = mBinding.swFriendAddConfirm.isSelected();

        String autoYn = "N";
        String allowYn = "N";

        if(auto)
            autoYn = "Y";
        if(allow)
            allowYn = "Y";

        mSetFriendConfigApi.execute(autoYn, allowYn);
    }


    /**
     * 친구 설정 응답처리
     */
    private void setupUIData(FriendConfigModel data)
    {
        if(data != null)
        {
            // Only the exact string "Y" counts as on; any other value, such as "N" or "y", turns
            // the switch off.
            boolean auto = data.getAuto_sync().equals("Y");
            mBinding.swAutoSync.setSelected(auto);
            boolean allow = data.getAllow_yn().equals("Y");
            mBinding.swFriendAddConfirm.setSelected(allow);

            // The sync date from the server is inserted into the format string as it arrives,
            // without any date parsing.
            String dateText = String.format(getResources().getString(R.string.friend_manage_text_update_date), data.getSync_date());
            mBinding.tvUpdateDate.setText(dateText);
        }
    }

    private void reqestSyncContactList()
    {
        showMessageAlert(getResources().getString(R.string.friend_manage_contact_use_desc),
                getResources().getString(R.string.common_ok),
                getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // Index 0 is handled as the OK button; for any other index the dialog
                        // closes and nothing else happens.
                        if(i == 0)
                        {
                            syncDoFriendList();
                            // Re-fetches the config so the screen reloads the server's values
                            // after the sync call.
                            getConfigRequest();
                        }
                    }
                });
    }

    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            getConfigRequest();

            Handler mHandler = new Handler();
            mHandler.post(new Runnable() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {

                        }
                    });
                }
            });
        }
    };

    @Override
    public void updateTheme()
    {
        // The base theme is applied first, and the colors and images below then override it for
        // this screen's views.
        super.updateTheme();
        // Each of the four gap views uses bk_theme_status in the black theme and main_gab
        // otherwise.
        mBinding.viewHeaderGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_gab));
        mBinding.view1Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_gab));
        mBinding.view2Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_gab));
        mBinding.view3Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_gab));

        // The switch selector drawable is swapped to match the theme, so the selected state still
        // shows in both themes.
        mBinding.swFriendAddConfirm.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        mBinding.swAutoSync.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);

        mBinding.tvBlockFriendDesc.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvButtonContactSync.setImageResource(WelviRel.isBlackTheme ? R.drawable.ic_refresh_bk : R.drawable.ic_refresh);

        // Both branches set the same list of views, so switching themes back and forth leaves no
        // color from the previous theme behind.
        if(WelviRel.isBlackTheme)
        {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));

            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);

            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tvAutoSync.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvAutoSyncSub.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvUserSync.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvSyncInfo.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvFriendAddConfirm.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvFriendAddInfo.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvUserOtherSet.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvUserOtherInfo.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBlockFriend.setTextColor(getResources().getColor(R.color.white_color));

            // In the black theme these two buttons get dark text on the cdb60c background; the
            // light branch uses white text on 16c066.
            mBinding.tvFriendOrder.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvFriendOrder.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnBlockFriend.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBlockFriend.setBackgroundResource(R.drawable.button_bg_cdb60c);
        }else
        {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);

            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvAutoSync.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAutoSyncSub.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvUserSync.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvSyncInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvFriendAddConfirm.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvFriendAddInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvUserOtherSet.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvUserOtherInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBlockFriend.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvFriendOrder.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvFriendOrder.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnBlockFriend.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBlockFriend.setBackgroundResource(R.drawable.button_bg_16c066);
        }
    }

}
