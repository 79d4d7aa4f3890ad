package com.pelsavia.fusion;

import com.pelsavia.infr.log.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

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

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Implementation of the SOAPHandler which allows for SOAP-based messaging to be secured with WS-Security.
 *
 */
public class SecurityOutboundHandler implements SOAPHandler<SOAPMessageContext>
{

    /**
     * Java Logger for this module.
     */
    private static final Logger logger = Logger.getLogger("com.pelsavia.fusion.FusionWorker");

    /**
     * Username to be used to authenticate against Fusion Web Services.
     */
    private String username;

    /**
     * Password to be used to authenticate against Fusion Web Services.
     */
    private String password;

    /**
     * Indicates whether SOAP messages will be segregated (encrypted) from all but
     * the intended recipients.
     */
    private boolean outboundEncryptionEnabled;

    /**
     * String value for the type of keystore.
     */
    private String keystoreType;

    /**
     * String value for the fully-qualified filename and location of the
     * Fusion keystore.
     */
    private String keystoreLocation;

    /**
     * String value representing the password used to access the keystore.
     */
    private String keystorePassword;

    /**
     * String value representing the certificate alias which has access
     * to the recipient's public key for encrypting the SOAP message body.
     */
    private String certificateAlias;

	@Override
	public Set<QName> getHeaders()
	{
		return new TreeSet<QName>();
	}

	@Override
	public void close(MessageContext context)
	{
	}

	@Override
	public boolean handleFault(SOAPMessageContext context)
	{

		SOAPMessage soapmsg = context.getMessage();
		System.out.println("Message= "+messageToString(soapmsg));

		return true;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context)
	{
		// Unboxing throws NullPointerException if the outbound property is absent from the
		// context.
		boolean direction = (Boolean)context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		SOAPMessage soapmsg = context.getMessage();

		if (direction == true)
		{
			// The message is changed in place before it is printed, so the printed outgoing
			// message shows it after signing and encryption.
			encyptAndSignMessage(soapmsg);
			System.out.println("Outgoing Message= "+messageToString(soapmsg));
		}
		else {
			System.out.println("Incoming Message= "+messageToString(soapmsg));
		}

		// Always returns true; a failure to encrypt throws instead, so the message is not sent.
		return true;
	}

