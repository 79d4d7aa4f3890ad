/*
 * Holds two snapshots of configuration taken from a SettingsManager, single-valued settings and
 * duplicated (indexed) settings, and tells registered listeners what a refresh changed.
 * setSettingsManager must be called before init, which loads both maps. refreshConfiguration asks
 * the manager to reload, then reloadSettings diffs the old maps against the new ones into added,
 * removed and changed key sets. Single-setting listeners are matched by exact key name.
 * Duplicated-setting listeners are matched by key prefix, and each call carries an index parsed
 * from the setting name plus the names under that index.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.log.LogFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the AdminMgr interface.
 */
public class AdminMgrImpl implements AdminMgr {
    /**
     * Current single-valued settings; null until init, and reloadSettings treats a null previous
     * map as every key being newly added.
     */
    private Map<String, String>      settingsMap           = null;

    /**
     * Current duplicated settings; listeners registered on a prefix see these keys grouped by the
     * index that follows the prefix. It follows the same null rule as settingsMap.
     */
    private Map<String, String>      duplicatedSettingsMap = null;
    private SettingsManager          settingsManager;

    /**
     * Listeners keyed by exact setting name; once its last listener is removed, a key stays in the
     * map with a null value, which notifyNamedListeners skips.
     */
    private final Map<String, List<SettingsListener>> settingListeners           = new HashMap<String, List<SettingsListener>>();

    /**
     * Listeners keyed by a setting prefix; values may be null after removal, just as in
     * settingListeners.
     */
    private final Map<String, List<SettingsListener>> duplicatedSettingListeners = new HashMap<String, List<SettingsListener>>();

    public void setSettingsManager( SettingsManager settingsManager ) {
        this.settingsManager = settingsManager;
    }

    /**
     * Reads both maps from the manager without notifying anyone, so listeners added before init
     * hear nothing until the first refresh. A null settingsManager here throws
     * NullPointerException.
     */
    public void init() {
        settingsMap = settingsManager.getSingleSettingMap();
        duplicatedSettingsMap = settingsManager.getDuplicatedSettingMap();
        LogFactory.getLogger(AdminMgrImpl.class)
                .info( "Admin Manager initialized successfully" );
    }

    public void destroy() {
        LogFactory.getLogger(AdminMgrImpl.class)
                .info( "Admin Manager destroyed successfully" );

    }

    /**
     * Creates the list on first registration and also when the key holds null after a removal,
     * because get returns null in both cases. Adding the same listener twice stores two entries,
     * so it is called twice per update.
     */
    @Override
    public synchronized void addSettingListener( String settingName,
            SettingsListener pl ) {
        List<SettingsListener> listeners = settingListeners.get( settingName );
        if ( listeners == null ) {
            synchronized ( settingListeners ) {
                listeners = new LinkedList<SettingsListener>();
                settingListeners.put( settingName, listeners );
            }
        }
        listeners.add( pl );
    }

    /**
     * Removes one occurrence only; an emptied list is replaced by null under the same key instead
     * of the key being removed.
     */
    @Override
    public synchronized void removeSettingListener( String settingName,
            SettingsListener pl ) {
        List<SettingsListener> listeners = settingListeners.get( settingName );
        if ( listeners != null ) {
            synchronized ( settingListeners ) {
                listeners.remove( pl );
                if ( listeners.isEmpty() ) {
                    settingListeners.put( settingName, null );
                }
            }
        }
    }

    /**
     * Works the same way as addSettingListener, but on the prefix-keyed registry that
     * notifyNamedDuplicatedListeners reads.
     */
    @Override
    public synchronized void addDuplicatedSettingListener( String settingName,
            SettingsListener pl ) {
        List<SettingsListener> listeners = duplicatedSettingListeners
                .get( settingName );
        if ( listeners == null ) {
            synchronized ( duplicatedSettingListeners ) {
                listeners = new LinkedList<SettingsListener>();
                duplicatedSettingListeners.put( settingName, listeners );
            }
        }
        listeners.add( pl );
    }

    /**
     * Works the same way as removeSettingListener, on the prefix-keyed registry.
     */
    @Override
    public synchronized void removeDuplicatedSettingListener(
            String settingName, SettingsListener pl ) {
        List<SettingsListener> listeners = duplicatedSettingListeners
                .get( settingName );
        if ( listeners != null ) {
            synchronized ( duplicatedSettingListeners ) {
                listeners.remove( pl );
                if ( listeners.isEmpty() ) {
                    duplicatedSettingListeners.put( settingName, null );
                }
            }
        }
    }

