/*
 * Binds a list of MyLiveList rows to item_invoice views. Each row shows its source text, a checked
 * state taken from isSelect, and either a month label or a divider depending on its title. The
 * adapter keeps its own list in mMyLiveList, apart from the data passed to the constructor.
 * notifyAdapter replaces or extends that list, and convert reads selection from it by adapter
 * position, so it must be set before rows are drawn.
 */
package com.elveren.ogxworker.features.invoice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.MyLiveList;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends BaseQuickAdapter<MyLiveList, BaseViewHolder> {
    private List<MyLiveList> mMyLiveList;
    private OnItemClickListener mOnItemClickListener;
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;
    public InvoiceListAdapter(List<MyLiveList> data) {
        super(R.layout.item_invoice, data);
    }
    public interface OnItemClickListener {
        void onItemClickListener(int position, List<MyLiveList> selected);
    }
    /**
     * When isRefresh is false the given list becomes the held list. When it is true the items are
     * appended, so the held list must already be non-null. Either way every row is redrawn.
     */
    public void notifyAdapter(List<MyLiveList> myLivepeers, final boolean isRefresh) {
        if (!isRefresh) {
            mMyLiveList = myLivepeers;
        } else {
            mMyLiveList.addAll(myLivepeers);
        }
        notifyDataSetChanged();
    }

    public List<MyLiveList> getMyLiveList() {
        // Creates an empty list on first use, so callers get a non-null list even before any
        // notifyAdapter call.
        if (mMyLiveList == null) {
            mMyLiveList = new ArrayList<>();
        }
        return mMyLiveList;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyLiveList myLiveList) {
        // Selection is looked up in mMyLiveList by adapter position, while text and visibility
        // come from the item passed in.
        final MyLiveList tData0 = mMyLiveList.get(baseViewHolder.getAdapterPosition());
        baseViewHolder.setText(R.id.tv_invoiceprice, myLiveList.getSource());
        // Rows whose title equals either of the two fixed strings show the month label and hide
        // the divider. All other rows do the opposite.
        if (myLiveList.getTitle().equals("赵先生") || myLiveList.getTitle().equals("赵先生5")) {
            baseViewHolder.setVisible(R.id.tv_invoice_month, true);
            baseViewHolder.setVisible(R.id.view_line_invoice, false);
        } else {
            baseViewHolder.setVisible(R.id.tv_invoice_month, false);
            baseViewHolder.setVisible(R.id.view_line_invoice, true);
        }
        if (tData0.isSelect()) {
            baseViewHolder.setChecked(R.id.rb_invoice, true);
        } else {
            baseViewHolder.setChecked(R.id.rb_invoice, false);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when the click happens, not when the row is bound, so it
                // stays current if rows move. The listener gets the whole held list along with it.
                mOnItemClickListener.onItemClickListener(baseViewHolder.getAdapterPosition(), mMyLiveList);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }
}
