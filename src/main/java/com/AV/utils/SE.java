/*
 * Encrypts and decrypts text with password-based DES (PBEWithMD5AndDES), deriving the key from a
 * class-level passphrase, a fixed salt and 19 iterations. Ciphertext travels as text through
 * MyBase64. The string overload of getData encrypts one value. The stream overload decrypts a
 * stream line by line and joins the results with newlines.
 */
package com.AV.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class SE {

	Cipher ecipher;
	Cipher dcipher;
	/**
	 * Passphrase used by every instance the getData methods create.
	 */
	private static String TestString="PASSPHRASE_PLACEHOLDER";
	SE(String passPhrase) {
		byte[] salt = { (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 };

		int iterationCount = 19;

		// Any failure here is swallowed and leaves both ciphers null; encrypt and decrypt then
		// fail inside their own try blocks and return null.
		try {
			KeySpec keySpec = new PBEKeySpec(passPhrase.toCharArray(), salt,
					iterationCount);
			SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
					.generateSecret(keySpec);

			ecipher = Cipher.getInstance(key.getAlgorithm());
			dcipher = Cipher.getInstance(key.getAlgorithm());

			// Prepare the parameter to the ciphers
			AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt,
					iterationCount);

			// Create the ciphers
			ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
			dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
		} catch (Exception e) {
		}
	}

	private String encrypt(String str) {
		String encrypted = null;
		try {
			// Encode the string into bytes using utf-8
			byte[] utf8 = str.getBytes("UTF8");

			// Encrypt
			byte[] enc = ecipher.doFinal(utf8);

			// Encode bytes to base64 to get a string

			encrypted = MyBase64.encode(enc);

		} catch (Exception e) {
		}

		return encrypted;
	}

	private String decrypt(String str) {
		String decrypted = null;
		try {
			// Decode base64 to get bytes
			byte[] dec = MyBase64.decode(str);

			// Decrypt
			byte[] utf8 = dcipher.doFinal(dec);

			// Decode using utf-8
			decrypted = new String(utf8, "UTF8");

		} catch (Exception e) {
		}
		return decrypted;
	}
	

	public static String getData(String Value) {
		StringBuilder str_bldr = new StringBuilder("");
		try {
			SE desEncrypter = new SE(TestString);
			String desEncrypted = desEncrypter.encrypt(Value);
			// A null result from encrypt is appended as the text "null".
			str_bldr.append(desEncrypted);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return str_bldr.toString();
	}
	
	public static String getData(InputStream is) {			
		StringBuilder str_bldr = new StringBuilder("");
		try {
			// Uses the platform default charset; each line is treated as one separate base64
			// ciphertext.
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String scStr;
			while ((scStr = br.readLine()) != null) {
				// A fresh cipher pair is built per line; a line that fails to decrypt adds "null"
				// followed by a newline.
				SE desEncrypter = new SE(TestString);
				String desDecrypted = desEncrypter.decrypt(scStr);
				str_bldr.append(desDecrypted);
				str_bldr.append("\n");

			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str_bldr.toString();
	}
}
