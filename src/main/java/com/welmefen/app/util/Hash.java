/*
 * Hashes a string with SHA-1 and returns the 20-byte digest as 40 lowercase hexadecimal
 * characters; sha1 feeds the ISO-8859-1 bytes to the digest and passes the result to convertToHex.
 */
package com.welmefen.app.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {

    public static String sha1(String password) {

        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.update(password.getBytes("iso-8859-1"), 0, password.length());
            return convertToHex(crypt.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return password;
        }
    }

    private static String convertToHex(byte[] data) {

        StringBuilder buffer = new StringBuilder();

        for (byte bt : data) {
            // The high nibble is written first; the do-while runs exactly twice, since two_halfs++
            // < 1 is true only on the first check, so byte 0xA3 yields "a" then "3".
            int halfbyte = (bt >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                buffer.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte) : (char) ('a' + (halfbyte - 10)));
                halfbyte = bt & 0x0F;
            } while (two_halfs++ < 1);
        }

        return buffer.toString();
    }
}
