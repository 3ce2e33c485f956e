/*
 * Lets the user top up for a phone number and pay through Alipay. btn_1 to btn_7 act as a single
 * choice because each tap first clears all seven, and btn_7 also shows ed_money for a custom
 * amount. A pay tap checks the number and amount, asks the server for an order number, requests
 * Alipay data for that order and starts AlipayTask. A success code then reloads the user record,
 * and that reload closes the screen. Each network step starts only when the one before it
 * succeeds.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.OrderPayBean;
import com.zenlanex.djk.bean.UserBean;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.model2.UserModel;
import app.model2.ResponseOnlyModel;
import com.zenlanex.djk.pay.AlipayTask;
import app.util.LogUtils;
import app.util.UserUtils;
import app.util.NetworkUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowRechargeActivity extends BaseActivity {
	@BindView(R.id.ed_phone)
	public EditText ed_phone;
	@BindView(R.id.ed_money)
	public EditText ed_money;
	@BindView(R.id.btn_1)
	public Button btn_1;
	@BindView(R.id.btn_2)
	public Button btn_2;
	@BindView(R.id.btn_3)
	public Button btn_3;
	@BindView(R.id.btn_4)
	public Button btn_4;
	@BindView(R.id.btn_5)
	public Button btn_5;
	@BindView(R.id.btn_6)
	public Button btn_6;
	@BindView(R.id.btn_7)
	public Button btn_7;
	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public int intiLayout() {
		return R.layout.activity_flow;
	}

	@OnClick({R.id.btn_left, R.id.btn_pay,R.id.btn_1,R.id.btn_2,R.id.btn_3,R.id.btn_4,R.id.btn_5,R.id.btn_6,R.id.btn_7})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_left:
				finish();
				break;
			case R.id.btn_pay:
				submitRecharge();
				break;
			case R.id.btn_1:
				resetAmountButtons();
				btn_1.setSelected(true);
				break;
			case R.id.btn_2:
				resetAmountButtons();
				btn_2.setSelected(true);
				break;
			case R.id.btn_3:
				resetAmountButtons();
				btn_3.setSelected(true);
				break;
			case R.id.btn_4:
				resetAmountButtons();
				btn_4.setSelected(true);
				break;
			case R.id.btn_5:
				resetAmountButtons();
				btn_5.setSelected(true);
				break;
			case R.id.btn_6:
				resetAmountButtons();
				btn_6.setSelected(true);
				break;
			case R.id.btn_7:
				resetAmountButtons();
				btn_7.setSelected(true);
				ed_money.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}

	//重置所有选择按钮
	public final void resetAmountButtons() {
		btn_1.setSelected(false);
		btn_2.setSelected(false);
		btn_3.setSelected(false);
		btn_4.setSelected(false);
		btn_5.setSelected(false);
		btn_6.setSelected(false);
		btn_7.setSelected(false);

		ed_money.setVisibility(View.INVISIBLE);
	}

	public final void submitRecharge() {
		//检测手机号
		String phone = ed_phone.getText().toString();
		// The phone must be non-empty and exactly 11 characters long; its characters are not
		// checked any further.
		if (TextUtils.isEmpty(phone)) {
			showToast("请先输入手机号");
			return;
		}
		if (phone.length() != 11) {
			showToast("请先输入正确的手机号");
			return;
		}
		//检测是否选择金额
		String amount = getSelectedAmount();
		// getSelectedAmount shows its own toast and then returns null, and isEmpty treats null as
		// empty, so this return adds no second message.
		if (TextUtils.isEmpty(amount)) {
			return;
		}
		//请求获取订单号
		BaseReq reqPayOrder = new BaseReq();
		reqPayOrder.setKey("pay_type", "2");
		reqPayOrder.setKey("amount", amount);
		reqPayOrder.setKey("mobile", phone);
		BaseModel store = new ResponseOnlyModel();
		HttpHelper.attach(store);
		store.params(reqPayOrder.build(), true).execute(new ResultCallback() {

			@Override
			public void onSuccess(String msg, Object result) {
				// The result object is turned back into JSON with Gson and read again as a
				// JSONObject to get "order_sn". getString throws when the key is missing; the
				// exception is caught and only printed, so the user sees nothing.
				String json = new Gson().toJson(result);
				try {
					JSONObject object = new JSONObject(json);
					String orderSn = object.getString("order_sn");
					if (!TextUtils.isEmpty(orderSn)) {
						requestPayData(orderSn);
					}

				}catch (JSONException e){
					e.printStackTrace();
				}
			}

			@Override
			public void onComplete() {
			}

			@Override public void onError(String msg, boolean login) {
				showToast(msg);
			}

			@Override
			public void onFailure(String errorCode, String msg) {
				showToast(msg);
			}
		});
	}

	/**
	 * Maps the selected button to a fixed amount; for example btn_3 gives "100". btn_7 returns
	 * ed_money's text as typed. When btn_7's text is empty, or nothing is selected, it shows a
	 * toast and returns null.
	 */
	public final String getSelectedAmount() {
		String amount = "";
		if (btn_1.isSelected()) {
			amount = "30";
		} else if (btn_2.isSelected()) {
			amount = "50";
		} else if (btn_3.isSelected()) {
			amount = "100";
		} else if (btn_4.isSelected()) {
			amount = "200";
		} else if (btn_5.isSelected()) {
			amount = "300";
		} else if (btn_6.isSelected()) {
			amount = "500";
		} else if (btn_7.isSelected()) {
			amount = ed_money.getText().toString();
			if (TextUtils.isEmpty(amount)) {
				showToast("请先输入自定义金额");
				return null;
			}

		} else {
			showToast("请先选择支付金额");
			return null;
		}
		return amount;
	}


	/**
	 * Sends the order number with payment "alipay" and an empty "pass". A failure shows the server
	 * message. On success the data is parsed into OrderPayBean, and payment starts only when
	 * pay_data is non-null.
	 */
	public void requestPayData(String order_sn) {

		BaseReq reqPaySubmit = new BaseReq();
		reqPaySubmit.setKey("order_sn", order_sn);
		reqPaySubmit.setKey("payment", "alipay");
		reqPaySubmit.setKey("pass", "");
		new ApiRequest(reqPaySubmit, true).execute(new ApiCallback() {
			@Override
			public void onResult(boolean success, String data, String msg) {
				if (!success) {
					showToast(msg);
					return;
				}
				OrderPayBean payData = GsonUtils.fromJson(data, OrderPayBean.class);
				if (payData != null && payData.getPay_data() != null) {
					startAlipay(payData.getPay_data());
				}
			}
		});


	}

	/**
	 * Hands alipay_str to AlipayTask; result code 1 counts as paid and any other code as failed.
	 */
	public final void startAlipay(OrderPayBean.PayDataBean payData) {
		String alipay_str = payData.getAlipay_str();
		LogUtils.log("orderinfo:" + alipay_str);
		new AlipayTask(new AlipayTask.PayResultCallback() {
			@Override
			public void onPayResult(int payResultCode) {
				hideLoading();
				LogUtils.log("payResultCode==>" + payResultCode);
				if (payResultCode == 1) {
					showToast("支付成功");
					refreshUserInfo();

				} else {
					showToast("支付失败");
				}
			}
		}).pay(FlowRechargeActivity.this, alipay_str);
	}
	/**
	 * Asks for the user record with the app version, a timestamp and a sign taken after both are
	 * set. On success the user is saved and the screen finishes; errors are ignored, so the screen
	 * stays open.
	 */
	public void refreshUserInfo() {

		BaseReq req = new BaseReq();
		req.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
		req.setKey("t", System.currentTimeMillis() + "");
		req.setKey("sign", req.getSign());
		BaseModel<UserBean> store = new UserModel();
		HttpHelper.attach(store);
		store.params(req).execute(new ResultCallback<UserBean>() {

			@SuppressLint("SetTextI18n")
			@Override
			public void onSuccess(String msg, UserBean result) {
				UserUtils.saveUser(getContext(), result);
				finish();
			}

			@Override
			public void onComplete() {
			}

			@Override
			public void onError(String msg, boolean login) {
			}

			@Override
			public void onFailure(String errorCode, String msg) {
			}
		});

	}

}
