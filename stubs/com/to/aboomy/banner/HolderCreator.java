package com.to.aboomy.banner;
// Stand-in for Banner (aboomy): makes the view shown for one page's data.

import android.content.Context;
import android.view.View;

public interface HolderCreator {
    View createView(Context context, int index, Object o);
}
