/*
 * Configures and fronts a trace sender from admin settings. init reads the enable flag, host,
 * port, send-thread mode and timestamp flag, registers for change callbacks and builds a
 * TraceSenderImpl. updated reacts to changes of the four watched settings by dropping the sender
 * with stop() and, if tracing is enabled, calling init again to build a new one. traceMsg forwards
 * messages only while enabled and while a sender exists, optionally prefixing elapsed time. The
 * timestamp fields are static, so all instances share one start time and one previous-message
 * time.
 */
package com.pelsavia.infr.tracer;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TracerService implements SettingsListener, Tracer
{
  private static final Logger LOG = LoggerFactory.getLogger(TracerService.class);
  
  private static final String DEFAULT_PORT     = "9210";

  private boolean         m_enabled = true;

  private TraceSender     m_sender;

  /**
   * Set when the class is loaded; elapsed times in traceMsg count from here.
   */
  private static Long     s_firstTimeStamp = System.currentTimeMillis();

  private static Long     s_lastTimeStamp  = (long) 0;

  private static DecimalFormat s_timeStampFormat = new DecimalFormat(
                                                     "########");

  private boolean         m_showTimeStamp  = false;

  private AdminMgr        m_adminManager;

  private SettingsManager m_settingsManager;

  /**
   * Creates a new Tracer.
   */
  public TracerService()
  {
  }

  /**
   * Set the Admin Manager
   *
   * @param adminManager
   *          AdminMgr object
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAdminManager(AdminMgr adminManager)
  {
    m_adminManager = adminManager;
  }

  /**
   * Set the Settings Manager
   *
   * @param settingsManager
   *    The settings manager.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSettingsManager(SettingsManager settingsManager)
  {
    m_settingsManager = settingsManager;
  }

  /**
   * Must run after both setters, since it dereferences both managers. The sender is built even
   * when Tracer.Enabled is false; traceMsg still drops messages through isEnabled.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void init()
  {
    m_adminManager.addSettingListener("Tracer.Enabled", this);
    m_adminManager.addSettingListener("Tracer.ServerName", this);
    m_adminManager.addSettingListener("Tracer.SocketPort", this);
    m_adminManager.addSettingListener("Tracer.UseBackGrndSendThread", this);

    m_enabled = m_settingsManager.getBooleanSetting("Tracer.Enabled", false);

    String host = m_settingsManager.getStringSetting("Tracer.ServerName", null);
    // An unset or empty host falls back to localhost, and a port of 0 (the unset default) falls
    // back to 9210.
    if ((host == null) || (host.length() == 0))
    {
      host = "localhost";
    }

    int port = m_settingsManager.getIntSetting("Tracer.SocketPort", 0);
    if (port == 0)
    {
      port = Integer.parseInt(DEFAULT_PORT);
    }

    boolean useSendThread = m_settingsManager.getBooleanSetting("Tracer.UseBackGrndSendThread", true);

    // Tracer.ShowTimeStamp has no listener, so a change takes effect only when init runs again.
    m_showTimeStamp = m_settingsManager.getBooleanSetting("Tracer.ShowTimeStamp", false);

    m_sender = new TraceSenderImpl(host, port, useSendThread);
    
    LOG.info("Tracer initialized successfully.");
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void destroy()
  {
    LOG.info("Tracer destroyed successfully.");
  }

  /**
   * Callback from SettingManager.
   *
   * @param settingName
   *          Name of the setting that had its value changed.
   */
  public void updated(String settingName, int updateType)
  {
    // Names match case-insensitively. Turning tracing on calls init only when no sender exists.
    // The other three settings always drop the sender and rebuild it only if tracing is enabled,
    // so a port change while disabled leaves no sender until Tracer.Enabled is turned on.
    if (settingName.compareToIgnoreCase("Tracer.Enabled") == 0)
    {
      m_enabled = m_settingsManager.getBooleanSetting("Tracer.Enabled", false);

      if (m_enabled == false)
      {
        stop();
      }
      else if (m_sender == null)
      {
        init();
      }
    }
    else if (settingName.compareToIgnoreCase("Tracer.ServerName") == 0)
    {
      stop();

      if (m_enabled)
      {
        init();
      }
    }
    else if (settingName.compareToIgnoreCase("Tracer.SocketPort") == 0)
    {
      stop();

      if (m_enabled)
      {
        init();
      }
    }
    else if (settingName.compareToIgnoreCase("Tracer.UseBackGrndSendThread") == 0)
    {
      stop();

      if (m_enabled)
      {
        init();
      }
    }

  }

  /**
   * Send trace message to the trace sender.
   *
   * @param msg
   *          - special message
   * @param channel
   *          - trace channel.
   */
  public void traceMsg(String msg, int channel)
  {
    try
    {
      if (isEnabled())
      {
        if (m_showTimeStamp)
        {
          // Prepend the milliseconds since startup and the delta to the
          // previous message: "xxx (yyy) - <msg>"
          Long currentTimeStamp = System.currentTimeMillis() - s_firstTimeStamp;

          msg = s_timeStampFormat.format(currentTimeStamp) + " ("
              + s_timeStampFormat.format((currentTimeStamp.longValue() - s_lastTimeStamp.longValue()))
              + ") - " + msg;

          s_lastTimeStamp = currentTimeStamp;
        }

        // Read once into a local so a concurrent stop() between the null check and the call cannot
        // cause a NullPointerException.
        TraceSender sender = m_sender;
        if (sender != null)
        {
          sender.traceMsg(msg, channel);
        }
      }
    }
    catch (Exception e)
    {
      // Any failure is printed and the message is lost; callers never see an exception.
      System.out.println(e.getMessage());
    }
  }

  /**
   * What is the status of the Tracer.
   *
   * @return True if it is enabled.
   */
  public boolean isEnabled()
  {
    return (m_enabled);
  }

  /**
   * Disable the Tracer.
   */
  public void stop()
  {
    // Clearing the reference makes traceMsg skip sending until init builds a new sender.
    m_sender = null;
  }
}
