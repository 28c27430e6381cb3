/*
 * Shows the user's mine_cash balance and routes taps to the pay, send, charge and report screens.
 * The balance is re-read from the app-wide user info on every resume. On API 23+ the pay button
 * first needs camera and storage permissions: if either is missing it requests both, and the
 * payment screen opens from onRequestPermissionsResult once both are granted. Refresh taps go to
 * whatever listener was passed to setOnFragmentListener.
 */
package kr.co.welvirel.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChargeActivity;
import kr.co.welvirel.activity.PayActivity;
import kr.co.welvirel.activity.PointReportActivity;
import kr.co.welvirel.activity.SendPointUserActivity;
import kr.co.welvirel.databinding.FragmentCashBinding;
import kr.co.welvirel.fragment.listener.OnMoreFragmentEventListener;
import kr.co.welvirel.utils.CommonUtils;

public class CashFragment extends Fragment {
    private FragmentCashBinding mBinding;
    /**
     * Request code for the camera/storage request, matched again in onRequestPermissionsResult.
     */
    private final int PERMISSON = 1;
    /**
     * Optional; while it is null, refresh taps do nothing.
     */
    private OnMoreFragmentEventListener mFragmentListener;

    public CashFragment(){}

    public static CashFragment newInstance() {
        CashFragment fragment = new CashFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash, container, false);
        // Lets the layout's data binding call into this fragment.
        mBinding.setHandlers(this);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initApi();
        setUIEventListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a balance changed on another screen shows
        // here.
        setDefaultData();
    }

    private void initApi() {

    }

    private void setUIEventListener() {
        mBinding.tvButtonPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 permissions are granted at install time, so the payment screen
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // Both permissions must already be granted; one alone still leads to a request
                    // for both.
                    if(ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                        PayActivity.startActivity(getActivity(), 11);
                    }else {
                        // The fragment's own requestPermissions routes the answer back to this
                        // fragment's onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSON);
                    }
                } else {
                    PayActivity.startActivity(getActivity(), 11);
                }
            }
        });

        mBinding.btnCashSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendPointUserActivity.startActivity(WelviRelApp.getCurrentActivity(), "mine_cash");
            }
        });

        mBinding.tvButtonCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeActivity.startActivity(getActivity(), "mine_cash");
            }
        });
        mBinding.btnCashReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointReportActivity.startActivity(getActivity(), "mine_cash");
            }
        });

        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mFragmentListener != null) mFragmentListener.onRefresh();
            }
        });

        mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the root opens the same report as btnCashReport.
                PointReportActivity.startActivity(getActivity(), "mine_cash");
            }
        });
    }

    public void setOnFragmentListener(OnMoreFragmentEventListener listener) {
        this.mFragmentListener = listener;
    }

    /**
     * Uses mBinding, so it only works after onCreateView has run.
     */
    public void setDefaultData() {
        mBinding.tvCash.setText(CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getUser_mine_cash()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Needs two results and both granted. For example, {GRANTED, DENIED} or an empty array
        // from a cancelled dialog does nothing, and the user must tap pay again.
        if(requestCode == PERMISSON && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            PayActivity.startActivity(getActivity(), 11);
        }
    }
}
