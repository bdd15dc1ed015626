/*
 * Grid adapter for picked photos: each File in the list is drawn with Glide, and one extra cell
 * after them shows an add icon.
 */
package com.elveren.ogxworker.features.workerterrace.install;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elveren.ogxworker.R;

import java.io.File;
import java.util.List;

/**
 * 上传图片的GridView适配器：先显示已选的图片，最后一格是"添加"，满三张时这一格隐藏
 * （WorkerInstallActivity不响应第4格的点击）。
 */
public class GvAdapter extends BaseAdapter {

    private static final int MAX_COUNT = 3;

    private Context context;
    private List<File> list;

    public GvAdapter(Context context, List<File> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // One more than the number of files, for the add cell; with three files this is 4.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_install_gv_photo, parent, false);
        }
        ImageView ivPhoto = (ImageView) convertView.findViewById(R.id.iv_install_gv_photo);
        // Visibility is set on every call because convertView is reused; position 3 is hidden,
        // which with three files is the add cell.
        convertView.setVisibility(position == MAX_COUNT ? View.INVISIBLE : View.VISIBLE);
        if (position < list.size()) {
            Glide.with(context).load(list.get(position)).into(ivPhoto);
        } else {
            // Clearing any pending Glide load on a reused view keeps an earlier photo from
            // replacing the add icon.
            Glide.with(context).clear(ivPhoto);
            ivPhoto.setImageResource(android.R.drawable.ic_input_add);
        }
        return convertView;
    }
}
