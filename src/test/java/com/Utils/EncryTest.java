/*
 * Tests check that Encry's business content decrypts with its key under AES/ECB and Base64, that
 * its signatures repeat once the time is pinned, and that main logs a signature without the
 * password text.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import com.pelvaVan.test_main;

public class EncryTest {
	/**
	 * Assigned to time so the expected digests stay the same between runs.
	 */
	String T="2026-01-01 00:00:00";

	@Test
	public void bizContentEncryptsWithKey() throws Exception{
		Encry encry=new Encry();
		String json="{\"userName\":\"用户\"}";
		Cipher cipher=Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encry.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		// The JSON holds non-ASCII text, so both sides must use UTF-8.
		assertEquals(json, new String(cipher.doFinal(Base64.getDecoder().decode(encry.bizContent(json))), StandardCharsets.UTF_8));
	}

	@Test
	public void signCoversSortedForm(){
		Encry encry=new Encry();
		encry.time=T;
		encry.bizContent("{}");
		String sign=encry.sign("user.login", "1.0");
		assertEquals("7EDC7DB42A37A7BE1A05027DAF31E3BE30813FEA", sign);
		// sign also stores the digest and timestamp in form.
		assertEquals(sign, encry.form.getFirst("sign"));
		assertEquals(encry.form.getFirst("timestamp"), encry.getTime());
	}

	@Test
	public void signBeforeBizContentSignsNull(){
		Encry encry=new Encry();
		encry.time=T;
		assertEquals("4ED4D46CDB45BADD44E8F54899BDC43A444B831B", encry.sign("user.login", "1.0"));
	}

	@Test
	public void mainLogsSign(){
		List<String> logged=new ArrayList<String>();
		Handler handler=new Handler(){
			public void publish(LogRecord r){ logged.add(r.getMessage()); }
			public void flush(){}
			public void close(){}
		};
		// The root logger receives records from every named logger; the finally removes the
		// handler so later tests are unaffected.
		Logger.getLogger("").addHandler(handler);
		try{
			test_main.main(new String[0]);
		}finally{
			Logger.getLogger("").removeHandler(handler);
		}
		// Forty upper-case hex digits is the shape of a 160-bit digest.
		assertTrue(logged.stream().anyMatch(m->m.matches("sign的验签结果为:[0-9A-F]{40}")));
		assertTrue(logged.stream().noneMatch(m->m.contains("your_password")));
	}
}
