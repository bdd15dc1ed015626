/*
 * Shows one image full screen in a zoomable photo view, taking its URL from the "urlsImage" intent
 * extra. onCreate binds the view fields through ButterKnife, then calls initView, which builds the
 * Glide request options, reads the extra and starts the load. When no usable URL arrives, a
 * bundled header image is loaded into the same view instead. The toolbar's up item closes the
 * screen.
 */
package com.elveren.ogxworker.features.workerterrace.showimage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.widget.photoview.EasePhotoView;

public class ShowImageActivity extends AppCompatActivity implements View.OnClickListener {

    private String urls;
    RequestOptions options;
    private DataLoadingDialog mDataLoadingDialog;

    @BindView(R.id.showimage)
    EasePhotoView showimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 加载初始化
     */
    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(this);
        mDataLoadingDialog.show();
        // Placeholder and error both use the same loading picture, so a failed URL looks the same
        // as one still loading. DiskCacheStrategy.NONE keeps nothing from this request on disk.
        options = new RequestOptions().placeholder(R.mipmap.loading_image).error(R.mipmap.loading_image)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
        //判断intent是否携带数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            urls = bundle.getString("urlsImage");
        }
        // A missing extra (null) and an empty string both take the else branch, since
        // TextUtils.isEmpty is true for either.
        if (!TextUtils.isEmpty(urls) && urls != null) {
            // 获取链接的图片
            Glide.with(this).load(urls).apply(options).into(showimage);
        } else {
            Glide.with(this).load(R.mipmap.icon_header1).apply(options).into(showimage);
        }
        mDataLoadingDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item finishes the activity, but the superclass result is still
        // returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
