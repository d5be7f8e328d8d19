/*
 * Splash screen that runs startup work before moving on. onCreate shows a full-screen layout,
 * reads stored credentials, and either logs in through LoginManager or marks login done, then
 * loads config, checks the version and starts InitDataTask. onUpdateComplete moves on only once
 * login, config, version and data are all ready, and navigateNext then opens the guide or
 * MainActivity and finishes this screen.
 */
package com.zx.xianggangmeishi2014071600002;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.sociallogin.BaiduSocialLogin;
import com.norrolio.arad.utils.PrefUtil;
import com.zx.xianggangmeishi2014071600002.base.model.guide.GuideActivity;

import unnamed.ActivityTransition;
import unnamed.AppUtils;
import unnamed.ToastUtil;
import unnamed.UpdateCallback;

public class StartActivity extends Activity implements UpdateCallback {
    /**
     * While null, navigateNext skips the guide.
     */
    String[] guideFileNames = null;

    /**
     * 数据是否加载完毕
     */
    boolean dataReady = false;
    LoginManager loginManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏 Title 和 Status
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.start_activity);

        String accountData = PrefUtil.getString("");
        String passwordData = PrefUtil.getString("");

        String uuid = "";
        String loginType = "0";
        BaiduSocialLogin mSocialLogin = BaiduSocialLogin.getInstance(getApplicationContext(), "");
        // The stored uuid and login type are read only when a social access token is still valid.
        if (mSocialLogin.isAccessTokenValid("sinaweibo") || mSocialLogin.isAccessTokenValid("")) {
            uuid = PrefUtil.getString("_uuid");
            loginType = PrefUtil.getString("_loginType");
        }

        loginManager = new LoginManager(this);
        // && binds tighter than ||: log in when both account and password are stored, or when a
        // uuid is present.
        if (!accountData.equals("") && !passwordData.equals("") || !uuid.equals("")) {
            // The stored password is decoded before login.
            loginManager.login(accountData, AppUtils.decode(passwordData), loginType, uuid);
        } else {
            loginManager.setLoginDone(true);
        }

        loginManager.loadConfig();
        loginManager.checkVersion();

        new InitDataTask(this).execute();

    }

    private void navigateNext() {
        // The guide flag defaults to true when unset.
        if (PrefUtil.getBoolean("_pdee", true) && guideFileNames != null) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("fileNames", guideFileNames);
            startActivity(intent);

            ActivityTransition.apply(this);
            finish();
        } else {
            Class<?> cls = null;
            try {
                // If the class cannot be loaded, the trace is printed and this screen stays open.
                cls = Class.forName("com.zx.xianggangmeishi2014071600002.MainActivity");
                Intent i = new Intent(this, cls);
                startActivity(i);

                ActivityTransition.apply(this);
                this.finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpdateComplete(int updateStatus) {
        //更新完毕
        if (loginManager.isLoginDone() && loginManager.isConfigLoaded() && loginManager.isVersionChecked() && dataReady) {
            navigateNext();
        }
    }

    @Override
    public void onUpdateMessage(String msg) {
        ToastUtil.show(this, msg);
    }
}
