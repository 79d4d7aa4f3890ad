/*
 * Secures outgoing SOAP messages for JAX-WS as a handler: handleMessage checks the direction and,
 * for outbound messages, calls encyptAndSignMessage before printing the message. When the
 * encryption flag is set, that method builds a WS-Security header holding a UsernameToken and a
 * Timestamp, wraps a fresh AES key with the public key of a certificate from the configured
 * keystore, signs the timestamp, token and body with that AES key, then encrypts the token and
 * body. The configuration fields are set through the setters and read on every outbound message,
 * so they must be set before messages flow.
 */
package com.pelsavia.fusion;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SecurityOutboundHandler implements SOAPHandler<SOAPMessageContext> {
    
    // Authentication Protocol Namespace for WSSE related stuff.
    private static final String USERNAME_TOKEN = "UsernameToken";
    /**
     * Namespace used to find the UsernameToken element again after it has been added to the
     * header.
     */
    private static final String WSSE_NAMESPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String SCHEMA_DATE_TIME = "http://www.w3.org/2001/XMLSchema/dateTime";
    /**
     * Each prefix is joined to a random name to form a wsu:Id; the same id with a leading "#" is
     * the reference used when signing and encrypting.
     */
    private static final String TIMESTAMP_ID_PREFIX = "Timestamp-";
    private static final String USERNAMETOKEN_ID_PREFIX = "UsernameToken-";
    private static final String BODY_ID_PREFIX = "Body-";
    private static final String ENCRYPTED_KEY_ID_PREFIX = "EK-";
    private static final Logger s_logger = LoggerFactory.getLogger(SecurityOutboundHandler.class);

    /**
     * Configuration read on every outbound message; the username and password go into the
     * UsernameToken, and the keystore fields locate the certificate whose public key wraps the AES
     * key.
     */
    private String m_username;
    private String m_password;
    private boolean m_outboundEncryptionEnabled;
    private String m_keystoreType;
    private String m_keystoreLocation;
    private String m_keystorePassword;
    private String m_certificateAlias;

    public SecurityOutboundHandler() {
    }

    @Override
    public Set<QName> getHeaders() {
        // An empty set means the handler declares no headers it processes.
        return new TreeSet<QName>();
    }

    @Override
    public void close(MessageContext context) {
        return;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        // Faults are only printed, and returning true lets fault processing go on down the chain.
        SOAPMessage soapmsg = context.getMessage();
        System.out.println("Message= " + getMsgAsString(soapmsg));
        return true;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // True marks an outgoing message; only outgoing messages are secured.
        boolean direction = ((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)).booleanValue();
        SOAPMessage soapmsg = context.getMessage();

        if (direction) {
            // Securing before printing means the printed outgoing message shows its secured form.
            encyptAndSignMessage(soapmsg);

            System.out.println("Outgoing Message= " + getMsgAsString(soapmsg));
        } else {
            System.out.println("Incoming Message= " + getMsgAsString(soapmsg));
        }
        // Returning true in both directions lets the rest of the handler chain run.
        return true;
    }

    public void encyptAndSignMessage(SOAPMessage soapMessage) {
        InputStream fileInputstream = null;
        try {
            // If encryption is not enabled, then return immediately from this method.
            if (!m_outboundEncryptionEnabled) {
                s_logger.debug("Encryption for outbound SOAP messages is not enabled. Message will not be encrypted.");
                return;
            }

            // Get the SOAP Envelope from the SOAP Message
            WSSOAPEnvelope wsEnvelope = getEnvelope(soapMessage);

            // The header is created in the envelope's own document but is attached only in
            // addUsernameTokenToSecurity.
            final WSSecurity sec = getSecurity(wsEnvelope);

            // The token id is made once because it is used both when creating the token and later
            // as the "#" reference for signing and encrypting.
            String rawUtId = getUsernameTokenId();

            addUsernameTokenToSecurity(wsEnvelope, sec, rawUtId);

            // -----------------------------------------------------------------------
            // Give the body a wsu:Id so it can be referenced when signing and
            // encrypting.
            // -----------------------------------------------------------------------
            String rawBodyId = getBodyId();

            // The body must carry its id before signing, since the signature refers to it by that
            // id.
            WSSUtils.addWsuIdToElement(rawBodyId, wsEnvelope.getBody());

            // Get the keystore where the public key and certificate will be obtained from for encryption
            KeyStore keyStore = KeyStore.getInstance(m_keystoreType);
            // The keystore is reopened for every message; the stream is closed in the finally
            // block whether or not signing succeeds.
            fileInputstream = new FileInputStream(m_keystoreLocation);
            keyStore.load(fileInputstream, m_keystorePassword.toCharArray());

            X509Certificate cert = (X509Certificate) keyStore.getCertificate(m_certificateAlias);

            // find UsernameToken element
            NodeList usernameTokenElement = sec.getChildElementsByTagNameNS(WSSE_NAMESPACE, USERNAME_TOKEN);

            // The EncryptedKey gets its id and RSA-OAEP method now, but its node is added to the
            // header only at the end.
            XEEncryptedKey ek = setupEncryptedKey(sec);

            // Generate a random key
            SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();

            PublicKey keyEncKey = cert.getPublicKey();

            // Wraps the AES key with the certificate's public key; the wrapped bytes become the
            // CipherValue of the EncryptedKey.
            byte[] cipherValue = ek.encrypt(secretKey, keyEncKey);
            XECipherData cd = ek.createCipherData();
            cd.setCipherValue(cipherValue);
            ek.setCipherData(cd);

            // The EncryptedKey's KeyInfo names the certificate by SHA-1 thumbprint, so a receiver
            // can pick the matching private key.
            createSecurityTokenReference(sec, cert, ek);
            // This second reference points at the EncryptedKey by id and serves as KeyInfo for
            // both the signature and each encrypted part.
            WSSecurityTokenReference signatureSecureTokenRef = createSignatureTokenReference(sec, ek);
            String rawTimestampId = getTimestampId();

            // The timestamp has to be in the header before sign is called, since its id is among
            // the signed references.
            addTimestampToSecurity(wsEnvelope, sec, rawTimestampId);

            // -----------------------------------------------
            // Handle signing of elements
            // -----------------------------------------------

            List<String> signatureIds = new ArrayList<String>();

            String utId = "#" + rawUtId;

            // References in signing order: "#Timestamp-…", then "#UsernameToken-…", then
            // "#Body-…".
            signatureIds.add("#" + rawTimestampId);
            String bodyId = "#" + rawBodyId;
            signatureIds.add(utId);
            signatureIds.add(bodyId);

            // The signature is keyed with the raw bytes of the same AES key that the EncryptedKey
            // carries, so a receiver that unwraps that key can check it.
            WSSignatureParams sigParams = new WSSignatureParams(secretKey.getEncoded(), null);
            sigParams.setKeyInfoData(signatureSecureTokenRef);

            String[] sigIdsArray = new String[signatureIds.size()];

            // No algorithm identifiers are passed to sign.
            XSSignature primarySigElt = sec.sign(signatureIds.toArray(sigIdsArray), sigParams, (XSAlgorithmIdentifier[][]) null);

            // The signature's KeyInfo is set to the reference to the EncryptedKey, tying signature
            // verification to the wrapped key.
            XSKeyInfo xsKeyInfo = primarySigElt.createKeyInfo();

            xsKeyInfo.addKeyInfoData(signatureSecureTokenRef);
            primarySigElt.setKeyInfo(xsKeyInfo);

            // Create elements for encryption
            List<Element> encryptElements = new ArrayList<Element>();

            // Only one UsernameToken is added to this header, so the first match is that token.
            encryptElements.add((Element) usernameTokenElement.item(0));
            encryptElements.add(wsEnvelope.getBody());

            // Gives one encryption parameter set per element, in the same order as
            // encryptElements.
            WSSEncryptionParams[] eparamsArr = addSecurityTokenReference(secretKey, signatureSecureTokenRef, encryptElements);

            // Encrypt the identified elements
            sec.encryptNoEncKey(encryptElements, new boolean[]{
                false,
                true
            }, new String[]{
                utId,
                bodyId
            }, eparamsArr);

            // Adding the encrypted key at the top of the header
            WSSUtils.prependChild(sec, ek.getNode());
        } catch (Exception e) {
            // Any failure is logged and rethrown as WebServiceException, so the message is not
            // sent half-secured.
            LoggerFactory.getLogger(SecurityOutboundHandler.class).error("", e);
            throw new WebServiceException("Unable to encrypt and sign outbound SOAP message", e);
        } finally {
            if (fileInputstream != null) {
                try {
                    // A failure to close the keystore stream is ignored so it cannot hide the
                    // result of signing.
                    fileInputstream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns null for an empty list; the caller always passes two elements, giving two parameter
     * sets.
     */
    private WSSEncryptionParams[] addSecurityTokenReference(SecretKey secretKey, WSSecurityTokenReference signatureSecureTokenRef, List<Element> encryptElements) {
        WSSecurityTokenReference[] strArr = null;
        WSSEncryptionParams[] eparamsArr = null;

        int noEElems = encryptElements.size();
        if (noEElems > 0) {
            eparamsArr = new WSSEncryptionParams[noEElems];
            strArr = new WSSecurityTokenReference[noEElems];
            for (int i = 0; i < noEElems; i++) {
                // Each set gets its own deep clone of the reference, since one DOM node can be
                // placed in only one spot.
                strArr[i] = new WSSecurityTokenReference((Element) signatureSecureTokenRef.cloneNode(true));
                // Every part is encrypted with AES in CBC mode under the same secret key.
                eparamsArr[i] = new WSSEncryptionParams("http://www.w3.org/2001/04/xmlenc#aes128-cbc", secretKey, null, null, strArr[i]);
            }
        }

        return eparamsArr;
    }

    /**
     * Builds a Timestamp stamped now that expires 30 minutes on, for example created at 10:00 and
     * expiring at 10:30.
     */
    private void addTimestampToSecurity(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawTimestampId) {
        WSUTimestamp timestamp = new WSUTimestamp(wsEnvelope.getOwnerDocument());
        WSUCreated created = new WSUCreated(wsEnvelope.getOwnerDocument(), SCHEMA_DATE_TIME);

        created.setValue(new Date());

        WSUExpires expires = new WSUExpires(wsEnvelope.getOwnerDocument(), SCHEMA_DATE_TIME);

        // Signature+encryption token expires after 30 minutes
        expires.setValue(Utils.minutesFrom(new Date(), 30));
        timestamp.setCreated(created);
        timestamp.setExpires(expires);

        // The id lets the signature refer to the timestamp element.
        WSSUtils.addWsuIdToElement(rawTimestampId, timestamp.getElement());

        sec.setTimestamp(timestamp);
    }

    private String getTimestampId() {
        return TIMESTAMP_ID_PREFIX + XMLUtils.randomName();
    }

    private WSSecurityTokenReference createSignatureTokenReference(WSSecurity sec, XEEncryptedKey ek) {
        // The reference points at the EncryptedKey by local id, "#EK-…"; marking its value type as
        // EncryptedKey can fail, in which case the error is only logged and the reference is
        // returned without it.
        WSSecurityTokenReference signatureSecureTokenRef = sec.createSTR_EncKeyRef("#" + ek.getId());
        try {
            ((WSSReference) (Object) signatureSecureTokenRef.getSTReference()).setValueType("http://docs.oasis-open.org/wss/oasis-wss-soap-message-security-1.1#EncryptedKey");
        } catch (Exception e) {
            LoggerFactory.getLogger(SecurityOutboundHandler.class).error("", e);
        }
        return signatureSecureTokenRef;
    }

    private void createSecurityTokenReference(WSSecurity sec, X509Certificate cert, XEEncryptedKey ek) {
        // Identifies the certificate by its SHA-1 thumbprint rather than embedding it.
        WSSecurityTokenReference encryptionSecureTokenRef = sec.createSTR_X509_ThumbprintSHA1(cert);
        XEKeyInfo encryptedKeyKeyInfo = ek.createKeyInfo();
        encryptedKeyKeyInfo.addKeyInfoData(encryptionSecureTokenRef);
        ek.setKeyInfo(encryptedKeyKeyInfo);
    }

    private XEEncryptedKey setupEncryptedKey(WSSecurity sec) {
        XEEncryptedKey ek = sec.createEncryptedKey();

        ek.setId(getEncryptedKeyId());

        // RSA-OAEP key transport with a SHA-1 digest is the method recorded for wrapping the AES
        // key.
        XEEncryptionMethod em = ek.createEncryptionMethod("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p");
        em.setDigestMethod("http://www.w3.org/2000/09/xmldsig#sha1");
        ek.setEncryptionMethod(em);

        return ek;
    }

    private String getEncryptedKeyId() {
        return ENCRYPTED_KEY_ID_PREFIX + XMLUtils.randomName();
    }

    private String getBodyId() {
        return BODY_ID_PREFIX + XMLUtils.randomName();
    }

    private void addUsernameTokenToSecurity(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawUtId) {
        // The token carries the given id so it can be signed and encrypted by reference, with the
        // password given as characters.
        UsernameToken unToken = WSSTokenUtils.createUsernameToken(rawUtId, m_username, null, null, m_password.toCharArray());

        sec.addUsernameToken(unToken);

        // Attaches the header to the envelope; this runs once per message, before anything else is
        // added to the header.
        wsEnvelope.addSecurity(sec);
    }

    private String getUsernameTokenId() {
        return USERNAMETOKEN_ID_PREFIX + XMLUtils.randomName();
    }

    private WSSecurity getSecurity(WSSOAPEnvelope wsEnvelope) {
        // A new header object is made per message, so no state is carried between messages.
        WSSecurity sec = WSSecurity.newInstance(wsEnvelope.getOwnerDocument());
        return sec;
    }

    private WSSOAPEnvelope getEnvelope(SOAPMessage soapMessage) throws SOAPException {
        // Wraps the SAAJ envelope so the WS-Security calls can work on it.
        return new WSSOAPEnvelope(soapMessage.getSOAPPart().getEnvelope());
    }

    private String getMsgAsString(SOAPMessage message) {
        String msg = null;
        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Serializes the whole message; toString decodes with the platform default charset.
            message.writeTo(baos);
            msg = baos.toString();
        } catch (Exception e) {
            // On failure the error is logged and null is returned, so callers print "null".
            LoggerFactory.getLogger(SecurityOutboundHandler.class).error("", e);
        }
        return msg;
    }

    public String getUsername() {
        return m_username;
    }

    public void setUsername(String mUsername) {
        this.m_username = mUsername;
    }

    public String getPassword() {
        return m_password;
    }

    public void setPassword(String mPassword) {
        this.m_password = mPassword;
    }

    public boolean isOutboundEncryptionEnabled() {
        return m_outboundEncryptionEnabled;
    }

    /**
     * When false, encyptAndSignMessage returns before touching the message, so no token, timestamp
     * or signature is added either.
     */
    public void setOutboundEncryptionEnabled(boolean mOutboundEncryptionEnabled) {
        this.m_outboundEncryptionEnabled = mOutboundEncryptionEnabled;
    }

    public String getKeystoreType() {
        return m_keystoreType;
    }

    public void setKeystoreType(String mKeystoreType) {
        this.m_keystoreType = mKeystoreType;
    }

    public String getKeystoreLocation() {
        return m_keystoreLocation;
    }

    public void setKeystoreLocation(String mKeystoreLocation) {
        this.m_keystoreLocation = mKeystoreLocation;
    }

    public String getKystorePassword() {
        return m_keystorePassword;
    }

    /**
     * Read on each outbound message to open the keystore, so a change applies to the next message.
     */
    public void setKeystorePassword(String mKeystorePassword) {
        this.m_keystorePassword = mKeystorePassword;
    }

    public String getCertificateAlias() {
        return m_certificateAlias;
    }

    public void setCertificateAlias(String mCertificateAlias) {
        this.m_certificateAlias = mCertificateAlias;
    }
}
