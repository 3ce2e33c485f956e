/*
 * Walks the shop's flows through Robolectric screens backed by a local HTTP server: home, product
 * lists, pre-sale details, ordering, paying, addresses, order tracking and recruitment. ShopApi on
 * that server holds the seed goods and each user's orders and addresses as live JSON objects.
 * Tests often seed that state directly, by adding orders, setting balances or posting addresses,
 * then drive the UI and check both the views and the server's records. An RxJava error handler
 * installed before each test collects errors that reach no subscriber, and some tests require that
 * list to stay empty after a lost connection or a screen left mid-load. Helpers open screens with
 * the extras the app passes and place orders over raw HTTP.
 */
package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.GoodsBean;
import com.zenlanex.djk.ui.View.BtnImg;
import com.zenlanex.djk.ui.View.MainItemView;
import com.zenlanex.djk.ui.activity.AddressEditActivity;
import com.zenlanex.djk.ui.activity.AddressListActivity;
import com.zenlanex.djk.ui.activity.AgreementActivity;
import com.zenlanex.djk.ui.activity.BillDetailActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.dialog.ActionDialog;
import app.dialog.AgreementDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InputDialog;
import app.dialog.NoticeDialog;
import io.reactivex.plugins.RxJavaPlugins;

import stub.server.ShopApi;
import stub.server.StandInServer;

