package com.Utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The open platform's signature: SHA-1 of secret, each name and value in name order, secret; upper-case hex.
 */
public class RopUtils {
	public static String sign(Map<String, String> params,String secret){
		StringBuilder sb=new StringBuilder(secret);
		// The TreeMap copy sorts by name; a null name throws, and a null value appends "null".
		for(Map.Entry<String, String> e:new TreeMap<String, String>(params).entrySet()){
			sb.append(e.getKey()).append(e.getValue());
		}
		sb.append(secret);
		try{
			byte[] digest=MessageDigest.getInstance("SHA-1").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
			// BigInteger drops leading zero bytes, so %040X pads back to exactly 40 hex digits.
			return String.format("%040X", new BigInteger(1, digest));
		}catch(GeneralSecurityException e){
			throw new IllegalStateException(e);
		}
	}
}
