/* Stand-in for the ICS server's HiJSONObject: hands on to org.json. */
package com.brinofen.ics.datafmt.json;

import java.util.Collections;
import java.util.Enumeration;

import org.json.JSONObject;

public class HiJSONObject {
	private JSONObject json;

	public HiJSONObject(JSONObject json) {
		this.json = json;
	}

	public Enumeration<String> keys() {
		return Collections.enumeration(json.keySet());
	}

	public HiJSONObject getJSONObject(String key) {
		return new HiJSONObject(json.getJSONObject(key));
	}

	public String getString(String key) {
		return json.getString(key);
	}
}
