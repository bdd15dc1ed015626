/*
 * Pages through a list of image URLs passed in the intent, opening at the image whose index came
 * with them, and shows a row of dots marking the current page. onCreate reads "positions" and
 * "listUrl" from the extras, then initViewPager builds one zoomable page per URL and initPoint
 * builds one dot per page. That order is required because initPoint sizes its dot array from
 * viewList, which only initViewPager fills. onPageSelected then keeps the dots in step as the user
 * swipes.
 */
package com.elveren.ogxworker.features.workerterrace.showimage;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.widget.photoview.EasePhotoView;

import java.util.ArrayList;
import java.util.List;

public class ShowImageGuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private List<View> viewList;//view数组
    private ViewPager vp;//实例化ViewPager
    private List<String> urlList;
    private ViewGroup vg;//小圆点的容器
    private ImageView iv_point; //声明小圆点的图片
    /**
     * Dot i belongs to page i; onPageSelected indexes it directly with the page position.
     */
    private ImageView[] ivPointArray; //小圆点图片数组
    /**
     * Index of the page to open on. Bundle.getInt returns 0 when the key is absent, so the first
     * image is the default.
     */
    int positions;
    // 加载链接图片的设置
    RequestOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_show_guide);
        options = new RequestOptions()
                .placeholder(R.mipmap.loading_image)
                .error(R.mipmap.loading_image)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Bundle bundle = getIntent().getExtras();
        //传过来的要放大图片的地址集合
        urlList = new ArrayList<>();
        //数据集合
        viewList = new ArrayList<>();
        if (bundle != null) {
            //传过来的其中一个被点击的图片position
            positions = bundle.getInt("positions");
            // This replaces the empty default list. Whenever extras are present they need to carry
            // "listUrl", because initViewPager calls size() on whatever comes back here.
            urlList = bundle.getStringArrayList("listUrl");
        }

        //加载ViewPager
        initViewPager();
        //提示光标跟随ViewPager切换
        initPoint();
    }

    /**
     * 提示光标跟随ViewPager切换
     */
    private void initPoint() {
        // 根据ViewPager的条目数量加载viewGroup里面的内容
        vg = (ViewGroup) findViewById(R.id.viewGroup);
        // viewList holds one view per URL at this point, so there is exactly one dot per page.
        ivPointArray = new ImageView[viewList.size()];
        for (int i = 0; i < viewList.size(); i++) {
            // 循环加载条目
            iv_point = new ImageView(this);
            // 设置条目宽高
            iv_point.setLayoutParams(new ViewGroup.LayoutParams(25, 25));//设置圆点图片的长和宽
            // 设置边距
            iv_point.setPadding(70, 0, 70, 0);
            ivPointArray[i] = iv_point;
            // Only the dot at positions gets the selected image. For example, with 3 URLs and
            // positions 1, the dots read oval_2, oval_1, oval_2. If positions is out of range, no
            // dot is highlighted.
            if (i == positions) {
                // 设置被点击的哪一个圆点的样式
                iv_point.setBackgroundResource(R.mipmap.icon_oval_1);
            } else {
                iv_point.setBackgroundResource(R.mipmap.icon_oval_2);
            }
            //将小圆点图片添加到ViewGroup中
            vg.addView(ivPointArray[i]);
        }
    }

    /**
     * ViewPager 板块
     */
    private void initViewPager() {
        vp = (ViewPager) findViewById(R.id.guideshowpager);

        //循环创建View并加入到Vp数组中
        for (int i = 0; i < urlList.size(); i++) {
            //填充View,item_viewpager.xml 是个自定义的ViewPager的xml路径
            View inflater = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_viewpager, null);
            EasePhotoView iv_activity = (EasePhotoView) inflater.findViewById(R.id.iv_activity_img);
            //返回传来的url地址，加载网络图片
            Glide.with(this).load(urlList.get(i)).apply(options).into(iv_activity);
            // Each pass builds a new adapter over the pages added so far and reapplies positions.
            // The adapter left after the last pass covers every page. With an empty urlList, no
            // adapter is set at all.
            viewList.add(inflater);//添加到VP数组中
            //创建adapter
            ShowImageGuideViewPagerAdapter vpAdapter = new ShowImageGuideViewPagerAdapter(this, viewList);
            //ViewPager设置适配器
            vp.setAdapter(vpAdapter);
            //设置ViewPager当前页
            vp.setCurrentItem(positions);
            //刷新适配器
            vpAdapter.notifyDataSetChanged();
        }
        //设置监听，主要是设置点点的背景
        vp.setOnPageChangeListener(this);
    }

    /**
     * Scroll state and scroll offsets are not used. Only a finished page selection moves the
     * highlight.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 这里是被选中的光标指向
     */
    @Override
    public void onPageSelected(int position) {
        // The selected dot is set on every pass, and all other dots are reset. For example,
        // selecting page 2 of 4 gives indices 0, 1 and 3 oval_2 and index 2 oval_1.
        for (int i = 0; i < urlList.size(); i++) {
            //光标
            ivPointArray[position].setBackgroundResource(R.mipmap.icon_oval_1);
            if (position != i) {
                ivPointArray[i].setBackgroundResource(R.mipmap.icon_oval_2);
            }
        }
    }
}
