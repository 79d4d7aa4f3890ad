/*
 * Adds WS-Security protection to an outgoing SOAP envelope: a username token, a 30-minute
 * timestamp, and a fresh AES key wrapped with RSA-OAEP under a keystore certificate. It then signs
 * the timestamp, token and body with that AES key and encrypts the token and body with it. All
 * setters feed the fields that encryptEnvelope reads, so they must be called before it. The
 * private helpers each build one header piece, and the generate* methods supply random wsu:Id
 * values that let the signature and encryption references point at elements. When the flag is off
 * the envelope comes back untouched; on any exception the result is null.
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
import java.util.logging.Logger;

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

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The <code>FusionSecurityHandler</code> is responsible for the encryption
 * of any outbound SOAP requests to Fusion.
 */
public class FusionSecurityHandler {
    private static final Logger logger = Logger.getLogger("com.pelsavia.fusion.FusionWorker");

    private String username;
    private String password;
    /**
     * When false, encryptEnvelope returns its argument as is and nothing else is read, so the
     * keystore and credential fields may stay unset.
     */
    private boolean outboundEncryptionEnabled;
    private String keystoreType;
    private String keystoreLocation;
    private String keystorePassword;
    /**
     * If no entry has this alias, getCertificate yields null and the later getPublicKey call
     * throws; that exception is caught and encryptEnvelope returns null.
     */
    private String certificateAlias;

