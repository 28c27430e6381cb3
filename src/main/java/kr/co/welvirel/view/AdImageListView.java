package kr.co.welvirel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.view.listener.OnQnAListViewListener;

/**
 * One image picked for an advertisement: thumbnail and file name, and a delete button that hands
 * the path to the listener.
 */
public class AdImageListView extends LinearLayout {

    private ImageView mIvThumb;
    private TextView mTvFileName;
    private OnQnAListViewListener mListener;
    private String mPath = "";

    public AdImageListView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = FAQItemView.dp(context, 5);
        setPadding(0, pad, 0, pad);

        mIvThumb = new ImageView(context);
        mIvThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvThumb, new LayoutParams(FAQItemView.dp(context, 40), FAQItemView.dp(context, 40)));

        mTvFileName = new TextView(context);
        mTvFileName.setPadding(FAQItemView.dp(context, 10), 0, FAQItemView.dp(context, 10), 0);
        mTvFileName.setSingleLine(true);
        mTvFileName.setTextColor(FAQItemView.getTextColor(context));
        addView(mTvFileName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ImageView btnDel = new ImageView(context);
        btnDel.setImageResource(WelviRel.isBlackTheme ? R.drawable.btn_close_wh : R.drawable.btn_close);
        btnDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(mPath);
                }
            }
        });
        addView(btnDel, new LayoutParams(FAQItemView.dp(context, 30), FAQItemView.dp(context, 30)));
    }

    public void setData(String path) {
        mPath = path;
        mTvFileName.setText(new File(path).getName());
        Glide.with(getContext()).load(new File(path)).into(mIvThumb);
    }

    public void setOnItemListener(OnQnAListViewListener listener) {
        mListener = listener;
    }
}
