/*
 * Concrete binding for layout_qna_view. mapBindings finds the root and twelve id-bearing views,
 * and the private constructor casts them by slot into the parent's fields. One dirty-flag word
 * records pending work. setView stores the view variable without marking a change, and
 * executeBindings only clears the flags, so no view is set from the variable here.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutQnaViewBindingImpl extends LayoutQnaViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These twelve ids take slots 1 to 12 and slot 0 holds the root, so the array passed on
        // has 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_gap, 1);
        sViewsWithIds.put(R.id.layout_notice_header, 2);
        sViewsWithIds.put(R.id.tv_notice_type, 3);
        sViewsWithIds.put(R.id.tv_qna_title, 4);
        sViewsWithIds.put(R.id.layout_date_info, 5);
        sViewsWithIds.put(R.id.tv_qna_send_title, 6);
        sViewsWithIds.put(R.id.tv_qna_answer_title, 7);
        sViewsWithIds.put(R.id.tv_reg_date, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.layout_detail, 10);
        sViewsWithIds.put(R.id.tv_detail_content, 11);
        sViewsWithIds.put(R.id.view_row_divder, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutQnaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutQnaViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are drawn by slot, not in sequence: ivArrow comes from slot 9 because
        // R.id.iv_arrow was put under 9 above, and viewTopGap comes from slot 1. Moving an id to
        // another slot means changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[1]
            );
        // The root LinearLayout has no field in the parent class, so it is kept in mboundView0,
        // taken from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x2, so hasPendingBindings returns true until executeBindings
                // resets the word to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setView; any other id returns false and changes nothing, and a value of
        // another type throws ClassCastException.
        if (3 == variableId) {
            setView((kr.co.welvirel.view.QnAItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable kr.co.welvirel.view.QnAItemView View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidation
        // racing with this pass is either seen here or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
