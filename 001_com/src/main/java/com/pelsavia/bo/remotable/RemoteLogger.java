/*
 * Writes a remotely sent message to this class's logger at the message's severity, passing the
 * throwable when one is present.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.log.RemoteLoggerMsg;
import com.pelsavia.infr.q.MinimalTORemoteMarker;

public class RemoteLogger implements MinimalTORemoteMarker {
    
    /**
     * One static logger serves every call, so all remote messages are recorded under
     * RemoteLogger's name rather than the sender's.
     */
    private static PrimLogger logger = LogFactory.getLogger(RemoteLogger.class);
    
    public static void logMsg (RemoteLoggerMsg rlMsg){
        // A null message or a null severity throws NullPointerException, because Java switches on
        // enums that way.
        switch ( rlMsg.m_severity ) {
        case ERROR:
            if ( rlMsg.m_throwable != null ) {
                logger.error(rlMsg.m_msg, rlMsg.m_throwable);
            } else {
                logger.error(rlMsg.m_msg);
            }
            break;
        case TRACE:
            if ( rlMsg.m_throwable != null ) {
                logger.trace(rlMsg.m_msg, rlMsg.m_throwable);
            } else {
                logger.trace(rlMsg.m_msg);
            }
            break;
        case DEBUG:
            if ( rlMsg.m_throwable != null ) {
                logger.debug(rlMsg.m_msg, rlMsg.m_throwable);
            } else {
                logger.debug(rlMsg.m_msg);
            }
            break;
        case INFO:
            if ( rlMsg.m_throwable != null ) {
                logger.info(rlMsg.m_msg, rlMsg.m_throwable);
            } else {
                logger.info(rlMsg.m_msg);
            }
            break;
        case WARN:
            if ( rlMsg.m_throwable != null ) {
                logger.warn(rlMsg.m_msg, rlMsg.m_throwable);
            } else {
                logger.warn(rlMsg.m_msg);
            }
            break;
        // A severity without a case above is dropped and nothing is logged.
        default:
          break;
        }
    }
}
