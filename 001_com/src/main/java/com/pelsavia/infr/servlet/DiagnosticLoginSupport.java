/*
 * Issues and checks the one-time tokens for the diagnostic login. issueDiagToken stores a random,
 * prefixed token in the session and puts an RSA-encrypted, hex-encoded copy in the request for the
 * page to show. isTokenValid later compares the submitted "tokenvalue" parameter with the token in
 * the session, so a token must first be issued in the same session before validation can succeed.
 */
package com.pelsavia.infr.servlet;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Random;

import javax.crypto.Cipher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

class DiagnosticLoginSupport {

    /**
     * Each call overwrites any earlier DIAG_TOKEN in the session, so only the most recently issued
     * token can pass isTokenValid.
     */
    static void issueDiagToken(HttpServletRequest req, HttpServletResponse resp, HttpSession session)
            throws ServletException, IOException {
        // Issue a new token. Put this token in the session and put an encrypted version of this in the request.
        String diagToken = "P6DL"+generateToken();
        session.setAttribute("DIAG_TOKEN", diagToken);
        String encryptedToken = encryptToken(diagToken);
        req.setAttribute("ENC_DIAG_TOKEN", encryptedToken);
    }
    
    /**
     * Returns true only when the parameter is present, non-empty, carries the prefix and equals
     * the session's stored token; with no stored token the equals test is false.
     */
    static boolean isTokenValid(HttpServletRequest req, HttpServletResponse resp, HttpSession session) {
        String tokenValue = req.getParameter("tokenvalue");
        boolean bValidHash = false;
        if (tokenValue != null && !tokenValue.isEmpty()) {
            // does the token carry the expected prefix?
            if (tokenValue.startsWith("P6DL")) {
                // Is this the token that was previously issued to this user/session?
                if (tokenValue.equals(session.getAttribute("DIAG_TOKEN"))) {
                    bValidHash = true;
                }
            }
        }
        return bValidHash;
    }
    
    /**
     * Decoded once at class load into the X.509-encoded key bytes that encryptToken reads.
     */
    private static final byte[] PUBLIC_KEY = hexToBytes(
            "30820122300D06092A864886F70D0101"+
            "0105000382010F003082010A02820101"+
            "008B50DA9ACBF03F2944CE988A3B2A29"+
            "0131B69921724AA67BA01061FF95DAB0"+
            "5186D56E349F24D93674E570A1BD792D"+
            "B1BCA3F3F0F996EC68D2A6F660CEC100"+
            "13C89D3EAA61C7776EB1820B88829788"+
            "1EC56F2CB4D3249FD1542D99D6C1F624"+
            "0537FF432B1A6A79EA13B6B856B00DB9"+
            "35ADDF7B07951C8CD4EB3B264FDAA250"+
            "0368CAC13073A3B8C17E62E6E80BFD8C"+
            "9FC5ACD2543D04C896A94A04E1B81FD1"+
            "F9378A379BA0635E157F3E18096DCDB7"+
            "34E6DDC0408350922A85AF4682094A43"+
            "BB36CBC638C313FE9258D2EA08B80593"+
            "C41F9437E4421DD5EB1AEB52DCC086F3"+
            "6AF17AE582466BE1DD65F3280D948934"+
            "5714" +
            "4BCC366C1197EDDF24639F1D285DDD02"+
            "03010001" );

    /**
     * Failures return a bracketed placeholder instead of throwing, so the page still renders, but
     * that text is not a decryptable token.
     */
    private static String encryptToken(String randomMsg) {
        PublicKey publicKey;
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            publicKey = kf.generatePublic(new X509EncodedKeySpec(PUBLIC_KEY));
        } catch (Exception e) {
            return "<Unable to get public encryption key>";
        }
        try {
            // "RSA" with no mode or padding takes the provider's default transformation.
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedBytes = cipher.doFinal(randomMsg.getBytes("UTF-8"));
            String encoded = toHex(encryptedBytes);
            return "P6DT03"+encoded;
        } catch (Exception e) {
            return "<Unable to generate encrypted token>";
        }
    }

    private static Random random = new SecureRandom();

    /**
     * Joins four random longs, each made non-negative and written in base 36, then uppercases the
     * result, so the length varies between calls.
     */
    private static String generateToken() {
        StringBuilder sb = new StringBuilder(64);
        for (int i = 0; i < 4; i++) {
            sb.append(Long.toString(Math.abs(random.nextLong()), 36));
        }
        return sb.toString().toUpperCase();
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte value: data) {
            // The mask undoes sign extension: for byte 0xAF (-81), hi is 0xA giving 'A' and lo is
            // 0xF giving 'F', so the output is "AF".
            byte hi = (byte) ((value >> 4) & 0xf);
            byte lo = (byte) (value & 0xf);
            if (hi >= 10)
                sb.append((char)(0x41 + (hi - 10)));
            else
                sb.append((char)(0x30 + hi));
            if (lo >= 10)
                sb.append((char)(0x41 + (lo - 10)));
            else
                sb.append((char)(0x30 + lo));
        }
        return sb.toString();
    }

    /**
     * Expects an even number of hex digits: the second digit of each pair completes a byte, so
     * "1F" gives 1*16+15 = 31. An odd final digit is dropped, and any letter is read as if it lay
     * from A to F.
     */
    public static byte[] hexToBytes(String hex) {
        hex = hex.toUpperCase();
        byte[] bytes = new byte[hex.length() / 2];
        int prevDigit = 0;
        int bytenum = 0;
        for (int i = 0; i < hex.length(); i++) {
            char theChar = hex.charAt(i);
            int digitValue;
            if (Character.isLetter(theChar)) {
                digitValue = 10 + theChar - 'A';
            } else {
                digitValue = theChar - '0';
            }
            // True for odd i only; at i = 0 the remainder is -1, so nothing is written until the
            // second digit.
            if ((i - 1) % 2 == 0) {
                bytes[bytenum++] = (byte) (prevDigit * 16 + digitValue);
            }
            prevDigit = digitValue;
        }
        return bytes;
    }
}
