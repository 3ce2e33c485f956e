package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.ui.View.MainItemView;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.PreSaleListFragment;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;
import com.zenlanex.djk.ui.activity.ProductListActivity;
import com.zenlanex.djk.ui.activity.WeiYiBuyActivity;
import com.zenlanex.djk.ui.fragment.Main2Fragment;
import com.zenlanex.djk.ui.fragment.OrderResultFragment;
import com.zenlanex.djk.ui.fragment.ProductListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.dialog.ActionDialog;
import app.dialog.ConfirmDialog;
import app.dialog.NoticeDialog;
import stub.server.ShopApi;
import android.view.ViewGroup;
import com.google.gson.Gson;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.activity.ConfirmOrderActivity;
import com.zenlanex.djk.ui.activity.OrderListActivity;
import com.zenlanex.djk.ui.activity.PaymentTypeActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import app.dialog.InputDialog;
import app.dialog.PasswordDialog;
import app.util.UserUtils;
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

        home.mContentView.findViewById(R.id.img_money).performClick();
        assertEquals("1", started(main, ProductDetailActivity.class).getStringExtra("pid"));
        strip.listContainer.getChildAt(2).performClick();
        assertEquals("3", started(main, ProductDetailActivity.class).getStringExtra("pid"));
        home.mContentView.findViewById(R.id.img_health_wine).performClick();
        assertEquals("3,4", started(main, ProductListActivity.class).getStringExtra("goods_ids"));
        home.mContentView.findViewById(R.id.btn_task).performClick();
        assertEquals(0, started(main, WeiYiBuyActivity.class).getIntExtra("type", -1));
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

    /** Signs in a user holding money in the wallet and pay password 123456, as set up on the pay screens. */
    private StandInServer.User payer(String mobile, String money) throws Exception {
        signIn(mobile);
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
        StandInServer.User u = payer("13900000014", "500.00");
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
}
