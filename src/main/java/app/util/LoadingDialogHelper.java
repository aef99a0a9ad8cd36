package app.util;

import android.app.Dialog;
import android.content.Context;

import com.welnerix.art.generator.R;

/**
 * Shows a non-cancelable progress dialog with a transparent window background and the custom
 * progress layout, keeping the single current dialog in a field. show does nothing while that
 * dialog is visible, and dismiss cancels it. Exceptions in either method are printed, not thrown.
 */
public class LoadingDialogHelper {
    Dialog dialog;
    public void show(Context context){
        try{
            // A new Dialog replaces the stored one only when there is none or the old one is no
            // longer visible, so repeated show calls do not stack dialogs.
            if (dialog == null || !dialog.isShowing()) {
                dialog = new Dialog(context);
                // Set the transparent background for the dialog
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.custom_progress_dialog);
                dialog.setCancelable(false);
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void dismiss(){
        if(dialog != null){
            try{
                // The field still holds the cancelled dialog, and the next show builds a fresh one
                // because isShowing is then false.
                dialog.cancel();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