    // update types passed to listeners: 2 = added, 3 = removed, 1 = changed
    protected synchronized void notifyListeners( Set<String> added,
            Set<String> removed, Set<String> changed ) {
        // Sends added, then removed, then changed; null or empty sets are skipped. This is how the
        // first load works, where reloadSettings passes null for removed and changed.
        synchronized ( settingListeners ) {
            if ( added != null && added.size() > 0 ) {
                notifyNamedListeners( settingListeners, added,
                        2 );
            }
            if ( removed != null && removed.size() > 0 ) {
                notifyNamedListeners( settingListeners, removed,
                        3 );
            }
            if ( changed != null && changed.size() > 0 ) {
                notifyNamedListeners( settingListeners, changed,
                        1 );
            }
        }
    }

    /**
     * Walks the registered keys rather than the changed names, and calls each listener whose key
     * is in the set. For example, with listeners on "db.url" and names {"db.url","x"}, only the
     * "db.url" listeners fire, once each, and "x" is ignored.
     */
    private void notifyNamedListeners(
            Map<String, List<SettingsListener>> listenersMap,
            Set<String> names, int type ) {
        Iterator<Map.Entry<String, List<SettingsListener>>> it = listenersMap
                .entrySet().iterator();
        while ( it.hasNext() ) {
            Map.Entry<String, List<SettingsListener>> entry = it.next();
            String val = entry.getKey();
            if ( names.contains( val ) ) {
                List<SettingsListener> entryValue = entry.getValue();
                if ( entryValue != null ) {
                    Iterator<SettingsListener> it2 = entryValue.iterator();
                    while ( it2.hasNext() ) {
                        // Runs once per listener, not once per name, so a key with three listeners
                        // prints three lines.
                        System.out.println( "Updated setting: " + val );
                        SettingsListener sl = it2.next();
                        sl.updated( val, type );
                    }
                }
            }
        }
    }

    /**
     * Reads the index starting two characters past the prefix, up to the next dot, and keeps the
     * prefix joined to the rest of the name from that dot. Tracing "a.b.x3.y" with prefix "a.b":
     * the read starts at position 5, the next dot is at 6, so the index is "3" and the stored name
     * is "a.b.y". If no further dot follows, indexOf returns -1 and substring throws.
     */
    private void groupByNumber( Map<String, Set<String>> results, String encoded,
            String firstPart ) {
        int ind2 = encoded.indexOf( ".", firstPart.length() + 2 );

        String num = encoded.substring( firstPart.length() + 2, ind2 );
        String val = firstPart + encoded.substring( ind2 );
        // Names with the same index share one set, so a listener gets all of them in a single
        // call.
        Set<String> col = results.get( num );
        if ( col == null ) {
            col = new HashSet<String>();
            results.put( num, col );
        }
        col.add( val );
    }

    protected synchronized void notifyDuplicatedListeners( Set<String> added,
            Set<String> removed, Set<String> changed ) {
        synchronized ( duplicatedSettingListeners ) {
            if ( added != null && added.size() > 0 ) {
                notifyNamedDuplicatedListeners( duplicatedSettingListeners,
                        added, 2 );
            }
            if ( removed != null && removed.size() > 0 ) {
                // Only removals are logged here; the single-setting path logs nothing.
                LogFactory.getLogger(AdminMgrImpl.class).warn( "Removing settings:" + removed );
                notifyNamedDuplicatedListeners( duplicatedSettingListeners,
                        removed, 3 );
            }
            if ( changed != null && changed.size() > 0 ) {
                notifyNamedDuplicatedListeners( duplicatedSettingListeners,
                        changed, 1 );
            }
        }
    }