    /**
     * Encrypts the given WSS SOAP envelope and returns the encrypted envelope.
     */
    public WSSOAPEnvelope encryptEnvelope(WSSOAPEnvelope wsEnvelope) {
        InputStream fileInputstream = null;

        try {
            // The check sits inside the try, so the finally block still runs with a null stream
            // and closes nothing.
            if (outboundEncryptionEnabled==false) {
                logger.fine("Encryption for outbound SOAP messages is not enabled. Message will not be encrypted.");
                return wsEnvelope;
            }
            /* WS Security Header */
            WSSecurity sec = createSecurity(wsEnvelope);
            // This one id is used three times: for the token's wsu:Id, as "#"+id in the signature
            // list, and as the encrypted element's id.
            String rawUtId = generateUsernameTokenId();
            addUsernameToken(wsEnvelope, sec, rawUtId);

            /* Body */
            String rawBodyId = generateBodyId();
            // The body needs a wsu:Id before signing, because sign() and encryptNoEncKey locate
            // elements by "#"+id.
            WSSUtils.addWsuIdToElement(rawBodyId, wsEnvelope.getBody());

            /* Load certificate from keystore */
            KeyStore keyStore = KeyStore.getInstance(keystoreType);
            fileInputstream = new FileInputStream(keystoreLocation);
            // A null keystorePassword makes toCharArray throw here, which ends in a null return.
            keyStore.load(fileInputstream, keystorePassword.toCharArray());
            X509Certificate cert = (X509Certificate) keyStore.getCertificate(certificateAlias);

            /* A reference to the user name token, used for encryption */
            NodeList usernameTokenElement = sec.getChildElementsByTagNameNS(
                    "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "UsernameToken");

            /* Encrypted Key */
            XEEncryptedKey ek = createEncryptedKey(sec);

            /* Secret Key */
            SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();

            /* Encrypt AES Key with RSA and add to Encrypted Key */
            PublicKey keyEncKey = cert.getPublicKey();
            // The fresh AES key is wrapped with the certificate's public key using the
            // RSA-OAEP/SHA-1 method set in createEncryptedKey. The wrapped bytes become the
            // CipherValue that the receiver unwraps with its private key.
            byte[] cipherValue = ek.encrypt(secretKey, keyEncKey);
            XECipherData cd = ek.createCipherData();
            cd.setCipherValue(cipherValue);
            ek.setCipherData(cd);

            /* Add reference to certificate in encrypted key */
            addThumbprintKeyInfo(sec, cert, ek);

            /* Create secure token reference for EncryptedKey */
            WSSecurityTokenReference signatureSecureTokenRef = createEncryptedKeyReference(sec, ek);

            /* Timestamp */
            String rawTimestampId = generateTimestampId();
            addTimestamp(wsEnvelope, sec, rawTimestampId);

            /* Sign body and other signature elements */
            List<String> signatureIds = new ArrayList<String>();
            // Order in signatureIds is timestamp, token, body. utId and bodyId are kept as
            // variables because the same "#"-prefixed ids are passed again to encryptNoEncKey.
            String utId = "#" + rawUtId; /* Append '#' for overloaded signature method */
            signatureIds.add("#" + rawTimestampId);
            String bodyId = "#" + rawBodyId; /* Append '#' for overloaded signature method */
            signatureIds.add(utId);
            signatureIds.add(bodyId);

            /* Sign using EncryptedKey security token reference */
            WSSignatureParams sigParams = new WSSignatureParams(secretKey.getEncoded(), null);
            sigParams.setKeyInfoData(signatureSecureTokenRef);
            String[] sigIdsArray = new String[signatureIds.size()];
            XSSignature primarySigElt = sec.sign(signatureIds.toArray(sigIdsArray), sigParams, (XSAlgorithmIdentifier[][]) null);
            // The signature's KeyInfo gets the same token reference, so it names the EncryptedKey
            // as its key source.
            XSKeyInfo xsKeyInfo = primarySigElt.createKeyInfo();
            xsKeyInfo.addKeyInfoData(signatureSecureTokenRef);
            primarySigElt.setKeyInfo(xsKeyInfo);

            /* Encrypt user name token and body */
            List<Element> encryptElements = new ArrayList<Element>();
            // item(0) is the username token added at the start of this method, found through the
            // WSS 1.0 secext namespace.
            encryptElements.add((Element) usernameTokenElement.item(0));
            encryptElements.add(wsEnvelope.getBody());
            WSSEncryptionParams[] eparamsArr = createEncryptionParams(secretKey, signatureSecureTokenRef, encryptElements);
            // Encryption runs after sign(), so the signature covers the plaintext token and body.
            // The boolean and id arrays line up by index with encryptElements: username token
            // first, body second.
            sec.encryptNoEncKey(encryptElements, new boolean[] { false, true }, new String[] { utId, bodyId }, eparamsArr);

            /* Add EncryptedKey */
            WSSUtils.prependChild(sec, ek.getNode());

        } catch (Exception e) {
            e.printStackTrace();
            // The caller receives null, not the half-built envelope, whenever any step above
            // throws.
            return null;
        } finally {
            // Closes the keystore stream on every path: normal return, disabled flag, or
            // exception.
            if (fileInputstream!=null)
                try {
                    fileInputstream.close();
                } catch (IOException e) {
                    //Ignore
                }
        }
        return wsEnvelope;
    }

    /**
     * Builds one parameter set per element, each with AES-128-CBC and the session key. Each gets
     * its own deep clone of the token reference, because a DOM node can sit under only one parent.
     * An empty list yields null.
     */
    private WSSEncryptionParams[] createEncryptionParams(SecretKey secretKey, WSSecurityTokenReference signatureSecureTokenRef, List<Element> encryptElements) {
        WSSEncryptionParams[] eparamsArr = null;
        WSSecurityTokenReference[] strArr = null;

        int noEElems = encryptElements.size();
        if (noEElems > 0) {
            eparamsArr = new WSSEncryptionParams[noEElems];
            strArr = new WSSecurityTokenReference[noEElems];
            for (int i = 0; i < noEElems; i++) {
                strArr[i] = new WSSecurityTokenReference((Element) signatureSecureTokenRef.cloneNode(true));
                eparamsArr[i] = new WSSEncryptionParams("http://www.w3.org/2001/04/xmlenc#aes128-cbc", secretKey, null, null, strArr[i]);
            }
        }
        return eparamsArr;
    }

    private void addTimestamp(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawTimestampId) {
        WSUTimestamp timestamp = new WSUTimestamp(wsEnvelope.getOwnerDocument());
        WSUCreated created = new WSUCreated(wsEnvelope.getOwnerDocument(), "http://www.w3.org/2001/XMLSchema/dateTime");
        created.setValue(new Date());
        WSUExpires expires = new WSUExpires(wsEnvelope.getOwnerDocument(), "http://www.w3.org/2001/XMLSchema/dateTime");
        // Expiry is creation time plus 30 minutes, so a message created at 10:00 expires at 10:30.
        expires.setValue(Utils.minutesFrom(new Date(), 30));
        timestamp.setCreated(created);
        timestamp.setExpires(expires);
        WSSUtils.addWsuIdToElement(rawTimestampId, timestamp.getElement());
        sec.setTimestamp(timestamp);
    }

    private String generateTimestampId() {
        return "Timestamp-" + XMLUtils.randomName();
    }

    private WSSecurityTokenReference createEncryptedKeyReference(WSSecurity sec, XEEncryptedKey ek) {
        // The reference targets the EncryptedKey by its "EK-" id. The value type is then set to
        // the WSS 1.1 EncryptedKey URI. If that cast or set fails, only a stack trace is printed
        // and the reference is returned without it.
        WSSecurityTokenReference signatureSecureTokenRef = sec.createSTR_EncKeyRef("#" + ek.getId());
        try {
            ((WSSReference) (Object) signatureSecureTokenRef.getSTReference())
                    .setValueType("http://docs.oasis-open.org/wss/oasis-wss-soap-message-security-1.1#EncryptedKey");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signatureSecureTokenRef;
    }

    private void addThumbprintKeyInfo(WSSecurity sec, X509Certificate cert, XEEncryptedKey ek) {
        // The certificate is identified by its SHA-1 thumbprint, so the receiver can choose the
        // matching private key.
        WSSecurityTokenReference encryptionSecureTokenRef = sec.createSTR_X509_ThumbprintSHA1(cert);
        XEKeyInfo encryptedKeyKeyInfo = ek.createKeyInfo();
        encryptedKeyKeyInfo.addKeyInfoData(encryptionSecureTokenRef);
        ek.setKeyInfo(encryptedKeyKeyInfo);
    }

    private XEEncryptedKey createEncryptedKey(WSSecurity sec) {
        XEEncryptedKey ek = sec.createEncryptedKey();
        ek.setId(generateEncryptedKeyId());
        XEEncryptionMethod em = ek.createEncryptionMethod("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p");
        em.setDigestMethod("http://www.w3.org/2000/09/xmldsig#sha1");
        ek.setEncryptionMethod(em);
        return ek;
    }

    private String generateEncryptedKeyId() {
        return "EK-" + XMLUtils.randomName();
    }

    private String generateBodyId() {
        return "Body-" + XMLUtils.randomName();
    }

    private void addUsernameToken(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawUtId) {
        // The password is passed as a char array. The same rawUtId becomes the token's wsu:Id.
        UsernameToken unToken = WSSTokenUtils.createUsernameToken(rawUtId, username, null, null, password.toCharArray());
        sec.addUsernameToken(unToken);
        // Attaching the header here means the timestamp, signature and EncryptedKey added to sec
        // later all land inside this envelope.
        wsEnvelope.addSecurity(sec); // Add Security element to envelope
    }

    private String generateUsernameTokenId() {
        return "UsernameToken-" + XMLUtils.randomName();
    }

    private WSSecurity createSecurity(WSSOAPEnvelope wsEnvelope) {
        return WSSecurity.newInstance(wsEnvelope.getOwnerDocument());
    }

    public void setUsername(String mUsername) {
        username = mUsername;
    }

    public void setPassword(String mPassword) {
        password = mPassword;
    }

    public void setOutboundEncryptionEnabled(boolean mOutboundEncryptionEnabled) {
        outboundEncryptionEnabled = mOutboundEncryptionEnabled;
    }

    public void setKeystoreType(String mKeystoreType) {
        keystoreType = mKeystoreType;
    }

    public void setKeystoreLocation(String mKeystoreLocation) {
        keystoreLocation = mKeystoreLocation;
    }

    public void setKeystorePassword(String mKeystorePassword) {
        keystorePassword = mKeystorePassword;
    }

    public void setCertificateAlias(String mCertificateAlias) {
        certificateAlias = mCertificateAlias;
    }

}
