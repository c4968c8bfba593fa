package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.view.View;

/**
 * Click listener that runs the default back handling of the activity,
 * bypassing its overridden onBackPressed.
 */
class BackPressClickListener implements View.OnClickListener
{
    final PublishImgActivity activity;

    BackPressClickListener(final PublishImgActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        // Runs the default back handling, since the activity's own override does nothing.
        activity.superOnBackPressed();
    }
}
