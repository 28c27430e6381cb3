/*
 * Base DialogFragment for popups, typed by the listener interface it calls back. Subclasses supply
 * their content through getCreatedView, which onCreateView wraps in a dialog with no title and a
 * transparent background that ignores outside touches. onStart then widens the window to the
 * screen width, and to full height when mMatchParentHeight is set. show and dismiss are guarded
 * against fragment state that was already saved. Priority, id and keyed tags are plain stored
 * values for callers to read back.
 */
package kr.co.welvirel.ui.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.utils.CommonUtils;

@SuppressWarnings("unused")
public abstract class BasePopup<T extends BasePopup.BaseDialogListener> extends DialogFragment implements DialogInterface {

    /**
     * Set through setDialogEventListener, and may stay null, so subclasses must check it before
     * calling back.
     */
    protected T mListener;
    protected int mPriority = PRIORITY_BASE;
    protected int mDialogId = 0;
    public static final String TAG = BasePopup.class.getSimpleName();

    protected boolean mMatchParentHeight = false;

    public static final int PRIORITY_BASE = 0;

    /**
     * State codes passed to listener callbacks: 0 for confirm, -1 for cancel, -2 for back.
     */
    public interface BaseDialogListener {
        int STATE_OK = 0;
        int STATE_CANCEL = -1;
        int STATE_BACK = -2;
    }

    public void setDialogEventListener(T listener) {
        mListener = listener;
    }

    public void setMatchParentHeight(boolean matchP) {
        mMatchParentHeight = matchP;
    }

    @Override
    public void setPriority(int priority) {
        this.mPriority = priority;
    }

    @Override
    public int getPriority() {
        return mPriority;
    }

    @Override
    public void setDialogId(int id) {
        this.mDialogId = id;
    }

    @Override
    public int getDialogId() {
        return this.mDialogId;
    }

    /**
     * Once the fragment is no longer resumed, its state may already be saved and a plain dismiss
     * would throw, so the state-loss variant closes it instead.
     */
    @Override
    public void dismiss() {
        if (isResumed()) {
            super.dismiss();
        } else {
            super.dismissAllowingStateLoss();
        }
    }





    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getCreatedView(inflater, container, savedInstanceState);
        // Window styling runs after getCreatedView but before the view is returned, because the
        // window feature must be requested before DialogFragment puts the content into the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return view;
    }

    /**
     * Hides the soft keyboard only when an EditText holds focus. Any failure is printed and the
     * pause continues.
     */
    @Override
    public void onPause() {
        try{
            Dialog dialog = getDialog();
            if(dialog != null){
                View view = dialog.getCurrentFocus();
                if (view != null) {
                    if( view instanceof EditText){
                        CommonUtils.hideKeypad(getActivity(), view);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.6f;
        if (getActivity() != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            params.width = metrics.widthPixels;
            // Height is forced to the screen height only when asked; otherwise the layout's own
            // height stands. Width follows the screen whenever an activity is attached.
            if (mMatchParentHeight) {
                params.height = metrics.heightPixels;
            }
        }
        window.setAttributes(params);
    }

    /**
     * A show after the manager has saved its state throws IllegalStateException, which is printed,
     * and the popup is then simply not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first setTag with room for two entries; getTag returns null before that and
     * for any key never set.
     */
    private SparseArray<Object> mKeyedTags;

    @Override
    public void setTag(int key, Object tag) {
        if (mKeyedTags == null) {
            mKeyedTags = new SparseArray<>(2);
        }
        mKeyedTags.put(key, tag);
    }

    @Override
    public Object getTag(int key) {
        if (mKeyedTags != null)
            return mKeyedTags.get(key);
        return null;
    }

    /**
     * Subclasses inflate and wire their content here; onCreateView calls it before the window is
     * styled.
     */
    protected abstract View getCreatedView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

}
