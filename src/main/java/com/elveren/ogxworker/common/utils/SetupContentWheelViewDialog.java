/*
 * Shows a picker docked to the bottom of the screen with one wheel of bank names, and on OK
 * reports the chosen position through DateChooseInterface. The constructor inflates the layout
 * into a separate inner Dialog styled by R.style.dialog and then fills the wheel.
 * showDateChooseDialog and the button handlers act on that inner dialog. Showing and dismissing do
 * nothing off the main thread or while the Activity is finishing. The context must be an Activity
 * because it is cast to one.
 */
package com.elveren.ogxworker.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.BindBankListBean;
import com.elveren.ogxworker.common.widget.wheelview.OnWheelChangedListener;
import com.elveren.ogxworker.common.widget.wheelview.OnWheelScrollListener;
import com.elveren.ogxworker.common.widget.wheelview.WheelView;
import com.elveren.ogxworker.common.widget.wheelview.adapter.ArrayWheelAdapter;
import com.elveren.ogxworker.common.widget.wheelview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class SetupContentWheelViewDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private Dialog mDialog;
	private TextView mCancle;
	private TextView mOk;

	private WheelView wl_start_year;
	
	private boolean isRecyc = true;

	private DateChooseInterface dateChooseInterface;

	private ArrayList<BindBankListBean.BankListBean> arry_bankcard=new ArrayList<>();


	private ArrayList<String> arry_bankname=new ArrayList<>();
	private int nowBankId = 0;

	private final int MAX_TEXT_SIZE=18;
	private final int MIN_TEXT_SIZE=14;

	/**
	 * initView must run before initData, because initData uses the wheel that initView looks up.
	 * cyclic decides whether the wheel wraps from the last name back to the first.
	 */
	public SetupContentWheelViewDialog(Context context, DateChooseInterface dateChooseInterface, ArrayList<String> bankName, boolean cyclic) {
		super(context);
		this.mContext = context;
		this.dateChooseInterface = dateChooseInterface;
		this.arry_bankname = bankName;
		this.isRecyc=cyclic;
		this.mDialog = new Dialog(context, R.style.dialog);
		initView();
		initData();
		
	}
	
	private void initData() {
		
		initBankCard();
	}

	private void initBankCard() {
		// The wheel's index is a position in this array, which has the same order as the list
		// passed in.
		final String[] bankName=arry_bankname.toArray(new String[arry_bankname.size()]);
		Log.e("----", "----"+arry_bankname.toArray());

		ArrayWheelAdapter<String> cardAdapter = new ArrayWheelAdapter<String>(getContext(), bankName);
		Arrays.asList(bankName);
		wl_start_year.setViewAdapter(cardAdapter);
		cardAdapter.setTextSize(18);
		wl_start_year.setCyclic(isRecyc);
		wl_start_year.setCurrentItem(0);
		
		
		wl_start_year.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = bankName[newValue];
			}
		});
	}

	OnWheelScrollListener startScrollListener = new OnWheelScrollListener() {
		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
		}
	};

	/**
	 * 设置字体大小
	 * 
	 */
	private void setTextViewSize(String currentText, NumericWheelAdapter adapter) {
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		String currentText2;
		for (int i = 0; i < size; i++) {
			TextView textvew = (TextView) arrayList.get(i);
			currentText2 = textvew.getText().toString().trim();
			if (currentText.equals(currentText2)) {
				textvew.setTextSize(20);
				textvew.setTextColor(Color.BLACK);
			} else {
				textvew.setTextSize(14);
				textvew.setTextColor(Color.parseColor("#FF585858"));
			}
		}
	}

	/**
	 * 初始化
	 */
	private void initView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_setupcontent, null);
		mDialog.setContentView(view);

		Window dialogWindow = mDialog.getWindow();
		// Clearing the decor padding together with MATCH_PARENT width makes the sheet span the
		// full screen width.
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);

		wl_start_year = (WheelView) view.findViewById(R.id.year_wv);
		mCancle = (TextView) view.findViewById(R.id.tv_dialog_cancle);
		mOk = (TextView) view.findViewById(R.id.tv_dialog_ok);

		mCancle.setOnClickListener(this);
		mOk.setOnClickListener(this);

	}
	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setDateDialogTitle(String title) {
		mCancle.setText(title);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_dialog_cancle:
			dismissDialog();
			break;
		case R.id.tv_dialog_ok:
			// The callback still runs if dismissDialog returned early, and it receives the wheel's
			// current index.
			dismissDialog();
			//获取到所选的银行卡
			dateChooseInterface.getDateTime(wl_start_year.getCurrentItem());
			break;
		default:
			break;
		}
	}

	private void dismissDialog() {
		// Returns early off the main thread, because dialogs must be dismissed on the UI thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			return;
		}
		if (mDialog != null && mDialog.isShowing()) {
			// Both the inner dialog and this Dialog are dismissed, and only while the Activity is
			// still alive.
			if (mContext != null && !((Activity) mContext).isFinishing()) {
				mDialog.dismiss();
				dismiss();
			} else {
				return;
			}

		}
	}

	/**
	 * 显示Dialog
	 */
	public void showDateChooseDialog() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			return;
		}
		if (mContext == null || ((Activity) mContext).isFinishing()) {
			return;
		}
		if (mDialog != null) {
			// The inner dialog is the one that appears, not this Dialog object.
			mDialog.show();
		} else if (mDialog == null) {
			return;
		} else {
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();
		}


	}

	/**
	 * nowBankId is the selected wheel position, an index into the bank name list given to the
	 * constructor.
	 */
	public interface DateChooseInterface {
		void getDateTime(int nowBankId);
	}
}
