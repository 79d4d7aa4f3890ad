/*
 * Adds a WS-Security header to an outgoing SOAP envelope: a username token, a timestamp, an AES
 * key wrapped with a keystore certificate's public key, and a signature over the timestamp, token
 * and body. After signing, the username token and body are encrypted with the same AES key. The
 * setters must all be called before applyWsSecurity, which reads them only when outbound
 * encryption is on. Steps run in a fixed order: ids are attached before signing because the
 * signature refers to them as "#id", and encryption follows signing. Any exception is logged and
 * null is returned in place of the envelope.
 */
package com.pelsavia.fusion;

import com.pelsavia.infr.log.LogFactory;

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

public class WsSecurityHandler
{
    /**
     * Used only for the fine-level "not enabled" message; errors go through LogFactory.
     */
    private static final Logger logger = Logger.getLogger("com.pelsavia.fusion.FusionWorker");
    
    private String username;
    private String password;
    private boolean outboundEncryptionEnabled;
    private String keystoreType;
    private String keystoreLocation;
    private String keystorePassword;
    private String certificateAlias;

    public WSSOAPEnvelope applyWsSecurity(WSSOAPEnvelope wsEnvelope)
    {
        InputStream fileInputstream = null;
        try
        {        
            // With the flag off, no keystore is read and the same envelope comes back unchanged.
            if (!outboundEncryptionEnabled)
            {
                logger.fine("Encryption for outbound SOAP messages is not enabled. Message will not be encrypted.");
                return wsEnvelope;
            }        

            WSSecurity sec = newSecurity(wsEnvelope);

            // <wsse:Security>
            // <wsse:UsernameToken>
            String rawUtId = generateUsernameTokenId();
            // Also attaches the security header to the envelope, so it must run before any step
            // that looks for the header's children.
            addUsernameToken(wsEnvelope, sec, rawUtId);

            // wsu:Id="Body-..." on the SOAP body
            String rawBodyId = generateBodyId();
            WSSUtils.addWsuIdToElement(rawBodyId, wsEnvelope.getBody());

            // An unknown type, a missing file or a wrong password throws here, and the catch turns
            // that into a null result.
            KeyStore keyStore = KeyStore.getInstance(keystoreType);
            fileInputstream = new FileInputStream(keystoreLocation);
            keyStore.load(fileInputstream, keystorePassword.toCharArray());
            // KeyStore.getCertificate returns null for an unknown alias, which makes getPublicKey
            // throw later, giving a null result.
            X509Certificate cert = (X509Certificate)keyStore.getCertificate(certificateAlias);
            // Looked up after the token was added, so item 0 is the token later passed for
            // encryption.
            NodeList usernameTokenElement = sec.getChildElementsByTagNameNS(
                    "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd",
                    "UsernameToken");

            XEEncryptedKey ek = createEncryptedKey(sec);

            // Generate symmetric key
            SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();


            // Encrypt key with cert as EncryptionKey (KeyEncryptionKey)
            PublicKey keyEncKey = cert.getPublicKey();
            // The AES key is wrapped with the certificate's public key by the RSA-OAEP method set
            // in createEncryptedKey, and the wrapped bytes go into CipherData.
            byte cipherValue[] = ek.encrypt(secretKey, keyEncKey);
            XECipherData cd = ek.createCipherData();
            cd.setCipherValue(cipherValue);

            ek.setCipherData(cd);


            // <wsse:SecurityTokenReference> -- X509 thumbprint in the EncryptedKey's KeyInfo
            addEncryptionKeyInfo(sec, cert, ek);


            // Reference to the EncryptedKey, used by the signature and the encrypted data
            WSSecurityTokenReference signatureSecureTokenRef =
                createSignatureKeyReference(sec, ek);

            String rawTimestampId = generateTimestampId();
            // Add Timestamp
            // <wsu:Timestamp wsu:Id="Timestamp-...">
            addTimestamp(wsEnvelope, sec, rawTimestampId);

            // References are signed in this order: timestamp, username token, body, each as "#"
            // plus its raw id.
            List<String> signatureIds = new ArrayList<String>();

            String utId = "#" + rawUtId;
            signatureIds.add("#" + rawTimestampId);

            String bodyId = "#" + rawBodyId;
            signatureIds.add(utId);
            signatureIds.add(bodyId);

            // The signing key is the encoded AES key bytes, and its KeyInfo points back to the
            // EncryptedKey.
            WSSignatureParams sigParams = new WSSignatureParams(secretKey.getEncoded(), null);
            sigParams.setKeyInfoData(signatureSecureTokenRef);

            String[] sigIdsArray = new String[signatureIds.size()];

            XSSignature primarySigElt =
                sec.sign(signatureIds.toArray(sigIdsArray), sigParams, (XSAlgorithmIdentifier [][])null);

            XSKeyInfo xsKeyInfo = primarySigElt.createKeyInfo();
            xsKeyInfo.addKeyInfoData(signatureSecureTokenRef);

            primarySigElt.setKeyInfo(xsKeyInfo);

            // Set up encryption
            List<Element> encryptElements = new ArrayList<Element>();
            // Index 0 is the username token and index 1 the body; the boolean array and the id
            // array below follow the same positions.
            encryptElements.add(((Element)usernameTokenElement.item((int)0)));
            encryptElements.add(wsEnvelope.getBody());

            WSSEncryptionParams [] eparamsArr =
                createEncryptionParams(secretKey, signatureSecureTokenRef, encryptElements);

            // Encrypts the elements using a shared key. No EncryptedKey used in this operation.
            sec.encryptNoEncKey(encryptElements, new boolean[] { false, true },
                                new String[] {utId, bodyId}, eparamsArr);
            // Inserted at the start of the header only now, after every reference to it has been
            // created.
            WSSUtils.prependChild(sec, ek.getNode());

            return wsEnvelope;

        }
        catch (Exception ex)
        {
            // Every failure after the flag check ends here with an empty log message; callers
            // receive null, not a partly secured envelope.
            LogFactory.getLogger(WsSecurityHandler.class).error("", ex);
            return null;
        }
        finally
        {
            // The stream is null when encryption is off or a failure came before the file was
            // opened.
            if (fileInputstream != null)
            {
                try
                {
                    fileInputstream.close();
                }
                catch (IOException ex)
                {
                }
            }            
        }
    }

