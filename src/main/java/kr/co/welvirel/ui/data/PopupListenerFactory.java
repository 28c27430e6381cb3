/*
 * Groups the callback interfaces that popups report through. Each one extends
 * BasePopup.BaseDialogListener, so its state argument takes that type's STATE_OK, STATE_CANCEL or
 * STATE_BACK values.
 */
package kr.co.welvirel.ui.data;

import kr.co.welvirel.ui.popup.BasePopup;

public class PopupListenerFactory {

    public interface SimplePopupListener extends BasePopup.BaseDialogListener {
        void onClick(DialogInterface dialog, int state);
    }

    public interface BaseInputListener extends BasePopup.BaseDialogListener{
        /**
         * The which value is the picked index, and the overload with position also passes back a
         * position the caller supplied.
         */
        void onClick(DialogInterface dialog, int state, int which);
        void onClick(DialogInterface dialog, int state, int which, int position);
    }

    public interface BaseInputWheelListener extends BasePopup.BaseDialogListener{
        void onClick(int state, int which);
        void onClick(int state, int which, int position);
    }
}
