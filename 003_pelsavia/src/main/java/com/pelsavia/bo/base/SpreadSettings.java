/*
 * Keeps one SpreadParam per spread name in a HashMap. A later put replaces the earlier entry. A
 * get for an unknown name returns null. The parameters are stored and returned by reference, so a
 * change a caller makes afterwards shows in the stored entry.
 */
package com.pelsavia.bo.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SpreadSettings
    implements Serializable
{
    private static final long serialVersionUID = -7403694742810815065L;
    private final Map<String, SpreadParam> m_spreadParams = new HashMap<String, SpreadParam>(8);

    public SpreadSettings()
    {
    }

    public SpreadSettings(String spread, SpreadParam params)
    {
        m_spreadParams.put(spread, params);
    }

    public void setSpreadParams(String spread, SpreadParam params)
    {
        m_spreadParams.put(spread, params);
    }

    public SpreadParam getSpreadParams(String spread)
    {
        return m_spreadParams.get(spread);
    }
}
