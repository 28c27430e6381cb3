/*
 * Friend picker that leads into sending points. The app's shared friend list is copied into the
 * adapter, each change in the search box filters it, a tap on the list records the selected
 * position, and the confirm button passes the chosen friend to PointSendActivity. The point type
 * in the launch intent decides which code PointSendActivity receives. This screen finishes after
 * handing off, so backing out of the send screen does not return here.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.SendPointUserAdapter;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.ActivitySendPointUserBinding;

public class SendPointUserActivity extends BindActivity<ActivitySendPointUserBinding> {

    /**
     * Intent extra key for the point type. startActivity always sets it, and initView falls back
     * to "mine_cash" when extras exist without it.
     */
    public static final String COLUMN_POINT_TYPE = "point_type";

    private SendPointUserAdapter mAdapter;
    private String mPointType;

    public static void startActivity(Context context, String pointType) {
        Intent intent = new Intent(context, SendPointUserActivity.class);
        intent.putExtra(COLUMN_POINT_TYPE, pointType);
        context.startActivity(intent);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel response) {
    }

    @Override
    protected void onDefaultApiFailure(int status, String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_point_user;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                mPointType = getIntent().getExtras().getString(COLUMN_POINT_TYPE, "mine_cash");
            }
        }

        // Exposes this activity to the layout's data binding as its handlers object.
        mBinding.setHandlers(this);

        mAdapter = new SendPointUserAdapter();
        mBinding.listView.setAdapter(mAdapter);

        setUIEventListener();
        // Listeners are attached before the data loads. setupData fills the adapter only once, so
        // later changes to the app's friend list do not appear until the screen is reopened.
        setupData();
    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An index of -1 makes the button do nothing.
                int index = mAdapter.getSelectIndex();
                if (index == -1) return;

                FriendListModel model = (FriendListModel) mAdapter.getItem(index);

                // Only "mine_cash" sends code 11; any other type, including an unknown one, sends
                // 22. Both branches pass the same first argument 1 and the same friend fields.
                if (mPointType.equals("mine_cash")) {
                    PointSendActivity.startActivity(
                            SendPointUserActivity.this,
                            1,
                            11,
                            model.getUser_xid(),
                            model.getUser_name(),
                            model.getUser_profile_image()
                    );

                } else {
                    PointSendActivity.startActivity(
                            SendPointUserActivity.this,
                            1,
                            22,
                            model.getUser_xid(),
                            model.getUser_name(),
                            model.getUser_profile_image()
                    );
                }

                // Finishing here takes the picker off the back stack once the send screen is
                // opened.
                finish();
            }
        });

        mBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped position in the adapter, and the confirm button reads it
                // back.
                mAdapter.setSelectIndex(position);
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change with the full current text, so clearing the box passes an
                // empty string to filter.
                mAdapter.filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void setupData() {
        // Builds new FriendListModel objects that carry only the id, phone, name, status message
        // and profile image, so the adapter never holds the app-wide list's objects. Any other
        // fields keep their defaults.
        ArrayList<FriendListModel> data = new ArrayList<>();

        for (int i = 0; i < WelviRelApp.getFriendList().size(); i++) {
            FriendListModel m = WelviRelApp.getFriendList().get(i);

            FriendListModel newM = new FriendListModel();
            newM.setUser_xid(m.getUser_xid());
            newM.setUser_hp(m.getUser_hp());
            newM.setUser_name(m.getUser_name());
            newM.setUser_state_message(m.getUser_state_message());
            newM.setUser_profile_image(m.getUser_profile_image());

            data.add(newM);
        }
        mAdapter.setData(data);
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
    }
}
