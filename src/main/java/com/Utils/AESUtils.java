package com.Utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the key's UTF-8 bytes as the AES key; the ciphertext travels as Base64.
 */
public class AESUtils {
	/**
	 * The key's UTF-8 bytes must be 16, 24 or 32 bytes long, or init fails and the caller gets
	 * IllegalStateException.
	 */
	public static String encrypt(String content,String key){
		try{
			Cipher cipher=Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
			return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
		}catch(GeneralSecurityException e){
			throw new IllegalStateException(e);
		}
	}
}
