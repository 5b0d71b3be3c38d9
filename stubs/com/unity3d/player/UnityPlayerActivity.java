// Stand-in for Unity's UnityPlayerActivity, which Unity's Android export supplies.
package com.unity3d.player;

/**
 * Empty here, unlike Unity's version, which hosts the player view.
 */
public class UnityPlayerActivity extends android.app.Activity
{
}
