/*
 * Concrete binding for the chat detail layout. A static table maps 64 view ids to slots 1 through
 * 64 of an object array. The public constructor has ViewDataBinding.mapBindings walk the inflated
 * tree and fill a 65-slot array, with the root in slot 0, and the private constructor casts each
 * slot into its superclass field by position. Construction ends by tagging the root and raising
 * the dirty flags, which schedules a rebind. executeBindings then only clears those flags, and
 * setHandlers only stores its argument.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityChattingDetailBindingImpl extends ActivityChattingDetailBinding  {

    /**
     * Null because the layout declares no included layouts that need bindings of their own, so
     * mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. For example, R.id.btn_back
     * maps to 4, so bindings[4] becomes btnBack in the private constructor. Every slot must be
     * unique and below the array size of 65 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_background_image, 1);
        sViewsWithIds.put(R.id.layout_chat_root, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.iv_security, 5);
        sViewsWithIds.put(R.id.tv_activity_title, 6);
        sViewsWithIds.put(R.id.layout_function_option, 7);
        sViewsWithIds.put(R.id.btn_lecture_mode, 8);
        sViewsWithIds.put(R.id.btn_chat_search, 9);
        sViewsWithIds.put(R.id.btn_option, 10);
        sViewsWithIds.put(R.id.layout_search_header, 11);
        sViewsWithIds.put(R.id.layout_search, 12);
        sViewsWithIds.put(R.id.et_search, 13);
        sViewsWithIds.put(R.id.btn_search_confirm, 14);
        sViewsWithIds.put(R.id.btn_search_close, 15);
        sViewsWithIds.put(R.id.layout_auto_trans, 16);
        sViewsWithIds.put(R.id.cb_auto_trans, 17);
        sViewsWithIds.put(R.id.cb_chat_security, 18);
        sViewsWithIds.put(R.id.layout_market, 19);
        sViewsWithIds.put(R.id.view_market_top_line, 20);
        sViewsWithIds.put(R.id.iv_market_item, 21);
        sViewsWithIds.put(R.id.tv_market_title, 22);
        sViewsWithIds.put(R.id.layout_like, 23);
        sViewsWithIds.put(R.id.iv_like, 24);
        sViewsWithIds.put(R.id.tv_like_count, 25);
        sViewsWithIds.put(R.id.tv_market_category, 26);
        sViewsWithIds.put(R.id.tv_market_region, 27);
        sViewsWithIds.put(R.id.tv_market_date, 28);
        sViewsWithIds.put(R.id.tv_market_price, 29);
        sViewsWithIds.put(R.id.layout_chat_list_root, 30);
        sViewsWithIds.put(R.id.list_view, 31);
        sViewsWithIds.put(R.id.btn_scroll_top, 32);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 33);
        sViewsWithIds.put(R.id.tv_button_new, 34);
        sViewsWithIds.put(R.id.tv_date, 35);
        sViewsWithIds.put(R.id.layout_security_start, 36);
        sViewsWithIds.put(R.id.layout_emoticon_viewer, 37);
        sViewsWithIds.put(R.id.iv_emoticon_viewer, 38);
        sViewsWithIds.put(R.id.iv_emoticon_close, 39);
        sViewsWithIds.put(R.id.layout_bottom, 40);
        sViewsWithIds.put(R.id.iv_option_add, 41);
        sViewsWithIds.put(R.id.et_input, 42);
        sViewsWithIds.put(R.id.layout_button_emoji, 43);
        sViewsWithIds.put(R.id.iv_emoji, 44);
        sViewsWithIds.put(R.id.layout_button_send_msg, 45);
        sViewsWithIds.put(R.id.tv_message_send, 46);
        sViewsWithIds.put(R.id.iv_stt, 47);
        sViewsWithIds.put(R.id.layout_search_bottom, 48);
        sViewsWithIds.put(R.id.layout_search_bottom_header, 49);
        sViewsWithIds.put(R.id.btn_search_top, 50);
        sViewsWithIds.put(R.id.btn_search_bottom, 51);
        sViewsWithIds.put(R.id.layout_emoticon_container, 52);
        sViewsWithIds.put(R.id.iv_btn_pandagirl, 53);
        sViewsWithIds.put(R.id.iv_btn_mustela, 54);
        sViewsWithIds.put(R.id.iv_btn_seal, 55);
        sViewsWithIds.put(R.id.recycler_view, 56);
        sViewsWithIds.put(R.id.layout_option, 57);
        sViewsWithIds.put(R.id.layout_button_emoticon, 58);
        sViewsWithIds.put(R.id.layout_button_picture, 59);
        sViewsWithIds.put(R.id.layout_button_file, 60);
        sViewsWithIds.put(R.id.layout_button_camera, 61);
        sViewsWithIds.put(R.id.layout_button_mov, 62);
        sViewsWithIds.put(R.id.layout_button_mic, 63);
        sViewsWithIds.put(R.id.layout_button_contact, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Pending-change flags; any nonzero value means a rebind is due. Every access inside the
     * methods below takes the lock on this, because invalidateAll, hasPendingBindings and
     * executeBindings can run on different threads.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count of 65 is the 64 slots in sViewsWithIds plus slot 0 for the root, which is found by
     * position rather than by id.
     */
    public ActivityChattingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 after root is the local field count: no observable fields are registered, which is why
     * onFieldChange has nothing to handle. The casts follow the superclass parameter order, not
     * slot order. For example, the second argument is bindings[9], the slot of btn_chat_search, so
     * it lands in btnChatSearch.
     */
    private ActivityChattingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[24]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ListView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[20]
            );
        // The root sits in slot 0 with no id entry. Its tag is cleared once mapping is done,
        // leaving the view's tag free.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // Called last, after every field is assigned, because it may schedule executeBindings,
        // which must not run against a half-built object.
        invalidateAll();
    }

    /**
     * Replaces whatever flags were pending with one nonzero value, so hasPendingBindings reports
     * true. requestRebind then schedules executeBindings outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings resets the flags to 0, then false
     * until the next invalidateAll. The lock makes a write from another thread visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 8. Any other id returns false and changes nothing. A non-null value
     * that is not a ChatDetailActivity throws ClassCastException at the cast, while null passes
     * and clears the reference.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "handlers" variable
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.ChatDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field read by getHandlers; it neither touches mDirtyFlags nor calls
     * requestRebind.
     */
    public void setHandlers(@Nullable kr.co.welvirel.activity.ChatDetailActivity Handlers) {
        this.mHandlers = Handlers;
    }

    /**
     * Always false, since the local field count of 0 means no observable field is ever registered
     * to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags as one step. With no expressions to apply, its visible effect is
     * that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside one locked block means a concurrent invalidateAll lands
        // either before the read, and is consumed, or after the clear, and stays pending; it is
        // never lost between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
