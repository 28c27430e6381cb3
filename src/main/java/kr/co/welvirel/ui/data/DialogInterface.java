/*
 * Contract for dialogs that carry a priority, an integer id and integer-keyed tag objects.
 */
package kr.co.welvirel.ui.data;

public interface DialogInterface {

    void setPriority(int priority);

    int getPriority();

    void setDialogId(int dialogId);

    int getDialogId();

    void setTag(int key, Object tag);

    Object getTag(int key);
}
