package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.GoodsBean;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.MainItemView;
import com.zenlanex.djk.ui.activity.AddressEditActivity;
import com.zenlanex.djk.ui.activity.AddressListActivity;
import com.zenlanex.djk.ui.activity.AgreementActivity;
import com.zenlanex.djk.ui.activity.ConfirmOrderActivity;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.MenDianRuZhuActivity;
import com.zenlanex.djk.ui.activity.OrderDetailActivity;
import com.zenlanex.djk.ui.activity.OrderListActivity;
import com.zenlanex.djk.ui.activity.PayPswSetActivity;
import com.zenlanex.djk.ui.activity.PaymentTypeActivity;
import com.zenlanex.djk.ui.activity.PreSaleListFragment;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;
import com.zenlanex.djk.ui.activity.ProductListActivity;
import com.zenlanex.djk.ui.activity.RechargeActivity;
import com.zenlanex.djk.ui.activity.SwapCouponsActivity;
import com.zenlanex.djk.ui.activity.TaskImgActivity;
import com.zenlanex.djk.ui.activity.WebViewActivity;
import com.zenlanex.djk.ui.activity.WeiYiBuyActivity;
import com.zenlanex.djk.ui.activity.ZFBCodeActivity;
import com.zenlanex.djk.ui.activity.ZhaoMuActivity;
import com.zenlanex.djk.ui.fragment.Main2Fragment;
import com.zenlanex.djk.ui.fragment.OrderListFragment;
import com.zenlanex.djk.ui.fragment.OrderResultFragment;
import com.zenlanex.djk.ui.fragment.ProductListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.dialog.ActionDialog;
import app.dialog.AgreementDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InputDialog;
import app.dialog.NoticeDialog;
import app.dialog.PasswordDialog;
import app.util.UserUtils;

import stub.server.ShopApi;
import stub.server.StandInServer;

/** The shop's jobs (notes/jobs.md 10-15, 31), walked through the app against the server stand-in. */
public class ShopJobsTest extends AppTest {

    /** The next screen a started of class cls (others it started before are skipped). */
    private static Intent started(Activity a, Class<?> cls) throws InterruptedException {
        Intent[] i = {null};
        until(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null && i[0].getComponent().getClassName().equals(cls.getName()));
        assertEquals(cls.getName(), i[0] == null ? null : i[0].getComponent().getClassName());
        return i[0];
    }

