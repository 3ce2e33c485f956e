/*
 * Recruitment menu screen. Each button either opens an agreement dialog of a numbered type or goes
 * straight to ZFBCodeActivity. A click inside the dialog then opens the screen that belongs to
 * that type, so the number passed to showSelectDialog picks both the dialog content and the screen
 * that follows. navBar is a @BindView field and must be bound before initView sets its title and
 * activity.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.dialog.AgreementDialog;
import app.dialog.BaseDialog;

public class ZhaoMuActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.navBar)
    public ActionBarView navBar;


    @Override
    public int intiLayout() {
        return R.layout.activity_zhao_mu;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        navBar.setTitle("招募");
        navBar.setActivity(this);

        findViewById(R.id.btnChannelName).setOnClickListener(this);
        findViewById(R.id.btnTeam).setOnClickListener(this);
        findViewById(R.id.btnAgent).setOnClickListener(this);
        findViewById(R.id.btnPartner).setOnClickListener(this);
        findViewById(R.id.btnContract).setOnClickListener(this);
        findViewById(R.id.btnRecommend).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnChannelName) {
        } else if (v.getId() == R.id.btnTeam) {
            showSelectDialog(1);
        } else if (v.getId() == R.id.btnAgent) {
            showSelectDialog(2);
        } else if (v.getId() == R.id.btnPartner) {
            showSelectDialog(3);
        } else if (v.getId() == R.id.btnContract) {
            showSelectDialog(4);
        } else if (v.getId() == R.id.btnRecommend) {
            startActivity(new Intent(getContext(), ZFBCodeActivity.class));
        }
    }

    /**
     * The dialog is shown before updateContent(type), so its content is set on a dialog that is
     * already visible. The callback keeps type and never reads position, so any click in the
     * dialog leads to the same screen for a given type.
     */
    public final void showSelectDialog(int type) {
        AgreementDialog agreementDialog = new AgreementDialog(this);
        agreementDialog.show();
        agreementDialog.updateContent(type);
        agreementDialog.setCallback(new BaseDialog.DialogClickListener() {
            @Override
            public void dialogClick(int position) {
                if (type == 1) {
                    startActivity(new Intent(getContext(), ZFBCodeActivity.class));
                } else if (type == 2) {
                    // Types 2 and 3 both open ProductDetailActivity with the same pid and type
                    // extras, each passed as a String.
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("pid", "144");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("pid", "144");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if (type == 4) {
                    // Type 4 opens MenDianRuZhuActivity, while type 1 opens the same QR screen as
                    // btnRecommend.
                    startActivity(new Intent(getContext(), MenDianRuZhuActivity.class));
                } else if (type == 5) {
                    startActivity(new Intent(getContext(), ZFBCodeActivity.class));
                }

            }
        });
    }
}
