package kr.co.welvirel.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for full-screen translucent dialogs whose layout is inflated through data binding.
 * Subclasses supply the layout id and set up their views and listeners.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {

    protected Context mParentContent;
    protected B mBinding;


    public BaseDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mParentContent = context;

        // 다이얼로그 스타일 설정 및 배경 어둡게 설정
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The range is 0 (no dimming) to 1 (fully dark). At 0.5 the screen behind the dialog is
        // darkened by half.
        layoutParams.dimAmount = 0.5f; // 0 to 1, 0(투명)원하는 배경 농도

        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil로 바인딩 설정
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
        // Views exist only after setContentView, and listeners are attached after initView so they
        // can use the views it prepared.
        initView();
        setUIEventListener();
    }

    // Layout Resource ID를 반환하는 추상 메서드
    protected abstract int getLayoutId();

    // View 초기화 (DataBinding 사용)
    protected abstract void initView();

    // UI 컴포넌트 초기화
    protected abstract void initializeUIComponent();

    // 클릭 리스너 설정
    protected abstract void setUIEventListener();

}
