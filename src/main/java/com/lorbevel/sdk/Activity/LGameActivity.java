/*
 * Hosts the Unity game as its activity and passes SDK work to an SDKMain built in onCreate: init,
 * login, pay, ads, lifecycle hooks and activity results. It also offers device helpers: vibration,
 * toasts, dialogs, a web page activity, and version and language lookup. onCreate must run first
 * because it sets mContext, m_SDKMain, m_PackageInfo and mVibrator, which the other methods use.
 * At creation the device language is stored under "Language" in CustomJsonData.
 */
package com.lorbevel.sdk.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorbevel.sdk.CustomJsonData;
import com.lorbevel.sdk.ISDKRequirer;
import com.lorbevel.sdk.SDKMain;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class LGameActivity extends UnityPlayerActivity implements ISDKRequirer
{
    protected Context mContext= null;
    protected ISDKRequirer m_SDKMain;
    protected PackageInfo m_PackageInfo;
    private Vibrator mVibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext=this;
        // SDKMain gets this activity, and each ISDKRequirer method below except OnDestroy forwards
        // to it.
        m_SDKMain=new SDKMain(this);
        initAppVersionName(mContext);
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        hideBottomUIMenu();
        CustomJsonData.Instance().SetData("Language",GetLanguage());
    }
    protected void hideBottomUIMenu()
    {
        // On API 12 to 18 the decor view gets View.GONE as its visibility flags. From API 19 the
        // navigation and status bars are hidden in sticky immersive mode, so a swipe shows them
        // briefly and they hide again.
        if(android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19)
        {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        }
        else if (Build.VERSION.SDK_INT >= 19)
        {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    @Override
    public void onStop()
    {
        super.onStop();
        // Cancels any vibration still running, so a repeating pattern does not outlast the visible
        // activity.
        mVibrator.cancel();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        m_SDKMain.OnDestroy();
    }

    public void Exit()
    {
        m_SDKMain.Exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on through the interface method, which hands it to SDKMain.
        OnActivityResult(requestCode, resultCode, data);
    }
    public void StartWebView(String mUrl)
    {
        Intent intent=new Intent(mContext, WebActivity.class);
        intent.putExtra("URL",mUrl);
        startActivity(intent);
    }
    public void ShowDialog(final String mTitle, final String mContent)
    {
        // Posted to the UI thread so callers on the game thread can use it, since dialogs must be
        // built on the UI thread.
        runOnUiThread(new Runnable() {
            public void run()
                {
                    AlertDialog.Builder mBuilder=new AlertDialog.Builder(LGameActivity.this);
                    // The button has no listener, so pressing it only dismisses the dialog.
                    mBuilder.setTitle(mTitle).setMessage(mContent).setPositiveButton("确定",null);
                    mBuilder.show();
                }
        });
    }
    public void SetVibrator(long[] times,int repeatcnt)
    {
        // times alternates wait and vibrate durations in milliseconds, and repeatcnt is the
        // pattern index to loop from, or -1 to play once. For example, {0,200,100,200} with -1
        // buzzes twice for 200 ms.
        mVibrator.vibrate(times,repeatcnt);
    }
    public void SetVibrator(long time)
    {
        mVibrator.vibrate(time);
    }
    public void ShowToast(final String mContent)
    {
        runOnUiThread(new Runnable() {
            public void run()
            {
                Toast.makeText(mContext,mContent,Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    public void Init()
    {
        m_SDKMain.Init();
    }

    @Override
    public void Login()
    {
        m_SDKMain.Login();
    }

    @Override
    public void Pay(String params)
    {
        m_SDKMain.Pay(params);
    }

    @Override
    public void Logout()
    {
        m_SDKMain.Logout();
    }

    @Override
    public boolean CheckLoginState()
    {
        return m_SDKMain.CheckLoginState();
    }

    @Override
    public void ShowAds(String adsType)
    {
        m_SDKMain.ShowAds(adsType);
    }

    @Override
    public void OnPause()
    {
        m_SDKMain.OnPause();
    }
    @Override
    public void OnResume()
    {
        m_SDKMain.OnResume();
    }

    @Override
    public void OnDestroy() {

    }

    @Override
    public void OnGameStart()
    {
        m_SDKMain.OnGameStart();
    }

    @Override
    public String GetPayConfig()
    {
        return m_SDKMain.GetPayConfig();
    }

    @Override
    public String GetCustomData()
    {
        return m_SDKMain.GetCustomData();
    }
    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data)
    {
      m_SDKMain.OnActivityResult(requestCode,resultCode,data);
    }

    protected void initAppVersionName(Context context)
    {
        // If the lookup throws, the exception is only logged and m_PackageInfo stays null, which
        // both version getters dereference.
        try
        {
            PackageManager manager = context.getPackageManager();
            m_PackageInfo = manager.getPackageInfo(context.getPackageName(), 0);
        }
        catch (Exception e)
        {
            Log.e("VersionInfo", "Exception",e);
        }
    }

    public String GetVersionName()
    {
        return m_PackageInfo.versionName;
    }

    public int GetVersionValue()
    {
        // versionCode is the integer build number, unlike the display string from GetVersionName.
        return m_PackageInfo.versionCode;
    }

    public String GetLanguage()
    {
        Locale mLocale=getResources().getConfiguration().locale;
        // Returns the locale's lowercase language code, such as "en", without the country part.
        String mLang=mLocale.getLanguage();
        Log.d("LGameActivity",mLang);
        return mLang;
    }
}
