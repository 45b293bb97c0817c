/* Stand-in for the ICS server's Logger: writes each line to standard error. */
package com.brinofen.hilog4j;

public class Logger {
	private String name;

	public Logger(String name) {
		this.name = name;
	}

	public void info(String line) {
		System.err.println("[" + name + "] " + line);
	}
}
