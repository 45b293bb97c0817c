/* Stand-in for the ICS server's HiParamMain: the parameter of a name is read from <name>.json on the classpath. */
package com.brinofen.ics.param.info;

import com.brinofen.ics.datafmt.json.HiJSONObject;

import org.json.JSONObject;
import org.json.JSONTokener;

public class HiParamMain {
	private static HiParamMain instance = new HiParamMain();

	public static HiParamMain getInstance() {
		return instance;
	}

	public HiJSONObject getParam(String name) {
		return new HiJSONObject(new JSONObject(new JSONTokener(HiParamMain.class.getResourceAsStream("/" + name + ".json"))));
	}
}
