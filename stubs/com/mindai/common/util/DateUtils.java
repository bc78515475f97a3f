/* Stand-in for the maker's common library, which no registry serves: format only. */
package com.mindai.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	public static String format(Date date,String pattern){
		return new SimpleDateFormat(pattern).format(date);
	}
}
