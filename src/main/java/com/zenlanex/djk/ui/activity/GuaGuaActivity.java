/*
 * Shows a scratch card whose hidden text and completion state come from the server, and reports
 * back when the user finishes scratching. initData() first registers the card's success listener
 * and then fetches the card. The fetch result sets the note text and resets the card with a win or
 * no-win message. Finishing the scratch runs the listener, which posts the win through
 * submitWin(). The back view closes the screen and the win-list view opens GuaWinListActivity.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.ui.View.ScratchCardView2;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;

public class GuaGuaActivity extends BaseActivity {
    @BindView(R.id.gua_view)
    public ScratchCardView2 guaView;
    @BindView(R.id.tv_note)
    public TextView tvNote;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, GuaGuaActivity.class));
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_guagua;
    }

    @Override
    public void initView() {

    }


    /**
     * On success it reads desc, win and status from the response JSON; on failure it only shows
     * the server message and leaves the card unchanged.
     */
    public final void loadCardData() {
        ApiRequest apiRequest = new ApiRequest(new BaseReq(), true);
        apiRequest.fetchCard(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                if (!success) {
                    showToast(msg);
                    return;
                }
                String desc = GsonUtils.getString(data, "desc");
                tvNote.setText(desc);
                int win = GsonUtils.getInt(data, "win");
                // Only a status of exactly 1 marks the card complete; for example, 0 or 2 both
                // give false.
                boolean isComplete = GsonUtils.getInt(data, "status") == 1 ?true:false;
                // A win of 1 selects the winning message; any other value selects the no-win
                // message.
                if (win == 1)
                    guaView.reset("恭喜您中奖啦！",isComplete);
                else
                    guaView.reset("您还没有中奖！",isComplete);
            }
        });

    }


    /**
     * Posts the win to the server; the callback does nothing with the result.
     */
    public final void submitWin() {
        ApiRequest apiRequest = new ApiRequest(new BaseReq(), true);
        apiRequest.submitWin(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
            }
        });
    }

    /**
     * Called by the card's success listener to run submitWin() on the given activity.
     */
    public static void notifyScratchSuccess(GuaGuaActivity activity) {
        activity.submitWin();
    }

    @Override
    public void initData() {
        // Registered before loadCardData(), so the listener is already in place when the fetch
        // result resets the card.
        guaView.setGuaSucInterface(new ScratchCardView2.ScratchSuccessListener() {
            @Override
            public void onSuccess() {
                notifyScratchSuccess(GuaGuaActivity.this);
            }
        });
        loadCardData();
    }

    @OnClick({R.id.back, R.id.tv_win_list})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.tv_win_list) {
            GuaWinListActivity.launch(this);
        }
    }

}