    @Test
    public void homeShowsBannerNoticesAndOpensItsShortcuts() throws Exception {
        signIn("13900000010");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Main2Fragment home = (Main2Fragment) main.fragments.get(0);
        MainItemView strip = (MainItemView) home.linContainer.getChildAt(0);
        until(() -> home.notices != null && home.moneyProductId != null && strip.listContainer.getChildCount() == 3);
        assertEquals(2, ((ViewPager) home.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("欢迎使用，新用户注册即可参与福利活动。", home.tvPersonName.getText().toString());
        ((NoticeDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.close).performClick();
        ((ActionDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        assertEquals(3, main.viewPager.getCurrentItem());

        strip.findViewById(R.id.btn_more).performClick();
        assertEquals("1", started(main, ProductListActivity.class).getStringExtra("categoryId"));
        home.mContentView.findViewById(R.id.img_money).performClick();
        assertEquals("1", started(main, ProductDetailActivity.class).getStringExtra("pid"));
        strip.listContainer.getChildAt(2).performClick();
        assertEquals("3", started(main, ProductDetailActivity.class).getStringExtra("pid"));
        home.mContentView.findViewById(R.id.img_health_wine).performClick();
        assertEquals("3,4", started(main, ProductListActivity.class).getStringExtra("goods_ids"));
        home.mContentView.findViewById(R.id.btn_task).performClick();
        assertEquals(0, started(main, WeiYiBuyActivity.class).getIntExtra("type", -1));
        home.mContentView.findViewById(R.id.img_zhaomu).performClick();
        started(main, ZhaoMuActivity.class);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 30000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row);
    }

    @Test
    public void productListPagesThroughItsCategoryAndOpensAProduct() throws Exception {
        JsonArray goods = ShopApi.of(server).seed.getAsJsonArray("goods");
        for (int i = 0; i < 20; i++) {
            JsonObject g = goods.get(1).getAsJsonObject().deepCopy();
            g.addProperty("id", 100 + i);
            goods.add(g);
        }
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("categoryId", "1").putExtra("type", 0)).setup().get();
        ProductListFragment list = (ProductListFragment) a.getSupportFragmentManager().findFragmentByTag("gg");
        until(() -> list.products.size() == 20);
        row(list.recycler, 19);
        until(() -> list.products.size() == 23);
        assertEquals("剩余50件", ((TextView) row(list.recycler, 1).itemView.findViewById(R.id.tv_sale_num)).getText().toString());
        row(list.recycler, 22).itemView.findViewById(R.id.layout_item).performClick();
        assertEquals("119", started(a, ProductDetailActivity.class).getStringExtra("pid"));
    }

    private ProductDetailActivity detail(String pid) {
        return Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("pid", pid).putExtra("type", "1")).setup().get();
    }

    /** An order of goods 3 held by the user of token, paid or not. */
    private void order(String token, String sn, int status) {
        JsonObject o = JsonParser.parseString("{order_sn:'" + sn + "',status:" + status + ",paytime:1700000000,item:[{goods_id:'3'}]}").getAsJsonObject();
        ShopApi.of(server).orders.computeIfAbsent(server.tokens.get(token), k -> new ArrayList<>()).add(o);
    }

    @Test
    public void preSaleProductShowsItsBuyersAndMyRecords() throws Exception {
        order(register("13900000013", "pw123456"), "A1", 1);
        signIn("13900000012");
        order(MyApplication.AUTH, "B1", 0);
        ProductDetailActivity d = detail("3");
        until(() -> d.tvNum.length() > 0 && d.fragments.size() == 3 && ((OrderResultFragment) d.fragments.get(2)).orderIndexList.size() == 1);
        assertEquals("1", d.tvNum.getText().toString());
        assertEquals("活动预售", d.btnQuery.getText().toString());
        assertEquals("用户0013", ((PreSaleListFragment) d.fragments.get(1)).dataList.get(0).getNickname());
        assertEquals("待付款", ((OrderResultFragment) d.fragments.get(2)).orderIndexList.get(0).getStatus());
        click(d.rlyTab2);
        assertEquals(1, d.viewpager.getCurrentItem());
    }

    @Test
    public void productThatFailsToLoadBlocksTheScreenUntilConfirmed() throws Exception {
        ProductDetailActivity d = detail("999");
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("商品不存在或已下架", dialog.messageView.getText().toString());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing() && !d.isFinishing());
        dialog.confirmButton.performClick();
        assertTrue(d.isFinishing());
    }

    /** Gives the signed-in user money in the wallet and pay password 123456, as the pay screens set them up. */
    private StandInServer.User payer(String money) {
        StandInServer.User u = server.tokens.get(MyApplication.AUTH);
        u.payPass = "123456";
        u.info.put("pay_pass", true);
        u.info.put("money", money);
        UserUtils.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(new Gson().toJson(u.info), UserBean.class));
        return u;
    }

