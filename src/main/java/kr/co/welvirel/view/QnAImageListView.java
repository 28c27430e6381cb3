/*
 * Shows one attached image as a line with its file name and size, plus a themed delete button,
 * inflated from a data-binding layout. setData stores the path, and a delete click hands that
 * stored path to the listener set through setOnItemListener. The view removes nothing itself.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.Locale;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.databinding.LayoutQnaImageViewBinding;
import kr.co.welvirel.view.listener.OnQnAListViewListener;

/**
 * One image attached to a question: file name and size, and a delete button that hands the path
 * to the listener.
 */
public class QnAImageListView extends LinearLayout {

    private LayoutQnaImageViewBinding mBinding;
    /**
     * May stay null, in which case a delete click is ignored.
     */
    private OnQnAListViewListener mListener;
    private String mPath = "";

    public QnAImageListView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_qna_image_view, this, true);
        mBinding.setView(this);

        mBinding.tvFileName.setTextColor(FAQItemView.getTextColor(context));
        // The black theme gets its own close drawable, chosen once when the view is built.
        mBinding.btnDel.setImageResource(WelviRel.isBlackTheme ? R.drawable.btn_close_wh : R.drawable.btn_close);
        mBinding.btnDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(mPath);
                }
            }
        });
    }

    /**
     * @param size the file size in MB
     */
    public void setData(String path, float size) {
        mPath = path;
        // Shows only the last path segment, with the size to two decimals. For example,
        // "/sdcard/a.jpg" with 1.234 gives "a.jpg (1.23MB)". Locale.US keeps the dot as the
        // decimal separator whatever the device locale is.
        mBinding.tvFileName.setText(String.format(Locale.US, "%s (%.2fMB)", new File(path).getName(), size));
    }

    public void setOnItemListener(OnQnAListViewListener listener) {
        mListener = listener;
    }
}
