/*
 * Builds a login request body, encrypts it, signs the call parameters with one Encry instance and
 * logs the results.
 */
package com.pelvaVan;

import com.Utils.Encry;

import java.util.logging.Logger;

public class test_main {

	public static void main(String[] args) {
		Logger logger=Logger.getLogger(String.valueOf(test_main.class));
		//接口需要的参数
		String userName="10000000000";
		String password="your_password";
		String deviceType="ios";
		String bizContent="{"+"\"userName\":'"+userName+"'"
				+",\"password\":'"+password+"'"
				+",\"deviceType\":'"+deviceType+"'"
				+",\"deviceToken\":\"\""
				+",\"imgCode\":\"\""+"}";
		String method="user.login";
		String v="1.0";
		
		//需要加密的参数
		Encry encry=new Encry();
		// Must come before sign, which reads the ciphertext stored on the same instance.
		bizContent=encry.bizContent(bizContent);
		//与签名相关的参数
		String sign=encry.sign(method, v);
		//时间戳
		encry.getTime();
		logger.info("bizContent加密后的参数为:"+bizContent);
		logger.info("sign的验签结果为:"+sign);
	}
	
}
