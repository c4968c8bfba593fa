/*
 * Builds an app update prompt from a VersionModel, filling in the version label, update time and
 * release notes from its data. The close button is shown only when the data code is 1. The confirm
 * button starts an APK download through DownloadManager, using the name and URL from the model.
 * Every value is read through versionModel.getData(), so that data must be non-null.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.VersionModel;

public class UpDateDialog extends DialogView {
    protected UpDateDialog(Context context, int themeResId, int contentLayoutId) {
        super(context, themeResId, contentLayoutId);
    }

    protected UpDateDialog(Context context, int themeResId, View contentLayoutView) {
        super(context, themeResId, contentLayoutView);
    }

    public static UpDateDialog create(Context context, View view) {
        UpDateDialog dialog = new UpDateDialog(context, R.style.DialogThemeDefalut, view);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    public static UpDateDialog create(Context context, int contentLayoutId) {
        UpDateDialog dialog = new UpDateDialog(context, R.style.DialogThemeDefalut, contentLayoutId);
        dialog.setAnimation(R.style.CenterFadeAnim);
        return dialog;
    }

    public static UpDateDialog create(Context context, VersionModel versionModel) {

        final UpDateDialog alertDialog = new UpDateDialog(context, R.style.DialogThemeDefalut, R.layout.update_dialog_layout);
        ImageView close_dialog = alertDialog.getView().findViewById(R.id.close_dialog);
        TextView update_code = alertDialog.getView().findViewById(R.id.update_code);
        TextView update_time = alertDialog.getView().findViewById(R.id.update_time);
        TextView update_content = alertDialog.getView().findViewById(R.id.update_content);
        TextView confirm_update = alertDialog.getView().findViewById(R.id.confirm_update);

        // The version is appended to a fixed prefix string. The time and the notes are shown
        // exactly as the model supplies them.
        update_code.setText("发现新版本" + versionModel.getData().getVersion());
        update_time.setText(versionModel.getData().getUpdated_at());
        update_content.setText(versionModel.getData().getInfo());

        // Only code 1 shows the close button. Any other code hides it, which removes the in-dialog
        // way to close the prompt.
        if(versionModel.getData().getCode() == 1){
            close_dialog.setVisibility(View.VISIBLE);
        } else {
            close_dialog.setVisibility(View.GONE);
        }
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        confirm_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Changes the label before starting the download. The dialog is not dismissed, so
                // it stays open while the download runs.
                confirm_update.setText("正在后台下载中···");

                // Passes the APK name, the download URL and the launcher icon as the notification
                // small icon, then calls download.
                DownloadManager.getInstance(context)
                        .setApkName(versionModel.getData().getAppname())
                        .setApkUrl(versionModel.getData().getUrl())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .download();
            }
        });

        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }
}
