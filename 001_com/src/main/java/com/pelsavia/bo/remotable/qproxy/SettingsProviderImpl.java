/*
 * Reads settings by calling com.pelsavia.bo.remotable.SettingsProviderImpl directly when the
 * shared factory reports in-process. Otherwise it packs the arguments into a new QProxyObject and
 * invokes the same-named static method remotely. The values read are booleans, ints, strings,
 * duplicated-setting maps and a refresh rate. Every public static method has one shape: check
 * isInProcess, else add each argument with its declared type in signature order, call
 * executeStaticMethod, then cast getResult to the return type. The per-instance proxyObject is
 * used only by the constructor and finalize, never by the static getters.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.util.Map;

public class SettingsProviderImpl {
    /**
     * Private, so only code inside this class can create an instance; the proxyObject field
     * initializer runs before this body, so executeConstructor acts on a proxy the factory has
     * already created.
     */
    private SettingsProviderImpl() {
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.SettingsProviderImpl");
    }
    
    public static boolean getBooleanSetting(String setting) {
        // In process, the proxy is bypassed entirely and the real implementation's value is
        // returned unchanged.
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getBooleanSetting
                ( setting );
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(setting, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getBooleanSetting");
        // The remote reply arrives as a boxed Boolean; a null reply would throw
        // NullPointerException when unboxed.
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static boolean getBooleanSetting(String strSetting, boolean bDefault) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getBooleanSetting
                ( strSetting, bDefault );
        }

        // Uses the same remote method name as the one-argument overload and differs only by the
        // extra parameter declared as boolean.class.
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(strSetting, String.class);
        qpo.addParm(bDefault, boolean.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getBooleanSetting");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static String getDuplicatedSetting(String strDuplicatable, String strDuplicatableID, String strDuplicatableIdVal, String strSubSetting) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getDuplicatedSetting
                ( strDuplicatable, strDuplicatableID, strDuplicatableIdVal, strSubSetting );
        }

        // The addParm calls follow the same argument order as the direct call above, so the remote
        // method receives the four strings in signature order.
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(strDuplicatable, String.class);
        qpo.addParm(strDuplicatableID, String.class);
        qpo.addParm(strDuplicatableIdVal, String.class);
        qpo.addParm(strSubSetting, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getDuplicatedSetting");
        return (String) qpo.getResult();
    }

    public static Map<String, String> getDuplicatedSettingMapEx(String name, String key, String value, String subname) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getDuplicatedSettingMapEx
                ( name, key, value, subname );
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(name, String.class);
        qpo.addParm(key, String.class);
        qpo.addParm(value, String.class);
        qpo.addParm(subname, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getDuplicatedSettingMapEx");
        return (Map<String, String>) qpo.getResult();
    }

    /**
     * Same four-string argument shape as getDuplicatedSettingMapEx but a different remote method
     * name; the returned map is cast without checking its entry types.
     */
    public static Map<String, String> getAttributeDuplicatedSettingMapEx(String name, String key, String value, String subname) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getAttributeDuplicatedSettingMapEx
                ( name, key, value, subname );
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(name, String.class);
        qpo.addParm(key, String.class);
        qpo.addParm(value, String.class);
        qpo.addParm(subname, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getAttributeDuplicatedSettingMapEx");
        return (Map<String, String>) qpo.getResult();
    }

    public static int getIntSetting(String setting) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getIntSetting
                ( setting );
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(setting, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getIntSetting");
        // The reply is cast to Integer and unboxed, so a null reply would throw
        // NullPointerException rather than yield a default.
        return ((Integer) qpo.getResult()).intValue();
    }

    public static int getIntSetting( String strSetting, int iDefault ) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getIntSetting
                ( strSetting, iDefault );
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(strSetting, String.class);
        // The default is declared as the primitive int.class, not Integer.class, matching the
        // two-argument signature.
        qpo.addParm(iDefault, int.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getIntSetting");
        return ((Integer) qpo.getResult()).intValue();
    }

    public static String getStringSetting(String name) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getStringSetting
                ( name );
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(name, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getStringSetting");
        // Returned as is, so a null remote reply yields null, unlike the int and boolean getters,
        // which would throw.
        return (String) qpo.getResult();
    }

    public static  String getStringSetting(String name, String strDefault) {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getStringSetting
                ( name, strDefault );
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm( name, String.class );
        qpo.addParm( strDefault, String.class );
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getStringSetting");
        return (String) qpo.getResult();
    }

    public static int getTimeStampServiceRefreshRate() {
        if ( factory.isInProcess() )
        {
            return com.pelsavia.bo.remotable.SettingsProviderImpl.getTimeStampServiceRefreshRate();
        }

        // With no arguments, the remote call carries only the class and method name.
        QProxyObject qpo = factory.createQProxyObject();
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SettingsProviderImpl", "getTimeStampServiceRefreshRate");
        return ((Integer) qpo.getResult()).intValue();
    }
    
    @Override
    protected void finalize() throws Throwable {
        // In process, the proxy's entry is removed by ID from the remote Q manager's
        // QProxyObjectState; otherwise executeFinalizer is sent to the remote side. In both cases
        // super.finalize runs last.
        if ( factory.isInProcess() )
        {
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(proxyObject.getID());
        }
        else
        {
            proxyObject.executeFinalizer();
        }
        super.finalize();
    }

    /**
     * Shared by every static method; its isInProcess answer picks the dispatch path on each call.
     */
    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    
    /**
     * Created per instance before the constructor body runs, and used only by the constructor and
     * finalize.
     */
    private QProxyObject proxyObject = factory.createQProxyObject();
}
