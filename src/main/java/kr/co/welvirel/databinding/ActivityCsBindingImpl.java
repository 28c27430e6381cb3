/*
 * Builds the concrete binding for activity_cs by mapping the layout's views into a 60-slot array
 * and handing each slot to the ActivityCsBinding constructor. sViewsWithIds assigns each view id
 * an index from 1 to 59, and slot 0 holds the root view, which becomes layoutRoot. The layout has
 * no binding expressions, so the dirty-flag methods only track whether a pass is pending. The
 * constructor marks the binding dirty and requestRebind schedules executeBindings, which clears
 * the flags. mDirtyFlags is only read and written inside synchronized(this) blocks.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.CSActivity;
import kr.co.welvirel.ui.CustomScrollView;

public class ActivityCsBindingImpl extends ActivityCsBinding {

    /**
     * No other layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are positions in the bindings array, not view ids, and the root view is not
        // listed because it is read from index 0. For example R.id.tv_company_email maps to 59,
        // and bindings[59] is passed as the tvCompanyEmail constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_gradient, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.view_header_gab, 6);
        sViewsWithIds.put(R.id.layout_notice, 7);
        sViewsWithIds.put(R.id.tv_notice_title, 8);
        sViewsWithIds.put(R.id.view_notice_gab, 9);
        sViewsWithIds.put(R.id.layout_event, 10);
        sViewsWithIds.put(R.id.tv_event_title, 11);
        sViewsWithIds.put(R.id.view_event_gab, 12);
        sViewsWithIds.put(R.id.layout_update, 13);
        sViewsWithIds.put(R.id.tv_update_title, 14);
        sViewsWithIds.put(R.id.tv_app_version, 15);
        sViewsWithIds.put(R.id.view_update_gab, 16);
        sViewsWithIds.put(R.id.view_1_gab, 17);
        sViewsWithIds.put(R.id.layout_faq, 18);
        sViewsWithIds.put(R.id.tv_faq_title, 19);
        sViewsWithIds.put(R.id.view_faq_gab, 20);
        sViewsWithIds.put(R.id.layout_qna, 21);
        sViewsWithIds.put(R.id.tv_qna_title, 22);
        sViewsWithIds.put(R.id.view_qna_gab, 23);
        sViewsWithIds.put(R.id.layout_privacy, 24);
        sViewsWithIds.put(R.id.tv_privacy_title, 25);
        sViewsWithIds.put(R.id.view_2_gab, 26);
        sViewsWithIds.put(R.id.layout_company_info, 27);
        sViewsWithIds.put(R.id.tv_log_info, 28);
        sViewsWithIds.put(R.id.layout_company_name, 29);
        sViewsWithIds.put(R.id.tv_company_name_title, 30);
        sViewsWithIds.put(R.id.tv_company_name, 31);
        sViewsWithIds.put(R.id.view_company_name_gab, 32);
        sViewsWithIds.put(R.id.layout_company_ceo, 33);
        sViewsWithIds.put(R.id.tv_company_ceo_title, 34);
        sViewsWithIds.put(R.id.tv_company_ceo, 35);
        sViewsWithIds.put(R.id.view_company_ceo_gab, 36);
        sViewsWithIds.put(R.id.layout_company_addr, 37);
        sViewsWithIds.put(R.id.tv_company_addr_title, 38);
        sViewsWithIds.put(R.id.tv_company_addr, 39);
        sViewsWithIds.put(R.id.view_company_addr_gab, 40);
        sViewsWithIds.put(R.id.layout_company_business_num, 41);
        sViewsWithIds.put(R.id.tv_company_business_num_title, 42);
        sViewsWithIds.put(R.id.tv_company_business_num, 43);
        sViewsWithIds.put(R.id.view_company_business_num_gab, 44);
        sViewsWithIds.put(R.id.layout_company_seller, 45);
        sViewsWithIds.put(R.id.tv_company_seller_title, 46);
        sViewsWithIds.put(R.id.tv_company_seller, 47);
        sViewsWithIds.put(R.id.view_company_seller_gab, 48);
        sViewsWithIds.put(R.id.layout_company_cs, 49);
        sViewsWithIds.put(R.id.tv_company_cs_title, 50);
        sViewsWithIds.put(R.id.tv_company_cs, 51);
        sViewsWithIds.put(R.id.view_company_cs_gab, 52);
        sViewsWithIds.put(R.id.layout_company_fax, 53);
        sViewsWithIds.put(R.id.tv_company_fax_title, 54);
        sViewsWithIds.put(R.id.tv_company_fax, 55);
        sViewsWithIds.put(R.id.view_company_fax_gab, 56);
        sViewsWithIds.put(R.id.layout_company_email, 57);
        sViewsWithIds.put(R.id.tv_company_email_title, 58);
        sViewsWithIds.put(R.id.tv_company_email, 59);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array size, covering index 0 plus the 59 ids in sViewsWithIds; it must stay
        // above the highest index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private ActivityCsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because nothing observable is tracked; each cast must match the
        // view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[57]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[45]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[13]
            , (CustomScrollView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[51]
            , (TextView) bindings[50]
            , (TextView) bindings[59]
            , (TextView) bindings[58]
            , (TextView) bindings[55]
            , (TextView) bindings[54]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[47]
            , (TextView) bindings[46]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (View) bindings[17]
            , (View) bindings[26]
            , (View) bindings[40]
            , (View) bindings[44]
            , (View) bindings[36]
            , (View) bindings[52]
            , (View) bindings[56]
            , (View) bindings[32]
            , (View) bindings[48]
            , (View) bindings[12]
            , (View) bindings[20]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[23]
            , (View) bindings[16]
            );
        // Clears the tag on the root view once mapping has read it, and setRootTag then records
        // this binding on the root so later lookups from the view find it. invalidateAll comes
        // last so the first pass is scheduled only after every field is set.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings has not run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the handlers id so a caller can tell the variable is
        // not part of this layout; for id 8 the cast throws ClassCastException on a non-CSActivity
        // value.
        boolean variableSet = true;
        // 8 is the id of the "handlers" variable
        if (8 == variableId) {
            setHandlers((CSActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable CSActivity Handlers) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so nothing in the
        // views changes when handlers is replaced.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change notification ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so hasPendingBindings turns false; the layout
        // has no expressions, so nothing is applied to the views afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