	// Encrypt the soap envelope
    public void encyptAndSignMessage(SOAPMessage soapMessage) {
    	InputStream fileInputstream = null;
        try
        {
            // When encryption is off, no security header, username token or signature is added
            // either; the message goes out unchanged.
            if (!outboundEncryptionEnabled)
            {
                logger.fine("Encryption for outbound SOAP messages is not enabled. Message will not be encrypted.");
                return;
            }

            WSSOAPEnvelope wsEnvelope = toSoapEnvelope(soapMessage);

            // Create the Security container
            WSSecurity sec = createSecurity(wsEnvelope);

            // Create and add the Username token
            String rawUtId = createUsernameTokenId();
            addUsernameToken(wsEnvelope, sec, rawUtId);

            // Create and prepare the SOAP Body identifier for encryption
            String rawBodyId = createBodyId();
            WSSUtils.addWsuIdToElement(rawBodyId, wsEnvelope.getBody());

            // Load the keystore file and obtain the recipient's certificate for key encryption
            KeyStore keyStore = KeyStore.getInstance(keystoreType);
           	// The stream is closed in the finally block whatever happens after it is opened.
           	fileInputstream = new FileInputStream(keystoreLocation);
            keyStore.load(fileInputstream, keystorePassword.toCharArray());
            // If the alias is not in the keystore, cert is null and getPublicKey below throws;
            // this is caught, logged and rethrown, so the message is not sent.
            X509Certificate cert = (X509Certificate) keyStore.getCertificate(certificateAlias);

            // Create an encrypted key element that will be a child of the Security element
            NodeList usernameTokenElement = sec.getChildElementsByTagNameNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "UsernameToken");
            XEEncryptedKey ek = createEncryptedKey(sec);

            // Create symmetric key that will be used to encrypt Username token and Body
            SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();

            // Encrypt the symmetric key with the recipient's (server's) public key, then
            // reference this recipient's (server's) certificate as "Signature Token Reference".
            final PublicKey keyEncKey = cert.getPublicKey();
            final byte[] cipherValue = ek.encrypt(secretKey, keyEncKey);
            final XECipherData cd = ek.createCipherData();
            cd.setCipherValue(cipherValue);
            ek.setCipherData(cd);
            addCertificateKeyInfo(sec, cert, ek);
            WSSecurityTokenReference signatureSecureTokenRef = createSignatureTokenReference(sec, ek);

            // Add a timestamp to the Security header
            String rawTimestampId = createTimestampId();
            // The timestamp must exist before signing because its id is one of the signed
            // references.
            addTimestamp(wsEnvelope, sec, rawTimestampId);

            // Sign the Username token, timestamp and message body
            List<String> signatureIds = new ArrayList<String>();
            String utId = '#' + rawUtId;
            signatureIds.add('#' + rawTimestampId);
            String bodyId = '#' + rawBodyId;
            signatureIds.add(utId);
            signatureIds.add(bodyId);
            WSSignatureParams sigParams = new WSSignatureParams(secretKey.getEncoded(), null);
            sigParams.setKeyInfoData(signatureSecureTokenRef);
            String[] sigIdsArray = new String[signatureIds.size()];
            // Signing happens before encryption, so the signature covers the plaintext of the
            // token and body.
            XSSignature primarySigElt = sec.sign(signatureIds.toArray(sigIdsArray), sigParams, (XSAlgorithmIdentifier[][]) null);
            
            XSKeyInfo xsKeyInfo = primarySigElt.createKeyInfo();
            xsKeyInfo.addKeyInfoData(signatureSecureTokenRef);
            primarySigElt.setKeyInfo(xsKeyInfo);


            // Collect all elements to encrypt
            List<Element> encryptElements = new ArrayList<Element>();
            // The order here must match the flag array and the id array passed to encryptNoEncKey:
            // the token first, then the body.
            encryptElements.add((Element) usernameTokenElement.item(0));
            encryptElements.add(wsEnvelope.getBody());

            // Create encryption parameters to encrypt the UsernameToken and the Body
            WSSEncryptionParams[] eparamsArr = buildEncryptionParams(secretKey, signatureSecureTokenRef, encryptElements);
            // The flags are paired with the element order, false for the token and true for the
            // body.
            sec.encryptNoEncKey(encryptElements, new boolean[]{false, true}, new String[]{utId, bodyId}, eparamsArr);

			// Add ENC key to header
            WSSUtils.prependChild(sec, ek.getNode());

        }
        catch (Exception e) {
			LogFactory.getLogger(SecurityOutboundHandler.class).error("", e);
			throw new WebServiceException(e);
		} finally{
			if (null != fileInputstream)
				try {
					fileInputstream.close();
				} catch (IOException e) {
				}
		}
    }


	/**
	 * Builds one set of AES-128-CBC encryption parameters per element to encrypt,
	 * each with its own clone of the signature token reference.
	 */
	private WSSEncryptionParams[] buildEncryptionParams(SecretKey secretKey,
			WSSecurityTokenReference signatureSecureTokenRef,
			List<Element> encryptElements) {
		WSSecurityTokenReference[] strArr = null;
		WSSEncryptionParams[] eparamsArr = null;
		// An empty list gives null rather than an empty array.
		int noEElems = encryptElements.size();
		if (noEElems > 0)
		{
		    eparamsArr = new WSSEncryptionParams[noEElems];
		    strArr = new WSSecurityTokenReference[noEElems];
		    for (int i = 0; i < noEElems; i++)
		    {
		        // clone signature token reference
		        // and use it as signature token reference of encryption params
		        strArr[i] = new WSSecurityTokenReference((Element)signatureSecureTokenRef.cloneNode(true));
		        eparamsArr[i] = new WSSEncryptionParams("http://www.w3.org/2001/04/xmlenc#aes128-cbc", secretKey, null, null, strArr[i]);
		    }
		}
		return eparamsArr;
	}

	private void addTimestamp(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawTimestampId) {
		WSUTimestamp timestamp = new WSUTimestamp(wsEnvelope.getOwnerDocument());
		WSUCreated created = new WSUCreated(wsEnvelope.getOwnerDocument());
		created.setValue(new Date());
		WSUExpires expires = new WSUExpires(wsEnvelope.getOwnerDocument());
		// The timestamp expires 30 minutes after it is created.
		expires.setValue(Utils.minutesFrom(new Date(), 30));
		timestamp.setCreated(created);
		timestamp.setExpires(expires);

		WSSUtils.addWsuIdToElement(rawTimestampId, timestamp.getElement());
		sec.setTimestamp(timestamp);
	}

	private String createTimestampId() {
		String rawTimestampId = "Timestamp-" + XMLUtils.randomName();
		return rawTimestampId;
	}

	/**
	 * Signature token reference is the EncryptedKey reference
	 */
	private WSSecurityTokenReference createSignatureTokenReference(WSSecurity sec, XEEncryptedKey ek) {
		// The reference points to the encrypted key by its id, so that id must be set before this
		// is called.
		WSSecurityTokenReference signatureSecureTokenRef = sec.createSTR_EncKeyRef("#" + ek.getId());
		try {
			((WSSReference) (Object) signatureSecureTokenRef.getSTReference()).setValueType("http://docs.oasis-open.org/wss/oasis-wss-soap-message-security-1.1#EncryptedKey");
		} catch (Exception e)
		{
			LogFactory.getLogger(SecurityOutboundHandler.class).error("", e);
		}
		return signatureSecureTokenRef;
	}


	/**
	 * Encryption token reference is created using X509 thumbprint SHA1
	 */
	private void addCertificateKeyInfo(WSSecurity sec, X509Certificate cert, XEEncryptedKey ek) {
		WSSecurityTokenReference encryptionSecureTokenRef = sec.createSTR_X509_ThumbprintSHA1(cert);
        XEKeyInfo encryptedKeyKeyInfo = ek.createKeyInfo();
        encryptedKeyKeyInfo.addKeyInfoData(encryptionSecureTokenRef);
        ek.setKeyInfo(encryptedKeyKeyInfo);
	}

	/**
	 * Sets the encryption method to be "RSA with OAEP (Optimal asymmetric encryption padding) - using the MGF-1
	 * (Mask Generation Function) with SHA-1 digest"
	 */
	private XEEncryptedKey createEncryptedKey(WSSecurity sec) {
		XEEncryptedKey ek = sec.createEncryptedKey();
		// The id must be set here, before createSignatureTokenReference reads it.
		ek.setId(createEncryptedKeyId());
        XEEncryptionMethod em = ek.createEncryptionMethod("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p");
        em.setDigestMethod("http://www.w3.org/2000/09/xmldsig#sha1");
        ek.setEncryptionMethod(em);
		return ek;
	}


	/**
	 * Returns an arbitrarily-selected unique ID prefixed with a String Literal.
	 *
	 * @return String representing a unique ID
	 */
	private String createEncryptedKeyId()
    {

    	return "EK-" + XMLUtils.randomName();
    }


	/**
	 * Returns an arbitrarily-selected unique ID prefixed with a String Literal.
	 *
	 * @return String representing a unique ID
	 */
	private String createBodyId()
    {

    	String rawBodyId = "Body-" + XMLUtils.randomName();
    	return rawBodyId;
    }

    /**
     * Adds username and password, plus the unique ID used to identify it.
     *
     * @param wsEnvelope Web Service envelope
     * @param sec WS Security elements
     * @param rawUtId Unique ID for the username token
     */
	private void addUsernameToken(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawUtId) {
		// password must not be null, or toCharArray throws.
		UsernameToken unToken = WSSTokenUtils.createUsernameToken(rawUtId, username, null, null, password.toCharArray());
		sec.addUsernameToken(unToken);
		// The security header is attached to the envelope here, so later additions to sec appear
		// in the message.
		wsEnvelope.addSecurity(sec);
	}

    /**
     * Returns an arbitrarily-selected unique ID prefixed with a String Literal.
     *
     * @return String representing a unique ID
     */
    private String createUsernameTokenId()
    {
    	String rawUtId = "UsernameToken-" + XMLUtils.randomName();
    	return rawUtId;
    }

	private WSSecurity createSecurity(WSSOAPEnvelope wsEnvelope) {
		WSSecurity sec = WSSecurity.newInstance(wsEnvelope.getOwnerDocument());
		return sec;
	}

	/**
	 * Converts a SOAPMessage into a WSSOAPEnvelope object for
	 * further processing.
	 */
	private WSSOAPEnvelope toSoapEnvelope(SOAPMessage soapMessage) throws SOAPException {
		WSSOAPEnvelope wsEnvelope = new WSSOAPEnvelope(soapMessage.getSOAPPart().getEnvelope());
		return wsEnvelope;
	}

    /**
     * Returns a string of the specified message for logging/debugging.
     *
     * @param message SOAPMessage to be stringified.
     * @return String representation of the SOAPMessage object or a null value
     *         in the event of an exception.
     */
    private String messageToString(SOAPMessage message)
    {
        String msg = null;
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            message.writeTo(baos);
            // toString uses the platform default charset.
            msg = baos.toString();
        }
        catch (Exception e)
        {
			LogFactory.getLogger(SecurityOutboundHandler.class).error("", e);
        }
        return msg;
    }

	/**
	 * Returns the Username that the SOAP message will be authenticated against.
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Sets the username that the SOAP message will be authenticated against.
	 */
	public void setUsername(String mUsername) {
		this.username = mUsername;
	}

	/**
	 * Returns the password that the SOAP message will be authenticated against.
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the password that the SOAP message will be authenticated against.
	 */
	public void setPassword(String mPassword) {
		this.password = mPassword;
	}

    /**
     * Indicates whether SOAP messages will be segregated (encrypted) from all but
     * the intended recipients.
     */
	public boolean isOutboundEncryptionEnabled() {
		return outboundEncryptionEnabled;
	}

	/**
	 * Sets whether SOAP messages will be segregated (encrypted) from all but
     * the intended recipients.
	 */
	public void setOutboundEncryptionEnabled(boolean mOutboundEncryptionEnabled) {
		this.outboundEncryptionEnabled = mOutboundEncryptionEnabled;
	}

	/**
     * String value for the type of keystore.
	 */
	public String getKeystoreType() {
		return keystoreType;
	}

	/**
     * String value for the type of keystore.
	 */
	public void setKeystoreType(String mKeystoreType) {
		this.keystoreType = mKeystoreType;
	}

	/**
	 * String value for the fully-qualified filename and location of the
     * Fusion keystore.
	 */
	public String getKeystoreLocation() {
		return keystoreLocation;
	}

	/**
	 * String value for the fully-qualified filename and location of the
     * Fusion keystore.
	 */
	public void setKeystoreLocation(String mKeystoreLocation) {
		this.keystoreLocation = mKeystoreLocation;
	}

	/**
     * String value representing the password used to access the keystore.
	 */
	public String getKystorePassword() {
		return keystorePassword;
	}

	/**
     * String value representing the password used to access the keystore.
	 */
	public void setKeystorePassword(String mKeystorePassword) {
		this.keystorePassword = mKeystorePassword;
	}

	/**
	 * String value representing the certificate alias which has access
     * to the recipient's public key for encrypting the SOAP message body.
	 */
	public String getCertificateAlias() {
		return certificateAlias;
	}

	/**
	 * String value representing the certificate alias which has access
     * to the recipient's public key for encrypting the SOAP message body.
	 */
	public void setCertificateAlias(String mCertificateAlias) {
		this.certificateAlias = mCertificateAlias;
	}

}