    /**
     * Matches by prefix followed by the separator, so the listener key "a.b" does not match
     * "a.bc.3.x". Each matched name is
     * grouped by its index, and each listener gets one call per index with the set of names for
     * that index.
     */
    private void notifyNamedDuplicatedListeners(
            Map<String, List<SettingsListener>> listenersMap,
            Set<String> names, int type ) {
        Iterator<Map.Entry<String, List<SettingsListener>>> it = listenersMap
                .entrySet().iterator();
        while ( it.hasNext() ) {
            Map.Entry<String, List<SettingsListener>> entry = it.next();
            String s1 = entry.getKey();
            // Rebuilt for each listener key, so one key's groups never leak into another's
            // notifications.
            Map<String, Set<String>> match = new HashMap<String, Set<String>>();
            Iterator<String> it2 = names.iterator();
            while ( it2.hasNext() ) {
                String s2 = it2.next();
                // The key must be followed by the separator, so a name exactly equal to s1 or
                // continuing with other characters is not matched.
                if ( s2.startsWith( s1 + "." ) ) {
                    groupByNumber( match, s2, s1 );
                }
            }
            if ( match.size() > 0 ) {
                List<SettingsListener> listeners = entry.getValue();
                if ( listeners == null ) {
                    continue;
                }
                Iterator<SettingsListener> it3 = listeners.iterator();
                while ( it3.hasNext() ) {
                    SettingsListener slr = it3.next();
                    Iterator<Map.Entry<String, Set<String>>> it4 = match
                            .entrySet().iterator();
                    while ( it4.hasNext() ) {
                        Map.Entry<String, Set<String>> matchEntry = it4.next();
                        String numStr = matchEntry.getKey();
                        // Listeners receive the registered prefix, not the full name, along with
                        // the type, the parsed index and that index's names. An index that is not
                        // a number makes Integer.parseInt throw, which ends the whole notification
                        // pass.
                        slr.updated( s1, type, Integer.parseInt( numStr ),
                                matchEntry.getValue() );
                    }
                }
            }
        }
    }

    @Override
    public void refreshConfiguration() {
        // The manager must reload first so that reloadSettings picks up the new maps; the old maps
        // survive only as locals used for the diff.
        settingsManager.refreshSettings();
        reloadSettings();
    }

    private void reloadSettings() {
        Map<String, String> oldSingle = settingsMap;
        Map<String, String> oldDuplicated = duplicatedSettingsMap;

        settingsMap = settingsManager.getSingleSettingMap();
        duplicatedSettingsMap = settingsManager.getDuplicatedSettingMap();

        Set<String> addedConfigKeys = null;
        Set<String> removedConfigKeys = null;
        Set<String> changedConfigKeys = null;

        // On the first load every key counts as added and the keySet view is passed on directly,
        // while removed and changed stay null and are skipped.
        if ( oldSingle == null ) {
            addedConfigKeys = settingsMap.keySet();
        } else {
            addedConfigKeys = new HashSet<String>();
            removedConfigKeys = new HashSet<String>();
            changedConfigKeys = new HashSet<String>();
            diffSettings( oldSingle, settingsMap, addedConfigKeys,
                    removedConfigKeys, changedConfigKeys );
        }

        notifyListeners( addedConfigKeys, removedConfigKeys, changedConfigKeys );

        // Reset so the duplicated pass starts with nulls, giving it the same first-load behavior
        // as the single pass.
        addedConfigKeys = null;
        removedConfigKeys = null;
        changedConfigKeys = null;

        if ( oldDuplicated == null ) {
            addedConfigKeys = duplicatedSettingsMap.keySet();
        } else {
            addedConfigKeys = new HashSet<String>();
            removedConfigKeys = new HashSet<String>();
            changedConfigKeys = new HashSet<String>();
            diffSettings( oldDuplicated, duplicatedSettingsMap,
                    addedConfigKeys, removedConfigKeys, changedConfigKeys );
        }

        notifyDuplicatedListeners( addedConfigKeys, removedConfigKeys,
                changedConfigKeys );
    }

    /**
     * Added is new keys minus old keys, removed is old keys minus new keys, and changed is every
     * key in the new map whose value differs from the old one. A new key's old value is null, so
     * it also lands in changed. For example, old {a=1,b=2} and new {b=3,c=4} give added {c},
     * removed {a} and changed {b,c}.
     */
    private void diffSettings( Map<String, String> oldMap,
            Map<String, String> newMap, Set<String> added, Set<String> removed,
            Set<String> changed ) {
        added.addAll( newMap.keySet() );
        added.removeAll( oldMap.keySet() );
        removed.addAll( oldMap.keySet() );
        removed.removeAll( newMap.keySet() );
        // The same encrypted-key set applies to both the single and the duplicated diff.
        Set<String> encryptedKeys = settingsManager.getEncryptedKeys();
        Iterator<Map.Entry<String, String>> it = newMap.entrySet().iterator();
        while ( it.hasNext() ) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            boolean isEncrypted = encryptedKeys.contains( key );
            String value = entry.getValue();
            String oldValue = oldMap.get( key );
            if ( isEncrypted ) {
                try {
                    // Values of encrypted keys are compared in decrypted form. A failed decryption
                    // is ignored, and the comparison uses whatever values are held at that point.
                    value = PasswordCipher.decryptPassword( value );
                    oldValue = PasswordCipher.decryptPassword( oldValue );
                } catch ( Exception e ) {
                }
            }
            if ( !value.equals( oldValue ) ) {
                changed.add( key );
            }
        }
    }

}
