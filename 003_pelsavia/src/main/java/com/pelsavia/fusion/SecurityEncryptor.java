/*
 * Adds an outbound WS-Security header to a SOAP envelope: a username token, a timestamp, an
 * RSA-wrapped AES key, a signature, and encrypted content. The public encyptAndSignMessage calls
 * the private helpers in a fixed order: header and token, keystore certificate, encrypted key and
 * token references, timestamp, signature, and finally encryption of the username token and body.
 * Random ids made at the start are shared by the header elements and by the signature and
 * encryption references. When encryption is enabled the method reads every configuration field, so
 * the setters must run first.
 */
package com.pelsavia.fusion;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import oracle.security.crypto.util.Utils;
import oracle.security.xmlsec.dsig.XSAlgorithmIdentifier;
import oracle.security.xmlsec.dsig.XSKeyInfo;
import oracle.security.xmlsec.dsig.XSSignature;
import oracle.security.xmlsec.enc.XECipherData;
import oracle.security.xmlsec.enc.XEEncryptedKey;
import oracle.security.xmlsec.enc.XEEncryptionMethod;
import oracle.security.xmlsec.enc.XEKeyInfo;
import oracle.security.xmlsec.util.XMLUtils;
import oracle.security.xmlsec.wss.WSSReference;
import oracle.security.xmlsec.wss.WSSecurity;
import oracle.security.xmlsec.wss.WSSecurityTokenReference;
import oracle.security.xmlsec.wss.WSUCreated;
import oracle.security.xmlsec.wss.WSUExpires;
import oracle.security.xmlsec.wss.WSUTimestamp;
import oracle.security.xmlsec.wss.soap.WSSOAPEnvelope;
import oracle.security.xmlsec.wss.username.UsernameToken;
import oracle.security.xmlsec.wss.util.WSSEncryptionParams;
import oracle.security.xmlsec.wss.util.WSSTokenUtils;
import oracle.security.xmlsec.wss.util.WSSUtils;
import oracle.security.xmlsec.wss.util.WSSignatureParams;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SecurityEncryptor
{
	//The standard wss elements and other constants for computing header entries
	private static final String USERNAME_TOKEN = "UsernameToken";
	/**
	 * Used to find the UsernameToken element among the Security header's children after it has
	 * been added.
	 */
	private static final String WSSE_NAMESPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	/**
	 * Value type given to both the Created and Expires elements of the timestamp.
	 */
	private static final String SCHEMA_DATE_TIME = "http://www.w3.org/2001/XMLSchema/dateTime";
	/**
	 * Each prefix is joined to a random name from XMLUtils, giving ids such as "Body-" plus a
	 * random suffix.
	 */
	private static final String TIMESTAMP_ID_PREFIX = "Timestamp-";
	private static final String USERNAMETOKEN_ID_PREFIX = "UsernameToken-";
	private static final String BODY_ID_PREFIX = "Body-";
	private static final String ENCRYPTED_KEY_ID_PREFIX = "EK-";

	private static final Logger s_logger = LoggerFactory.getLogger(SecurityEncryptor.class);

	// The outbound authentication and encryption properties
	private String m_username;
	/**
	 * A null password throws when converted to a char array, and the entry point turns that into a
	 * null result.
	 */
	private String m_password;

	/**
	 * When false, the entry point returns the envelope untouched and reads none of the fields
	 * below.
	 */
	private boolean m_outboundEncryptionEnabled;
	/**
	 * The type goes to KeyStore.getInstance and the location is opened as a file path. The alias
	 * picks the certificate whose public key wraps the AES key. An unknown alias gives a null
	 * certificate, so the call fails and returns null.
	 */
	private String m_keystoreType;
	private String m_keystoreLocation;
	private String m_keystorePassword;
	private String m_certificateAlias;

	/**
	 * Returns the same envelope object, changed in place, or null if any step throws.
	 */
	public WSSOAPEnvelope encyptAndSignMessage(WSSOAPEnvelope wsEnvelope)
	{
		InputStream fileInputstream = null;
		try
		{
			//The envelope is returned unchanged if encryption is not enabled
			if (!m_outboundEncryptionEnabled)
			{
				s_logger.debug("Encryption for outbound SOAP messages is not enabled. Message will not be encrypted.");
				return wsEnvelope;
			}

			//Set up the security element and append to the message
			final WSSecurity sec = getSecurity(wsEnvelope);
			final String rawUtId = getUsernameTokenId();
			// The header is attached to the envelope here, before the keystore is read. A later
			// failure therefore leaves a partly built header in the caller's envelope even though
			// null is returned.
			addUsernameTokenToSecurity(wsEnvelope, sec, rawUtId);

			final String rawBodyId = getBodyId();
			// The body gets an id so that both the signature and the encryption can point at it
			// with "#" plus that id.
			WSSUtils.addWsuIdToElement(rawBodyId, wsEnvelope.getBody());

			//Obtain the X509 Certificate from the keystore
			final KeyStore keyStore = KeyStore.getInstance(m_keystoreType);
			fileInputstream = new FileInputStream(m_keystoreLocation);
			keyStore.load(fileInputstream, m_keystorePassword.toCharArray());
			X509Certificate cert = (X509Certificate) keyStore.getCertificate(m_certificateAlias);
			// Looked up now so that item(0) is the token added above. It is signed first and
			// encrypted afterwards.
			NodeList usernameTokenElement = sec.getChildElementsByTagNameNS(WSSE_NAMESPACE, USERNAME_TOKEN);

			// Set up the encrypted key for encryption in the security section
			final XEEncryptedKey ek = setupEncryptedKey(sec);
			// A fresh AES key for each call. It encrypts the username token and body and also
			// serves as the signing key.
			final SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();
			final PublicKey keyEncKey = cert.getPublicKey();

			// Perform the actual encryption (along with the encryption references)
			final byte[] cipherValue = ek.encrypt(secretKey, keyEncKey);
			final XECipherData cd = ek.createCipherData();
			cd.setCipherValue(cipherValue);
			ek.setCipherData(cd);

			// Create the Security Token Reference needed for the signature (signature to reference the encrytpedKey)
			createSecurityTokenReference(sec, cert, ek);  // This creates the <KeyInfo> and <SecurityTokenReference> for EncryptedKey
			// The signature and every encrypted element point to the encrypted key by its id, so a
			// receiver unwraps one key for all of them.
			WSSecurityTokenReference signatureSecureTokenRef = createSignatureTokenReference(sec, ek);

			// create the Timestamp element as this as the first element to be signed
			final String rawTimestampId = getTimestampId();
			addTimestampToSecurity(wsEnvelope, sec, rawTimestampId);

			//Now for the signature
			List<String> signatureIds = new ArrayList<String>();

			// The signed references, in order, are timestamp, username token and body. The "#"
			// makes each one a same-document reference.
			final String utId = "#" + rawUtId;
			signatureIds.add("#" + rawTimestampId);
			final String bodyId = "#" + rawBodyId;
			signatureIds.add(utId);
			signatureIds.add(bodyId);

			//Construct the sig params from the reference and create the signature (and the key info)
			WSSignatureParams sigParams = new WSSignatureParams(secretKey.getEncoded(), null);
			sigParams.setKeyInfoData(signatureSecureTokenRef);

			String[] sigIdsArray = new String[signatureIds.size()];
			// Signing comes before encryption, so the digests cover the plaintext token and body.
			final XSSignature primarySigElt = sec.sign(signatureIds.toArray(sigIdsArray), sigParams, (XSAlgorithmIdentifier[][])null);
			final XSKeyInfo xsKeyInfo = primarySigElt.createKeyInfo();
			xsKeyInfo.addKeyInfoData(signatureSecureTokenRef);
			primarySigElt.setKeyInfo(xsKeyInfo);

			//Now encrypt
			List<Element> encryptElements = new ArrayList<Element>();
			// The flags and ids passed to encryptNoEncKey match this list by position: username
			// token first, body second.
			encryptElements.add((Element) usernameTokenElement.item(0));
			encryptElements.add(wsEnvelope.getBody());
			WSSEncryptionParams[] eparams = addSecurityTokenReference(secretKey, signatureSecureTokenRef, encryptElements);

			// Reuses the AES key instead of making a new encrypted key. The existing one is then
			// moved to the top of the header, ahead of the signature and encrypted data that refer
			// to it.
			sec.encryptNoEncKey(encryptElements, new boolean[] { false, true }, new String[]{utId, bodyId}, eparams);
			WSSUtils.prependChild(sec, ek.getNode());
			return wsEnvelope;
		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(SecurityEncryptor.class).error("", e);
			return null;
		}
		finally
		{
			// The stream is still null after an early return or a failure before opening. Close
			// errors are ignored because the result is already decided.
			if (fileInputstream != null)
			{
				try
				{
					fileInputstream.close();
				}
				catch (IOException e)
				{
					//Do nothing
				}
			}
		}
	}

	/**
	 * Builds one encryption parameter set per element, in the same order, each using AES-128-CBC
	 * with the shared key. Each gets its own deep copy of the token reference, because a DOM node
	 * can sit under only one parent. Two elements give two parameter sets with two clones; an
	 * empty list returns null.
	 */
	private WSSEncryptionParams[] addSecurityTokenReference(SecretKey secretKey, WSSecurityTokenReference signatureSecureTokenRef, List<Element> encryptElements)
	{
		WSSecurityTokenReference[] strArr = null;
		WSSEncryptionParams[] eparamsArr = null;
		int noEElems = encryptElements.size();
		if (noEElems > 0) {
			// Create a security token reference for each of the encryption element.
			// The KeyInfo reference is used as the security token reference for the
			// encryption.
			eparamsArr = new WSSEncryptionParams[noEElems];
			strArr = new WSSecurityTokenReference[noEElems];
			for (int i = 0; i < noEElems; i++) {
				strArr[i] = new WSSecurityTokenReference(
						(Element)signatureSecureTokenRef.cloneNode(true));
				eparamsArr[i] = new WSSEncryptionParams(
						"http://www.w3.org/2001/04/xmlenc#aes128-cbc", secretKey, null,
						null, strArr[i]);
			}
		}
		return eparamsArr;
	}

	private void addTimestampToSecurity(WSSOAPEnvelope wsEnvelope, final WSSecurity sec, final String rawTimestampId)
	{
		// Created is now and expires is 30 minutes later, for example created 10:00 and expires
		// 10:30. Each reads the clock separately, so the two can differ by a few milliseconds
		// beyond that.
		final WSUTimestamp timestamp = new WSUTimestamp(wsEnvelope.getOwnerDocument());
		WSUCreated created = new WSUCreated(wsEnvelope.getOwnerDocument(), SCHEMA_DATE_TIME);
		created.setValue(new Date());

	    //Expires is 30 minutes from creation
		WSUExpires expires = new WSUExpires(wsEnvelope.getOwnerDocument(), SCHEMA_DATE_TIME);
	    expires.setValue(Utils.minutesFrom(new Date(), 30));

	    timestamp.setCreated(created);
		timestamp.setExpires(expires);

		// The id lets the signature reference the timestamp as "#" plus the id.
		WSSUtils.addWsuIdToElement(rawTimestampId, timestamp.getElement());
		sec.setTimestamp(timestamp);
	}

	private String getTimestampId()
	{
		return TIMESTAMP_ID_PREFIX + XMLUtils.randomName();
	}

	private WSSecurityTokenReference createSignatureTokenReference(WSSecurity sec, XEEncryptedKey ek)
	{
		// Points at the encrypted key by "#" plus its id, so setupEncryptedKey must already have
		// assigned that id. If setting the value type fails, the error is logged and the reference
		// is returned without it.
		final WSSecurityTokenReference signatureSecureTokenRef = sec.createSTR_EncKeyRef("#" + ek.getId());
		try
		{
			((WSSReference) (Object) signatureSecureTokenRef.getSTReference())
					.setValueType("http://docs.oasis-open.org/wss/oasis-wss-soap-message-security-1.1#EncryptedKey");
		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(SecurityEncryptor.class).error("", e);
		}
		return signatureSecureTokenRef;
	}

	private void createSecurityTokenReference(WSSecurity sec, final X509Certificate cert, final XEEncryptedKey ek)
	{
		// The encrypted key names its recipient certificate by SHA-1 thumbprint, so the receiver
		// can pick the matching private key.
		final WSSecurityTokenReference encryptionSecureTokenRef = sec.createSTR_X509_ThumbprintSHA1(cert);

		//The encrypted key references the certificate by its SHA1 thumbprint
		final XEKeyInfo encryptedKeyKeyInfo = ek.createKeyInfo();
		encryptedKeyKeyInfo.addKeyInfoData(encryptionSecureTokenRef);
		ek.setKeyInfo(encryptedKeyKeyInfo);
	}

	private XEEncryptedKey setupEncryptedKey(WSSecurity sec)
	{
		final XEEncryptedKey ek = sec.createEncryptedKey();
		ek.setId(getEncryptedKeyId());
		// The key is wrapped with RSA-OAEP, with SHA-1 as the digest.
		final XEEncryptionMethod em = ek.createEncryptionMethod("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p");
		em.setDigestMethod("http://www.w3.org/2000/09/xmldsig#sha1");
		ek.setEncryptionMethod(em);
		return ek;
	}

	private String getEncryptedKeyId()
	{
		return ENCRYPTED_KEY_ID_PREFIX + XMLUtils.randomName();
	}

	private String getBodyId()
	{
		return BODY_ID_PREFIX + XMLUtils.randomName();
	}

	private void addUsernameTokenToSecurity(WSSOAPEnvelope wsEnvelope, final WSSecurity sec, final String rawUtId)
	{
		// The token carries the given id, which is later referenced for both signing and
		// encryption.
		final UsernameToken unToken = WSSTokenUtils.createUsernameToken(rawUtId,
									m_username,
									null,
									null,
									m_password.toCharArray());

		sec.addUsernameToken(unToken);
		wsEnvelope.addSecurity(sec);
	}

	private String getUsernameTokenId()
	{
		return USERNAMETOKEN_ID_PREFIX + XMLUtils.randomName();
	}

	private WSSecurity getSecurity(WSSOAPEnvelope wsEnvelope)
	{
		// A new, unattached header built on the envelope's document. addUsernameTokenToSecurity
		// attaches it.
		return WSSecurity.newInstance(wsEnvelope.getOwnerDocument());
	}

	public String getUsername()
	{
		return m_username;
	}

	public void setUsername(String mUsername)
	{
		m_username = mUsername;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setPassword(String mPassword)
	{
		m_password = mPassword;
	}

	public boolean isOutboundEncryptionEnabled()
	{
		return m_outboundEncryptionEnabled;
	}

	public void setOutboundEncryptionEnabled(boolean mOutboundEncryptionEnabled)
	{
		m_outboundEncryptionEnabled = mOutboundEncryptionEnabled;
	}

	public String getKeystoreType()
	{
		return m_keystoreType;
	}

	public void setKeystoreType(String mKeystoreType)
	{
		m_keystoreType = mKeystoreType;
	}

	public String getKeystoreLocation()
	{
		return m_keystoreLocation;
	}

	public void setKeystoreLocation(String mKeystoreLocation)
	{
		m_keystoreLocation = mKeystoreLocation;
	}

	public String getKystorePassword()
	{
		return m_keystorePassword;
	}

	public void setKeystorePassword(String mKeystorePassword)
	{
		m_keystorePassword = mKeystorePassword;
	}

	public String getCertificateAlias()
	{
		return m_certificateAlias;
	}

	/**
	 * The alias must exist in the keystore at the configured location, or encryption returns null.
	 */
	public void setCertificateAlias(String mCertificateAlias)
	{
		m_certificateAlias = mCertificateAlias;
	}
}
