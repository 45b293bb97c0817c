/*
 * Verifies the "sign" field of an incoming request. The type is the last segment of the forwarded
 * request URI, cut at its first dot, and two transfer types skip the check. Otherwise the matching
 * "_H5MD5KEY" entry gives the key and the REQ_FLDS field list. The sorted key=value string of
 * those fields, with the key appended, is hashed as GBK and compared with the received sign.
 * Missing inputs raise IPS00001 and a mismatch raises IPS00002.
 */
package com.brinofen.md5.utils;

import com.brinofen.exception.HiException;
import com.brinofen.framework.event.IServerInitListener;
import com.brinofen.framework.event.ServerEvent;
import com.brinofen.hilog4j.HiLog;
import com.brinofen.hilog4j.Logger;
import com.brinofen.ics.datafmt.json.HiJSONObject;
import com.brinofen.ics.param.info.HiParamMain;
import com.brinofen.message.HiETF;
import com.brinofen.message.HiMessage;
import com.brinofen.message.HiMessageContext;
import com.brinofen.pubinterface.IHandler;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class Md5Verify implements IServerInitListener, IHandler{
	private Logger log = HiLog.getLogger("MD5.trc");

	@Override
	public void process(HiMessageContext ctx) throws HiException {
		HiMessage msg = ctx.getCurrentMsg();
		HiETF root = msg.getETFBody();
		String sign = root.getChildValueBase("sign");
		log.info("sign: " + sign);
		
		String url = root.getChildValue("JAVAX.SERVLET.FORWARD.REQUEST_URI");
		if(url == null) {
			throw new HiException("IPS00001");
		}
		String[] urlParams = url.split("/");
		if(urlParams == null) {
			throw new HiException("IPS00001");
		}
		// "/x/payQuery.do" yields the segment "payQuery.do", which gives the type "payQuery".
		String typeParam = urlParams[urlParams.length - 1];
		int indx = typeParam.indexOf(".");
		if(indx == -1) {
			throw new HiException("IPS00001");
		}
		String type = typeParam.substring(0, indx);
		log.info("type: " + type);
		// The comparison ignores case, and this path returns without writing a log line.
		if(type.equalsIgnoreCase("transOutTrd") || type.equalsIgnoreCase("transInTrd")) {
			// these transfer types skip signature verification
			return;
		}
		
		HiJSONObject allconfigs= HiParamMain.getInstance().getParam("_H5MD5KEY");  
		String md5Key = null;
		Enumeration en=allconfigs.keys();
		String[] paramStr = null;
		Map<String ,String> recMap = new HashMap<String,String>();
		while (en.hasMoreElements()) {  
			String key=(String) en.nextElement();
			HiJSONObject config=allconfigs.getJSONObject(key);
			
			String typeStr = config.getString("TYPE");
			// An entry matches when its TYPE ends the type string. If more than one matches, the
			// entry enumerated last wins.
			if(type.endsWith(typeStr)) {
				md5Key = config.getString("MD5_KEY");
				String verifyStr=config.getString("REQ_FLDS");
				log.info("verifyStr: " + verifyStr);
				// The pipe is regex-escaped because String.split treats its argument as a pattern.
				paramStr = verifyStr.split("\\|");
			}
		}
		// A null here means no entry matched, so there is neither a key nor a field list.
		if(paramStr == null) {
			throw new HiException("IPS00001");
		}
		for(String name : paramStr) {
			String value = root.getChildValueBase(name);
			// Fields whose value is null or empty are removed by coverMap2String before the string
			// is built.
			recMap.put(name, value);
		}
		log.info("recMap: " + recMap);
		
		String signdata = MakeSignOrVerify.coverMap2String(recMap);
		log.info("signdata: " + signdata);
		
		// The key goes straight after the sorted string, for example "amt=10&id=7" followed by the
		// key, then the digest is computed over GBK bytes.
		String signRest = MD5Util.md5Hex(signdata + md5Key, "GBK");
		log.info("signRest: " + signRest);
		// A case-sensitive comparison: any difference in hex case counts as a mismatch.
		if(!sign.equals(signRest)) {
			throw new HiException("IPS00002");
		}
		return;
	}

	/**
	 * Nothing is done at server startup; the handler keeps no configuration between calls.
	 */
	@Override
	public void serverInit(ServerEvent arg0) throws HiException {
	}

}
