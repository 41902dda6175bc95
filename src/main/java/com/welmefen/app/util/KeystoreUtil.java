/*
 * Keeps one RSA key pair per alias in the Android key store. createKeys generates a pair only when
 * isSigningKey finds no entry under that alias, and it picks the builder by API level. encrypt
 * uses the public key from the alias's certificate and decrypt uses the private key, both through
 * the cipher from getCipher, with unwrapped Base64 as the text form of ciphertext. getSigningKey
 * exports the alias's certificate in the same Base64 form. Each method opens the key store afresh,
 * so no state is kept between calls.
 */
package com.welmefen.app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

/**
 * Class voor alle hulpfuncties om gebruik te kunnen maken van de keystore.
 */
public class KeystoreUtil {

    /**
     * The provider string selects the Android key store for KeyStore as well as KeyPairGenerator,
     * and the remaining parts make up the cipher transformation in getCipher.
     */
    public interface SecurityConstants {

        String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore";
        String TYPE_RSA = KeyProperties.KEY_ALGORITHM_RSA;
        String PADDING_TYPE = KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1;
        String BLOCKING_MODE = "NONE";
        String SIGNATURE_SHA256withRSA = "SHA256withRSA";
        String SIGNATURE_SHA512withRSA = "SHA512withRSA";

    }

    /**
     * Methode om voor een alias sleutelparen te genereren.
     *
     * @param context Base context
     * @param alias   Unieke string waarbuiten gebruik moet worden gemaakt
     * @throws NoSuchProviderException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     */
    public static void createKeys(Context context, String alias) throws NoSuchProviderException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // An existing alias is left untouched, so repeated calls keep the first key pair instead
        // of replacing it.
        if (!isSigningKey(alias)) {
            // API 23 and up use KeyGenParameterSpec; older devices fall back to
            // KeyPairGeneratorSpec, which needs a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createKeysM(alias, false);
            } else {
                createKeysJBMR2(context, alias);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    static void createKeysJBMR2(Context context, String alias) throws NoSuchProviderException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 30);

        // The self-signed certificate is valid for thirty years from now, with subject CN=alias
        // and a serial number taken from the absolute alias hash code, so the same alias always
        // gets the same serial.
        KeyPairGeneratorSpec spec =
                new KeyPairGeneratorSpec.Builder(context).setAlias(alias).setSubject(new X500Principal("CN=" + alias))
                        .setSerialNumber(BigInteger.valueOf(Math.abs(alias.hashCode()))).setStartDate(start.getTime())
                        .setEndDate(end.getTime()).build();

        KeyPairGenerator generator =
                KeyPairGenerator.getInstance(SecurityConstants.TYPE_RSA, SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
        generator.initialize(spec);
        generator.generateKeyPair();
    }

    static void createKeysM(String alias, boolean requireAuth) {
        try {
            KeyPairGenerator generator =
                    KeyPairGenerator.getInstance(SecurityConstants.TYPE_RSA, SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE);

            // The key is 2048-bit with public exponent 65537 (F4) and may encrypt and decrypt with
            // PKCS#1 padding; createKeys passes requireAuth as false, so using it needs no user
            // authentication.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                    .setUserAuthenticationRequired(requireAuth)
                    .build();

            generator.initialize(spec);
            generator.generateKeyPair();
        } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            // Checked generation failures are rethrown unchecked here, whereas createKeysJBMR2
            // declares them.
            throw new RuntimeException(e);
        }
    }

    public static boolean isSigningKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance(SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            keyStore.load(null);
            return keyStore.containsAlias(alias);

        } catch (Exception e) {
            // Any failure to open or query the store is reported as the alias being absent.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Geef de sleutel voor de bijbehorende alias.
     *
     * @param alias Unieke string waarbuiten gebruik moet worden gemaakt
     * @return Public key
     */
    public static String getSigningKey(String alias) {
        // Returns null when the alias has no private key entry or no certificate; otherwise it
        // returns the Base64 of the whole encoded certificate, not just the public key.
        KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
        if (privateKeyEntry == null) {
            return null;
        }
        Certificate publicCert = privateKeyEntry.getCertificate();
        if (publicCert == null) {
            return null;
        }

        try {
            return Base64.encodeToString(publicCert.getEncoded(), Base64.NO_WRAP);
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static KeyStore.PrivateKeyEntry getPrivateKeyEntry(String alias) {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            keyStore.load(null);

            KeyStore.Entry entry = keyStore.getEntry(alias, null);


            // Entries of other kinds are treated like a missing alias and yield null.
            if (entry != null && entry instanceof KeyStore.PrivateKeyEntry) {

                return (KeyStore.PrivateKeyEntry) entry;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String alias, String input) {
        try {
            Cipher cipher = getCipher();
            KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
            String encryptedDataStr = null;

            // With no entry for the alias, or with a null input, the result is null rather than an
            // exception.
            if (privateKeyEntry != null) {
                PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
                if (publicKey != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                }

                if (input != null) {
                    // The text is encoded with the platform default charset; with a 2048-bit key,
                    // as createKeysM makes, PKCS#1 padding allows at most 256 - 11 = 245 bytes,
                    // and longer input makes doFinal throw, which surfaces as RuntimeException.
                    byte[] encryptedData = cipher.doFinal(input.getBytes());
                    encryptedDataStr = Base64.encodeToString(encryptedData, Base64.NO_WRAP);
                }
            }

            return encryptedDataStr;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String alias, String input) {
        try {
            // Any failure, including a missing alias (getPrivateKeyEntry returns null) or input
            // that is not valid Base64 ciphertext, returns input unchanged instead of throwing;
            // the decoded bytes use the default charset, as encrypt does.
            PrivateKey privateKey = getPrivateKeyEntry(alias).getPrivateKey();
            Cipher cipher = getCipher();
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.decode(input, Base64.NO_WRAP)));
        } catch (Exception e) {
            return input;
        }
    }

    private static Cipher getCipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        // This builds "RSA/NONE/PKCS1Padding", and a new Cipher is made on every call, so no
        // instance is shared.
        return Cipher.getInstance(String.format("%s/%s/%s", SecurityConstants.TYPE_RSA, SecurityConstants.BLOCKING_MODE,
                SecurityConstants.PADDING_TYPE));
    }
}
