/* Stand-in for the ICS server's HiETF: a message body of named field values, in the order they were set. */
package com.brinofen.message;

import java.util.LinkedHashMap;
import java.util.Map;

public class HiETF {
	private Map<String, String> fields = new LinkedHashMap<String, String>();

	public String getChildValue(String name) {
		return fields.get(name);
	}

	public String getChildValueBase(String name) {
		return fields.get(name);
	}

	public void setChildValueBase(String name, String value) {
		fields.put(name, value);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : fields.entrySet()) {
			sb.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
		}
		return sb.toString();
	}
}