    /** Clicks v and lets the main looper run (ButterKnife ignores a second click until then). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(PasswordDialog d, String digits) {
        for (char k : digits.toCharArray()) {
            ViewGroup pad = d.keyboardView;
            ((ViewGroup) pad.getChildAt(k == '0' ? 3 : (k - '1') / 3)).getChildAt(k == '0' ? 1 : (k - '1') % 3).performClick();
        }
    }

    @Test
    public void buyerOrdersAProductAndPaysFromTheWallet() throws Exception {
        signIn("13900000014");
        StandInServer.User u = payer("500.00");
        post("addons/shopro/address/edit", "id=0&consignee=张三&phone=13900000014&province_name=北京市&city_name=北京市&area_name=东城区&address=长安街1号&is_default=1", MyApplication.AUTH);
        ProductDetailActivity d = detail("1");
        until(() -> d.productDetail != null);
        click(d.btnQuery);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, started(d, ConfirmOrderActivity.class)).setup().get();
        until(() -> confirm.selectedGoods != null && confirm.tvName.length() > 0);
        assertEquals("北京市北京市东城区长安街1号", confirm.tvAdress.getText().toString());
        assertEquals("￥99.00", confirm.tvProductAllPrice2.getText().toString());
        click(confirm.tvAction);
        assertEquals("请先选择是否参与活动", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.rl_join));
        click(confirm.rlyRemarks);
        InputDialog remark = (InputDialog) ShadowDialog.getLatestDialog();
        remark.inputField.setText("请在工作日的上午九点到十一点之间送货上门吧");
        click(remark.confirmButton);
        assertEquals("备注不能大于20字", ShadowToast.getTextOfLatestToast());
        click(confirm.rlyRemarks);
        remark = (InputDialog) ShadowDialog.getLatestDialog();
        remark.inputField.setText("尽快发货");
        click(remark.confirmButton);
        click(confirm.tvAction);

        PaymentTypeActivity pay = Robolectric.buildActivity(PaymentTypeActivity.class, started(confirm, PaymentTypeActivity.class)).setup().get();
        TextView total = pay.findViewById(R.id.tv_money);
        until(() -> total.length() > 0 && ((RecyclerView) pay.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        assertEquals("￥99.00", total.getText().toString());
        click(pay.findViewById(R.id.tv_action));
        type((PasswordDialog) ShadowDialog.getLatestDialog(), "123456");
        Intent back = started(pay, MainActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("401.00", u.info.get("money"));
        JsonObject order = ShopApi.of(server).orders.get(u).get(0);
        assertEquals("nosend", order.get("status_code").getAsString());
        assertEquals("尽快发货", order.get("remark").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        started(main, OrderListActivity.class);
    }

    @Test
    public void pointsOrderIsPaidInBeansWithThePayPasswordWhenPlaced() throws Exception {
        signIn("13900000021");
        StandInServer.User u = payer("0.00");
        u.info.put("coupon", "100.00");
        post("addons/shopro/address/edit", "id=0&consignee=赵六&phone=139&province_name=北京市&city_name=北京市&area_name=西城区&address=4号&is_default=1", MyApplication.AUTH);
        GoodsBean cup = new GoodsBean();
        cup.setGoods_id("11");
        cup.setGoods_num("1");
        cup.setSku_price_id("11");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("bean", cup).putExtra("order_type", "score")).setup().get();
        until(() -> confirm.selectedGoods != null && confirm.tvName.length() > 0);
        assertEquals("-30邦豆", confirm.tvCouponsNum.getText().toString());
        click(confirm.tvAction);
        type((PasswordDialog) ShadowDialog.getLatestDialog(), "123456");
        assertEquals("888", started(confirm, MainActivity.class).getStringExtra("code"));
        assertEquals("70.00", u.info.get("coupon"));
        assertEquals("score", ShopApi.of(server).orders.get(u).get(0).get("type").getAsString());
    }

    @Test
    public void paymentRefusalsAndOtherProvidersLeaveTheOrderUnpaid() throws Exception {
        signIn("13900000015");
        JsonObject order = JsonParser.parseString("{id:7,order_sn:'S7',status:0,total_fee:'99.00'}").getAsJsonObject();
        ShopApi.of(server).orders.put(server.tokens.get(MyApplication.AUTH), new ArrayList<>(List.of(order)));
        PaymentTypeActivity pay = Robolectric.buildActivity(PaymentTypeActivity.class, new Intent().putExtra("id", "7")).setup().get();
        RecyclerView types = pay.findViewById(R.id.recyclerView);
        until(() -> types.getAdapter().getItemCount() == 4 && ((TextView) pay.findViewById(R.id.tv_money)).length() > 0);
        View payButton = pay.findViewById(R.id.tv_action);
        click(payButton);
        assertEquals("请设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals("2", started(pay, PayPswSetActivity.class).getStringExtra("type"));

        payer("50.00");
        click(payButton);
        type((PasswordDialog) ShadowDialog.getLatestDialog(), "111111");
        until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        click(payButton);
        type((PasswordDialog) ShadowDialog.getLatestDialog(), "123456");
        started(pay, RechargeActivity.class);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        click(row(types, 2).itemView);
        click(payButton);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(pay.getPackageManager()).installPackage(alipay);
        click(row(types, 3).itemView);
        click(payButton);
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("50.00", server.tokens.get(MyApplication.AUTH).info.get("money"));
    }

    /** Confirms the region picker at its first province, city and district. */
    private static void pickFirstRegion() {
        ViewGroup content = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        click(((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(2));
    }

    private static void fill(Activity a, String name, String mobile, String address) {
        ((EditText) a.findViewById(R.id.ed_name)).setText(name);
        ((EditText) a.findViewById(R.id.ed_mobile)).setText(mobile);
        ((EditText) a.findViewById(R.id.ed_address)).setText(address);
    }

    @Test
    public void buyerAddsAnAddressWithThePickerAndChoosesItForTheOrder() throws Exception {
        signIn("13900000016");
        GoodsBean goods = new GoodsBean();
        goods.setGoods_id("2");
        goods.setGoods_num("1");
        goods.setSku_price_id("2");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("bean", goods).putExtra("order_type", "goods")).setup().get();
        until(() -> confirm.selectedGoods != null);
        assertEquals(View.VISIBLE, confirm.tvAddress1.getVisibility());
        click(confirm.tvAction);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        click(confirm.llyAdress);
        Intent pick = started(confirm, AddressListActivity.class);
        ActivityController<AddressListActivity> listScreen = Robolectric.buildActivity(AddressListActivity.class, pick).setup();
        AddressListActivity list = listScreen.get();
        click(list.findViewById(R.id.imageView));
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, started(list, AddressEditActivity.class)).setup().get();
        until(() -> !edit.districts.isEmpty());
        fill(edit, "李四", "13900000016", "人民路2号");
        edit.findViewById(R.id.tv_save).performClick();
        assertFalse("no region chosen: nothing is sent", ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        click(edit.tvAddress);
        pickFirstRegion();
        assertEquals("北京市北京市东城区", edit.tvAddress.getText().toString());
        click(edit.findViewById(R.id.tv_save));
        until(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        listScreen.pause().resume();
        until(() -> list.addressList.size() == 1);
        click(row(list.recyclerView, 0).itemView.findViewById(R.id.layout_item));
        assertTrue(list.isFinishing());
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("北京市北京市东城区人民路2号", confirm.tvAdress.getText().toString());
        assertEquals("李四", confirm.tvName.getText().toString());
    }

    @Test
    public void addressListSetsTheDefaultDeletesAfterConfirmingAndEdits() throws Exception {
        signIn("13900000017");
        for (String name : new String[]{"甲", "乙"}) {
            post("addons/shopro/address/edit", "id=0&consignee=" + name + "&phone=139&province_name=上海市&city_name=上海市&area_name=黄浦区&address=1号&is_default=" + (name.equals("甲") ? 1 : 0), MyApplication.AUTH);
        }
        List<JsonObject> saved = ShopApi.of(server).addresses.get(server.tokens.get(MyApplication.AUTH));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, new Intent().putExtra("type", "1")).setup().get();
        until(() -> list.addressList.size() == 2);
        click(row(list.recyclerView, 1).itemView.findViewById(R.id.switch_status));
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", saved.get(1).get("is_default").getAsString());
        assertEquals("0", saved.get(0).get("is_default").getAsString());

        click(row(list.recyclerView, 0).itemView.findViewById(R.id.tv_delete));
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除当前地址？", ask.messageView.getText().toString());
        click(ask.confirmButton);
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.addressList.size() == 1);

        click(row(list.recyclerView, 0).itemView.findViewById(R.id.tv_edit));
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, started(list, AddressEditActivity.class)).setup().get();
        assertEquals("上海市上海市黄浦区", edit.tvAddress.getText().toString());
        fill(edit, "乙二", "13900000017", "2号");
        click(edit.findViewById(R.id.tv_save));
        until(edit::isFinishing);
        assertEquals("乙二", saved.get(0).get("consignee").getAsString());
        assertEquals("1", saved.get(0).get("is_default").getAsString());
    }

    /** Places and pays an order of goods id to the signed-in user's first address as the app does; returns it. */
    private JsonObject paidOrder(String goodsId) throws Exception {
        HttpURLConnection h = (HttpURLConnection) new URL(server.baseUrl() + "addons/shopro/order/createOrder").openConnection();
        h.setDoOutput(true);
        h.setRequestProperty("token", MyApplication.AUTH);
        h.setRequestProperty("Content-Type", "application/json");
        String address = ShopApi.of(server).addresses.get(server.tokens.get(MyApplication.AUTH)).get(0).get("id").getAsString();
        h.getOutputStream().write(("{address_id:'" + address + "',order_type:'goods',goods_list:[{goods_id:'" + goodsId + "',goods_num:'1',sku_price_id:'" + goodsId + "'}]}").getBytes(StandardCharsets.UTF_8));
        h.getInputStream().close();
        List<JsonObject> mine = ShopApi.of(server).orders.get(server.tokens.get(MyApplication.AUTH));
        JsonObject o = mine.get(mine.size() - 1);
        post("addons/shopro/pay/prepay", "payment=wallet&pass=123456&order_sn=" + o.get("order_sn").getAsString(), MyApplication.AUTH);
        return o;
    }

    @Test
    public void buyerTracksAShippedOrderAndConfirmsReceipt() throws Exception {
        signIn("13900000018");
        payer("500.00");
        post("addons/shopro/address/edit", "id=0&consignee=王五&phone=139&province_name=广东省&city_name=广州市&area_name=天河区&address=3号&is_default=1", MyApplication.AUTH);
        paidOrder("2");
        JsonObject shipped = paidOrder("4");
        JsonObject express = JsonParser.parseString("{express_name:'顺丰速运',express_no:'SF1001',express_url:'https://track.example/SF1001'}").getAsJsonObject();
        shipped.add("express_info", express);
        shipped.getAsJsonArray("item").get(0).getAsJsonObject().add("express_name", express.get("express_name"));
        shipped.getAsJsonArray("item").get(0).getAsJsonObject().add("express_no", express.get("express_no"));
        shipped.addProperty("status_code", "noget");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.fragments.get(4).getView().findViewById(R.id.btn_order_noget));
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, started(main, OrderListActivity.class)).setup().get();
        OrderListFragment noget = (OrderListFragment) orders.fragments.get(2);
        until(() -> noget.orders.size() == 1);
        View shown = row(noget.recyclerView, 0).itemView;
        assertEquals("护理理疗仪", ((TextView) shown.findViewById(R.id.tv_product_name)).getText().toString());
        click(shown.findViewById(R.id.tv_send_code));
        assertEquals("顺丰速运:SF1001", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        click(shown.findViewById(R.id.tv_copy_order));
        assertEquals("https://track.example/SF1001", started(orders, WebViewActivity.class).getStringExtra("url"));
        click(shown.findViewById(R.id.layout_item));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, started(orders, OrderDetailActivity.class)).setup().get();
        until(() -> detail.tvOrderCode.length() > 0);
        assertEquals(shipped.get("order_sn").getAsString(), detail.tvOrderCode.getText().toString());
        assertEquals("SF1001", detail.tvExpressNo.getText().toString());

        click(shown.findViewById(R.id.tv_select_send));
        until(() -> noget.orders.isEmpty());
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("nocomment", shipped.get("status_code").getAsString());
        click(row(orders.recyclerTab, 3).itemView.findViewById(R.id.tv_name));
        OrderListFragment done = (OrderListFragment) orders.fragments.get(3);
        until(() -> done.orders.size() == 1);
        assertEquals(3, orders.viewpager.getCurrentItem());
    }

    @Test
    public void serviceBuyerOpensTheTaskImageAndTheAdvanceCoupons() throws Exception {
        signIn("13900000019");
        order(MyApplication.AUTH, "C1", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Main2Fragment home = (Main2Fragment) main.fragments.get(0);
        click(home.mContentView.findViewById(R.id.btn_task));
        TaskImgActivity task = Robolectric.buildActivity(TaskImgActivity.class, started(main, TaskImgActivity.class)).setup().get();
        assertEquals("健康在线", task.tv_title.getText().toString());
        click(home.mContentView.findViewById(R.id.btn_advance));
        assertTrue(started(main, SwapCouponsActivity.class) != null);
    }

    /** Taps the link span of an agreement dialog's text that reads label. */
    private static void tapLink(AgreementDialog d, String label) {
        Spanned text = (Spanned) d.contentView.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(label)) link.onClick(d.contentView);
        }
    }

    @Test
    public void recruitmentAgreementsLeadToTheQrCodeThePartnerPackAndStoreEntry() throws Exception {
        signIn("13900000020");
        ZhaoMuActivity zhaoMu = Robolectric.buildActivity(ZhaoMuActivity.class).setup().get();
        click(zhaoMu.findViewById(R.id.btnTeam));
        AgreementDialog team = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertEquals("设备合伙人协议及隐私政策", team.titleView.getText().toString());
        tapLink(team, "《设备合伙人协议》");
        assertEquals("3", started(zhaoMu, AgreementActivity.class).getStringExtra("type"));
        tapLink(team, "《隐私政策》");
        assertEquals("2", started(zhaoMu, AgreementActivity.class).getStringExtra("type"));
        click(team.confirmView);
        started(zhaoMu, ZFBCodeActivity.class);

        click(zhaoMu.findViewById(R.id.btnAgent));
        click(((AgreementDialog) ShadowDialog.getLatestDialog()).confirmView);
        ProductDetailActivity pack = Robolectric.buildActivity(ProductDetailActivity.class, started(zhaoMu, ProductDetailActivity.class)).setup().get();
        until(() -> pack.productDetail != null);
        assertEquals("￥1980.00", pack.tvMoney.getText().toString());

        click(zhaoMu.findViewById(R.id.btnContract));
        click(((AgreementDialog) ShadowDialog.getLatestDialog()).confirmView);
        MenDianRuZhuActivity store = Robolectric.buildActivity(MenDianRuZhuActivity.class, started(zhaoMu, MenDianRuZhuActivity.class)).setup().get();
        until(() -> !store.districtNameList.isEmpty());
        fill(store, "好邻居便利店", "13900000020", "解放路8号");
        click(store.tvAction);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        click(store.tvAddress);
        pickFirstRegion();
        click(store.tvAction);
        until(store::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        MenDianRuZhuActivity again = Robolectric.buildActivity(MenDianRuZhuActivity.class).setup().get();
        until(() -> !again.districtNameList.isEmpty());
        fill(again, "好邻居便利店", "13900000020", "解放路8号");
        click(again.tvAddress);
        pickFirstRegion();
        click(again.tvAction);
        until(() -> "您已提交过入驻申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
