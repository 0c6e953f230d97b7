/*
 * Shows a dialog that cannot be cancelled, with a message and two buttons. One button only
 * dismisses the dialog. The other opens this app's store page through launchMarket and then stores
 * "more_test" as true. launchMarket uses the activity and package saved by showDialog, so
 * showDialog must run first.
 */
package quiz.patente.guida.newQuiz.ufficiale2020;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class ViewDialog {
    Activity activity;
    String pkg;
    SharedPreferences sharedPreferences;

    public void showDialog(Activity activity, String msg, String pckg) {
        final Dialog dialog = new Dialog(activity);
        this.activity = activity;
        this.pkg = pckg;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not close the dialog; only the two buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialoge_view);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());

        TextView text = dialog.findViewById(R.id.text_dialog); // for show Inormation
        text.setText(msg);

        Button dialogButton_ok = dialog.findViewById(R.id.btn_dialog_rating); // for Cancel
        dialogButton_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        Button dialogButton_later = dialog.findViewById(R.id.btn_dialog_pasmnt);
        dialogButton_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMarket();
                // Written after launchMarket returns; if the fallback launch also throws, the flag
                // is not stored and the dialog stays open.
                sharedPreferences.edit().putBoolean("more_test", true).apply();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + pkg);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/ereview?docId=" + pkg)));
        }
    }



}