    /**
     * Builds one parameter set per element, all with aes128-cbc and the same key. For two elements
     * it returns two entries; for an empty list it returns null.
     */
    private WSSEncryptionParams[] createEncryptionParams(SecretKey secretKey,
                                                         WSSecurityTokenReference signatureSecureTokenRef,
                                                         List<Element> encryptElements)
    {
        WSSecurityTokenReference[] strArr = null;
        WSSEncryptionParams[] eparamsArr = null;
        int noEElems = encryptElements.size();
        if (noEElems > 0)
        {
            eparamsArr = new WSSEncryptionParams[noEElems];
            strArr = new WSSecurityTokenReference[noEElems];
            for (int i = 0; i < noEElems; i++)
            {
                // Each entry gets its own deep clone because a DOM node can sit in only one place
                // in the tree.
                strArr[i] = new WSSecurityTokenReference((Element)signatureSecureTokenRef.cloneNode(true));
                eparamsArr[i] =
                        new WSSEncryptionParams("http://www.w3.org/2001/04/xmlenc#aes128-cbc", secretKey, null, null,
                                                strArr[i]);
            }
        }
        return eparamsArr;
    }

    private void addTimestamp(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawTimestampId)
    {
        WSUTimestamp timestamp = new WSUTimestamp(wsEnvelope.getOwnerDocument());
        WSUCreated created = new WSUCreated(wsEnvelope.getOwnerDocument());
        created.setValue(new Date());
        WSUExpires expires = new WSUExpires(wsEnvelope.getOwnerDocument());
        // Expires 30 minutes after creation, for example created at 10:00 and expiring at 10:30.
        expires.setValue(Utils.minutesFrom(new Date(), 30));
        timestamp.setCreated(created);
        timestamp.setExpires(expires);
        // The wsu:Id is what the "#Timestamp-..." signature reference resolves to.
        WSSUtils.addWsuIdToElement(rawTimestampId, timestamp.getElement());
        sec.setTimestamp(timestamp);
    }

