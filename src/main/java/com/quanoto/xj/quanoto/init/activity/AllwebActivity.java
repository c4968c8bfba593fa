package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.fragment.AllwebFragment;

/**
 * Web page screen: hosts AllwebFragment for the "url" extra under the "title" extra. "ids" is
 * the share id; the fragment reads "ids" and "queren" from this intent itself too.
 */
public class AllwebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allweb);
        String url = getIntent().getStringExtra("url");
        String ids = getIntent().getStringExtra("ids");
        String title = getIntent().getStringExtra("title");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new AllwebFragment(url, ids == null ? "" : ids, title == null ? "" : title))
                    .commit();
        }
    }
}
