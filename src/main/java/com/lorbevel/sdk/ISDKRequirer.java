/*
 * Operations a channel SDK adapter must provide: sign-in, payment, ads, exit, forwarding of the
 * host activity's lifecycle and results, and pay-config and custom-data strings.
 */
package com.lorbevel.sdk;

import android.content.Intent;

public interface ISDKRequirer
{
    void Init();
    void Login();
    void Pay(String params);
    void Logout();
    boolean CheckLoginState();
    void ShowAds(String adsType);
    void OnPause();
    void OnResume();
    void OnDestroy();
    void OnGameStart();
    String GetPayConfig();
    String GetCustomData();
    /**
     * Takes the same arguments as Activity.onActivityResult, so the host activity can pass its
     * results straight through.
     */
    void OnActivityResult(int requestCode, int resultCode, Intent data);
    void Exit();
}
