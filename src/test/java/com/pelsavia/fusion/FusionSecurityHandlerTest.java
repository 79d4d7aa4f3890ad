package com.pelsavia.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import oracle.security.xmlsec.util.XMLUtils;
import oracle.security.xmlsec.wss.soap.WSSOAPEnvelope;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The send-to-Fusion job's outbound security: the request envelope gets a WS-Security header,
 * and the user name token and the body leave only in encrypted form, readable with the private
 * key of the configured certificate.
 */
public class FusionSecurityHandlerTest
{
    private static final String XENC = "http://www.w3.org/2001/04/xmlenc#";
    private static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

    private static WSSOAPEnvelope requestEnvelope()
    {
        // built as FusionWorker.sendEncryptedRequest builds it
        Document request = XMLUtils.createDocument();
        // "PROJECT-4711" is a marker; it must appear only after decryption, never in the sent
        // text.
        Element root = request.createElementNS("urn:test", "synchronizeProjectIntegration");
        root.setTextContent("PROJECT-4711");
        request.appendChild(root);

        Document owner = XMLUtils.createDocument();
        WSSOAPEnvelope env = new WSSOAPEnvelope(owner);
        env.appendTo(owner);
        env.addBodyElement(request.getDocumentElement());
        return env;
    }

    private static FusionSecurityHandler handler(String keystore)
    {
        FusionSecurityHandler h = new FusionSecurityHandler();
        h.setOutboundEncryptionEnabled(true);
        // The user name and password are markers too; neither may appear in the serialised
        // envelope.
        h.setUsername("fusionuser");
        h.setPassword("s3cret-pw");
        h.setKeystoreType("PKCS12");
        h.setKeystoreLocation(keystore);
        h.setKeystorePassword("changeit");
        h.setCertificateAlias("fusion");
        return h;
    }

    private static String keystorePath() throws Exception
    {
        // The PKCS12 keystore is a test resource next to this class, opened with "changeit" under
        // alias "fusion".
        return new File(FusionSecurityHandlerTest.class.getResource("fusion-test.p12").toURI()).getPath();
    }

    private static byte[] cipherValue(Element encrypted)
    {
        Element cv = (Element) encrypted.getElementsByTagNameNS(XENC, "CipherValue").item(0);
        // CipherValue is base64 text; surrounding whitespace is trimmed before decoding.
        return Base64.getDecoder().decode(cv.getTextContent().trim());
    }

    @Test
    public void tokenAndBodyAreEncryptedForTheCertificateHolder() throws Exception
    {
        WSSOAPEnvelope env = handler(keystorePath()).encryptEnvelope(requestEnvelope());
        assertNotNull(env);

        // The whole owner document is serialised, since that is what goes on the wire, header
        // included.
        String sent = XMLUtils.toStringXML(env.getOwnerDocument(), false, false);
        assertFalse(sent.contains("s3cret-pw"));
        assertFalse(sent.contains("PROJECT-4711"));
        assertFalse(sent.contains("fusionuser"));

        Element security = (Element) env.getOwnerDocument().getElementsByTagNameNS(WSSE, "Security").item(0);
        // The test requires the EncryptedKey to be the first child of the Security header.
        Element first = (Element) security.getFirstChild();
        assertEquals("EncryptedKey", first.getLocalName());
        // No plain UsernameToken may be left in the header; it is present only in encrypted form.
        assertEquals(0, security.getElementsByTagNameNS(WSSE, "UsernameToken").getLength());
        // The number of xmldsig Reference elements is fixed at three; adding or removing a secured
        // part changes it.
        assertEquals(3, env.getOwnerDocument().getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Reference").getLength());

        // the key wrapped for the certificate opens the encrypted body content
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystorePath()))
        {
            ks.load(in, "changeit".toCharArray());
        }
        // The unwrap algorithm must match the key transport the handler uses: RSA-OAEP with SHA-1,
        // keyed to the certificate's private key.
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        rsa.init(Cipher.UNWRAP_MODE, (PrivateKey) ks.getKey("fusion", "changeit".toCharArray()));
        SecretKey aes = (SecretKey) rsa.unwrap(cipherValue(first), "AES", Cipher.SECRET_KEY);

        Element bodyData = (Element) env.getBody().getElementsByTagNameNS(XENC, "EncryptedData").item(0);
        byte[] data = cipherValue(bodyData);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // In XML Encryption CBC data, the first 16 bytes are the IV and the ciphertext follows
        // them.
        c.init(Cipher.DECRYPT_MODE, aes, new IvParameterSpec(Arrays.copyOf(data, 16)));
        String body = new String(c.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        assertTrue(body.contains("PROJECT-4711"));
    }

    @Test
    public void missingKeystoreGivesNoEnvelopeRatherThanAnUnsecuredOne()
    {
        // If the keystore cannot be loaded, the handler returns null, so the caller has no
        // envelope to send instead of sending it unencrypted.
        assertNull(handler("/nonexistent/fusion.p12").encryptEnvelope(requestEnvelope()));
    }
}
