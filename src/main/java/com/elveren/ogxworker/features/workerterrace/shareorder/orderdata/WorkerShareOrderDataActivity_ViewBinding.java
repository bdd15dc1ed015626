/*
 * Connects one WorkerShareOrderDataActivity to the views in its layout and routes their taps back
 * to it. The constructor looks up each required view by resource id under a root view, casts it to
 * the declared type, and stores it in the matching field on the activity. Twenty-one of those
 * views also get a debounced click listener that forwards the tapped view to the activity's single
 * onClick method. The binder keeps its own reference to each clickable view. That lets unbind()
 * clear the activity's view fields and detach every listener, and unbind() may succeed only once
 * per binding.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.orderdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.ObservableScrollView;

/**
 * Implements ButterKnife's Unbinder, so the owner holds the instance returned at bind time and
 * calls unbind() when its views should be released, typically as the activity is destroyed.
 */
public class WorkerShareOrderDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() tests this for null to reject a
   * second call.
   */
  private WorkerShareOrderDataActivity target;

  /**
   * The binder keeps each clickable view in a private field like this one, apart from the
   * activity's own field. unbind() can then remove the listener even after it has nulled the
   * activity's reference. All 21 of these fields are written in the constructor and cleared only
   * in unbind().
   */
  private View ivOrderKehuChangView;

  private View tvOrderdataAnzhuangAddressView;

  private View tvOrderdataWeixiuMoreView;

  private View tvOrderdataWeixiuAddressView;

  private View llMyserviceMessageView;

  private View llMyservicePhoneView;

  private View btOrderdetailYaoqingView;

  private View btOrderJiedanView;

  private View btOrderJujueView;

  private View btOrderCancleView;

  private View btOrderCanclePindanView;

  private View btOrderStartView;

  private View btOrderShensuView;

  private View btOrderOkView;

  private View btOrderShareView;

  private View btOrderPingjiaView;

  private View btOrderJinduView;

  private View btOrderLoadingView;

  private View llOrderdataSetupPhotoView;

  private View llOrderdataSetupGuigeView;

  private View llOrderdataWeixiuPhotoView;

  /**
   * Must run on the main thread, because it reads the activity's window and touches views.
   */
  @UiThread
  public WorkerShareOrderDataActivity_ViewBinding(WorkerShareOrderDataActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window, including the toolbar. The activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller supply a different root view. Each id below is searched only under source.
   */
  @UiThread
  public WorkerShareOrderDataActivity_ViewBinding(final WorkerShareOrderDataActivity target,
      View source) {
    // Stored before any lookup runs. If a required view is missing, the constructor throws, and
    // fields already assigned stay set on target while no Unbinder is returned to clear them.
    this.target = target;

    // One local is reused for every view that needs both a field and a click listener. It is set
    // just before the cast and the listener for that view.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent under
    // source or the view is not of the given class. The quoted description names the field in that
    // error, so a missing id in the layout fails at bind time rather than as a later
    // NullPointerException.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Four separate RecyclerViews are bound here (rv, rv_orderlist, rv_recycle_setup,
    // rv_recycle_maintain). The field names hold no hint of which list is which, so use the
    // resource id when changing adapters.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'mRecyclerView1'", RecyclerView.class);
    target.tvTraceInfo = Utils.findRequiredViewAsType(source, R.id.tv_traceInfo, "field 'tvTraceInfo'", TextView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_recycle_setup, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.rv_recycle_maintain, "field 'mRecyclerView3'", RecyclerView.class);
    // Clickable views use a two-step lookup: find the raw View, which must exist, then cast it.
    // The description mentions both the field and method 'onClick', so a failure message shows
    // that a click binding depends on this id too.
    view = Utils.findRequiredView(source, R.id.iv_order_kehu_chang, "field 'ivOrderKehuChang' and method 'onClick'");
    // Cast to TextView, so the layout element with this id must be a TextView or a subclass,
    // whatever its field name suggests. Changing it to another widget type makes binding throw.
    target.ivOrderKehuChang = Utils.castView(view, R.id.iv_order_kehu_chang, "field 'ivOrderKehuChang'", TextView.class);
    // Saves the uncast view so unbind() can reach it after target.ivOrderKehuChang has been
    // nulled.
    ivOrderKehuChangView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next main-loop post. A second tap on any of these 21 views that lands
    // before that post is dropped rather than delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick(View), so the activity must
        // branch on p0.getId(). For example, a tap on bt_order_jiedan arrives with p0 being that
        // Button, whose id equals R.id.bt_order_jiedan.
        target.onClick(p0);
      }
    });
    target.tvOrderdataKehuName = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_kehu_name, "field 'tvOrderdataKehuName'", TextView.class);
    target.tvOrderdataKehuPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_kehu_phone, "field 'tvOrderdataKehuPhone'", TextView.class);
    // Same pattern as above. Both address text views and the more link below share the one onClick
    // entry point, distinguished only by id.
    view = Utils.findRequiredView(source, R.id.tv_orderdata_anzhuang_address, "field 'tvOrderdataAnzhuangAddress' and method 'onClick'");
    target.tvOrderdataAnzhuangAddress = Utils.castView(view, R.id.tv_orderdata_anzhuang_address, "field 'tvOrderdataAnzhuangAddress'", TextView.class);
    tvOrderdataAnzhuangAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderdataAnzhuangAddress = Utils.findRequiredViewAsType(source, R.id.ll_orderdata_anzhuang_address, "field 'llOrderdataAnzhuangAddress'", LinearLayout.class);
    target.tvOrderdataWeixiuCount = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_count, "field 'tvOrderdataWeixiuCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_orderdata_weixiu_more, "field 'tvOrderdataWeixiuMore' and method 'onClick'");
    target.tvOrderdataWeixiuMore = Utils.castView(view, R.id.tv_orderdata_weixiu_more, "field 'tvOrderdataWeixiuMore'", TextView.class);
    tvOrderdataWeixiuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderdata_weixiu_address, "field 'tvOrderdataWeixiuAddress' and method 'onClick'");
    target.tvOrderdataWeixiuAddress = Utils.castView(view, R.id.tv_orderdata_weixiu_address, "field 'tvOrderdataWeixiuAddress'", TextView.class);
    tvOrderdataWeixiuAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMaintainAddress = Utils.findRequiredViewAsType(source, R.id.ll_maintain_address, "field 'llMaintainAddress'", LinearLayout.class);
    target.tvRenwuType = Utils.findRequiredViewAsType(source, R.id.tv_renwu_type, "field 'tvRenwuType'", TextView.class);
    target.tvOrderdataSetupLeixing = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_setup_leixing, "field 'tvOrderdataSetupLeixing'", TextView.class);
    // Despite the ll prefix, this id is bound as a TextView, so the layout must declare a TextView
    // or subclass here or binding throws.
    target.llOrderdataSetupHuanjing = Utils.findRequiredViewAsType(source, R.id.ll_orderdata_setup_huanjing, "field 'llOrderdataSetupHuanjing'", TextView.class);
    target.tvOrderdataSetupGaodu = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_setup_gaodu, "field 'tvOrderdataSetupGaodu'", TextView.class);
    target.tvOrderdataSetupTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_setup_time, "field 'tvOrderdataSetupTime'", TextView.class);
    target.tvOrderdataSetupShishang = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_setup_shishang, "field 'tvOrderdataSetupShishang'", TextView.class);
    target.tvOrderdataSetupShijianduan = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_setup_shijianduan, "field 'tvOrderdataSetupShijianduan'", TextView.class);
    target.tvOrderdataWeixiuWenti = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_wenti, "field 'tvOrderdataWeixiuWenti'", TextView.class);
    target.tvOrderdataWeixiuLeixing = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_leixing, "field 'tvOrderdataWeixiuLeixing'", TextView.class);
    target.tvOrderdataWeixiuFangshi = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_fangshi, "field 'tvOrderdataWeixiuFangshi'", TextView.class);
    target.tvOrderdataWeixiuHuanjing = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_huanjing, "field 'tvOrderdataWeixiuHuanjing'", TextView.class);
    target.tvOrderdataWeixiuDianshu = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_dianshu, "field 'tvOrderdataWeixiuDianshu'", TextView.class);
    target.tvOrderdataWeixiuGaodu = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_gaodu, "field 'tvOrderdataWeixiuGaodu'", TextView.class);
    target.tvOrderdataWeixiuTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_weixiu_time, "field 'tvOrderdataWeixiuTime'", TextView.class);
    target.tvOrderJixingzhong = Utils.findRequiredViewAsType(source, R.id.tv_order_jixingzhong, "field 'tvOrderJixingzhong'", TextView.class);
    target.llOrderdataSetupLoadmore = Utils.findRequiredViewAsType(source, R.id.ll_orderdata_setup_loadmore, "field 'llOrderdataSetupLoadmore'", LinearLayout.class);
    target.llOrderdataWeixiuLoadmore = Utils.findRequiredViewAsType(source, R.id.ll_orderdata_weixiu_loadmore, "field 'llOrderdataWeixiuLoadmore'", LinearLayout.class);
    // icSetup and icWeixiu are found with findRequiredView and no cast. The activity fields
    // receive a plain View, which works with any widget type in the layout, as long as the id
    // exists.
    target.icSetup = Utils.findRequiredView(source, R.id.ic_setup, "field 'icSetup'");
    target.icWeixiu = Utils.findRequiredView(source, R.id.ic_weixiu, "field 'icWeixiu'");
    target.tvOrderBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_order_beizhu, "field 'tvOrderBeizhu'", TextView.class);
    target.tvOrderBianhao = Utils.findRequiredViewAsType(source, R.id.tv_order_bianhao, "field 'tvOrderBianhao'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvShangjiaName = Utils.findRequiredViewAsType(source, R.id.tv_shangjia_name, "field 'tvShangjiaName'", TextView.class);
    target.tvShangjiaLianxiname = Utils.findRequiredViewAsType(source, R.id.tv_shangjia_lianxiname, "field 'tvShangjiaLianxiname'", TextView.class);
    target.llPindanItem = Utils.findRequiredViewAsType(source, R.id.ll_pindan_item, "field 'llPindanItem'", LinearLayout.class);
    // Both contact rows below are LinearLayouts made clickable. The whole row area delivers the
    // tap, and p0 is the LinearLayout itself, not a child.
    view = Utils.findRequiredView(source, R.id.ll_myservice_message, "field 'llMyserviceMessage' and method 'onClick'");
    target.llMyserviceMessage = Utils.castView(view, R.id.ll_myservice_message, "field 'llMyserviceMessage'", LinearLayout.class);
    llMyserviceMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myservice_phone, "field 'llMyservicePhone' and method 'onClick'");
    target.llMyservicePhone = Utils.castView(view, R.id.ll_myservice_phone, "field 'llMyservicePhone'", LinearLayout.class);
    llMyservicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShangjiaImg = Utils.findRequiredViewAsType(source, R.id.iv_shangjia_img, "field 'ivShangjiaImg'", ImageView.class);
    target.tvOrderdetailPindan = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_pindan, "field 'tvOrderdetailPindan'", TextView.class);
    target.flRecycleSetup = Utils.findRequiredViewAsType(source, R.id.fl_recycle_setup, "field 'flRecycleSetup'", FrameLayout.class);
    target.flRecycleMaintain = Utils.findRequiredViewAsType(source, R.id.fl_recycle_maintain, "field 'flRecycleMaintain'", FrameLayout.class);
    // From here to bt_order_jindu, each action button follows the same three steps: cast to
    // Button, remember the view for unbind(), and forward clicks to target.onClick.
    view = Utils.findRequiredView(source, R.id.bt_orderdetail_yaoqing, "field 'btOrderdetailYaoqing' and method 'onClick'");
    target.btOrderdetailYaoqing = Utils.castView(view, R.id.bt_orderdetail_yaoqing, "field 'btOrderdetailYaoqing'", Button.class);
    btOrderdetailYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The accept, reject, cancel and cancel-pindan buttons are bound together. Whether each one is
    // visible or enabled is left entirely to the activity; the binder only wires taps.
    view = Utils.findRequiredView(source, R.id.bt_order_jiedan, "field 'btOrderJiedan' and method 'onClick'");
    target.btOrderJiedan = Utils.castView(view, R.id.bt_order_jiedan, "field 'btOrderJiedan'", Button.class);
    btOrderJiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_jujue, "field 'btOrderJujue' and method 'onClick'");
    target.btOrderJujue = Utils.castView(view, R.id.bt_order_jujue, "field 'btOrderJujue'", Button.class);
    btOrderJujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_cancle, "field 'btOrderCancle' and method 'onClick'");
    target.btOrderCancle = Utils.castView(view, R.id.bt_order_cancle, "field 'btOrderCancle'", Button.class);
    btOrderCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_cancle_pindan, "field 'btOrderCanclePindan' and method 'onClick'");
    target.btOrderCanclePindan = Utils.castView(view, R.id.bt_order_cancle_pindan, "field 'btOrderCanclePindan'", Button.class);
    btOrderCanclePindanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_start, "field 'btOrderStart' and method 'onClick'");
    target.btOrderStart = Utils.castView(view, R.id.bt_order_start, "field 'btOrderStart'", Button.class);
    btOrderStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_shensu, "field 'btOrderShensu' and method 'onClick'");
    target.btOrderShensu = Utils.castView(view, R.id.bt_order_shensu, "field 'btOrderShensu'", Button.class);
    btOrderShensuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "field 'btOrderOk' and method 'onClick'");
    target.btOrderOk = Utils.castView(view, R.id.bt_order_ok, "field 'btOrderOk'", Button.class);
    btOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_share, "field 'btOrderShare' and method 'onClick'");
    target.btOrderShare = Utils.castView(view, R.id.bt_order_share, "field 'btOrderShare'", Button.class);
    btOrderShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_pingjia, "field 'btOrderPingjia' and method 'onClick'");
    target.btOrderPingjia = Utils.castView(view, R.id.bt_order_pingjia, "field 'btOrderPingjia'", Button.class);
    btOrderPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_jindu, "field 'btOrderJindu' and method 'onClick'");
    target.btOrderJindu = Utils.castView(view, R.id.bt_order_jindu, "field 'btOrderJindu'", Button.class);
    btOrderJinduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are bound only as fields with no listener. Taps on them go through normal
    // view dispatch, not through target.onClick.
    target.llOrderlistCancle = Utils.findRequiredViewAsType(source, R.id.ll_orderlist_cancle, "field 'llOrderlistCancle'", LinearLayout.class);
    target.flOrderlist = Utils.findRequiredViewAsType(source, R.id.fl_orderlist, "field 'flOrderlist'", FrameLayout.class);
    target.llOrderBootom = Utils.findRequiredViewAsType(source, R.id.ll_order_bootom, "field 'llOrderBootom'", LinearLayout.class);
    target.llWorkerKehuinfo = Utils.findRequiredViewAsType(source, R.id.ll_worker_kehuinfo, "field 'llWorkerKehuinfo'", LinearLayout.class);
    // Bound after the layout fields above but otherwise identical to the other buttons. Lookup
    // order here does not affect behavior, only which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.bt_order_loading, "field 'btOrderLoading' and method 'onClick'");
    target.btOrderLoading = Utils.castView(view, R.id.bt_order_loading, "field 'btOrderLoading'", Button.class);
    btOrderLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoporderCancle = Utils.findRequiredViewAsType(source, R.id.tv_shoporder_cancle, "field 'tvShoporderCancle'", TextView.class);
    target.tvOrderdataYouhuiprice = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_youhuiprice, "field 'tvOrderdataYouhuiprice'", TextView.class);
    target.tvOrderdataOrderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderdata_orderprice, "field 'tvOrderdataOrderprice'", TextView.class);
    // The three photo and spec rows at the end are clickable LinearLayouts. Each is stored in its
    // own binder field so its listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.ll_orderdata_setup_photo, "field 'llOrderdataSetupPhoto' and method 'onClick'");
    target.llOrderdataSetupPhoto = Utils.castView(view, R.id.ll_orderdata_setup_photo, "field 'llOrderdataSetupPhoto'", LinearLayout.class);
    llOrderdataSetupPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderdata_setup_guige, "field 'llOrderdataSetupGuige' and method 'onClick'");
    target.llOrderdataSetupGuige = Utils.castView(view, R.id.ll_orderdata_setup_guige, "field 'llOrderdataSetupGuige'", LinearLayout.class);
    llOrderdataSetupGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. Once it succeeds, all required views exist and the binding is complete.
    view = Utils.findRequiredView(source, R.id.ll_orderdata_weixiu_photo, "field 'llOrderdataWeixiuPhoto' and method 'onClick'");
    target.llOrderdataWeixiuPhoto = Utils.castView(view, R.id.ll_orderdata_weixiu_photo, "field 'llOrderdataWeixiuPhoto'", LinearLayout.class);
    llOrderdataWeixiuPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so this.target can be cleared first, while the local is still used for
    // nulling fields.
    WorkerShareOrderDataActivity target = this.target;
    // A second call, or a call after the first one finished, throws instead of silently doing
    // nothing, because this.target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later step throws, a retry still fails fast rather than
    // running the cleanup twice.
    this.target = null;

    // Nulling every field keeps the activity from holding its old views. Code in the activity that
    // reads these fields after unbind() will get null and must check for it.
    target.tbToobar = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.scrollview = null;
    target.mRecyclerView1 = null;
    target.tvTraceInfo = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.ivOrderKehuChang = null;
    target.tvOrderdataKehuName = null;
    target.tvOrderdataKehuPhone = null;
    target.tvOrderdataAnzhuangAddress = null;
    target.llOrderdataAnzhuangAddress = null;
    target.tvOrderdataWeixiuCount = null;
    target.tvOrderdataWeixiuMore = null;
    target.tvOrderdataWeixiuAddress = null;
    target.llMaintainAddress = null;
    target.tvRenwuType = null;
    target.tvOrderdataSetupLeixing = null;
    target.llOrderdataSetupHuanjing = null;
    target.tvOrderdataSetupGaodu = null;
    target.tvOrderdataSetupTime = null;
    target.tvOrderdataSetupShishang = null;
    target.tvOrderdataSetupShijianduan = null;
    target.tvOrderdataWeixiuWenti = null;
    target.tvOrderdataWeixiuLeixing = null;
    target.tvOrderdataWeixiuFangshi = null;
    target.tvOrderdataWeixiuHuanjing = null;
    target.tvOrderdataWeixiuDianshu = null;
    target.tvOrderdataWeixiuGaodu = null;
    target.tvOrderdataWeixiuTime = null;
    target.tvOrderJixingzhong = null;
    target.llOrderdataSetupLoadmore = null;
    target.llOrderdataWeixiuLoadmore = null;
    target.icSetup = null;
    target.icWeixiu = null;
    target.tvOrderBeizhu = null;
    target.tvOrderBianhao = null;
    target.tvOrderTime = null;
    target.tvShangjiaName = null;
    target.tvShangjiaLianxiname = null;
    target.llPindanItem = null;
    target.llMyserviceMessage = null;
    target.llMyservicePhone = null;
    target.ivShangjiaImg = null;
    target.tvOrderdetailPindan = null;
    target.flRecycleSetup = null;
    target.flRecycleMaintain = null;
    target.btOrderdetailYaoqing = null;
    target.btOrderJiedan = null;
    target.btOrderJujue = null;
    target.btOrderCancle = null;
    target.btOrderCanclePindan = null;
    target.btOrderStart = null;
    target.btOrderShensu = null;
    target.btOrderOk = null;
    target.btOrderShare = null;
    target.btOrderPingjia = null;
    target.btOrderJindu = null;
    target.llOrderlistCancle = null;
    target.flOrderlist = null;
    target.llOrderBootom = null;
    target.llWorkerKehuinfo = null;
    target.btOrderLoading = null;
    target.tvShoporderCancle = null;
    target.tvOrderdataYouhuiprice = null;
    target.tvOrderdataOrderprice = null;
    target.llOrderdataSetupPhoto = null;
    target.llOrderdataSetupGuige = null;
    target.llOrderdataWeixiuPhoto = null;

    // Removing the listeners matters because each anonymous listener captured target. While a view
    // kept its listener, the view hierarchy would still reference the activity. Each saved view is
    // then nulled so the binder itself releases it too.
    ivOrderKehuChangView.setOnClickListener(null);
    ivOrderKehuChangView = null;
    tvOrderdataAnzhuangAddressView.setOnClickListener(null);
    tvOrderdataAnzhuangAddressView = null;
    tvOrderdataWeixiuMoreView.setOnClickListener(null);
    tvOrderdataWeixiuMoreView = null;
    tvOrderdataWeixiuAddressView.setOnClickListener(null);
    tvOrderdataWeixiuAddressView = null;
    llMyserviceMessageView.setOnClickListener(null);
    llMyserviceMessageView = null;
    llMyservicePhoneView.setOnClickListener(null);
    llMyservicePhoneView = null;
    btOrderdetailYaoqingView.setOnClickListener(null);
    btOrderdetailYaoqingView = null;
    btOrderJiedanView.setOnClickListener(null);
    btOrderJiedanView = null;
    btOrderJujueView.setOnClickListener(null);
    btOrderJujueView = null;
    btOrderCancleView.setOnClickListener(null);
    btOrderCancleView = null;
    btOrderCanclePindanView.setOnClickListener(null);
    btOrderCanclePindanView = null;
    btOrderStartView.setOnClickListener(null);
    btOrderStartView = null;
    btOrderShensuView.setOnClickListener(null);
    btOrderShensuView = null;
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    btOrderShareView.setOnClickListener(null);
    btOrderShareView = null;
    btOrderPingjiaView.setOnClickListener(null);
    btOrderPingjiaView = null;
    btOrderJinduView.setOnClickListener(null);
    btOrderJinduView = null;
    btOrderLoadingView.setOnClickListener(null);
    btOrderLoadingView = null;
    llOrderdataSetupPhotoView.setOnClickListener(null);
    llOrderdataSetupPhotoView = null;
    llOrderdataSetupGuigeView.setOnClickListener(null);
    llOrderdataSetupGuigeView = null;
    // Last of the 21 detachments. Every saved click view is cleared in the same order it was
    // bound, so a new clickable view needs its own field, its own listener line in the
    // constructor, and a matching pair of lines here.
    llOrderdataWeixiuPhotoView.setOnClickListener(null);
    llOrderdataWeixiuPhotoView = null;
  }
}
