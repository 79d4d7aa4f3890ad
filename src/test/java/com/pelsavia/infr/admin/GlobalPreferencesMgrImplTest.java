package com.pelsavia.infr.admin;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Notifying the listeners of the global preferences.
 */
public class GlobalPreferencesMgrImplTest
{
    @Test
    public void notifiesAListenerOfTheChangedSettingItWatches()
    {
        List<String> calls = new ArrayList<String>();
        GlobalPreferencesMgrImpl mgr = new GlobalPreferencesMgrImpl();
        mgr.addSettingListener("Application.LogLevel", (name, type) -> calls.add(name + ":" + type));

        mgr.notifyUpdate(null, Collections.singleton("Application.LogLevel"), "1");

        assertEquals(Collections.singletonList("Application.LogLevel:1"), calls);
    }
}
