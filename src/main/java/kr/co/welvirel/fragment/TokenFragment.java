/*
 * Shows the user's total token count and locked token count, read from the app-wide user info
 * model, and opens the pay, send, report and exchange screens. The binding is built in
 * onCreateView, click handlers are attached in onViewCreated, and onResume fills in the counts, so
 * the figures are re-read on every return to this tab. The pay button needs camera and storage
 * permissions on Android 6.0 and above. If either is missing, the fragment asks for both, and
 * onRequestPermissionsResult opens pay once both are granted. The refresh icon only forwards to a
 * listener the host sets through setOnFragmentListener.
 */
package kr.co.welvirel.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.PayActivity;
import kr.co.welvirel.activity.PointExchangeActivity;
import kr.co.welvirel.activity.PointReportActivity;
import kr.co.welvirel.activity.SendPointUserActivity;
import kr.co.welvirel.databinding.FragmentTokenBinding;
import kr.co.welvirel.fragment.listener.OnMoreFragmentEventListener;
import kr.co.welvirel.utils.CommonUtils;

/**
 * 더보기 탭(토큰 부분)
 */
public class TokenFragment extends Fragment {

    /**
     * Binding for fragment_token. It is set in onCreateView and is used by every later method, so
     * none of them may run before the view exists.
     */
    private FragmentTokenBinding mBinding;
    /**
     * Request code shared by the pay permission request and the check in
     * onRequestPermissionsResult.
     */
    private final int PERMISSON = 1;
    /**
     * Null until the host calls setOnFragmentListener; while null, refresh taps do nothing.
     */
    private OnMoreFragmentEventListener mFragmentListener;

    public static TokenFragment newInstance() {
        TokenFragment fragment = new TokenFragment();

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_token, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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

        // Reloading on every resume picks up token counts that changed while another screen was in
        // front.
        setDefaultData();
    }

    /**
     * 버튼 리스너
     */
    private void setUIEventListener() {

        mBinding.tvButtonPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below Android 6.0 permissions are granted at install time, so pay opens without
                // a runtime check.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                        // The fragment's own requestPermissions sends the result to this
                        // fragment's onRequestPermissionsResult. Both permissions are requested
                        // even when only one is missing, and this tap does not open pay.
                        requestPermissions(
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSON);

                    } else {
                        PayActivity.startActivity(getActivity(), 22);
                    }
                } else {
                    PayActivity.startActivity(getActivity(), 22);
                }
            }
        });

        mBinding.btnTokenSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The send and report screens both receive the "mine_token" key.
                SendPointUserActivity.startActivity(WelviRelApp.getCurrentActivity(),
                        "mine_token"
                );
            }
        });

        mBinding.btnTokenReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointReportActivity.startActivity(getActivity(),
                        "mine_token"
                );
            }
        });

        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFragmentListener != null) {
                    // The fragment does not reload data here; the shown counts change only when
                    // setDefaultData runs again.
                    mFragmentListener.onRefresh();
                }
            }
        });

        mBinding.tvButtonExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointExchangeActivity.startActivity(getActivity());
            }
        });

        // A tap anywhere on the root opens the same report screen as the report button.
        mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointReportActivity.startActivity(getActivity(),
                        "mine_token"
                );
            }
        });
    }

    public void setOnFragmentListener(OnMoreFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    /**
     * 토큰 갯수 표시
     */
    public void setDefaultData() {

        // Both amounts go through comma_won before display. The locked amount is then put into the
        // more_fragment_delay_token format string, which needs getActivity() to be non-null, so
        // this public method works only while the fragment is attached.
        mBinding.tvToken.setText(CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getTotal_mine_token()));
        String delay_token = String.format(getActivity().getResources().getString(R.string.more_fragment_delay_token), CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getLock_mine_token()));
        mBinding.tvDelayToken.setText(delay_token);
    }

    /**
     * API 초기화
     */
    private void initApi() {


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results with any other request code are ignored.
        if (requestCode == PERMISSON) {

            // Pay opens only when both camera and storage are granted. An empty result array
            // from a cancelled request opens nothing.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Pay is opened here because the tap that asked for permission did not open it.
                PayActivity.startActivity(getActivity(), 22);
            }
        }
    }
}
