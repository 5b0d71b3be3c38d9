/*
 * One process-wide JSON object gathers string key/value pairs set from anywhere through the shared
 * instance, and toString renders them as one JSON text.
 */
package com.lorbevel.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomJsonData
{
    private static final CustomJsonData m_Instance = new CustomJsonData();
    private final JSONObject m_Data = new JSONObject();

    public static CustomJsonData Instance()
    {
        return m_Instance;
    }

    /**
     * Setting a key that already exists replaces its value. A JSONException is logged rather than
     * thrown, so callers never see a failed put.
     */
    public void SetData(String key, String value)
    {
        try
        {
            m_Data.put(key, value);
        }
        catch (JSONException e)
        {
            Log.e("CustomJsonData", "Exception", e);
        }
    }

    @Override
    public String toString()
    {
        return m_Data.toString();
    }
}