/** The shop's jobs, walked through the app against the server stand-in. */
public class ShopJobsTest extends AppTest {
    /** Errors RxJava could hand to no one: on a device each of them ends the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    /**
     * Must be installed before any screen subscribes; otherwise undeliverable errors go to
     * RxJava's default handler instead of into crashes.
     */
    @Before
    public void catchCrashes() {
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void releaseCrashes() {
        // RxJavaPlugins is global and outlives this test instance, so the handler is removed after
        // every test.
        RxJavaPlugins.reset();
    }

    @Test
    public void homeShowsBannerNoticesAndOpensItsShortcuts() throws Exception {
        signIn("13900000010");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Main2Fragment home = (Main2Fragment) main.fragments.get(0);
        MainItemView strip = (MainItemView) home.linContainer.getChildAt(0);
        // This wait's result is not asserted. The assertions that follow fail instead if the
        // notices, the money product or the three strip items never arrive.
        until(() -> home.notices != null && home.moneyProductId != null && strip.listContainer.getChildCount() == 3);
        // The banner's first child is its ViewPager, and the server supplies two banner pages.
        assertEquals(2, ((ViewPager) home.banner.getChildAt(0)).getAdapter().getCount());
        ImageView banner = (ImageView) ((ViewPager) home.banner.getChildAt(0)).getChildAt(0), goods = ((BtnImg) strip.listContainer.getChildAt(0)).iconView;
        // Images load asynchronously, so their drawables are polled rather than read once.
        assertTrue(until(() -> banner.getDrawable() != null && goods.getDrawable() != null));
        assertEquals("欢迎使用，新用户注册即可参与福利活动。", home.tvPersonName.getText().toString());
        ((NoticeDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.close).performClick();
        ((ActionDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        // Closing the notice dialog leaves the action dialog on top. Confirming that one must
        // switch the main pager to page 3.
        assertEquals(3, main.viewPager.getCurrentItem());

        // Each shortcut is judged by the extras of the intent it starts, so every tap is followed
        // by its own started check.
        strip.findViewById(R.id.btn_more).performClick();
        assertEquals("1", started(ProductListActivity.class).getStringExtra("categoryId"));
        home.mContentView.findViewById(R.id.img_money).performClick();
        assertEquals("1", started(ProductDetailActivity.class).getStringExtra("pid"));
        strip.listContainer.getChildAt(2).performClick();
        assertEquals("3", started(ProductDetailActivity.class).getStringExtra("pid"));
        home.mContentView.findViewById(R.id.img_health_wine).performClick();
        // The health wine entry passes a goods_ids list, "3,4", instead of a category.
        assertEquals("3,4", started(ProductListActivity.class).getStringExtra("goods_ids"));
        home.mContentView.findViewById(R.id.btn_task).performClick();
        // With no paid order, the task button opens WeiYiBuyActivity with type 0.
        assertEquals(0, started(WeiYiBuyActivity.class).getIntExtra("type", -1));
        home.mContentView.findViewById(R.id.img_zhaomu).performClick();
        started(ZhaoMuActivity.class);
    }

    @Test
    public void homeWithoutAConnectionShowsNoProductsAndStaysOpen() throws Exception {
        signIn("13900000022");
        // The server is closed before the screen is built, so every request fails. The screen must
        // only toast and leave the strip empty, with no undeliverable RxJava error.
        server.close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainItemView strip = (MainItemView) ((Main2Fragment) main.fragments.get(0)).linContainer.getChildAt(0);
        until(() -> toast() != null);
        assertEquals(0, strip.listContainer.getChildCount());
        assertEquals(List.of(), crashes);
    }

    @Test
    public void productListPagesThroughItsCategoryAndOpensAProduct() throws Exception {
        // Adds 20 copies of the second seed goods, with ids 100 to 119, so the category spans more
        // than one page.
        JsonArray goods = ShopApi.of(server).seed.getAsJsonArray("goods");
        for (int i = 0; i < 20; i++) {
            // deepCopy keeps each entry separate. Changing the id on one shared object would leave
            // every added entry at 119.
            JsonObject g = goods.get(1).getAsJsonObject().deepCopy();
            g.addProperty("id", 100 + i);
            goods.add(g);
        }
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("categoryId", "1").putExtra("type", 0)).setup().get();
        ProductListFragment list = (ProductListFragment) a.getSupportFragmentManager().findFragmentByTag("gg");
        // The first page holds 20 items. Reaching row 19, its last, should load the next page, and
        // 23 in all means 3 more items in this category.
        until(() -> list.products.size() == 20);
        row(list.recycler, 19);
        until(() -> list.products.size() == 23);
        assertEquals("剩余50件", cell(list.recycler, 1, R.id.tv_sale_num));
        row(list.recycler, 22).itemView.findViewById(R.id.layout_item).performClick();
        // The test expects row 22 to be the last copy added, id 100 + 19 = 119.
        assertEquals("119", started(ProductDetailActivity.class).getStringExtra("pid"));
    }

    /**
     * Opens the detail screen as the pre-sale path does, with pid and a type of "1" passed as
     * Strings.
     */
    private ProductDetailActivity detail(String pid) {
        return Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("pid", pid).putExtra("type", "1")).setup().get();
    }

    /** An order of goods 3 held by the user of token, paid or not. */
    private void order(String token, String sn, int status) {
        // Gson's JsonParser reads leniently, so the unquoted keys and single-quoted values parse.
        // status is 1 for a paid order and 0 for an unpaid one.
        JsonObject o = JsonParser.parseString("{order_sn:'" + sn + "',status:" + status + ",paytime:1700000000,item:[{goods_id:'3'}]}").getAsJsonObject();
        // Orders are keyed by the server's user object for that token, and the list is created on
        // first use.
        ShopApi.of(server).orders.computeIfAbsent(server.tokens.get(token), k -> new ArrayList<>()).add(o);
    }

    @Test
    public void preSaleProductShowsItsBuyersAndMyRecords() throws Exception {
        // One paid order belongs to another user and one unpaid order to the signed-in user. The
        // first should appear among the buyers and the second among my records.
        order(register("13900000013", "pw123456"), "A1", 1);
        signIn("13900000012");
        order(MyApplication.AUTH, "B1", 0);
        ProductDetailActivity d = detail("3");
        // The count, the three fragments and my records load separately, so all of them are
        // awaited together.
        until(() -> d.tvNum.length() > 0 && d.fragments.size() == 3 && ((OrderResultFragment) d.fragments.get(2)).orderIndexList.size() == 1);
        assertEquals("1", d.tvNum.getText().toString());
        assertEquals("活动预售", d.btnQuery.getText().toString());
        // The expected nickname ends in 0013, the last four digits of the other user's number.
        assertEquals("用户0013", ((PreSaleListFragment) d.fragments.get(1)).dataList.get(0).getNickname());
        // The seeded status 0 must appear as the unpaid label.
        assertEquals("待付款", ((OrderResultFragment) d.fragments.get(2)).orderIndexList.get(0).getStatus());
        click(d.rlyTab2);
        assertEquals(1, d.viewpager.getCurrentItem());
    }

    @Test
    public void leavingAPreSaleProductBeforeItsListsLoad() throws Exception {
        signIn("13900000023");
        // The latch keeps the pre-order handler waiting until the screen has been destroyed.
        CountDownLatch left = new CountDownLatch(1);
        // The buyers' list, and every answer queued behind it, comes only once the user has left.
        server.on("Apiv1/orders/preOrder", c -> {
            left.await();
            return new ArrayList<>();
        });
        ActivityController<ProductDetailActivity> screen = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("pid", "3").putExtra("type", "1")).setup();
        ProductDetailActivity d = screen.get();
        until(() -> d.fragments.size() == 3);
        // Destroys the screen while its requests are still pending.
        screen.pause().stop().destroy();
        left.countDown();
        // Gives the released responses time to come back before idle runs the main looper. Any
        // callback that reaches the destroyed screen then runs before crashes is checked.
        Thread.sleep(300);
        idle();
        assertEquals(List.of(), crashes);
    }

    @Test
    public void productThatFailsToLoadBlocksTheScreenUntilConfirmed() throws Exception {
        // The server has no goods with id 999.
        ProductDetailActivity d = detail("999");
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("商品不存在或已下架", dialog.messageView.getText().toString());
        // Back must neither dismiss the dialog nor finish the screen; only the confirm button
        // finishes it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing() && !d.isFinishing());
        dialog.confirmButton.performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void buyerOrdersAProductAndPaysFromTheWallet() throws Exception {
        signIn("13900000014");
        // The user starts with 500.00 in money; after a 99.00 purchase the balance must read
        // 401.00.
        StandInServer.User u = payer("money", "500.00");
        // A default address is posted first, so the confirmation screen can fill its address
        // fields.
        post("addons/shopro/address/edit", "id=0&consignee=张三&phone=13900000014&province_name=北京市&city_name=北京市&area_name=东城区&address=长安街1号&is_default=1", MyApplication.AUTH);
        ProductDetailActivity d = detail("1");
        until(() -> d.productDetail != null);
        click(d.btnQuery);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class);
        until(() -> confirm.selectedGoods != null && confirm.tvName.length() > 0);
        assertEquals("北京市北京市东城区长安街1号", confirm.tvAdress.getText().toString());
        assertEquals("￥99.00", confirm.tvProductAllPrice2.getText().toString());
        // Placing the order before choosing whether to join the activity is refused; the rl_join
        // click below makes that choice.
        click(confirm.tvAction);
        assertEquals("请先选择是否参与活动", toast());
        click(confirm.findViewById(R.id.rl_join));
        click(confirm.rlyRemarks);
        InputDialog remark = (InputDialog) ShadowDialog.getLatestDialog();
        // This remark is 21 characters, one over the limit of 20, so it must be refused.
        remark.inputField.setText("请在工作日的上午九点到十一点之间送货上门吧");
        click(remark.confirmButton);
        assertEquals("备注不能大于20字", toast());
        // The remarks row is opened again and the latest dialog fetched anew before the accepted
        // remark is typed.
        click(confirm.rlyRemarks);
        remark = (InputDialog) ShadowDialog.getLatestDialog();
        remark.inputField.setText("尽快发货");
        click(remark.confirmButton);
        click(confirm.tvAction);

        PaymentTypeActivity pay = open(PaymentTypeActivity.class);
        TextView total = pay.findViewById(R.id.tv_money);
        // The total comes from the order and four payment types are listed, so both are awaited.
        until(() -> total.length() > 0 && ((RecyclerView) pay.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        assertEquals("￥99.00", total.getText().toString());
        click(pay.findViewById(R.id.tv_action));
        payPassword("123456");
        Intent back = started(MainActivity.class);
        assertEquals("支付成功", toast());
        // The wallet is debited 500.00 − 99.00 = 401.00, and the order moves to nosend with the
        // remark stored.
        assertEquals("401.00", u.info.get("money"));
        JsonObject order = ShopApi.of(server).orders.get(u).get(0);
        assertEquals("nosend", order.get("status_code").getAsString());
        assertEquals("尽快发货", order.get("remark").getAsString());
        // Main is rebuilt from the returned intent, and it must go on to start the order list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        started(OrderListActivity.class);
        click(myTab().getView().findViewById(R.id.btn_bill));
        BillDetailActivity bills = open(BillDetailActivity.class);
        until(() -> bills.records.size() == 1);
        // The bill row's memo and amount, joined by a space, must show the purchase and its
        // negative amount.
        assertEquals("购买理财体验礼包 -99.00", cell(bills.recyclerView, 0, R.id.tv_memo) + " " + cell(bills.recyclerView, 0, R.id.tv_money));
    }

    /** The order confirmation of one of goods id (sku id the same) as the order type, opened as the detail screen does. */
    private static ConfirmOrderActivity confirmOrder(String goodsId, String orderType) {
        GoodsBean goods = new GoodsBean();
        goods.setGoods_id(goodsId);
        goods.setGoods_num("1");
        goods.setSku_price_id(goodsId);
        return Robolectric.buildActivity(ConfirmOrderActivity.class, new Intent().putExtra("bean", goods).putExtra("order_type", orderType)).setup().get();
    }

    @Test
    public void pointsOrderIsPaidInBeansWithThePayPasswordWhenPlaced() throws Exception {
        signIn("13900000021");
        StandInServer.User u = payer("money", "0.00");
        // Beans are held in coupon. The order shows −30, so 100.00 must drop to 70.00.
        u.info.put("coupon", "100.00");
        post("addons/shopro/address/edit", "id=0&consignee=赵六&phone=139&province_name=北京市&city_name=北京市&area_name=西城区&address=4号&is_default=1", MyApplication.AUTH);
        ConfirmOrderActivity confirm = confirmOrder("11", "score");
        until(() -> confirm.selectedGoods != null && confirm.tvName.length() > 0);
        assertEquals("-30邦豆", confirm.tvCouponsNum.getText().toString());
        click(confirm.tvAction);
        payPassword("123456");
        // Main is returned to carrying the code extra "888", and the order is stored with type
        // score.
        assertEquals("888", started(MainActivity.class).getStringExtra("code"));
        assertEquals("70.00", u.info.get("coupon"));
        assertEquals("score", ShopApi.of(server).orders.get(u).get(0).get("type").getAsString());
    }

    @Test
    public void paymentRefusalsAndOtherProvidersLeaveTheOrderUnpaid() throws Exception {
        signIn("13900000015");
        JsonObject order = JsonParser.parseString("{id:7,order_sn:'S7',status:0,total_fee:'99.00',item:[{goods_title:'理财体验礼包'}]}").getAsJsonObject();
        ShopApi.of(server).orders.put(signedIn(), new ArrayList<>(List.of(order)));
        PaymentTypeActivity pay = Robolectric.buildActivity(PaymentTypeActivity.class, new Intent().putExtra("id", "7")).setup().get();
        RecyclerView types = pay.findViewById(R.id.recyclerView);
        until(() -> types.getAdapter().getItemCount() == 4 && ((TextView) pay.findViewById(R.id.tv_money)).length() > 0);
        View payButton = pay.findViewById(R.id.tv_action);
        // No pay password is set yet, so paying must send the user to the set screen with type
        // "2".
        click(payButton);
        assertEquals("请设置支付密码", toast());
        assertEquals("2", started(PayPswSetActivity.class).getStringExtra("type"));

        // The user now has a pay password and 50.00 against a 99.00 total. A wrong password is
        // refused, then the right one leads to the recharge screen with a low-balance toast.
        payer("money", "50.00");
        click(payButton);
        payPassword("111111");
        until(() -> "支付密码错误".equals(toast()));
        click(payButton);
        payPassword("123456");
        started(RechargeActivity.class);
        assertEquals("余额不足", toast());

        // The provider in row 2 needs its app installed, so with none present the payment is
        // refused with a toast.
        tap(row(types, 2).itemView.findViewById(R.id.tv_name));
        click(payButton);
        assertEquals("请先安装微信", toast());
        installAlipay();
        // Row 3 is Alipay. Even once it is installed the payment fails, and neither the order's
        // status 0 nor the 50.00 balance changes.
        tap(row(types, 3).itemView.findViewById(R.id.tv_name));
        click(payButton);
        until(() -> "支付失败".equals(toast()));
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("50.00", signedIn().info.get("money"));
    }

    @Test
    public void payDoesNothingWhenTheOrderFailedToLoad() throws Exception {
        signIn("13900000031");
        installAlipay();
        PaymentTypeActivity pay = Robolectric.buildActivity(PaymentTypeActivity.class, new Intent().putExtra("id", "7")).setup().get();
        RecyclerView types = pay.findViewById(R.id.recyclerView);
        // This user has no order 7, so the load fails with a toast. The later pay tap must neither
        // finish the screen nor show anything new.
        until(() -> types.getAdapter().getItemCount() == 4 && "订单不存在".equals(toast()));
        tap(row(types, 3).itemView.findViewById(R.id.tv_name));
        click(pay.findViewById(R.id.tv_action));
        assertFalse(pay.isFinishing());
        assertEquals("订单不存在", toast());
    }

    /**
     * Fills the name, mobile and address fields that the address and store-entry forms share.
     */
    private static void fill(Activity a, String name, String mobile, String address) {
        type(a, R.id.ed_name, name);
        type(a, R.id.ed_mobile, mobile);
        type(a, R.id.ed_address, address);
    }

    @Test
    public void newBuyerAddsAFirstAddressFromTheOrderAndPlacesIt() throws Exception {
        signIn("13900000016");
        ConfirmOrderActivity confirm = confirmOrder("2", "goods");
        until(() -> confirm.selectedGoods != null);
        // Placing an order with no address chosen is refused.
        click(confirm.tvAction);
        assertEquals("请选择收货地址", toast());
        tap(confirm.tvAddress1);
        Intent pick = started(AddressListActivity.class);
        // The list is built from the intent the confirm screen started, so its result can be
        // handed back to it later.
        ActivityController<AddressListActivity> listScreen = Robolectric.buildActivity(AddressListActivity.class, pick).setup();
        AddressListActivity list = listScreen.get();
        click(list.findViewById(R.id.imageView));
        AddressEditActivity edit = open(AddressEditActivity.class);
        // Districts must finish loading before a region can be picked.
        until(() -> !edit.districts.isEmpty());
        fill(edit, "李四", "13900000016", "人民路2号");
        edit.findViewById(R.id.tv_save).performClick();
        // Saving with no region chosen leaves the latest dialog hidden, so no request is in
        // progress.
        assertFalse("no region chosen: nothing is sent", ShadowDialog.getLatestDialog().isShowing());
        idle();
        click(edit.tvAddress);
        pick();
        assertEquals("北京市北京市东城区", edit.tvAddress.getText().toString());
        click(edit.findViewById(R.id.tv_save));
        until(edit::isFinishing);
        assertEquals("保存成功", toast());

        // Pausing and resuming the list is relied on to reload it with the new address.
        listScreen.pause().resume();
        until(() -> list.addressList.size() == 1);
        click(row(list.recyclerView, 0).itemView.findViewById(R.id.layout_item));
        assertTrue(list.isFinishing());
        // The list's result intent is handed to the confirm screen by hand, so its fields fill
        // from the chosen address.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("北京市北京市东城区人民路2号", confirm.tvAdress.getText().toString());
        assertEquals("李四", confirm.tvName.getText().toString());
        // Declining the activity satisfies the choice check, so placing the order now goes on to
        // payment.
        click(confirm.findViewById(R.id.rl_join_no));
        click(confirm.tvAction);
        started(PaymentTypeActivity.class);
        assertEquals("李四", ShopApi.of(server).orders.get(signedIn()).get(0).get("consignee").getAsString());
    }

    @Test
    public void addressListSetsTheDefaultDeletesAfterConfirmingAndEdits() throws Exception {
        signIn("13900000017");
        for (String name : new String[]{"甲", "乙"}) {
            // The first address is posted as default and the second is not.
            post("addons/shopro/address/edit", "id=0&consignee=" + name + "&phone=139&province_name=上海市&city_name=上海市&area_name=黄浦区&address=1号&is_default=" + (name.equals("甲") ? 1 : 0), MyApplication.AUTH);
        }
        // saved is the server's live list, so later reads show the changes the screen makes.
        List<JsonObject> saved = ShopApi.of(server).addresses.get(signedIn());
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, new Intent().putExtra("type", "1")).setup().get();
        until(() -> list.addressList.size() == 2);
        click(row(list.recyclerView, 1).itemView.findViewById(R.id.switch_status));
        until(() -> "保存成功".equals(toast()));
        // Making row 1 the default must clear the default flag on row 0.
        assertEquals("1", saved.get(1).get("is_default").getAsString());
        assertEquals("0", saved.get(0).get("is_default").getAsString());

        // Deleting asks for confirmation first. Removing row 0 leaves only the second address.
        click(row(list.recyclerView, 0).itemView.findViewById(R.id.tv_delete));
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除当前地址？", ask.messageView.getText().toString());
        click(ask.confirmButton);
        until(() -> "删除成功".equals(toast()) && list.addressList.size() == 1);

        click(row(list.recyclerView, 0).itemView.findViewById(R.id.tv_edit));
        AddressEditActivity edit = open(AddressEditActivity.class);
        // The edit screen opens with the remaining address's region already filled in.
        assertEquals("上海市上海市黄浦区", edit.tvAddress.getText().toString());
        fill(edit, "乙二", "13900000017", "2号");
        click(edit.findViewById(R.id.tv_save));
        until(edit::isFinishing);
        // The remaining address is now at index 0 and keeps its default flag through the edit.
        assertEquals("乙二", saved.get(0).get("consignee").getAsString());
        assertEquals("1", saved.get(0).get("is_default").getAsString());
    }

    /** Places and pays an order of goods id to the signed-in user's first address as the app does; returns it. */
    private JsonObject paidOrder(String goodsId) throws Exception {
        // Creates the order by posting a JSON body to createOrder with the session token, then
        // pays it from the wallet with the pay password.
        HttpURLConnection h = (HttpURLConnection) new URL(server.baseUrl() + "addons/shopro/order/createOrder").openConnection();
        h.setDoOutput(true);
        h.setRequestProperty("token", MyApplication.AUTH);
        h.setRequestProperty("Content-Type", "application/json");
        String address = ShopApi.of(server).addresses.get(signedIn()).get(0).get("id").getAsString();
        // The first saved address is used, and the sku price id repeats the goods id.
        h.getOutputStream().write(("{address_id:'" + address + "',order_type:'goods',goods_list:[{goods_id:'" + goodsId + "',goods_num:'1',sku_price_id:'" + goodsId + "'}]}").getBytes(StandardCharsets.UTF_8));
        // Opening the input stream sends the request; the response body is ignored.
        h.getInputStream().close();
        List<JsonObject> mine = ShopApi.of(server).orders.get(signedIn());
        // The newest order is the last one in the user's list.
        JsonObject o = mine.get(mine.size() - 1);
        post("addons/shopro/pay/prepay", "payment=wallet&pass=123456&order_sn=" + o.get("order_sn").getAsString(), MyApplication.AUTH);
        return o;
    }

    @Test
    public void buyerTracksAShippedOrderAndConfirmsReceipt() throws Exception {
        signIn("13900000018");
        payer("money", "500.00");
        post("addons/shopro/address/edit", "id=0&consignee=王五&phone=139&province_name=广东省&city_name=广州市&area_name=天河区&address=3号&is_default=1", MyApplication.AUTH);
        paidOrder("2");
        // Only the second order gets express info and moves to noget, so the noget tab should list
        // exactly one order.
        JsonObject shipped = paidOrder("4");
        JsonObject express = JsonParser.parseString("{express_name:'顺丰速运',express_no:'SF1001',express_url:'https://track.example/SF1001'}").getAsJsonObject();
        shipped.add("express_info", express);
        // The express name and number are also copied onto the order's first item.
        shipped.getAsJsonArray("item").get(0).getAsJsonObject().add("express_name", express.get("express_name"));
        shipped.getAsJsonArray("item").get(0).getAsJsonObject().add("express_no", express.get("express_no"));
        shipped.addProperty("status_code", "noget");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.fragments.get(4).getView().findViewById(R.id.btn_order_noget));
        OrderListActivity orders = open(OrderListActivity.class);
        OrderListFragment noget = (OrderListFragment) orders.fragments.get(2);
        until(() -> noget.orders.size() == 1);
        View shown = row(noget.recyclerView, 0).itemView;
        assertEquals("护理理疗仪", text(shown, R.id.tv_product_name));
        click(shown.findViewById(R.id.tv_send_code));
        // The copy tap puts "name:number" on the clipboard.
        assertEquals("顺丰速运:SF1001", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        click(shown.findViewById(R.id.tv_copy_order));
        assertEquals("https://track.example/SF1001", started(WebViewActivity.class).getStringExtra("url"));
        click(shown.findViewById(R.id.layout_item));
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        until(() -> detail.tvOrderCode.length() > 0);
        assertEquals(shipped.get("order_sn").getAsString(), detail.tvOrderCode.getText().toString());
        assertEquals("SF1001", detail.tvExpressNo.getText().toString());

        // Confirming receipt moves the order to nocomment. It drops out of noget and then shows
        // under tab 3.
        click(shown.findViewById(R.id.tv_select_send));
        until(() -> noget.orders.isEmpty());
        assertEquals("确认收货成功", toast());
        assertEquals("nocomment", shipped.get("status_code").getAsString());
        click(row(orders.recyclerTab, 3).itemView.findViewById(R.id.tv_name));
        OrderListFragment done = (OrderListFragment) orders.fragments.get(3);
        until(() -> done.orders.size() == 1);
        assertEquals(3, orders.viewpager.getCurrentItem());
    }

    @Test
    public void ordersLeftAndOpenedAgainConfirmReceipt() throws Exception {
        signIn("13900000020");
        payer("money", "500.00");
        post("addons/shopro/address/edit", "id=0&consignee=王五&phone=139&province_name=广东省&city_name=广州市&area_name=天河区&address=3号&is_default=1", MyApplication.AUTH);
        // The paid order is moved straight to noget so there is a receipt to confirm.
        paidOrder("4").addProperty("status_code", "noget");
        Intent noget = new Intent().putExtra("index", 2);
        ActivityController<OrderListActivity> left = Robolectric.buildActivity(OrderListActivity.class, noget).setup();
        until(() -> ((OrderListFragment) left.get().fragments.get(2)).orders.size() == 1);
        // The first list screen is destroyed after loading. The second must still confirm receipt,
        // and no undeliverable error may come from the first.
        left.pause().stop().destroy();
        OrderListFragment list = (OrderListFragment) Robolectric.buildActivity(OrderListActivity.class, noget).setup().get().fragments.get(2);
        until(() -> list.orders.size() == 1);
        tap(row(list.recyclerView, 0).itemView.findViewById(R.id.tv_select_send));
        until(() -> list.orders.isEmpty());
        assertEquals("确认收货成功", toast());
        assertEquals(List.of(), crashes);
    }

    @Test
    public void serviceBuyerOpensTheTaskImageAndTheAdvanceCoupons() throws Exception {
        signIn("13900000019");
        // With a paid service order the task button opens the task image screen; without one it
        // opens WeiYiBuyActivity, as in the home test.
        order(MyApplication.AUTH, "C1", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Main2Fragment home = (Main2Fragment) main.fragments.get(0);
        click(home.mContentView.findViewById(R.id.btn_task));
        TaskImgActivity task = open(TaskImgActivity.class);
        assertEquals("健康在线", task.tv_title.getText().toString());
        click(home.mContentView.findViewById(R.id.btn_advance));
        started(SwapCouponsActivity.class);
    }

    /** Taps the link span of an agreement dialog's text that reads label. */
    private static void tapLink(AgreementDialog d, String label) {
        // The dialog text is a Spanned with clickable links. Every link whose covered text equals
        // label is clicked.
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
        // Each link opens the agreement screen with its own type: "3" for the partner agreement
        // and "2" for the privacy policy.
        tapLink(team, "《设备合伙人协议》");
        assertEquals("3", started(AgreementActivity.class).getStringExtra("type"));
        tapLink(team, "《隐私政策》");
        assertEquals("2", started(AgreementActivity.class).getStringExtra("type"));
        // Confirming the team agreement opens the QR code screen.
        click(team.confirmView);
        started(ZFBCodeActivity.class);

        click(zhaoMu.findViewById(R.id.btnAgent));
        // Confirming the agent agreement opens the partner pack's detail, which must show 1980.00.
        click(((AgreementDialog) ShadowDialog.getLatestDialog()).confirmView);
        ProductDetailActivity pack = open(ProductDetailActivity.class);
        until(() -> pack.productDetail != null);
        assertEquals("￥1980.00", pack.tvMoney.getText().toString());

        click(zhaoMu.findViewById(R.id.btnContract));
        click(((AgreementDialog) ShadowDialog.getLatestDialog()).confirmView);
        MenDianRuZhuActivity store = open(MenDianRuZhuActivity.class);
        until(() -> !store.districtNameList.isEmpty());
        fill(store, "好邻居便利店", "13900000020", "解放路8号");
        // Submitting the store entry before a region is chosen is refused.
        click(store.tvAction);
        assertEquals("请选择地区", toast());
        click(store.tvAddress);
        pick();
        click(store.tvAction);
        until(store::isFinishing);
        assertEquals("提交成功", toast());
        // A second application from the same user is refused, and the screen stays open.
        MenDianRuZhuActivity again = Robolectric.buildActivity(MenDianRuZhuActivity.class).setup().get();
        until(() -> !again.districtNameList.isEmpty());
        fill(again, "好邻居便利店", "13900000020", "解放路8号");
        click(again.tvAddress);
        pick();
        click(again.tvAction);
        until(() -> "您已提交过入驻申请，请等待审核".equals(toast()));
        assertFalse(again.isFinishing());
    }
}
