/*
 * Encrypts a request body with AES under a fixed key, then signs the request parameters with the
 * same key via RopUtils. bizContent stores the ciphertext that sign puts in the form, so it must
 * run first or the form holds null for bizContent.
 */
package com.Utils;

import com.mindai.common.util.DateUtils;

import java.util.Date;
import java.util.logging.Logger;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class Encry {
	Logger logger=Logger.getLogger(String.valueOf(Encry.class));
	String KEY="CHANGE_ME_16BYTE";
	/**
	 * Fixed at construction, so sign and getTime report the same timestamp.
	 */
	String time=DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
	MultiValueMap<String, String> form=new LinkedMultiValueMap<String, String>();
	String appKey="00000001";
	String format="json";
	String locate="cn";
	String encryptedBizContent;
	public String bizContent(String bizContent){
		logger.info("bizContent参数长度:"+bizContent.length());
		//bizContent加密
		encryptedBizContent=AESUtils.encrypt(bizContent, KEY);
		logger.info("bizContent加密后的参数:"+encryptedBizContent);
		return encryptedBizContent;
	}
	public String sign(String method,String v){
		//签名
		form.add("appKey", appKey);
		form.add("format", format);
		form.add("method", method);
		form.add("locate", locate);
		form.add("v", v);
		form.add("timestamp", time);
		form.add("bizContent", encryptedBizContent);
		// The sign entry is added only after signing, so it is not part of the signed data.
		String sign=RopUtils.sign(form.toSingleValueMap(), KEY);
		form.add("sign", sign);
		logger.info("appKey参数:"+appKey);
		logger.info("method参数:"+method);
		logger.info("v参数:"+v);
		logger.info("sign参数:"+sign);
		return sign;
	}
	public String getTime(){
		logger.info("time参数:"+time);
		return time;
	}
}
