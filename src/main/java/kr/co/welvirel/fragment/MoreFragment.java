/*
 * Shows the settings screen: the signed-in user's photo, name and email, a message-receive switch,
 * the app version, and a ViewPager of child pages. onViewCreated sets up the click handlers and
 * the pager padding, and onActivityCreated then calls refreshView. refreshView builds a new pager
 * adapter and fills the view from WelviRelApp.getUserInfoModel(). Most buttons call methods on the
 * host's OnFragmentEventListener, which is null until setOnFragmentListener is called, while
 * profile editing, notices, QR and friend management open their activities directly.
 */
package kr.co.welvirel.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditProfileActivity;
import kr.co.welvirel.activity.FriendManageActivity;
import kr.co.welvirel.activity.MyQrActivity;
import kr.co.welvirel.activity.NoticeActivity;
import kr.co.welvirel.adapter.MoreFragmentPagerAdapter;
import kr.co.welvirel.databinding.FragmentMoreBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.fragment.listener.OnMoreFragmentEventListener;
import kr.co.welvirel.utils.CommonUtils;

public class MoreFragment extends Fragment {
    private FragmentMoreBinding mBinding;
    private final int PERMISSON = 0x01;

    /**
     * Kept up to date by the page listener so that refreshView can return to the same page after
     * it replaces the adapter.
     */
    private int mCurrentViewPagerIndex = 0;

    private OnFragmentEventListener mFragmentListener;
    private MoreFragmentPagerAdapter mFragmentAdapter;

    public static MoreFragment newInstance() {
        MoreFragment frag = new MoreFragment();
        return frag;
    }

    /**
     * Handed to the pager adapter so child pages can ask the host to refresh; it goes to the same
     * onRefresh as the refresh icon.
     */
    private OnMoreFragmentEventListener  mOnMoreFragmentEventListener = new OnMoreFragmentEventListener() {
        @Override
        public void onRefresh() {
            if(mFragmentListener != null){
                mFragmentListener.onRefresh();
            }
        }
    };

    public void setOnFragmentListener( OnFragmentEventListener listener) {
        this.mFragmentListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        mBinding.setHandlers(this);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so the binding and listeners exist before refreshView fills in
        // the data.
        refreshView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initApi();

        setUIEventListener();

        // Turning clipToPadding off with 15dp padding on each side lets the pages next to the
        // current one show at the edges, 17dp apart.
        mBinding.viewPager.setClipToPadding(false);
        mBinding.viewPager.setPadding((int)CommonUtils.convertDpToPixel(15.0f, getActivity()), 0,
                (int)CommonUtils.convertDpToPixel(15.0f, getActivity()), 0);
        mBinding.viewPager.setPageMargin((int)CommonUtils.convertDpToPixel(17.0f, getActivity()));
    }

    private void setUIEventListener() {
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentViewPagerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.switchMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's selected state is its on/off value. It is flipped locally first,
                // then sent as "Y" or "N"; with no listener set, only the look changes.
                boolean isSelected = !v.isSelected();
                v.setSelected(isSelected);

                if(mFragmentListener != null){
                    if(isSelected){
                        mFragmentListener.changeReceiveMessageFlag("Y");
                    }else{
                        mFragmentListener.changeReceiveMessageFlag("N");
                    }
                }
            }
        });

        mBinding.btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileActivity.startActivity(getActivity());
            }
        });

        mBinding.layoutButtonNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeActivity.startActivity(getActivity());
            }
        });

        mBinding.btnQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyQrActivity.startActivity(getActivity());
            }
        });

        mBinding.layoutButtonFriendManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendManageActivity.startActivity(getActivity());
            }
        });

        mBinding.layoutButtonLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFragmentListener != null){
                    mFragmentListener.logout();
                }
            }
        });

        mBinding.layoutButtonWithDrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFragmentListener != null){
                    mFragmentListener.withDrawal();
                }
            }
        });

        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFragmentListener != null){
                    mFragmentListener.onRefresh();
                }
            }
        });

        mBinding.layoutButtonFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFragmentListener != null){
                    mFragmentListener.onFaq();
                }
            }
        });

        mBinding.layoutButtonQna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFragmentListener != null){
                    mFragmentListener.onQna();
                }
            }
        });

        mBinding.layoutButtonRecommendManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFragmentListener != null){
                    mFragmentListener.onRecommendManager();
                }
            }
        });

        mBinding.layoutButtonTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFragmentListener != null){
                    mFragmentListener.onPolicy();
                }
            }
        });
    }

    private void setAppVersionInfomation(){
        // Read from the installed package.
        try {
            mBinding.tvAppVersion.setText(WelviRelApp.getAppContext().getPackageManager()
                    .getPackageInfo(WelviRelApp.getAppContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setupMessageSwitch(){
        // Compared after toUpperCase, so "y" also counts as on and any other value as off.
        String recieveFlag = WelviRelApp.getUserInfoModel().getUser_message_receive_flag();
        if(recieveFlag.toUpperCase().equals("Y")) {
            mBinding.switchMessage.setSelected(true);
        } else {
            mBinding.switchMessage.setSelected(false);
        }
    }

    private void setupUserInfomation(){
        String strUserName = WelviRelApp.getUserInfoModel().getUser_name();
        String strUserEmail = WelviRelApp.getUserInfoModel().getUser_email();
        String strImagePath = WelviRelApp.getUserInfoModel().getUser_profile_image();

        // Both a null path and an empty path fall back to the bundled default image.
        if(strImagePath != null && !strImagePath.equals("")){
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(strImagePath)
                    .into(mBinding.ivUserImage);
        } else {
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(R.drawable.img_basic)
                    .into(mBinding.ivUserImage);
        }

        mBinding.tvUserName.setText(strUserName);

        // A null or empty email is replaced with a message from resources, so the email field is
        // never left blank.
        if(strUserEmail != null && !strUserEmail.equals("")) {
            mBinding.tvUserEmail.setText(strUserEmail);
        } else {
            String msg = WelviRelApp.getAppContext().getResources().getString(R.string.more_fragment_email_empty_message);

            mBinding.tvUserEmail.setText(msg);
        }

        // Depends on mFragmentAdapter having been created; refreshView assigns it before calling
        // this method.
        mFragmentAdapter.notifyDataSetChanged();
    }


    /**
     * A new adapter on each call rebuilds the child pages, and setCurrentItem goes back to the
     * last selected index. An exception in any step is caught and printed, and the steps after it
     * are skipped.
     */
    public void refreshView(){
        try{
            mFragmentAdapter = new MoreFragmentPagerAdapter(getChildFragmentManager(), mOnMoreFragmentEventListener);
            mBinding.viewPager.setAdapter(mFragmentAdapter);
            mBinding.viewPager.setCurrentItem(mCurrentViewPagerIndex);

            setupUserInfomation();
            setupMessageSwitch();
            setAppVersionInfomation();

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == PERMISSON){
            if(grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    private void initApi() {
    }
}
