package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;

/**
 * Implementation of <code>com.pelsavia.bo.remotable.SettingsProviderImpl</code>
 * Q-proxy object. Call execute method of the Q-proxy object.
 */
public class SettingsProviderImpl
{
   /** The serverside class name. */
   private static final String SERVERSIDE_CLASS =
       "com.pelsavia.bo.remotable.SettingsProviderImpl";
   /** The Q-proxy object factory. */
   private static QProxyObjectFactory m_QPOF =
       QProxyObjectFactory.getFactory();
   /** The underlying Q-proxy object. */
   private QProxyObject m_QPO;

   /**
    * Constructor.
    */
   private SettingsProviderImpl()
   {
      // Runs the server-side constructor. finalize later releases that object by this proxy
      // object's ID.
      m_QPO = m_QPOF.createQProxyObject();
      m_QPO.executeConstructor(SERVERSIDE_CLASS);
   }

   /**
    * Q-proxy version of
    * {@link com.pelsavia.bo.remotable.SettingsProviderImpl#getBooleanSetting(
    *  String) getBooleanSetting}.
    *
    * @param setting the setting string
    * @return the value
    */
   public static boolean getBooleanSetting(String setting)
   {
      // In process, the server-side class is called directly and no proxy object is created.
      if (m_QPOF.isInProcess())
      {
         return com.pelsavia.bo.remotable.SettingsProviderImpl.getBooleanSetting(
               setting);
      }

      // Each call builds a new proxy object. The setting name is its only parameter.
      QProxyObject qpo = m_QPOF.createQProxyObject();
      qpo.addParm(setting, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS, "getBooleanSetting");

      // The result is cast to Boolean and unboxed. A null result throws NullPointerException here,
      // and a result of another type throws ClassCastException.
      return ((Boolean)qpo.getResult()).booleanValue();
   }

   /**
    * Q-proxy version of {@link com.pelsavia.bo.remotable.SettingsProviderImpl
    * #getBooleanSetting(String, boolean) getBooleanSetting}.
    *
    * @param strSetting the setting string
    * @param bDefault if setting is not found, this value will be populated
    * @return the value of <code>strSetting</code>; <code>bDefault</code> if the
    *      setting cannot be found
    */
   public static boolean getBooleanSetting(String strSetting, boolean bDefault)
   {
      if (m_QPOF.isInProcess())
      {
         return com.pelsavia.bo.remotable.SettingsProviderImpl.getBooleanSetting(
               strSetting, bDefault);
      }

      QProxyObject qpo = m_QPOF.createQProxyObject();
      qpo.addParm(strSetting, String.class);
      // bDefault is autoboxed. boolean.class records its primitive type, and the extra parameter
      // separates this call from the one-argument overload of the same name.
      qpo.addParm(bDefault, boolean.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS, "getBooleanSetting");

      // The default is sent with the call. This side never substitutes bDefault itself; it only
      // unboxes what comes back.
      return ((Boolean)qpo.getResult()).booleanValue();
   }

   /**
    * Q-proxy version of
    * {@link com.pelsavia.bo.remotable.SettingsProviderImpl#getIntSetting(
    *  String) getIntSetting}.
    *
    * @param setting the setting string
    * @return the value
    */
   public static int getIntSetting(String setting)
   {
      if (m_QPOF.isInProcess())
      {
         return com.pelsavia.bo.remotable.SettingsProviderImpl.getIntSetting(
               setting);
      }

      QProxyObject qpo = m_QPOF.createQProxyObject();
      qpo.addParm(setting, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS, "getIntSetting");

      // Unboxing a null result throws NullPointerException. A result that is not an Integer throws
      // ClassCastException.
      return ((Integer)qpo.getResult()).intValue();
   }

   /**
    * Q-proxy version of {@link com.pelsavia.bo.remotable.SettingsProviderImpl
    * #getIntSetting(String, int) getIntSetting}.
    *
    * @param strSetting the setting string
    * @param iDefault if setting is not found, this value will be populated
    * @return the value of <code>strSetting</code>; <code>iDefault</code> if the
    *      setting cannot be found
    */
   public static int getIntSetting(String strSetting, int iDefault)
   {
      if (m_QPOF.isInProcess())
      {
         return com.pelsavia.bo.remotable.SettingsProviderImpl.getIntSetting(
               strSetting, iDefault);
      }

      QProxyObject qpo = m_QPOF.createQProxyObject();
      qpo.addParm(strSetting, String.class);
      // int.class records the primitive type of the autoboxed default.
      qpo.addParm(iDefault, int.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS, "getIntSetting");

      return ((Integer)qpo.getResult()).intValue();
   }

   /**
    * Q-proxy version of
    * {@link com.pelsavia.bo.remotable.SettingsProviderImpl#getStringSetting(
    *  String) getStringSetting}.
    *
    * @param name the name
    * @return the string value
    */
   public static String getStringSetting(String name)
   {
      if (m_QPOF.isInProcess())
      {
         return com.pelsavia.bo.remotable.SettingsProviderImpl.getStringSetting(
               name);
      }

      QProxyObject qpo = m_QPOF.createQProxyObject();
      qpo.addParm(name, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS, "getStringSetting");

      // A null result passes through as null.
      return (String)qpo.getResult();
   }

   /**
    * Q-proxy version of
    * {@link com.pelsavia.bo.remotable.SettingsProviderImpl#getStringSetting(
    *  String, String) getStringSetting}.
    *
    * @param name the name
    * @param strDefault if name is not found, this value will be populated
    * @return the string value of <code>name</code>;<code>strDefault</code> if
    *      the setting cannot be found
    */
   public static String getStringSetting(String name, String strDefault)
   {
      if (m_QPOF.isInProcess())
      {
         return com.pelsavia.bo.remotable.SettingsProviderImpl.getStringSetting(
               name, strDefault);
      }

      QProxyObject qpo = m_QPOF.createQProxyObject();
      qpo.addParm(name, String.class);
      // Both getStringSetting overloads send the same method name. The number of parameters added
      // tells them apart.
      qpo.addParm(strDefault, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS, "getStringSetting");

      return (String)qpo.getResult();
   }

   /**
    * Removes the Q-proxy object from the Q-proxy object state map when
    * running in process; otherwise executes the remote finalizer.
    *
    * @exception java.lang.Throwable on error
    */
   protected void finalize()
                throws java.lang.Throwable
   {
      // In process, the state-map entry for this proxy object's ID is removed. Otherwise the
      // remote finalizer releases the server-side object.
      if (m_QPOF.isInProcess())
      {
         com.pelsavia.infr.q.RemoteQManagerFactory.getRemoteQManager()
                           .getQProxyObjectState()
                           .remove(m_QPO.getID());
      }
      else
      {
         m_QPO.executeFinalizer();
      }

      // Called last, after the proxy object is released.
      super.finalize();
   }
}
