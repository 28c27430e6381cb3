/*
 * Holds typed references to the views of the activity_chat_normal_option layout, together with a
 * ChatNormalSetActivity handlers reference, and provides static factories that either inflate that
 * layout or attach to an already inflated view. A concrete subclass supplies the view objects
 * through the protected constructor and implements setHandlers. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the component-taking overloads, and those
 * overloads reach ViewDataBinding through the same layout id. The returned object is then the
 * caller's single handle to the screen's views.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatNormalSetActivity;

public abstract class ActivityChatNormalOptionBinding extends ViewDataBinding {
    /**
     * Public final view fields are assigned once in the constructor and never change. They can be
     * read directly from any code holding the binding, with no lookup by id.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * The five cb fields are typed as ImageView, so callers work with them through ImageView
     * methods. They have no checked-state API.
     */
    @NonNull
    public final ImageView cbAutoAlert;

    @NonNull
    public final ImageView cbAutoTrans;

    @NonNull
    public final ImageView cbChatControl;

    @NonNull
    public final ImageView cbChatInvite;

    @NonNull
    public final ImageView cbChatLecture;

    @NonNull
    public final RelativeLayout layoutAutoAlert;

    @NonNull
    public final RelativeLayout layoutAutoTrans;

    @NonNull
    public final RelativeLayout layoutBackup;

    @NonNull
    public final RelativeLayout layoutChatControl;

    @NonNull
    public final RelativeLayout layoutChatInvite;

    @NonNull
    public final RelativeLayout layoutChatLecture;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutOriginLan;

    @NonNull
    public final RelativeLayout layoutRestore;

    /**
     * In the subclass this is bindings[0], the root view of the inflated layout, rather than a
     * child found by id.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final RelativeLayout layoutTransLan;

    @NonNull
    public final TextView tvAutoAlert;

    @NonNull
    public final TextView tvAutoAlertInfo;

    @NonNull
    public final TextView tvAutoTrans;

    @NonNull
    public final TextView tvAutoTransInfo;

    @NonNull
    public final TextView tvBackupDate;

    @NonNull
    public final TextView tvBackupInfo;

    @NonNull
    public final TextView tvBackupSubInfo;

    @NonNull
    public final TextView tvBackupTitle;

    @NonNull
    public final TextView tvButtonOriginLanguage;

    @NonNull
    public final TextView tvButtonRestore;

    @NonNull
    public final TextView tvButtonSaveBackup;

    @NonNull
    public final TextView tvButtonTransLanguage;

    @NonNull
    public final TextView tvChatControl;

    @NonNull
    public final TextView tvChatControlInfo;

    @NonNull
    public final TextView tvChatInvite;

    @NonNull
    public final TextView tvChatInviteInfo;

    @NonNull
    public final TextView tvChatLecture;

    @NonNull
    public final TextView tvChatLectureInfo;

    @NonNull
    public final TextView tvOriginLan;

    @NonNull
    public final TextView tvOriginLanInfo;

    @NonNull
    public final TextView tvRestoreDate;

    @NonNull
    public final TextView tvRestoreInfo;

    @NonNull
    public final TextView tvRestoreTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransLan;

    @NonNull
    public final TextView tvTransLanInfo;

    /**
     * The gap view numbers do not follow screen order. In the subclass table, view_7_gab sits
     * between the origin and translation language rows, and view_8_gab sits between the lecture
     * and invite rows.
     */
    @NonNull
    public final View view1Gab;

    @NonNull
    public final View view2Gab;

    @NonNull
    public final View view3Gab;

    @NonNull
    public final View view4Gab;

    @NonNull
    public final View view5Gab;

    @NonNull
    public final View view6Gab;

    @NonNull
    public final View view7Gab;

    @NonNull
    public final View view8Gab;

    @NonNull
    public final View viewHeaderGab;

    @Bindable
    protected ChatNormalSetActivity mHandlers;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so the subclass must pass
     * each array slot in exactly this sequence. _localFieldCount is handed to ViewDataBinding
     * unchanged, and the subclass passes 0.
     */
    protected ActivityChatNormalOptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnBack, ImageView cbAutoAlert,
            ImageView cbAutoTrans, ImageView cbChatControl, ImageView cbChatInvite,
            ImageView cbChatLecture, RelativeLayout layoutAutoAlert,
            RelativeLayout layoutAutoTrans, RelativeLayout layoutBackup,
            RelativeLayout layoutChatControl, RelativeLayout layoutChatInvite,
            RelativeLayout layoutChatLecture, RelativeLayout layoutHeader,
            RelativeLayout layoutOriginLan, RelativeLayout layoutRestore,
            RelativeLayout layoutRoot, RelativeLayout layoutTransLan, TextView tvAutoAlert,
            TextView tvAutoAlertInfo, TextView tvAutoTrans, TextView tvAutoTransInfo,
            TextView tvBackupDate, TextView tvBackupInfo, TextView tvBackupSubInfo,
            TextView tvBackupTitle, TextView tvButtonOriginLanguage, TextView tvButtonRestore,
            TextView tvButtonSaveBackup, TextView tvButtonTransLanguage, TextView tvChatControl,
            TextView tvChatControlInfo, TextView tvChatInvite, TextView tvChatInviteInfo,
            TextView tvChatLecture, TextView tvChatLectureInfo, TextView tvOriginLan,
            TextView tvOriginLanInfo, TextView tvRestoreDate, TextView tvRestoreInfo,
            TextView tvRestoreTitle, TextView tvTitle, TextView tvTransLan,
            TextView tvTransLanInfo, View view1Gab, View view2Gab, View view3Gab, View view4Gab,
            View view5Gab, View view6Gab, View view7Gab, View view8Gab, View viewHeaderGab) {
        // The superclass receives the root and component before any field is set; Java requires
        // the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.cbAutoAlert = cbAutoAlert;
        this.cbAutoTrans = cbAutoTrans;
        this.cbChatControl = cbChatControl;
        this.cbChatInvite = cbChatInvite;
        this.cbChatLecture = cbChatLecture;
        this.layoutAutoAlert = layoutAutoAlert;
        this.layoutAutoTrans = layoutAutoTrans;
        this.layoutBackup = layoutBackup;
        this.layoutChatControl = layoutChatControl;
        this.layoutChatInvite = layoutChatInvite;
        this.layoutChatLecture = layoutChatLecture;
        this.layoutHeader = layoutHeader;
        this.layoutOriginLan = layoutOriginLan;
        this.layoutRestore = layoutRestore;
        this.layoutRoot = layoutRoot;
        this.layoutTransLan = layoutTransLan;
        this.tvAutoAlert = tvAutoAlert;
        this.tvAutoAlertInfo = tvAutoAlertInfo;
        this.tvAutoTrans = tvAutoTrans;
        this.tvAutoTransInfo = tvAutoTransInfo;
        this.tvBackupDate = tvBackupDate;
        this.tvBackupInfo = tvBackupInfo;
        this.tvBackupSubInfo = tvBackupSubInfo;
        this.tvBackupTitle = tvBackupTitle;
        this.tvButtonOriginLanguage = tvButtonOriginLanguage;
        this.tvButtonRestore = tvButtonRestore;
        this.tvButtonSaveBackup = tvButtonSaveBackup;
        this.tvButtonTransLanguage = tvButtonTransLanguage;
        this.tvChatControl = tvChatControl;
        this.tvChatControlInfo = tvChatControlInfo;
        this.tvChatInvite = tvChatInvite;
        this.tvChatInviteInfo = tvChatInviteInfo;
        this.tvChatLecture = tvChatLecture;
        this.tvChatLectureInfo = tvChatLectureInfo;
        this.tvOriginLan = tvOriginLan;
        this.tvOriginLanInfo = tvOriginLanInfo;
        this.tvRestoreDate = tvRestoreDate;
        this.tvRestoreInfo = tvRestoreInfo;
        this.tvRestoreTitle = tvRestoreTitle;
        this.tvTitle = tvTitle;
        this.tvTransLan = tvTransLan;
        this.tvTransLanInfo = tvTransLanInfo;
        this.view1Gab = view1Gab;
        this.view2Gab = view2Gab;
        this.view3Gab = view3Gab;
        this.view4Gab = view4Gab;
        this.view5Gab = view5Gab;
        this.view6Gab = view6Gab;
        this.view7Gab = view7Gab;
        this.view8Gab = view8Gab;
        this.viewHeaderGab = viewHeaderGab;
    }

    /**
     * Left abstract so the concrete subclass decides what storing the handlers involves.
     */
    public abstract void setHandlers(@Nullable ChatNormalSetActivity handlers);

    /**
     * Returns whatever was last stored, or null if nothing has been set yet.
     */
    @Nullable
    public ChatNormalSetActivity getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated view is added to
     * root, following LayoutInflater's usual rules.
     */
    @NonNull
    public static ActivityChatNormalOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload so both inflate paths share one call into
        // ViewDataBinding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet it is the overload that the non-deprecated three-argument form calls.
     */
    @NonNull
    @Deprecated
    public static ActivityChatNormalOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated. The type argument sets the static type of the
        // result, so a mismatched mapping would surface as a cast failure at the call site.
        return ViewDataBinding.<ActivityChatNormalOptionBinding>inflateInternal(inflater, R.layout.activity_chat_normal_option, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is detached and has no parent layout parameters
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityChatNormalOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, as the other short overloads do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatNormalOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, matching the single-argument inflate.
        return ViewDataBinding.<ActivityChatNormalOptionBinding>inflateInternal(inflater, R.layout.activity_chat_normal_option, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view is expected
     * to be the root of this same layout.
     */
    public static ActivityChatNormalOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatNormalOptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind takes the layout id so the right binding class is
        // produced. The cast narrows its general ViewDataBinding result to this type.
        return (ActivityChatNormalOptionBinding)bind(component, view, R.layout.activity_chat_normal_option);
    }
}