    private String generateTimestampId()
    {
        // A random suffix keeps ids distinct within one message; the same pattern is used for the
        // EncryptedKey, body and token ids.
        String timestampId = "Timestamp-" + XMLUtils.randomName();
        return timestampId;
    }

    private WSSecurityTokenReference createSignatureKeyReference(WSSecurity sec, XEEncryptedKey ek)
    {
        //
        // <KeyInfo><wsse:SecurityTokenReference>
        //  Pointing to EncryptedKey.
        //
        
        WSSecurityTokenReference signatureSecureTokenRef = sec.createSTR_EncKeyRef("#" + ek.getId());
        try
        {
            // Declare the reference's ValueType as EncryptedKey
            ((WSSReference)signatureSecureTokenRef.getSTReference()).setValueType("http://docs.oasis-open.org/wss/oasis-wss-soap-message-security-1.1#EncryptedKey");
        }
        catch (Exception ex)
        {
            LogFactory.getLogger(WsSecurityHandler.class).error("", ex);
        }
        return signatureSecureTokenRef;
    }

    private void addEncryptionKeyInfo(WSSecurity sec, X509Certificate cert,
                                      XEEncryptedKey ek)
    {
        WSSecurityTokenReference encryptionSecureTokenRef =
            sec.createSTR_X509_ThumbprintSHA1(cert);
            XEKeyInfo keyInfo = ek.createKeyInfo();
            keyInfo.addKeyInfoData(encryptionSecureTokenRef);
            ek.setKeyInfo(keyInfo);
    }

    private XEEncryptedKey createEncryptedKey(WSSecurity sec)
    {
        // <xenc:EncryptedKey Id="EK-...">
        XEEncryptedKey ek = sec.createEncryptedKey();
        ek.setId(generateEncryptedKeyId());


        // <xenc:EncryptionMethod>
        XEEncryptionMethod em = ek.createEncryptionMethod("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p");
        em.setDigestMethod("http://www.w3.org/2000/09/xmldsig#sha1");
        ek.setEncryptionMethod(em);

        return ek;
    }

    private String generateEncryptedKeyId()
    {
        String keyId = "EK-" + XMLUtils.randomName();
        return keyId;
    }

    private String generateBodyId()
    {
        String bodyId = "Body-" + XMLUtils.randomName();
        return bodyId;
    }

    private void addUsernameToken(WSSOAPEnvelope wsEnvelope, WSSecurity sec, String rawUtId)
    {
        UsernameToken unToken =
            WSSTokenUtils.createUsernameToken(rawUtId, username, null, null, password.toCharArray());
            sec.addUsernameToken(unToken);
            wsEnvelope.addSecurity(sec);
    }

    private String generateUsernameTokenId()
    {
        String tokenId = "UsernameToken-" + XMLUtils.randomName();

        return tokenId;
    }

    private WSSecurity newSecurity(WSSOAPEnvelope wsEnvelope)
    {
        WSSecurity sec = WSSecurity.newInstance(wsEnvelope.getOwnerDocument());

        return sec;
    }

    /**
     * Each setter only stores its value; none are checked until applyWsSecurity uses them.
     */
    public void setUsername(String mUsername)
    {
        username = mUsername;
    }

    public void setPassword(String mPassword)
    {
        password = mPassword;
    }


    public void setOutboundEncryptionEnabled(boolean mOutboundEncryptionEnabled)
    {
        outboundEncryptionEnabled = mOutboundEncryptionEnabled;
    }

    public void setKeystoreType(String mKeystoreType)
    {
        keystoreType = mKeystoreType;
    }
    public void setKeystoreLocation(String mKeystoreLocation)
    {
        keystoreLocation = mKeystoreLocation;
    }
    public void setKeystorePassword(String mKeystorePassword)
    {
        keystorePassword = mKeystorePassword;
    }
    public void setCertificateAlias(String mCertificateAlias)
    {
        certificateAlias = mCertificateAlias;
    }
}
