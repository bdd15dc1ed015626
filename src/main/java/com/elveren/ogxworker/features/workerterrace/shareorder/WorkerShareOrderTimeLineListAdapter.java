/*
 * Binds timeline rows whose strings end in a status digit: the row text drops that final
 * character, and the digit chooses the node icon and the connector colour.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;

import java.util.List;

public class WorkerShareOrderTimeLineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkerShareOrderTimeLineListAdapter(List<String> list) {
        super(R.layout.item_timeline, list);
    }

    View view = null;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.ll_timeline).getWidth();

        // For example "Accepted1" shows "Accepted" with the ok icon and a green line. A final "0"
        // also gives a green line and "2" a grey one. Any other final character leaves the
        // recycled row's icon and colour as they were.
        helper.setText(R.id.tv_timeline_text, item.substring(0, item.length() - 1));
        if (item.endsWith("0")) {
            helper.setImageResource(R.id.iv_timeline_img, R.mipmap.icon_timeline_ago);
            helper.setBackgroundColor(R.id.view_timeline_line, 0xFF42BD56);
        } else if (item.endsWith("1")) {
            helper.setImageResource(R.id.iv_timeline_img, R.mipmap.icon_timeline_ok);
            helper.setBackgroundColor(R.id.view_timeline_line, 0xFF42BD56);
        } else if (item.endsWith("2")) {
            helper.setImageResource(R.id.iv_timeline_img, R.mipmap.icon_timeline_wei);
            helper.setBackgroundColor(R.id.view_timeline_line, 0xFFE8E8E8);
        }
    }
}
