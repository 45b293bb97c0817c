/*
 * Builds the canonical string that is signed. Null and empty values are removed from the caller's
 * map in place, the rest are sorted by key and joined as key=value with '&'. signData and
 * unsignData hash that string with the one-argument MD5Util.md5Hex and append no key. unsignData
 * then compares the result with a given signature.
 */
package com.brinofen.md5.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MakeSignOrVerify {
	/**
	 * Returns null if hashing throws; the stack trace is printed.
	 */
	public static String signData(Map<String, String> map){
		String sign = null;
		String signData = coverMap2String(map);
		System.out.println("signDataRest: " + signData);
		try {
			sign = MD5Util.md5Hex(signData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("sign: " + sign);
		return sign;
	}
	
	public static String coverMap2String(Map<String,String> data){  
		Map<String,String> sendMap=new HashMap<String, String>();
		Iterator<String> iter= data.keySet().iterator();
		while(iter.hasNext()){
			String key=iter.next();
			// These removals change the caller's map, so callers see their null and empty entries
			// gone afterwards.
			if(data.get(key) == null || "".equals(data.get(key))) {
				iter.remove();
				data.remove(key);
				continue;
			}
			try {
				sendMap.put(key, URLEncoder.encode(data.get(key),"GBK"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
        if(data == null||data.isEmpty()){  
            return null;  
        }  
        // The comparator uses plain String.compareTo, so uppercase sorts before lowercase: keys
        // "b", "a", "C" come out as "C", "a", "b".
        Map<String, String> tree = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String str1, String str2) {  
                return (str1.compareTo(str2));  
            }  
        }); 
        // Values are copied raw, so {b=2, a=1} becomes "a=1&b=2".
        tree.putAll(data);  

        StringBuffer sb = new StringBuffer();  
        for(Map.Entry<String, String> entry:tree.entrySet()){  
            sb.append(entry.getKey());  
            sb.append("=");  
            sb.append(entry.getValue());  
            sb.append("&");  
        }
        // The map is non-empty at this point, so at least one '&' exists to remove.
        sb.deleteCharAt(sb.lastIndexOf("&"));//去掉最后一个&
        return sb.toString();  
    } 
	
    public static String urlEncoder( String str, String encoding ) throws UnsupportedEncodingException {
        return URLEncoder.encode( str, encoding );
    }
    
	/**
	 * Returns false on a mismatch and also on any exception thrown while hashing or comparing.
	 */
	public static boolean unsignData(Map<String,String> map, String oldSign) {
		String sign = null;
		Boolean unsignFlag = true;
		String signData = coverMap2String(map);
		System.out.println("unsignDataRest: " + signData);
		try {
			sign = MD5Util.md5Hex(signData);
			if(!sign.equals(oldSign)) {
				unsignFlag = false;
			}
		} catch (Exception e) {
			unsignFlag = false;
			e.printStackTrace();
		}
		System.out.println("oldSign: " + oldSign);
		System.out.println("newSign: " + sign);
		return unsignFlag;
	}

}
