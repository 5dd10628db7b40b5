/*
 * Callback a LoadingDialog calls with true when its cancel button is pressed.
 */
package animal.face.camera.Basic.dialog;

public interface DialogCancelListener
{
    void onCancel(Boolean cancel);
}
