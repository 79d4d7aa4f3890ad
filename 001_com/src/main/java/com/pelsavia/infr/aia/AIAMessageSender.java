package com.pelsavia.infr.aia;

/**
 * Sends AIA messages to a JMS queue reached through a JNDI data source.
 */
public interface AIAMessageSender {

	/**
	 * Keeps the connection settings; nothing is opened until the first send.
	 */
	void init(String dataSource, String username, String contextClass, String queueName);

	/**
	 * Per init, the connection is opened on the first call, so connection failures show up here as
	 * AIAException.
	 */
	void sendMessage(String messageContent) throws AIAException;
}
