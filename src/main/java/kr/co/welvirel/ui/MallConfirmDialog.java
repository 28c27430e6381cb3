/*
 * Shows a consent dialog for linking a shopping mall, built on a data-bound layout. initView shows
 * the mall and company names and wires the buttons. The all-consent toggle and the single consent
 * item mirror each other, and both drive the confirm button's selected state. Confirm reports 0 to
 * the listener and cancel reports 1, and the dialog closes after either. A view link opens the
 * mall's third-party terms page in a browser, choosing the id by matching the mall name against
 * localized titles.
 */
package kr.co.welvirel.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BaseDialog;
import kr.co.welvirel.databinding.DialogMallAuthBinding;

public class MallConfirmDialog extends BaseDialog<DialogMallAuthBinding> {

    private OnItemClickListener mListener = null;
    private Context mContext;
    private boolean mEnableConfirm = false;
    /**
     * Both names default to empty, so the three-argument constructor leaves the company name empty
     * and initView skips it.
     */
    private String mMallName = "";
    private String mCompanyName = "";

    public interface OnItemClickListener {
        void onItemClick(int key);
    }

    public MallConfirmDialog(Context context, String mallName, String companyName, OnItemClickListener onItemClickListener) {
        super(context);
        this.mContext = context;
        this.mListener = onItemClickListener;
        this.mMallName = mallName;
        this.mCompanyName = companyName;
    }

    public MallConfirmDialog(Context context, String mallName, OnItemClickListener onItemClickListener) {
        super(context);
        this.mContext = context;
        this.mListener = onItemClickListener;
        this.mMallName = mallName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mall_auth;
    }

    @Override
    protected void initializeUIComponent() {

    }

    @Override
    protected void setUIEventListener() {

    }

    @Override
    protected void initView() {
        mBinding.tvMallName.setText(mMallName);
        // With an empty company name, the layout's own text for that view is left unchanged.
        if (!mCompanyName.isEmpty()) {
            mBinding.tvCompanyName.setText(mCompanyName);
        }

        mBinding.textBtnConfirm.setOnClickListener(v -> {
            // The selected state serves as the enabled flag: confirm does nothing until a consent
            // toggle selects it, and neither the listener nor dismiss runs before then.
            if (!v.isSelected()) return;

            if (mListener != null)
                mListener.onItemClick(0);
            dismiss();
        });

        mBinding.textBtnCancel.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onItemClick(1);
            dismiss();
        });

        mBinding.textBtnSelectAll.setOnClickListener(v -> {
            // Sets the item and confirm to the same new state as this toggle. With only one item,
            // the two toggles always match; for example, tapping "all" while it is unselected
            // selects all three views.
            boolean flag = !v.isSelected();
            v.setSelected(flag);
            mBinding.textBtnSelect1.setSelected(flag);
            mBinding.textBtnConfirm.setSelected(flag);
        });

        mBinding.textBtnSelect1.setOnClickListener(v -> {
            boolean flag = !v.isSelected();
            v.setSelected(flag);
            mBinding.textBtnSelectAll.setSelected(flag);
            mBinding.textBtnConfirm.setSelected(flag);
        });

        mBinding.textBtnSelect1View.setOnClickListener(v -> {
            String strContent = mBinding.textBtnSelect1.getText().toString();

            // The URL ends with thirdparty_id= and the branch below supplies the id. A mall name
            // that matches none of the titles leaves the id empty.
            String url = WelviRel.getApiServer() + "/api/thirdparty/terms?thirdparty_id=";
            // Names are compared with the localized resource strings, so the match depends on the
            // device language giving the same text that built mMallName; indexes 0 to 2 of the
            // mall name array map to the first three titles.
            if (mMallName.equals(WelviRelApp.getAppContext().getResources().getString(R.string.shopping_dolz9_title))) {
                url += WelviRelApp.getMallNameArr()[0];
            } else if (mMallName.equals(WelviRelApp.getAppContext().getResources().getString(R.string.shopping_pet_title))) {
                url += WelviRelApp.getMallNameArr()[1];
            } else if (mMallName.equals(WelviRelApp.getAppContext().getResources().getString(R.string.shopping_next_title))) {
                url += WelviRelApp.getMallNameArr()[2];
            } else if (mMallName.equals(WelviRelApp.getAppContext().getResources().getString(R.string.shopping_ruan_title))) {
                // nothing is appended for this mall
            } else if (mMallName.equals(WelviRelApp.getAppContext().getResources().getString(R.string.more_fragment_swappay))) {
                url += "swap";
            }

            Intent intentGoWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The activity is started from the application context rather than an Activity, which
            // requires FLAG_ACTIVITY_NEW_TASK.
            intentGoWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WelviRelApp.getAppContext().startActivity(intentGoWeb);
        });

    }
}
