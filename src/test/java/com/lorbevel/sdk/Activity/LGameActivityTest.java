/*
 * Robolectric tests for LGameActivity, each run against an activity already taken through create,
 * start and resume. They cover immersive flags, version and language, the toast and dialog,
 * vibration stopping on stop, delegation of sign-in, payment and exit to the SDKMain stub, and the
 * web-view launch.
 */
package com.lorbevel.sdk.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LGameActivityTest
{
    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly set-up
     * activity and controller.
     */
    private final ActivityController<LGameActivity> m_Controller = Robolectric.buildActivity(LGameActivity.class).setup();
    private final LGameActivity m_Activity = m_Controller.get();

    @Test
    @Config(qualifiers = "fr")
    public void LaunchHidesBarsAndReadsPackageAndLanguage()
    {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking with the three flags checks only those bits, so other visibility bits the
        // activity may set do not fail the test.
        assertEquals(flags, m_Activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
        assertEquals("1.0", m_Activity.GetVersionName());
        assertEquals(1, m_Activity.GetVersionValue());
        assertEquals("fr", m_Activity.GetLanguage());
        // Under the fr qualifier the activity must already have written Language=fr into the
        // shared custom data by the end of setup.
        assertEquals("{\"Language\":\"fr\"}", m_Activity.GetCustomData());
    }

    @Test
    public void ShowsToastAndDialog()
    {
        m_Activity.ShowToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        m_Activity.ShowDialog("title", "content");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("title", shadowOf(dialog).getTitle());
        assertEquals("content", shadowOf(dialog).getMessage());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void VibratesUntilStopped()
    {
        Vibrator vibrator = m_Activity.getSystemService(Vibrator.class);
        m_Activity.SetVibrator(500);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        // Pattern {0,100,50} with repeat index 0 means no delay, 100 ms on, 50 ms off, then repeat
        // from the start, so it runs until cancelled.
        m_Activity.SetVibrator(new long[] {0, 100, 50}, 0);
        assertArrayEquals(new long[] {0, 100, 50}, shadowOf(vibrator).getPattern());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Driving onStop must cancel the repeating vibration, or isVibrating would stay true.
        m_Controller.stop();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void ChannelSdkSignsInNeverPaysAndExits()
    {
        // Login state comes from the SDKMain stub, which only flips a flag, so no network or UI is
        // involved.
        assertFalse(m_Activity.CheckLoginState());
        m_Activity.Login();
        assertTrue(m_Activity.CheckLoginState());
        m_Activity.Logout();
        assertFalse(m_Activity.CheckLoginState());
        m_Activity.Pay("gold100");
        // get(0) assumes Pay's message is the first log entry under tag SDKMain in this test.
        assertEquals("Not paid: gold100", ShadowLog.getLogsForTag("SDKMain").get(0).msg);
        m_Activity.Exit();
        assertTrue(m_Activity.isFinishing());
        m_Controller.destroy();
    }

    @Test
    public void StartWebViewLoadsUrl()
    {
        m_Activity.StartWebView("http://localhost/");
        // Robolectric records the started intent instead of launching it, so the test builds
        // WebActivity itself below.
        Intent intent = shadowOf(m_Activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // Building WebActivity with the recorded intent carries its "URL" extra into loadUrl, and
        // the content frame's first child is the WebView set by setContentView.
        ViewGroup content = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(android.R.id.content);
        assertEquals("http://localhost/", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }
}
