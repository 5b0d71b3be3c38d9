// Stand-in for a channel's sign-in, payment and ad SDK: it signs in locally, never pays and shows no ads.
package com.lorbevel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class SDKMain implements ISDKRequirer
{
    private final Activity m_Activity;
    private boolean m_LoggedIn;

    public SDKMain(Activity activity)
    {
        m_Activity = activity;
    }

    @Override
    public void Init()
    {
    }

    @Override
    public void Login()
    {
        m_LoggedIn = true;
    }

    @Override
    public void Pay(String params)
    {
        Log.i("SDKMain", "Not paid: " + params);
    }

    @Override
    public void Logout()
    {
        m_LoggedIn = false;
    }

    @Override
    public boolean CheckLoginState()
    {
        return m_LoggedIn;
    }

    @Override
    public void ShowAds(String adsType)
    {
        Log.i("SDKMain", "No ad shown: " + adsType);
    }

    @Override
    public void OnPause()
    {
    }

    @Override
    public void OnResume()
    {
    }

    @Override
    public void OnDestroy()
    {
    }

    @Override
    public void OnGameStart()
    {
    }

    @Override
    public String GetPayConfig()
    {
        return "{}";
    }

    @Override
    public String GetCustomData()
    {
        return CustomJsonData.Instance().toString();
    }

    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    @Override
    public void Exit()
    {
        m_Activity.finish();
    }
}
